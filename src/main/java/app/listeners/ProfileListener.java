package app.listeners;

import com.velbevel.devplayer.models.ProfileFragmentModel;

/**
 * Told when the profile of the settings screen has been loaded.
 */
public interface ProfileListener {
    void onProfileLoaded(ProfileFragmentModel profileFragmentModel);
}
