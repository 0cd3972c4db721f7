/*
 * Builds a one-field password dialog whose OK button compares the typed text with the expected
 * password and either runs the callback or shows a toast; the method returns as soon as the dialog
 * shows, without waiting.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;

import com.velbevel.cineplay.R;

import app.database.ParentalControlsDatabase;
import app.database.ToastMaker;
import callbacks.DialogCallbackBase;

/**
 * The parental password check before a locked stream opens.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Asks for the parental password; the callback runs only when the typed text equals the
     * stored password, a wrong one shows the invalid-password toast and nothing opens. Cancel
     * closes the dialog. The database is the store the password was read from.
     */
    public static void checkPassword(Context context, ParentalControlsDatabase database, String password,
                                     DialogCallbackBase callback) {
        // Without a context no dialog can be built, so the callback never runs.
        if (context == null) {
            return;
        }
        EditText input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        input.setHint(R.string.parental_control);
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.parental_control)
                .setView(input)
                .setNegativeButton(R.string.cancel, (d, which) -> d.dismiss())
                .setPositiveButton(R.string.ok, (d, which) -> {
                    String typed = input.getText() != null ? input.getText().toString() : "";
                    // A password argument wins; only when it is null is the database read, and
                    // that read happens when OK is pressed, not when the dialog opens.
                    String stored = password != null ? password : database.getPassword();
                    // Closes first, so the dialog is gone whichever branch runs.
                    d.dismiss();
                    // A null stored password never equals the typed text, so that case always ends
                    // in the toast.
                    if (typed.equals(stored)) {
                        callback.execute();
                    } else {
                        ToastMaker.make(3000, 1, context, context.getString(R.string.invalid_password)).show();
                    }
                })
                .create();
        dialog.show();
    }
}
