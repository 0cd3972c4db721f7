/*
 * Acts as the RxJava observer at the end of the update check. onNext compares the answered version
 * with the installed one and queues a VersionCheckTask that shows either state. onError prints the
 * failure in the description text. Both paths hide the loading view through the activity's
 * binding, which must be an AppUpdateBinding. onSubscribe and onComplete do nothing, so the
 * subscription is never kept here.
 */
package helpers;

import android.view.View;

import com.velbevel.devplayer.activities.AppUpdateActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ui.binding.AppUpdateBinding;
import update.VersionCheckTask;

/**
 * Receives the version that the update source answered (on the main thread) and shows the
 * update screen's state: an update is offered for a non-empty version other than the installed
 * one (the manifest's versionName, utils.ViewBindings.getAppVersion). The progress bar is hidden
 * when the answer or the error arrives.
 */
public final class UpdateObserver implements Observer<Object> {
    public final AppUpdateActivity activity;

    public UpdateObserver(AppUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object obj) {
        String version = String.valueOf(obj).trim();
        String installed = utils.ViewBindings.getAppVersion();
        // The comparison is exact text. Installed "1.2" against the answer " 1.3 " (trimmed to
        // "1.3") offers 1.3, and "1.2.0" against "1.2" also counts as different.
        if (version.isEmpty() || version.equals(installed)) {
            activity.runOnUiThread(new VersionCheckTask(activity, false, installed));
        } else {
            activity.runOnUiThread(new VersionCheckTask(activity, true, version));
        }
        ((AppUpdateBinding) activity.getBinding()).loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable th) {
        th.printStackTrace();
        AppUpdateBinding binding = (AppUpdateBinding) activity.getBinding();
        binding.loadingView.setVisibility(View.GONE);
        // A failure without a message shows its class name instead, for example "The update check
        // failed: SocketTimeoutException".
        binding.descriptionText.setText("The update check failed: " + (th.getMessage() == null ? th.getClass().getSimpleName() : th.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
