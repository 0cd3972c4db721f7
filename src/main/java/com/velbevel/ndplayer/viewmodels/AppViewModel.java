/*
 * Shares one repository and two LiveData holders among the local media screens; its fields are
 * public so that jobs can post results into them and screens can observe them, and it keeps no
 * other state.
 */
package com.velbevel.ndplayer.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.models.FolderModel;

import java.util.List;

import app.repository.AppRepository;

/**
 * View model of the local media screens: the folders of one media type (FetchDetailsJob, shown by
 * FoldersFragment) and the files of one folder or of the recordings and downloads (FetchSeriesJob
 * and FetchStatusJob, shown by DetailActivity and RecordingActivity).
 */
public final class AppViewModel extends ViewModel {
    public final AppRepository repository;

    /** Folders of the last requested media type. */
    public final MutableLiveData<List<FolderModel>> detailState = new MutableLiveData<>();

    /** Files of the last requested folder or recording list; both jobs write here. */
    public final MutableLiveData<List<FileModel>> episodesState = new MutableLiveData<>();

    public AppViewModel(AppRepository repository) {
        // The repository is passed in, so the view model must be created through a factory that
        // supplies it, because the default ViewModelProvider factory needs a no-argument
        // constructor.
        this.repository = repository;
    }
}
