/*
 * Receives the profile picked in the dialog opened by ParentalActionListener and copies its name
 * into the login form and its getNDS() value into the fragment's tag.
 */
package app.streams;

import android.widget.TextView;

import com.velbevel.devplayer.models.ProfileFragmentModel;

import app.listeners.ProfileListener;
import app.ui.binding.MultiUserFormBinding;

/**
 * Fills the login form with the profile picked in the NDS dialog.
 */
public final class ProfileCallback implements ProfileListener {
    public final LogFragment fragment;

    public ProfileCallback(LogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProfileLoaded(ProfileFragmentModel profileFragmentModel) {
        TextView tvUserName = null;
        MultiUserFormBinding binding = fragment.formBinding;
        if (binding != null) {
            tvUserName = binding.tvProfileName;
        }
        // The name is shown only if the form binding exists; tag is set either way.
        if (tvUserName != null) tvUserName.setText(profileFragmentModel.getName());
        fragment.tag = profileFragmentModel.getNDS();
    }
}
