/*
 * Resource variant wrapping one d_2; getMessage and getThrowable return the same field under the
 * names that different callers use.
 */
package app.net;

import com.bumptech.glide.d_2;

/** A call that failed; error is the API error that LoginRepository.errorMessageRes turns into a message. */
public final class Failure<T> extends Resource<T> {

    public final d_2 error;

    /**
     * Stored as given, with no null check.
     */
    public Failure(d_2 error) {
        this.error = error;
    }

    /** The API error under the name that StreamRepository reads (result.message). */
    public d_2 getMessage() {
        return error;
    }

    /** The API error under the name that CastPersonLoader and LoadFirstStreamJob read (result.throwable). */
    public d_2 getThrowable() {
        return error;
    }
}
