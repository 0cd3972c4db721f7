/*
 * Receives the result of an RxJava update check and turns it into the update screen's state. Each
 * emitted value is read as the online version string. Both onNext and onError post an
 * UpdateStatusTask to the activity's UI thread, saying whether an update is offered and which
 * version to show, and then hide the loading view. The listener it is built with must be an
 * AppUpdateActivity, because both callbacks cast it to one.
 */
package app.cast;

import com.velbevel.devplayer.activities.AppUpdateActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import app.listeners.AppUpdateListener;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.UpdateStatusTask;
import app.ui.binding.AppUpdateBinding;

public final class AppUpdateObserver implements Observer<Object> {

    /**
     * Cast to AppUpdateActivity in onNext and onError, so any other AppUpdateListener
     * implementation fails there with a ClassCastException.
     */
    public final AppUpdateListener actThis;

    public AppUpdateObserver(AppUpdateListener listener) {
        this.actThis = listener;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * Errors are printed, and the screen then shows the no-update state without the loading view.
     */
    @Override
    public final void onError(Throwable th) {
        th.printStackTrace();
        AppUpdateActivity activity = (AppUpdateActivity) this.actThis;
        activity.runOnUiThread(new UpdateStatusTask(activity, false, "1.0"));
        ((AppUpdateBinding) activity.getBinding()).loadingView.setVisibility(8);
    }

    @Override
    public final void onNext(Object obj) {
        // A value that is not a String throws ClassCastException here, and the screen state is
        // then left unchanged.
        String str = (String) obj;
        // An update is offered only for a non-empty online version other than "1.0"
        if (str.length() <= 0 || Intrinsics.areEqual(str, "1.0")) {
            AppUpdateActivity activity = (AppUpdateActivity) this.actThis;
            activity.runOnUiThread(new UpdateStatusTask(activity, false, "1.0"));
            ((AppUpdateBinding) activity.getBinding()).loadingView.setVisibility(8);
        } else {
            // Example: "1.2" is non-empty and differs from "1.0", so it reaches this branch and
            // posts UpdateStatusTask(activity, true, "1.2").
            AppUpdateActivity activity = (AppUpdateActivity) this.actThis;
            activity.runOnUiThread(new UpdateStatusTask(activity, true, str));
            ((AppUpdateBinding) activity.getBinding()).loadingView.setVisibility(8);
        }
    }
}
