/*
 * Holds a DatabaseProvider and a ToastMaker given by the caller and exposes three LiveData
 * channels for status, progress and errors; beyond creating these it has no behaviour of its own.
 */
package com.velbevel.devplayer.players.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.DatabaseProvider;
import app.epg.ToastMaker;

public final class ExternalPlayerViewModel extends ViewModel {
    public final DatabaseProvider repository;

    public final ToastMaker toastMaker;

    public final MutableLiveData statusLiveData;

    public final MutableLiveData progressLiveData;

    public final MutableLiveData errorLiveData;

    /**
     * Neither argument is checked for null; both are stored as given.
     */
    public ExternalPlayerViewModel(DatabaseProvider repository, ToastMaker toastMaker) {
        super();

        this.repository = repository;
        this.toastMaker = toastMaker;
        new MutableLiveData();
        this.statusLiveData = new MutableLiveData();
        this.progressLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
    }
}
