/*
 * Declares the callback that receives the playlist chosen in a dialog.
 */
package app.dialogs;

import com.velbevel.devplayer.models.CategoryModel;

/** Told the playlist picked in the add-to-playlist dialog. */
public interface CategoryDialogCallback {
    void addToPlaylist(CategoryModel playlist);
}
