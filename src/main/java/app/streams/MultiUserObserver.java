/*
 * Observes MultiUserFragment's three LiveData streams, one instance per kind: kind 0 calls
 * Logger.show or Logger.hide, and on true, kind 1 starts MultiUserActivity while every other kind
 * starts ImportM3uActivity, each from the fragment's activity, which is then finished.
 */
package app.streams;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.media.Logger;

import kotlin.jvm.internal.Intrinsics;

import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MultiUserObserver extends Lambda implements Function1 {
    public final int kind;
    public final MultiUserFragment owner;

    public MultiUserObserver(MultiUserFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // Every kind casts the value to Boolean and hands it to onResult, which does the
        // kind-specific work; a non-Boolean value throws ClassCastException.
        switch (kind) {
            case 0:
                onResult((Boolean) value);
                return unit;
            case 1:
                onResult((Boolean) value);
                return unit;
            default:
                onResult((Boolean) value);
                return unit;
        }
    }

    public final void onResult(Boolean value) {
        int kind = this.kind;
        Fragment fragment = this.owner;
        switch (kind) {
            case 0:
                // A null Boolean throws here, before any UI change.
                Intrinsics.checkNotNullExpressionValue(value, "isProgressbarShow");
                if (value) {
                    Logger.show(fragment.requireContext());
                } else {
                    Logger.hide();
                }
                return;
            case 1:
                Intrinsics.checkNotNullExpressionValue(value, "it");
                // On false nothing happens; on true the current activity starts MultiUserActivity
                // with the fixed intent flags and then finishes itself.
                if (value) {
                    // requireActivity throws if the fragment is no longer attached when the value
                    // arrives.
                    FragmentActivity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, MultiUserActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            // Taken for kind 2 and for any other value besides 0 and 1.
            default:
                Intrinsics.checkNotNullExpressionValue(value, "it");
                if (value) {
                    FragmentActivity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, ImportM3uActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
        }
    }
}
