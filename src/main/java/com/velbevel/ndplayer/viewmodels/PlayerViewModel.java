/*
 * Holds the repository and one LiveData flag for the player screen, with no logic of its own.
 */
package com.velbevel.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;

/**
 * View model of the local file player: saves and reads a file's watch position through the
 * repository (UpdateWatchTimeJob, PlaybackStateListener) and tells the player when the position
 * has been dealt with.
 */
public final class PlayerViewModel extends ViewModel {
    public final AppRepository repository;

    /** Set by UpdateWatchTimeJob once the watch time has been handled. */
    public final MutableLiveData<Boolean> isAdsLoad = new MutableLiveData<>();

    /**
     * Like AppViewModel, it needs a factory that supplies the repository; isAdsLoad starts empty,
     * so observers receive nothing until a job sets it.
     */
    public PlayerViewModel(AppRepository repository) {
        this.repository = repository;
    }
}
