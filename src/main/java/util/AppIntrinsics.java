/*
 * Collects static helpers that act on an Activity passed in; nothing is kept between calls.
 * applyWindowInsets pairs the window setting with an insets listener. bindParentalCategories
 * builds a password dialog whose positive button is wired only once the dialog shows.
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.velbevel.cineplay.R;

import app.cast.PasswordClickListener;
import app.database.ParentalControlsDatabase;
import app.listeners.ActionCallback;
import app.listeners.Callback2;

/**
 * Small screen helpers shared by activities: back handling of the root user list, edge-to-edge
 * insets and the parental password gate in front of the parental category tabs.
 */
public final class AppIntrinsics {

    private AppIntrinsics() {
    }

    /**
     * Draws the window behind the system bars and pads the content view by the bars' insets, so
     * nothing is hidden under them. Called before setContentView; the listener sits on the
     * content frame.
     */
    public static void applyWindowInsets(Activity activity) {
        // With decor fitting off, the layout reaches under the bars, which is why the listener
        // below has to add the padding.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
        View content = activity.findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(content, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding is set, not added, so each inset dispatch overwrites the previous one rather
            // than stacking.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
            // CONSUMED stops the insets at this view, so children do not pad for the same bars
            // again.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    /**
     * Asks for the parental password before the parental category tabs are shown. With no
     * password stored yet it asks for a new one twice and saves it (PasswordClickListener's
     * new-password mode: an empty field or a confirmation that differs gets its error);
     * otherwise the entry must match the stored one. On success the callback's positive action
     * binds the tabs; cancelling closes the screen.
     */
    public static void bindParentalCategories(Activity activity, ParentalControlsDatabase database, String password, ActionCallback callback) {
        // Null or empty both mean no password has been saved, which switches the dialog to create
        // mode.
        boolean creating = password == null || password.length() == 0;
        EditText input = passwordField(activity, R.string.password);
        // The confirm field is always built and handed to the listener, but it is only shown in
        // create mode.
        EditText confirm = passwordField(activity, R.string.confirm_password);
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(input);
        if (creating) {
            form.addView(confirm);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.parental_control))
                .setView(form)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .setNegativeButton(R.string.cancel, (d, which) -> activity.finish())
                .create();
        Callback2 confirmed = new Callback2() {
            @Override
            public void execute() {
                callback.onPositive();
            }

            @Override
            public void openCastOrPlay() {
            }
        };
        // getButton returns the button only once the dialog exists and is shown, which is why the
        // listener is set here instead of before show.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                new PasswordClickListener(input, creating, confirm, activity, database, confirmed, dialog, password)));
        dialog.show();
    }

    private static EditText passwordField(Activity activity, int hint) {
        EditText field = new EditText(activity);
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        field.setHint(hint);
        return field;
    }
}
