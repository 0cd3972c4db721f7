/*
 * Applies the folder list emitted for the folder screen to the FoldersFragment held as target. The
 * value is stored even when the fragment has no binding, so a later setupFolderList still sees it.
 * Views change only while the binding exists, and kind is never read.
 */
package androidx.fragment.app;

import android.widget.LinearLayout;

import java.util.ArrayList;

import app.folders.FoldersFragment;
import binding.FoldersBinding;

/**
 * Observer body of the local media folder screen (kind 11): the fetched folder list replaces the
 * fragment's list, the progress view goes away, the empty view shows when no folder was found,
 * and the list is built again.
 */
public final class ObserverAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ObserverAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        FoldersFragment fragment = (FoldersFragment) this.target;
        // A collection that is not an ArrayList is copied into a new one; a null value stays null
        // and counts as empty below.
        ArrayList folders = value == null ? null
                : value instanceof ArrayList ? (ArrayList) value : new ArrayList((java.util.Collection) value);
        fragment.folders = folders;
        if (fragment.binding != null) {
            FoldersBinding binding = (FoldersBinding) fragment.binding;
            ((LinearLayout) binding.container.secondContainer).setVisibility(android.view.View.GONE);
            boolean empty = folders == null || folders.isEmpty();
            ((LinearLayout) binding.noDataLayout.noDataView).setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // setupFolderList runs on every emission, including when there is no binding.
        fragment.setupFolderList();
        return kotlin.Unit.INSTANCE;
    }
}
