package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import callbacks.DialogCallbackBase;
import listeners.DialogListener;

/**
 * The app's confirmation dialog (layout confirmation_dialog: title, message, negative and
 * positive button). The callback is either a {@link DialogCallbackBase} (execute on the positive
 * button, cancel on the negative one) or a {@link DialogListener} (onPositive / onNegative); the
 * dialog closes on either button.
 */
public final class DialogUtils {
    private DialogUtils() {
    }

    /**
     * An empty or null title or message hides that line; null button texts keep the layout's own
     * labels. When cancelable is false, only a button closes the dialog.
     */
    public static Dialog showConfirmDialog(Context context, String title, String message, Object callback,
                                           String positiveText, String negativeText, boolean cancelable) {
        if (context == null) {
            return null;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        TextView titleView = dialog.findViewById(R.id.tvTitle);
        TextView messageView = dialog.findViewById(R.id.tvDescription);
        Button negative = dialog.findViewById(R.id.buttonNegative);
        Button positive = dialog.findViewById(R.id.buttonPositive);
        setLine(titleView, title);
        setLine(messageView, message);
        if (positive != null) {
            if (positiveText != null) {
                positive.setText(positiveText);
            }
            positive.setOnClickListener(v -> {
                dialog.dismiss();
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
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        if (positive != null) {
            positive.requestFocus();
        }
        return dialog;
    }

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
