/*
 * Builds and shows two custom dialogs. showConfirmDialog inflates a two-button confirmation,
 * routes each button to whichever callback interface the passed object implements, and returns the
 * shown Dialog; setLine fills or hides its text lines. showOptionsDialog sends every type except
 * the episode one to another sort dialog. For episodes it keeps the chosen order as an index
 * string under the "episodeSort" preference: it reads that value to preselect a radio button, and
 * on save it writes it back and then asks the callback to refresh. Both methods build nothing when
 * the context is null.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import app.listeners.ActionCallback;
import app.prefs.AppPreferences;
import callbacks.DialogCallbackBase;
import listeners.DialogListener;

/**
 * The app's confirmation dialog (layout confirmation_dialog: title, message, negative and
 * positive button). The callback is either a {@link DialogCallbackBase} (execute on the positive
 * button, cancel on the negative one) or a {@link DialogListener} (onPositive / onNegative); the
 * dialog closes on either button.
 */
public final class DialogUtils {
    /**
     * Only static helpers; no instances.
     */
    private DialogUtils() {
    }

    /**
     * An empty or null title or message hides that line; null button texts keep the layout's own
     * labels. When cancelable is false, only a button closes the dialog.
     */
    public static Dialog showConfirmDialog(Context context, String title, String message, Object callback,
                                           String positiveText, String negativeText, boolean cancelable) {
        // A null context returns null without building anything, so callers must accept a null
        // dialog.
        if (context == null) {
            return null;
        }
        Dialog dialog = new Dialog(context);
        // Android requires window features to be requested before setContentView; in the other
        // order this call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        // Both flags follow cancelable: false blocks back-press and outside-touch dismissal alike.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        TextView titleView = dialog.findViewById(R.id.tvTitle);
        TextView messageView = dialog.findViewById(R.id.tvDescription);
        Button negative = dialog.findViewById(R.id.buttonNegative);
        Button positive = dialog.findViewById(R.id.buttonPositive);
        setLine(titleView, title);
        setLine(messageView, message);
        // Each button is wired only when the layout has it; a missing view is skipped rather than
        // dereferenced.
        if (positive != null) {
            if (positiveText != null) {
                positive.setText(positiveText);
            }
            positive.setOnClickListener(v -> {
                // Dismissal comes before the callback, so the dialog is already closed even if the
                // callback throws or opens another dialog.
                dialog.dismiss();
                // A null callback, or one of neither type, just closes the dialog.
                if (callback instanceof DialogCallbackBase) {
                    ((DialogCallbackBase) callback).execute();
                } else if (callback instanceof DialogListener) {
                    ((DialogListener) callback).onPositive();
                }
            });
        }
        if (negative != null) {
            if (negativeText != null) {
                negative.setText(negativeText);
            }
            negative.setOnClickListener(v -> {
                dialog.dismiss();
                if (callback instanceof DialogCallbackBase) {
                    ((DialogCallbackBase) callback).cancel();
                } else if (callback instanceof DialogListener) {
                    ((DialogListener) callback).onNegative();
                }
            });
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full width and content height; the transparent background leaves only the layout's
            // own drawing visible instead of the default window frame.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        if (positive != null) {
            // Focus is requested after show, once the dialog's views are attached, so the positive
            // button holds it.
            positive.requestFocus();
        }
        return dialog;
    }

    /**
     * The series screen's poster click (SeriesDetailCallback kind 0, "type_EPISODE"): the sort
     * dialog (sort_alert_box) of the episode list. Its orders are the "episodeSort" values that
     * EpisodeAdapter reads: default "0", recently added "1", episode number ascending "2" and
     * descending "3"; the channel orders are hidden. Save stores the order and tells the callback
     * to refresh (kind 1 rebuilds the episode list); cancel only closes. Other types are the
     * content types' sort dialog (common.Intrinsics.showOptionsDialog).
     */
    public static void showOptionsDialog(Context context, String type, ActionCallback callback) {
        // Checked before the context test, so other types go to the shared dialog even with a null
        // context.
        if (!"type_EPISODE".equals(type)) {
            common.Intrinsics.showOptionsDialog(context, type, callback);
            return;
        }
        if (context == null) {
            return;
        }
        final Dialog dialog = app.media.ExternalPlayerViewHolder.createTransparentDialog(context, R.layout.sort_alert_box);
        final RadioGroup group = dialog.findViewById(R.id.rgRadioGroup);
        // A button's index in ids is the order value stored, so ids[2] (rbAtoZ) stands for "2".
        final int[] ids = {R.id.rbDefault, R.id.rbTopAdded, R.id.rbAtoZ, R.id.rbZtoA};
        dialog.findViewById(R.id.rbChannelAsc).setVisibility(View.GONE);
        dialog.findViewById(R.id.rbChannelDesc).setVisibility(View.GONE);
        ((RadioButton) dialog.findViewById(R.id.rbAtoZ)).setText("Episode ascending");
        ((RadioButton) dialog.findViewById(R.id.rbZtoA)).setText("Episode descending");
        SharedPreferences preferences = AppPreferences.prefs;
        // A missing preference store reads as the default order "0".
        String saved = preferences != null ? preferences.getString("episodeSort", "0") : "0";
        int index;
        // For example, saved "3" selects rbZtoA; text that is not a number, or a value outside
        // 0..3 such as "7", falls back to rbDefault.
        try {
            index = Integer.parseInt(saved);
        } catch (NumberFormatException e) {
            index = 0;
        }
        ((RadioButton) dialog.findViewById(ids[index >= 0 && index < ids.length ? index : 0])).setChecked(true);
        Button positive = dialog.findViewById(R.id.buttonPositive);
        Button negative = dialog.findViewById(R.id.buttonNegative);
        // Only the positive label is replaced; the negative button keeps the layout's text and
        // only closes.
        positive.setText(context.getString(R.string.save));
        negative.setOnClickListener(v -> dialog.dismiss());
        positive.setOnClickListener(v -> {
            // Maps the checked id back to its index; with no match (nothing checked) the order
            // stays "0".
            int checked = group.getCheckedRadioButtonId();
            String order = "0";
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == checked) {
                    order = String.valueOf(i);
                }
            }
            SharedPreferences.Editor editor = AppPreferences.editor;
            // Without an editor the choice is not saved, but the dialog still closes and the
            // callback still refreshes.
            if (editor != null) {
                editor.putString("episodeSort", order);
                // apply updates the in-memory preferences at once and writes to disk later, so
                // reads through the same SharedPreferences see the new order immediately.
                editor.apply();
            }
            dialog.dismiss();
            if (callback != null) {
                callback.onRefresh();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Null or empty text hides the line with GONE, freeing its space; otherwise the text is set
     * and the line made visible, so it shows even if it was hidden before.
     */
    private static void setLine(TextView view, String text) {
        if (view == null) {
            return;
        }
        if (text == null || text.length() == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
