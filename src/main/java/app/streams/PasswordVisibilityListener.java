/*
 * Toggles whether the login form's password shows as plain text, flipping the passwordVisible flag
 * kept on the LogFragment and setting the field's transformation and the eye icon to match. The
 * flag lives on the fragment, so each listener built for the same fragment shares it.
 */
package app.streams;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import app.ui.binding.MultiUserFormBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * Registered as an [android.view.View.OnClickListener].
 */
public final class PasswordVisibilityListener implements View.OnClickListener {
    public final LogFragment fragment;
    public final MultiUserFormBinding binding;

    public PasswordVisibilityListener(LogFragment logFragment, MultiUserFormBinding multiUserFormBinding) {
        this.fragment = logFragment;
        this.binding = multiUserFormBinding;
    }

    @Override
    public final void onClick(View view) {
        int initialMode = LogFragment.INITIAL_MODE;
        LogFragment fragment = this.fragment;
        ha.j_2.v(fragment, "this$0");
        MultiUserFormBinding binding = this.binding;
        ha.j_2.v(binding, "$this_apply");
        // Flips the flag and keeps the new value; true means the text is now shown.
        boolean passwordVisible = fragment.passwordVisible ^= true;
        ImageView toggleIcon = binding.ivShowPassword;
        TextView passwordField = binding.etPassword;
        if (passwordVisible) {
            // HideReturnsTransformationMethod shows the typed characters;
            // PasswordTransformationMethod below masks them.
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Context context = fragment.getContext();
            // When detached the icon is left as it was, though the field still changes.
            if (context != null) {
                toggleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye));
            }
        } else {
            Context context = fragment.getContext();
            if (context != null) {
                toggleIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye_hide));
            }
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
