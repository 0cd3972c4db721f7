/*
 * Static helpers grouped under one class: a shared category cache, one-line forwards to Kotlin and
 * Hilt checks, and small view, dialog and network helpers. None of them keeps state apart from c,
 * which callers read and replace directly.
 */
package ha;

import java.util.ArrayList;

/**
 * Holds the movie category list that StreamCategoryLoader last built, for StreamCatViewModel to
 * reuse; cleared when a setting changes what the list holds.
 */
public final class j_2 {

    /**
     * Raw, public and static: null until a caller assigns it, and one list shared by all readers,
     * so a change made through one caller is seen by all.
     */
    public static ArrayList c;

    private j_2() {
    }

    // The library members below are one-line calls into Kotlin's and Hilt's own checks.

    public static void v(Object value, String name) {
        // Throws NullPointerException naming the parameter when value is null; otherwise does
        // nothing.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void u(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void s(Object value) {
        // Throws NullPointerException when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean b(Object first, Object second) {
        // Null-aware equality: two nulls are equal, one null is not, and otherwise equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /**
     * Applies the app language of the settings to a screen before it inflates its layout
     * (m4.y_2.i0).
     */
    public static void I0(android.content.Context context) {
        m4.y_2.i0(context);
    }

    public static void V0(String propertyName) {
        // Always throws, reporting that the named lateinit property was read before being set.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int D(int first, int second) {
        // Gives -1, 0 or 1: D(3, 5) is -1 and D(5, 5) is 0.
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }

    public static void A(boolean condition, String message) {
        // Throws IllegalStateException with message when condition is false.
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    /** Runs onClick with the clicked view on each click of view. */
    public static void L0(android.view.View view, final kotlin.jvm.functions.Function1 onClick) {
        // The listener hands the clicked view to onClick and drops whatever it returns; any
        // earlier listener on view is replaced.
        view.setOnClickListener(clicked -> onClick.invoke(clicked));
    }

    /**
     * The sort dialog of a content type's categories (StreamCategoryFragment's sort icon): the
     * same dialog and saved order as the type's stream lists, see common.Intrinsics.showTypeDialog.
     */
    public static void S0(android.content.Context context, String contentType, app.listeners.ActionCallback callback) {
        common.Intrinsics.showTypeDialog(context, contentType, callback);
    }

    /**
     * The shade laid over a backdrop image (home pager pages, movie and series detail): clear at
     * the top, the overlay colour at the middle and black at the bottom, so the text over the
     * lower part stays readable.
     */
    public static android.graphics.drawable.Drawable d0(android.content.Context context) {
        // Colours are resolved through the context, so its theme and configuration choose the
        // values.
        int overlay = androidx.core.content.ContextCompat.getColor(context, com.velbevel.cineplay.R.color.colorOverlay);
        int black = androidx.core.content.ContextCompat.getColor(context, com.velbevel.cineplay.R.color.colorBlack);
        // Three colours spread evenly: transparent at the top edge, overlay at half height and
        // black at the bottom. A new drawable is built per call, so views never share one.
        return new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{android.graphics.Color.TRANSPARENT, overlay, black});
    }

    /** A title-less dialog showing the given view (an alert's inflated root), not shown yet. */
    public static android.app.Dialog O(android.content.Context context, android.view.View content) {
        // The window background is left unchanged here.
        android.app.Dialog dialog = new android.app.Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        return dialog;
    }

    /**
     * The app's confirmation dialog in its default-arguments form (app.dialogs.DialogUtils):
     * title, message, the action behind the buttons, and the two button texts. In mask, bit 4 and
     * bit 5 mean "no positive / negative text given" (the layout's OK and Cancel stay), bit 6 "the
     * dialog is cancelable as by default". The action is a callbacks.DialogCallbackBase (execute /
     * cancel), an app.listeners.Callback2 (execute / openCastOrPlay) or an l6.Callback2
     * (showCastPopUp / playEpisode): the positive button runs the first, the negative the second.
     */
    public static android.app.Dialog O0(android.content.Context context, String title, String message,
                                        Object callback, String positiveText, String negativeText, int mask) {
        Object action = callback;
        // app.listeners.Callback2 is tested first, so an object implementing both interfaces is
        // adapted by this branch; anything else, null included, passes through unchanged.
        if (callback instanceof app.listeners.Callback2) {
            final app.listeners.Callback2 target = (app.listeners.Callback2) callback;
            action = new callbacks.DialogCallbackBase() {
                @Override
                public void execute() {
                    target.execute();
                }

                @Override
                public void cancel() {
                    target.openCastOrPlay();
                }
            };
        } else if (callback instanceof l6.Callback2) {
            final l6.Callback2 target = (l6.Callback2) callback;
            action = new callbacks.DialogCallbackBase() {
                @Override
                public void execute() {
                    target.showCastPopUp();
                }

                @Override
                public void cancel() {
                    target.playEpisode();
                }
            };
        }
        // Bit 4 (16) drops the positive text and bit 5 (32) the negative: mask 48 passes null for
        // both, and mask 16 keeps only the negative. The last argument is true whatever the mask.
        return app.dialogs.DialogUtils.showConfirmDialog(context, title, message, action,
                (mask & 16) != 0 ? null : positiveText, (mask & 32) != 0 ? null : negativeText, true);
    }

    /**
     * A title-less dialog with the given layout on a transparent window, not shown yet (the
     * confirmation and category dialogs of the backup and series screens).
     */
    public static android.app.Dialog N(android.content.Context context, int layoutRes) {
        return app.media.ExternalPlayerViewHolder.createTransparentDialog(context, layoutRes);
    }

    /**
     * Whether the device has a connected network: the import (ImportActivity) and the profile
     * save (EditProfileActivity) start only then. Without a context to ask, it answers true.
     */
    @SuppressWarnings("deprecation")
    public static boolean T() {
        // Both a missing context and a missing service count as connected, so the callers go
        // ahead.
        android.content.Context context = com.velbevel.devplayer.activities.AppActivity.instance;
        if (context == null) {
            return true;
        }
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager)
                context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        // Only an active network that reports connected gives true; no active network gives false.
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Back on the dashboard's Home tab: the app is left (finishAffinity). */
    public static void P0(android.app.Activity activity) {
        // Finishes this activity and those below it in the task that share its affinity.
        activity.finishAffinity();
    }

    /** Gives a view the screen's click listener (the series screen's season title and row). */
    public static void K0(android.view.View view, android.view.View.OnClickListener listener) {
        // A null view is skipped instead of throwing.
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
