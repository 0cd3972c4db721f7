/*
 * Gathers what a backup screen works with: a j4_2 repository, a content resolver and a toast
 * maker, all set once in the constructor. It also holds separate live data for progress, success
 * and error, each starting with no value.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.ContentResolver;

import androidx.appcompat.widget.j4_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.epg.ToastMaker;

public final class BackUpViewModel extends ViewModel {
    public final j4_2 backupRepository;

    public final ContentResolver contentResolver;
    public final ToastMaker toast;

    public final MutableLiveData errorLiveData;
    public final MutableLiveData successLiveData;
    public final MutableLiveData progressLiveData;

    public BackUpViewModel(j4_2 repository, ToastMaker toastMaker, ContentResolver cr) {
        this.backupRepository = repository;
        this.toast = toastMaker;
        this.contentResolver = cr;
        this.progressLiveData = new MutableLiveData();
        this.successLiveData = new MutableLiveData();
        this.errorLiveData = new MutableLiveData();
    }
}
