package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

/**
 * Stand-in: androidx.databinding's runtime (databinding-runtime) is not served by the registry.
 * The base of the app's generated data bindings: it holds the root view, finds the bound views of
 * a data-binding layout by their "layout/..." and "binding_N" tags or by id (mapBindings), and
 * runs the subclass's executeBindings on the main thread after requestRebind, once per batch of
 * changes, and only while the lifecycle owner (if one is set) is at least started.
 */
public abstract class ViewDataBinding implements ViewBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View root;
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Unlike the library, which first waits for the root view to be attached to a window,
            // this stub runs the bindings even on a detached root.
            if (lifecycleOwner != null && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // Runs again when the owner starts.
                return;
            }
            executePendingBindings();
        }
    };
    private boolean pendingRebind;
    private LifecycleOwner lifecycleOwner;
    private LifecycleEventObserver startObserver;

    /**
     * This stub ignores bindingComponent and localFieldCount, which the library's constructor
     * keeps for binding adapters and for observing the binding's local fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Writes the bound values into the views; called by executePendingBindings. */
    protected abstract void executeBindings();

    /** Whether some bound value changed since the last executeBindings. */
    public abstract boolean hasPendingBindings();

    /** Runs the pending bindings now, on the calling (main) thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executePendingBindings on the main thread, once until it has run. */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // This stub posts to a main-thread Handler; the library, on current API levels, waits for
        // the next frame through Choreographer.
        uiThreadHandler.post(rebindRunnable);
    }

    /** Bindings wait for this owner to be started before they run. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            startObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    executePendingBindings();
                }
            };
            owner.getLifecycle().addObserver(startObserver);
        }
    }

    /** Tells the property callbacks that all properties changed; the app registers none. */
    public void notifyChange() {
    }

    /**
     * Fills bindings with the views of a data-binding layout: the root by the index at the end of
     * its "layout/name_N" tag, views tagged "binding_N" at N, and views whose id viewsWithIds maps
     * to an index at that index. A slot already filled is kept.
     */
    protected static void mapBindings(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObject = root.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        boolean found = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                int index = Integer.parseInt(tag.substring(underscore + 1));
                if (bindings[index] == null) {
                    bindings[index] = root;
                }
                found = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            int index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
            if (bindings[index] == null) {
                bindings[index] = root;
            }
            found = true;
        }
        if (!found && viewsWithIds != null) {
            int id = root.getId();
            if (id > 0) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = root;
                }
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
