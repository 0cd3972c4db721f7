/*
 * Holds a stream repository and a toast maker, both set once by the constructor. It also holds one
 * live data for categories and one for streams, both starting with no value.
 */
package com.velbevel.devplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;

import app.epg.ToastMaker;

import coroutines.BaseViewModel;

import app.database2.StreamRepository;

public final class CatchUpViewModel extends BaseViewModel {
    public final StreamRepository repository;

    public final ToastMaker toast;

    public final MutableLiveData categoriesLiveData;
    public final MutableLiveData streamsLiveData;

    public CatchUpViewModel(StreamRepository repository, ToastMaker toastMaker) {
        this.repository = repository;
        this.toast = toastMaker;
        this.streamsLiveData = new MutableLiveData();
        this.categoriesLiveData = new MutableLiveData();
    }
}
