/*
 * The private constructor leaves INSTANCE as the only object, so callers can compare by identity.
 */
package app.net;

import com.bumptech.glide.d_2;

/** A 2xx answer without a body. */
public final class EmptyBodyError extends d_2 {

    public static final EmptyBodyError INSTANCE = new EmptyBodyError();

    private EmptyBodyError() {
        super();
    }
}
