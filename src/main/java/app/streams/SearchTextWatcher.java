/*
 * Watches a search field of StreamCategoryFragment and acts by kind. Kind 0 reacts only after
 * edits: once the text turns blank, it clears the category adapter's filter. Every other kind
 * reacts during edits: non-empty text, with categories loaded, cancels the fragment's pending
 * search and schedules a new one. As a result, only the last text typed within the delay is
 * searched.
 */
package app.streams;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.CategoryAdapter;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final StreamCategoryFragment owner;

    public SearchTextWatcher(StreamCategoryFragment streamCategoryFragment, int kind) {
        this.kind = kind;
        this.owner = streamCategoryFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // A null editable does nothing. Blank means empty or whitespace only, so "  "
                // resets the filter to "" and every category shows again.
                if (editable != null && StringsKt.isBlank(editable)) {
                    int none = StreamCategoryFragment.NONE;
                    CategoryAdapter categoryAdapter = this.owner.categoryAdapter;
                    if (categoryAdapter != null) {
                        categoryAdapter.getFilter().filter("");
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Empty text neither cancels nor schedules, so a search already posted still runs.
                if (charSequence != null && charSequence.length() != 0) {
                    String string = charSequence.toString();
                    StreamCategoryFragment streamCategoryFragment = this.owner;
                    if (!streamCategoryFragment.categories.isEmpty()) {
                        androidx.appcompat.app.r0_2 pendingSearch = streamCategoryFragment.sortDialog;
                        if (pendingSearch != null) {
                            Handler handler = streamCategoryFragment.handler;
                            if (handler != null) {
                                // The pending runnable is removed from the handler that posted it,
                                // before that handler is replaced below.
                                handler.removeCallbacks(pendingSearch);
                            }
                        }
                        // Debounce: run the search two seconds after the last change
                        Handler handler2 = new Handler(Looper.getMainLooper());
                        streamCategoryFragment.handler = handler2;
                        androidx.appcompat.app.r0_2 search = new androidx.appcompat.app.r0_2(string, streamCategoryFragment, 29);
                        streamCategoryFragment.sortDialog = search;
                        // Example: typing a at 0 ms posts a search for 2000 ms; typing b at 500 ms
                        // cancels it and posts ab for 2500 ms.
                        handler2.postDelayed(search, 2000L);
                    }
                    break;
                }
                break;
        }
    }
}
