/*
 * Progress text arrives on the parse's thread and goes to the view model's LiveData only for kind
 * 1; other kinds drop it.
 */
package app.coroutines

import com.velbevel.devplayer.viewmodels.ImportViewModel

/**
 * The progress receiver of a playlist parse (ProfileViewHolder.parsePlaylist through
 * FetchItemsList): kind 1, the playlist import of ImportSaveJob, shows each "Loading: n/total" as
 * the import screen's current step. The parse runs off the main thread, so the text is posted.
 */
class FolderList(private val model: ImportViewModel, private val kind: Int) : app.model.ListFilter {
    override fun report(progress: String) {
        if (kind == 1) {
            // postValue may merge quick successive posts, so observers see the latest step.
            model.currentStep.postValue(progress)
        }
    }
}
