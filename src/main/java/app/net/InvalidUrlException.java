/*
 * Carries no data; its type alone marks this error.
 */
package app.net;

import com.bumptech.glide.d_2;

/** The server URL could not be used (shown as invalid_url). */
public final class InvalidUrlException extends d_2 {

    public InvalidUrlException() {
        super();
    }
}
