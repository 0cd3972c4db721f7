/*
 * Resource variant holding the parsed body; getValue returns that same data field.
 */
package app.net;

/** A call that answered 2xx with a body. */
public final class Success<T> extends Resource<T> {

    public final T data;

    public Success(T data) {
        this.data = data;
    }

    /** The body under the name that the Kotlin repositories read (result.value). */
    public T getValue() {
        return data;
    }
}
