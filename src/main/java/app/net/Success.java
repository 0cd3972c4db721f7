package app.net;

/** A call that answered 2xx with a body. */
public final class Success<T> extends Resource<T> {

    public final T data;

    public Success(T data) {
        this.data = data;
    }
}
