/*
 * A view model built from two repositories and a toast maker; it keeps none of them as fields and
 * exposes no members.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.epg.ToastMaker;

import coroutines.BaseViewModel;

import app.database2.LoginRepository;
import app.database2.StreamRepository;

public final class AppUpdateViewModel extends BaseViewModel {

    public AppUpdateViewModel(StreamRepository repository, LoginRepository loginRepository, ToastMaker toastMaker) {
        new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
    }
}
