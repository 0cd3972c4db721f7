/*
 * Keeps LiveData for auto-play data and events, a main-thread Handler, a tick counter and at most
 * one pending Runnable. onCleared calls cancelPendingTask so that nothing posted through the
 * handler runs after the view model is gone.
 */
package com.velbevel.devplayer.players.viewmodels;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class AutoPlayViewModel extends ViewModel {

    public final MutableLiveData dataLiveData = new MutableLiveData();
    public final MutableLiveData eventLiveData = new MutableLiveData();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Runnable pendingTask;
    public int tickCount;

    @Override
    public final void onCleared() {
        cancelPendingTask();
    }

    /**
     * Because it also clears the field, a second call does nothing.
     */
    public final void cancelPendingTask() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            Handler handler = this.mainHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            this.pendingTask = null;
        }
    }
}
