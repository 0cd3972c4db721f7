/*
 * Implementers write only onProfileLoaded. The default onProfileSelected passes the picked profile
 * straight through, so a selection and a load reach the same code.
 */
package app.listeners;

import com.velbevel.devplayer.models.ProfileFragmentModel;

/**
 * Told when the profile of the settings screen has been loaded. A profile picked in the profile
 * dialog is handed on as a loaded profile, so a ProfileListener can stand where a
 * ProfileSelectionListener is expected (app.cast.DialogCallback).
 */
public interface ProfileListener extends ProfileSelectionListener {
    void onProfileLoaded(ProfileFragmentModel profileFragmentModel);

    @Override
    default void onProfileSelected(ProfileFragmentModel profile) {
        onProfileLoaded(profile);
    }
}
