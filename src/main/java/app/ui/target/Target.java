/*
 * The contract between an image request and the place it draws into: size lookup, storing the
 * request, the load stages and the final resource. It extends LifecycleListener, so targets also
 * receive onStart, onStop and onDestroy.
 */
package app.ui.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends LifecycleListener {
    /**
     * The callback may be answered at once or later, and it can be withdrawn with removeCallback.
     */
    void getSize(SizeReadyCallback sizeCallback);

    Request getRequest();

    void onLoadCleared(Drawable drawable);

    void onLoadFailed(Drawable drawable);

    void onLoadStarted(Drawable drawable);

    void onResourceReady(Object obj);

    void removeCallback(SizeReadyCallback sizeCallback);

    void setRequest(Request request);
}
