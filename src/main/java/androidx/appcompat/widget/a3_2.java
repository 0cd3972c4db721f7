/*
 * Passes each text change of a search field to the filter of a screen's VideoDetailAdapter. The
 * selector says which activity type the owner is, so the cast matches.
 */
package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;

import app.video.list.VideoDetailAdapter;

import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.ndplayer.activities.DetailActivity;

/**
 * Search field watcher of the file lists: each typed change filters the screen's file adapter by
 * the text. Selector 1 serves RecordingActivity, 2 the local media DetailActivity; a screen whose
 * list is not built yet has nothing to filter.
 */
public final class a3_2 implements TextWatcher {
    public final int selector;
    public final Object owner;

    public a3_2(int selector, Object owner) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        VideoDetailAdapter adapter;
        switch (this.selector) {
            case 1:
                adapter = ((RecordingActivity) this.owner).adapter;
                break;
            // Any selector other than 1 is read as a DetailActivity, so an owner of another type
            // throws ClassCastException.
            default:
                adapter = ((DetailActivity) this.owner).adapter;
                break;
        }
        if (adapter != null) {
            // The platform Filter does its work off the main thread and drops requests still
            // queued when a newer one arrives, so only the latest text is sure to be applied.
            adapter.getFilter().filter(text == null ? "" : text.toString());
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
