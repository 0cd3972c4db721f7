/*
 * Holds a login repository and a toast maker for a multi-user screen, with one live data per user
 * action: listing, adding, deleting, updating and selecting users.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.epg.ToastMaker;

import app.database2.LoginRepository;

import app.database2.LoginRepository;

public final class MultiUserViewModel extends ViewModel {
    public final LoginRepository userRepository;

    /**
     * The live data fields are final and created once in the constructor, so observers can
     * subscribe at any time after construction.
     */
    public final MutableLiveData usersLiveData;
    public final MutableLiveData updateUserLiveData;
    public final MutableLiveData selectUserLiveData;
    public final MutableLiveData deleteUserLiveData;
    public final MutableLiveData addUserLiveData;

    public final ToastMaker toast;

    public MultiUserViewModel(LoginRepository repository, ToastMaker toast) {
        super();
        // A null toast maker throws here; a null repository is accepted and stored.
        Intrinsics.checkNotNullParameter(toast, "toast");
        this.userRepository = repository;
        this.toast = toast;
        this.usersLiveData = new MutableLiveData();
        this.addUserLiveData = new MutableLiveData();
        this.deleteUserLiveData = new MutableLiveData();
        this.updateUserLiveData = new MutableLiveData();
        this.selectUserLiveData = new MutableLiveData();
    }
}
