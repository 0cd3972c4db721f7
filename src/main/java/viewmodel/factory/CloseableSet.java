/*
 * closeAll caches the main looper's thread in k_2.a on first use and rejects calls from any other
 * thread. An empty set then returns normally.
 */
package viewmodel.factory;

import android.os.Looper;

import com.google.android.material.internal.k_2;

import java.util.HashSet;
import java.util.Iterator;

import ui.ToastHelper;

public final class CloseableSet {

    public final HashSet closeables = new HashSet<>();

    public final void closeAll() {
        if (k_2.a == null) {
            k_2.a = Looper.getMainLooper().getThread();
        }
        // The thread check comes before the set is read, so a wrong-thread call fails even when
        // the set is empty.
        if (Thread.currentThread() != k_2.a) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }

        Iterator iterator = this.closeables.iterator();
        // Registered entries cannot be dispatched; any entry aborts
        if (iterator.hasNext()) {
            ToastHelper.requireListener(iterator.next());
            throw null;
        }
    }
}
