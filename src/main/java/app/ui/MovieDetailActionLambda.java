/*
 * Kotlin one-argument function that starts the person screen for a cast model and returns Unit, as
 * a Kotlin callback requires.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcelable;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The click callback of the movie detail screen's cast list (MovieDetailLambda kind 0 hands it to
 * the cast MultiViewAdapter). Kind 0 opens the person screen for the picked TMDB cast member, with
 * the cast model in the "model" extra, as the adapter's row click (ItemClickListener kind 6) does.
 */
public final class MovieDetailActionLambda extends Lambda implements Function1 {
    public final MovieDetailActivity activity;
    public final int kind;

    public MovieDetailActionLambda(MovieDetailActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object castModel) {
        Intent intent = new Intent(activity, PersonCastInfoActivity.class);
        // The argument must be Parcelable; anything else fails with ClassCastException before the
        // screen starts.
        intent.putExtra("model", (Parcelable) castModel);
        activity.startActivity(intent);
        // Returning Unit.INSTANCE rather than null satisfies Kotlin callers that expect a Unit
        // result.
        return Unit.INSTANCE;
    }
}
