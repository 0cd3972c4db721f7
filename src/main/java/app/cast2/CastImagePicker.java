/*
 * Picks which image of a media item the Cast framework should show, choosing by the image type the
 * hints ask for.
 */
package app.cast2;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.common.images.WebImage;

import java.util.List;

public final class CastImagePicker extends ImagePicker {

    public CastImagePicker(int i) {}

    @Override
    public final WebImage onPickImage(MediaMetadata metadata, ImageHints hints) {
        int type = hints.getType();
        if (metadata != null && metadata.hasImages()) {
            List list = metadata.getImages();
            // A single image serves every request. Otherwise hint type 0 gets the first image and
            // any other type gets the second, so three images with type 1 give the entry at index
            // 1.
            if (list.size() == 1) {
                return (WebImage) list.get(0);
            }
            if (type == 0) {
                return (WebImage) list.get(0);
            }
            return (WebImage) list.get(1);
        } else {
            // Null metadata, or metadata without images, gives no image.
            return null;
        }
    }
}
