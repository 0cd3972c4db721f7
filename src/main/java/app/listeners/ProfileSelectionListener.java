/*
 * A single abstract method, so a lambda or ProfileListener's default method can supply it.
 */
package app.listeners;

import com.velbevel.devplayer.models.ProfileFragmentModel;

/**
 * Told which profile was picked in the profile dialog.
 */
public interface ProfileSelectionListener {
    void onProfileSelected(ProfileFragmentModel profile);
}
