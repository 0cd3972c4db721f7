/*
 * Works out the width and height a view offers for an image. It tries the layout param first, then
 * the measured size, each minus padding. Once layout is done, a WRAP_CONTENT view gets the
 * screen's longer side. A zero result means not yet known, and ImageViewTarget then queues
 * callbacks in callbacks and attaches preDrawListener.
 */
package app.ui.target;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;

import listeners.SizePreDrawListener;

public final class ViewSizeResolver {
    /**
     * Computed once and shared by every resolver in the process, so later display changes do not
     * update it.
     */
    public static Integer maxDisplayLength;
    public SizePreDrawListener preDrawListener;
    public final View view;
    public final ArrayList callbacks = new ArrayList<>();

    public ViewSizeResolver(View view) {
        this.view = view;
    }

    public final int getDimension(int viewSize, int paramSize, int padding) {
        // A layout param of 300 with 20 pixels of padding gives 280. MATCH_PARENT (-1) or
        // WRAP_CONTENT (-2) minus padding is never positive, so those fall through.
        int adjustedParamSize = paramSize - padding;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - padding;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        View view = this.view;
        // Zero is returned while a layout is pending, and whenever the param is anything other
        // than WRAP_CONTENT (-2).
        if (view.isLayoutRequested() || paramSize != -2) {
            return 0;
        }
        if (Log.isLoggable("ViewTarget", 4)) {
            Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image the size of this device's screen dimensions. If you want to load the original image and are ok with the corresponding memory cost and OOMs (depending on the input size), use override(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width and layout_height to fixed dimension, or use .override() with fixed dimensions.");
        }
        Context context = view.getContext();
        if (maxDisplayLength == null) {
            // On a 1080 by 1920 display the cached value is 1920, the longer side, so it covers
            // either orientation.
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            // Throws a NullPointerException if the window service is unavailable.
            Preconditions.checkNotNull(windowManager);
            Display defaultDisplay = windowManager.getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            maxDisplayLength = Math.max(point.x, point.y);
        }
        return maxDisplayLength.intValue();
    }

    public final int getHeight() {
        View view = this.view;
        int paddingTop = view.getPaddingTop() + view.getPaddingBottom();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Missing layout params count as 0, which skips straight to the measured height.
        return getDimension(view.getHeight(), layoutParams != null ? layoutParams.height : 0, paddingTop);
    }

    public final int getWidth() {
        View view = this.view;
        int paddingRight = view.getPaddingRight() + view.getPaddingLeft();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        return getDimension(view.getWidth(), layoutParams != null ? layoutParams.width : 0, paddingRight);
    }
}
