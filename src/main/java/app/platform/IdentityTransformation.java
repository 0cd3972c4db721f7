package app.platform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transformation that returns the resource unchanged.
 */
public final class IdentityTransformation implements Transformation {

    /**
     * Shared instance; the class holds no fields, so one instance serves every caller.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final Resource transform(Context context,
                                 Resource resource,
                                 int outputWidth,
                                 int outputHeight) {
        // Width and height are ignored and the same resource is returned without any copy.
        return resource;
    }

    // This transformation has no distinguishable state, so it updates nothing.
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
