/*
 * Runs SaveStreamJob for a category, passing count before timeKey, and posts its result to
 * recentLiveData so observers get it on the main thread.
 */
package app.coroutines

import app.database2.SaveStreamJob
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel
import kotlinx.coroutines.coroutineScope

suspend fun MovieSeriesLoader(
    movies: MovieSeriesViewModel,
    categoryId :String,
    type:String,
    timeKey:String,
    count:Int): Unit = coroutineScope {

    movies.recentLiveData.postValue(
        app.database2.SaveStreamJob(categoryId,type,count,timeKey)
    )

}
