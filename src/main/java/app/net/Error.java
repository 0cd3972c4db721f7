/*
 * Resource variant holding only a URL; getError returns that same field, so both names give one
 * value.
 */
package app.net;

/**
 * A call that the server redirected (301 or 302): url is the new server address, already saved as
 * the "url" preference, that the repositories call again.
 */
public final class Error<T> extends Resource<T> {

    public final String url;

    public Error(String url) {
        this.url = url;
    }

    /** The new server url under the name that LoginRepository reads (result.error). */
    public String getError() {
        return url;
    }
}
