/*
 * Stateless error type; the no-argument constructor passes nothing on to d_2.
 */
package app.net;

import com.bumptech.glide.d_2;

/** The server did not answer in time (408 or a socket timeout; shown as request_time_out_error). */
public final class RequestTimeoutException extends d_2 {

    public RequestTimeoutException() {
        super();
    }
}
