/*
 * Carries no data; callers tell this error apart from the others by its type.
 */
package app.net;

import com.bumptech.glide.d_2;

/** The server refused the account (401 or 403; shown as access_denied). */
public final class AccessDeniedException extends d_2 {

    public AccessDeniedException() {
        super();
    }
}
