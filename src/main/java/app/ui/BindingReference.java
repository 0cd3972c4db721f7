/*
 * Abstract Kotlin Lambda that also stores the owner class, name, signature and flags of a
 * referenced method, so subclasses can act as typed binding inflaters.
 */
package app.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the screens' binding inflaters that Java code declares as typed
 * {@code Function1<LayoutInflater, Binding>}: it keeps the arity, the binding class, the name and
 * the signature of the referenced {@code inflate} method as a function reference would, while its
 * Function supertype stays typed with the binding. (Kotlin's FunctionReferenceImpl implements
 * Function raw, which javac will not join with a typed Function1.)
 */
public abstract class BindingReference<R> extends Lambda<R> {
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    /**
     * arity is passed to Lambda; the other values are only stored, for subclasses and for
     * toString.
     */
    protected BindingReference(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        // Only name is shown. For example, name "inflate" gives "function inflate (Kotlin
        // reflection is not available)".
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
