/*
 * Failure and success arrive through separate methods; only the success side also gets the model
 * and Glide's data source.
 */
package app.imageload;

import com.bumptech.glide.load.DataSource;

import app.ui.target.Target;

/** The two ends of an image load: a failure reaches onTargetReady, a success onImageLoaded. */
public interface ImageLoadListener {
    void onTargetReady(Target target);

    void onImageLoaded(Object resource, Object model, DataSource dataSource);
}
