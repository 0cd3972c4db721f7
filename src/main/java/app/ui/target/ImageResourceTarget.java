/*
 * Adds one choice to an image view target: the kind of resource to show, fixed when the target is
 * made.
 */
package app.ui.target;

import android.widget.ImageView;

/**
 * The image view target of the app's image loads: resourceType 0 shows the loaded resource as a
 * Bitmap, any other value as a Drawable (ImageViewTarget.setResource reads it).
 */
public final class ImageResourceTarget extends ImageViewTarget {

    public final int resourceType;

    public ImageResourceTarget(ImageView imageView, int resourceType) {
        super(imageView);
        this.resourceType = resourceType;
    }
}
