/*
 * Confirm handler for a parental-control password dialog, with two flows chosen by isNewPassword.
 * When setting a password, it needs a non-empty password and a matching confirmation, then stores
 * the password in a new CategoryModel through ParentalControlsDatabase.insert, runs the callback
 * and closes the dialog. When checking, it runs the callback and closes the dialog only if the
 * entry equals savedPassword. Each failed check sets an error on the field concerned, plays the
 * shake animation and moves focus there.
 */
package app.cast;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;

import app.database.ParentalControlsDatabase;
import app.listeners.Callback2;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordClickListener implements View.OnClickListener {
    public final EditText passwordInput;
    /**
     * Selects the flow. When false, confirmInput is never read and the database is never called.
     */
    public final boolean isNewPassword;
    public final EditText confirmInput;
    public final Context context;
    public final ParentalControlsDatabase parentalControlDataBase;
    public final Callback2 callBack;
    public final Dialog dialog;
    /**
     * Read only in the check flow. Intrinsics.areEqual is a null-safe equals, so a null
     * savedPassword never matches a typed, non-empty password.
     */
    public final String savedPassword;

    public PasswordClickListener(EditText passwordInput, boolean isNewPassword, EditText confirmInput, Context context,
            ParentalControlsDatabase parentalControlDataBase, Callback2 callBack, Dialog dialog, String savedPassword) {
        this.passwordInput = passwordInput;
        this.isNewPassword = isNewPassword;
        this.confirmInput = confirmInput;
        this.context = context;
        this.parentalControlDataBase = parentalControlDataBase;
        this.callBack = callBack;
        this.dialog = dialog;
        this.savedPassword = savedPassword;
    }

    @Override
    public final void onClick(View view) {
        ParentalControlsDatabase parentalControlDataBase = this.parentalControlDataBase;
        Callback2 callBack = this.callBack;
        Dialog dialog = this.dialog;
        EditText passwordInput = this.passwordInput;
        String password = passwordInput.getText().toString();
        Context context = this.context;
        if (isNewPassword) {
            EditText confirmInput = this.confirmInput;
            String confirmation = confirmInput.getText().toString();
            // Checks run in order: empty password, empty confirmation, mismatch, and the first
            // failure stops the rest. Example: "1234" and "1243" pass both emptiness checks and
            // fail on mismatch, flagging the confirmation field.
            if (TextUtils.isEmpty(password)) {
                passwordInput.setError(context.getString(R.string.required));
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                passwordInput.startAnimation(animation);
                passwordInput.requestFocus();
                // requestFocusFromTouch also takes focus while the device is in touch mode, where
                // requestFocus alone may not.
                passwordInput.requestFocusFromTouch();
            } else if (TextUtils.isEmpty(confirmation)) {
                confirmInput.setError(context.getString(R.string.required));
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                confirmInput.startAnimation(animation);
                confirmInput.requestFocus();
                confirmInput.requestFocusFromTouch();
            } else if (!Intrinsics.areEqual(password, confirmation)) {
                confirmInput.setError(context.getString(R.string.mismatch));
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
                confirmInput.startAnimation(animation);
                confirmInput.requestFocus();
                confirmInput.requestFocusFromTouch();
            } else {
                CategoryModel model = new CategoryModel();
                model.setPassword(password);
                // The callback and dismissal follow insert, so an exception from insert leaves the
                // dialog open and the callback not run.
                parentalControlDataBase.insert(model, true);
                callBack.execute();
                dialog.dismiss();
            }
        } else if (TextUtils.isEmpty(password)) {
            passwordInput.setError(context.getString(R.string.required));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
            passwordInput.startAnimation(animation);
            passwordInput.requestFocus();
            passwordInput.requestFocusFromTouch();
        } else if (!Intrinsics.areEqual(password, savedPassword)) {
            passwordInput.setError(context.getString(R.string.invalid_password));
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
            passwordInput.startAnimation(animation);
            passwordInput.requestFocus();
            passwordInput.requestFocusFromTouch();
        } else {
            // Reached only when the entry equals savedPassword exactly. Nothing is written to the
            // database in this flow.
            callBack.execute();
            dialog.dismiss();
        }
    }
}
