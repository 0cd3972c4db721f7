/*
 * Holds the views of a data-binding form with a name field, two player fields, three buttons and
 * two included layouts, plus the LogViewModel that the edits are written back into. The
 * constructor stores each view once under a layout-style name and again under one or more aliases,
 * so every alias is the very object of its source field. For example, etPassword, player2Input and
 * editTextPlayer2 are one EditText. MultiUserTextWatcher reads the fields and mViewModel to push
 * typed text into the view model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MultiUserFormBinding extends androidx.databinding.ViewDataBinding {

    public final Button positiveButton;
    public final Button negativeButton;
    public final Button neutralButton;
    public final View divider;
    public final TextView textView;
    public final EditText editTextName;
    public final EditText editTextPlayer1;
    public final EditText editTextPlayer2;

    /**
     * Read by MultiUserTextWatcher on every text change, which drops the text while this is null.
     */
    public LogViewModel mViewModel;

    public final LinearLayout layoutRow;
    public final LinearLayout linearLayout2;

    public final DialogButtonsBinding headerLayout;

    public final WarningInfoBinding sectionLayout;

    public final TextInputLayout textInputLayout;
    public final TextInputLayout textInputLayout2;
    public final ImageView imageView2;

    /**
     * The three inputs again under the names that the data-binding implementation
     * (DnsSettingsBindingImpl) and LogFragment use.
     */
    public final EditText nameInput;
    public final EditText player1Input;
    public final EditText player2Input;

    /**
     * The form's views under the names that LogFragment and its listeners use (fragment_nigol):
     * i is the root; rowLayout the DNS option row; deleteButton the VPN button; confirmButton the
     * refresh-DNS button; tvLoginMode and cancelButton the activation-code button; iconView and
     * ivShowPassword the eye icon; passwordLayout the password row; tvProfileName the DNS text.
     */
    public final View i;
    public final View rowLayout;
    public final View deleteButton;
    public final DialogButtonsBinding headerBinding;
    public final WarningInfoBinding sectionBinding;
    public final TextInputLayout nameLayout;
    public final TextInputLayout tilUsername;
    public final View cancelButton;
    public final View confirmButton;
    public final ImageView iconView;
    public final ImageView ivShowPassword;
    public final EditText etName;
    public final EditText etUsername;
    public final EditText etPassword;
    public final TextView tvLoginMode;
    public final View passwordLayout;
    public final TextView tvProfileName;

    public MultiUserFormBinding(View object,
            Button positiveButton,
            Button negativeButton,
            Button neutralButton,
            TextView textView,
            EditText editTextName,
            EditText editTextPlayer1,
            EditText editTextPlayer2,
            DialogButtonsBinding headerLayout,
            WarningInfoBinding sectionLayout,
            TextInputLayout textInputLayout,
            TextInputLayout textInputLayout2,
            ImageView imageView,
            ImageView imageView2,
            View divider,
            LinearLayout layoutRow,
            LinearLayout linearLayout2) {
        // Passes no binding component and zero observed local fields to ViewDataBinding, with
        // object as the root view.
        super(null, object, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
        this.textView = textView;
        this.editTextName = editTextName;
        this.editTextPlayer1 = editTextPlayer1;
        this.editTextPlayer2 = editTextPlayer2;
        this.nameInput = editTextName;
        this.player1Input = editTextPlayer1;
        this.player2Input = editTextPlayer2;
        this.headerLayout = headerLayout;
        this.sectionLayout = sectionLayout;
        this.textInputLayout = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.imageView2 = imageView2;
        this.divider = divider;
        this.layoutRow = layoutRow;
        this.linearLayout2 = linearLayout2;
        // Assigning the aliases from the same parameters keeps each alias pointing at the same
        // view as its source field.
        this.i = object;
        this.rowLayout = layoutRow;
        this.deleteButton = neutralButton;
        this.headerBinding = headerLayout;
        this.sectionBinding = sectionLayout;
        this.nameLayout = textInputLayout;
        this.tilUsername = textInputLayout2;
        this.cancelButton = positiveButton;
        this.confirmButton = negativeButton;
        this.iconView = imageView2;
        this.ivShowPassword = imageView2;
        this.etName = editTextName;
        this.etUsername = editTextPlayer1;
        this.etPassword = editTextPlayer2;
        // Button extends TextView, which lets the positive button also be stored as tvLoginMode.
        // The same object is cancelButton too, so a change made through any of the three names
        // shows under all of them.
        this.tvLoginMode = positiveButton;
        // passwordLayout is the divider view, so showing or hiding it by either name affects the
        // same view.
        this.passwordLayout = divider;
        this.tvProfileName = textView;
    }

    /**
     * Abstract, so the binding implementation decides how a new view model is stored and bound.
     */
    public abstract void setViewModel(LogViewModel logViewModel);

}
