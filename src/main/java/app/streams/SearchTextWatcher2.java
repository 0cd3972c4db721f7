/*
 * Delays search input for StreamCategoryFragment3, using the owner's shared handler and runnable
 * fields. Each text change cancels the pending runnable and posts a new one on the main looper
 * 2000 ms later, so work runs only after typing pauses for two seconds. Kind 0 posts an n_2
 * runnable and does so only when streams are loaded. Other kinds post an EventRunnable on every
 * change.
 */
package app.streams;

import ha.j_2;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher2 implements TextWatcher {



    public final StreamCategoryFragment3 owner;
    public final int kind;


    public SearchTextWatcher2(StreamCategoryFragment3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0: {
                j_2.v(editable, "s");
                // Clearing the box while streams are loaded resets the filter at once, without
                // waiting for the delayed search.
                if (!owner.streamItems.isEmpty()) {
                    if (StringsKt.isBlank(editable.toString())) {
                        StreamCategoryFragment3.filterStreams(owner, "");
                    }
                }
                break;
            }
            default: {
                j_2.v(editable, "s");
                break;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
        switch (kind) {
            case 0: {
                j_2.v(s, "s");
                break;
            }
            default: {
                j_2.v(s, "s");
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0: {
                j_2.v(charSequence, "s");
                String query = charSequence.toString();

                if (!owner.streamItems.isEmpty()) {
                    // Debounce: drop the pending search and schedule a new one
                    if (owner.runnable != null) {
                        Handler handler = owner.handler;
                        if (handler != null) {
                            Runnable runnable = owner.runnable;
                            // The old runnable was posted on the previous handler, so it must be
                            // removed from that handler before owner.handler is replaced below.
                            handler.removeCallbacks(runnable);
                        }
                    }
                    owner.handler = new Handler(Looper.getMainLooper());
                    Handler handler2 = owner.handler;

                    Runnable runnable2 = new androidx.emoji2.text.n_2(query, owner, charSequence, 14);
                    owner.runnable = runnable2;
                    Runnable runnable = owner.runnable;
                    // Example: typing at 0 ms and again at 1500 ms cancels the first post, so the
                    // search runs once, at 3500 ms, with the latest query.
                    handler2.postDelayed(runnable, 2000L);
                }
                break;
            }
            // Unlike kind 0, this branch schedules a search even when streamItems is empty, and
            // afterTextChanged gives it no blank-text shortcut.
            default: {
                j_2.v(charSequence, "s");
                if (owner.runnable != null) {
                    Handler handler = owner.handler;
                    if (handler != null) {
                        Runnable runnable = owner.runnable;
                        handler.removeCallbacks(runnable);
                    }
                }
                owner.handler = new Handler(Looper.getMainLooper());
                Handler handler2 = owner.handler;

                Runnable runnable2 = new EventRunnable(owner, charSequence, 0);
                owner.runnable = runnable2;
                Runnable runnable = owner.runnable;
                handler2.postDelayed(runnable, 2000L);
                break;
            }
        }
    }
}
