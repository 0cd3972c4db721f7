/*
 * Stateless error type; catching code tells it apart by its class.
 */
package app.net;

import com.bumptech.glide.d_2;

/** The server answered 404 (shown as login_404_error). */
public final class NotFoundException extends d_2 {

    public NotFoundException() {
        super();
    }
}
