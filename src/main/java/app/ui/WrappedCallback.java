/*
 * Adapts a Kotlin Function1 to a LiveData Observer: onChanged forwards each value to delegate,
 * getFunctionDelegate exposes it, and equals and hashCode are computed from delegate alone. The
 * constructor stores kind and every method switches on it, but each branch, the default included,
 * runs the same code, so kind never changes the outcome. Two wrappers built around one function
 * with different kinds therefore act alike in every method.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
public final class WrappedCallback implements androidx.lifecycle.Observer, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Stored as given with no range check; values outside 0 to 26 take the default branches, which
     * are identical to the numbered ones.
     */
    public final int kind;
    /**
     * Never reassigned after construction; a null delegate makes hashCode and onChanged throw
     * NullPointerException when they dereference it.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * The arguments come function first, then kind, the reverse of the order in which the fields
     * are declared.
     */
    public WrappedCallback(kotlin.jvm.functions.Function1 function, int i) {
        kind = i;
        this.delegate = function;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // flag is never set, so any object that fails the type tests compares unequal.
        boolean flag = false;
        int i = kind;
        kotlin.jvm.functions.Function1 function = delegate;
        // The kind of the other object is never read, so wrappers of kind 0 and kind 5 over the
        // same function reach the same comparison.
        switch (i) {
            case 0:
                // obj must be both an Observer and a FunctionAdapter; it is then cast to
                // WrappedCallback, and the result of ha.j_2.b on the two delegates is returned. A
                // null obj fails instanceof and yields false.
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 1:
                // Cases 1 to 26 and the default repeat case 0 word for word, so any change to
                // equality must be made in every branch, or kinds will start to compare
                // differently.
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 2:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 3:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 4:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 5:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 6:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 7:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 8:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 9:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 10:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 11:
                // Adding a kind needs no new case here, since an unlisted value falls to the
                // default with the same test.
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 12:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 13:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 14:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 15:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 16:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 17:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 18:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 19:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 20:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 21:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 22:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 23:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 24:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 25:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            case 26:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
            // The default covers negative kinds and kinds above 26 with the same test as the
            // numbered cases.
            default:
                return obj instanceof androidx.lifecycle.Observer && obj instanceof kotlin.jvm.internal.FunctionAdapter ? ha.j_2.b(function, ((WrappedCallback) (kotlin.jvm.internal.FunctionAdapter) obj).delegate) : flag;
        }
    }

    @Override
    public final int hashCode()
    {
        // Only delegate feeds the hash, so wrappers of different kinds over one function share a
        // hash code; equals also ignores kind, which keeps the two methods in step.
        int i = kind;
        kotlin.jvm.functions.Function1 function = delegate;
        switch (i) {
            case 0:
                // Equal objects must hash alike, and equality ignores kind, so a per-kind hash
                // here would let equal wrappers land in different buckets of a HashMap or HashSet.
                return function.hashCode();
            case 1:
                return function.hashCode();
            case 2:
                return function.hashCode();
            case 3:
                return function.hashCode();
            case 4:
                return function.hashCode();
            case 5:
                return function.hashCode();
            case 6:
                return function.hashCode();
            case 7:
                return function.hashCode();
            case 8:
                return function.hashCode();
            case 9:
                return function.hashCode();
            case 10:
                return function.hashCode();
            case 11:
                return function.hashCode();
            case 12:
                return function.hashCode();
            case 13:
                return function.hashCode();
            case 14:
                return function.hashCode();
            case 15:
                return function.hashCode();
            case 16:
                return function.hashCode();
            case 17:
                return function.hashCode();
            case 18:
                return function.hashCode();
            case 19:
                return function.hashCode();
            case 20:
                return function.hashCode();
            case 21:
                return function.hashCode();
            case 22:
                return function.hashCode();
            case 23:
                return function.hashCode();
            case 24:
                return function.hashCode();
            case 25:
                return function.hashCode();
            case 26:
                return function.hashCode();
            default:
                // The default returns the delegate's hash as well, so an out-of-range kind hashes
                // the same as a listed one.
                return function.hashCode();
        }
    }

    /**
     * Every kind, including values outside 0 to 26, forwards the value unchanged to delegate.invoke.
     */
    @Override
    public final void onChanged(Object obj) {
        // Delivery is synchronous: the delegate's return value is discarded, and any exception it
        // throws propagates to whoever called onChanged.
        int i = kind;
        kotlin.jvm.functions.Function1 function = delegate;
        switch (i)
        {
        // default is listed first, but a switch matches by value, so kinds 0 to 26 still take
        // their own labels; since every branch makes the same call and then breaks, the order has
        // no effect.
        default:
            function.invoke(obj);
            break;
        case 0:
            function.invoke(obj);
            break;

        case 1:
            function.invoke(obj);
            break;

        case 2:
            function.invoke(obj);
            break;

        case 3:
            function.invoke(obj);
            break;

        case 4:
            function.invoke(obj);
            break;

        case 5:
            function.invoke(obj);
            break;

        case 6:
            function.invoke(obj);
            break;

        case 7:
            function.invoke(obj);
            break;

        case 8:
            function.invoke(obj);
            break;

        case 9:
            function.invoke(obj);
            // A null value is passed to the delegate as is; onChanged does no null check of its
            // own.
            break;

        case 10:
            function.invoke(obj);
            break;

        case 11:
            function.invoke(obj);
            break;

        case 12:
            function.invoke(obj);
            break;

        case 13:
            function.invoke(obj);
            break;

        case 14:
            function.invoke(obj);
            break;

        case 15:
            function.invoke(obj);
            break;

        case 16:
            function.invoke(obj);
            break;

        case 17:
            function.invoke(obj);
            break;

        case 18:
            function.invoke(obj);
            break;

        case 19:
            function.invoke(obj);
            break;

        case 20:
            function.invoke(obj);
            break;

        case 21:
            function.invoke(obj);
            break;

        case 22:
            function.invoke(obj);
            break;

        case 23:
            function.invoke(obj);
            break;

        case 24:
            function.invoke(obj);
            break;

        case 25:
            function.invoke(obj);
            break;

        case 26:
            function.invoke(obj);
            break;
        }
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        // Returns the same Function1 object the constructor received, the one equals and hashCode
        // are based on.
        return delegate;
    }
}
