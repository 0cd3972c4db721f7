/*
 * Wraps a ProfileCallback: choosing a profile first forwards the ProfileFragmentModel to it and
 * then dismisses the given dialog.
 */
package app.cast;

import android.app.Dialog;

import com.velbevel.devplayer.models.ProfileFragmentModel;

import app.listeners.ProfileSelectionListener;
import app.streams.ProfileCallback;

public final class DialogCallback implements ProfileSelectionListener {
    public final ProfileSelectionListener callback;
    public final Dialog dialog;

    public DialogCallback(ProfileCallback profileCallback, Dialog dialog) {
        this.callback = profileCallback;
        this.dialog = dialog;
    }

    @Override
    public final void onProfileSelected(ProfileFragmentModel profileFragmentModel) {
        this.callback.onProfileSelected(profileFragmentModel);
        // Runs after the callback, so the dialog stays open if the callback throws.
        this.dialog.dismiss();
    }
}
