/*
 * Filters a folder list as the user types. Each text change in the watched field is passed as a
 * string to the filter of the FoldersFragment given as target. The before and after hooks do
 * nothing.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.folders.FoldersFragment;

/**
 * Watches a search field. Kind 3 filters the folder list of a FoldersFragment by the typed text
 * while the user types.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            // Every kind reaches this branch, so the target must be a FoldersFragment.
            default: {
                FoldersFragment fragment = (FoldersFragment) this.target;
                // No adapter yet means no folders to filter.
                if (fragment.folderAdapter != null) {
                    // A null text is filtered as an empty string.
                    fragment.folderAdapter.getFilter().filter(text == null ? "" : text.toString());
                }
                return;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
