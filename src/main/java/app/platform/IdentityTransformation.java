package app.platform;

import com.bumptech.glide.f_2;

import j5.p;

import java.security.MessageDigest;

import l5.e0_2;

/**
 * Transformation that returns the resource unchanged.
 */
public final class IdentityTransformation implements p {

    /**
     * Shared instance; the class holds no fields, so one instance serves every caller.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final e0_2 a(f_2 context,
                                 e0_2 resource,
                                 int outputWidth,
                                 int outputHeight) {
        // Width and height are ignored and the same resource is returned without any copy.
        return resource;
    }

    // This transformation has no distinguishable state, so it updates nothing.
    @Override
    public final void b(MessageDigest messageDigest) {
    }
}
