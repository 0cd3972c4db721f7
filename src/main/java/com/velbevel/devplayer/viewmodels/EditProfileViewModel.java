/*
 * A view model whose only state is the login repository passed in, kept in a final field.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.ViewModel;

import app.database2.LoginRepository;

import app.database2.LoginRepository;

public final class EditProfileViewModel extends ViewModel {
    public final LoginRepository profileRepository;

    public EditProfileViewModel(LoginRepository profileRepository) {
        this.profileRepository = profileRepository;
    }
}
