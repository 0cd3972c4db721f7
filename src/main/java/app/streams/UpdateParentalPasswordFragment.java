/*
 * Builds the change-parental-password screen on HiltFragment, which is handed
 * UpdateParentalPasswordInflater to create the view binding. setupViews relabels the one visible
 * dialog button, attaches its focus and click handlers, and sets up the fingerprint-lock checkbox
 * from stored preferences. The StreamCatViewModel is resolved lazily through ViewModelLazy.
 * showFieldError flags an invalid input with error text, a shake and focus.
 */
package app.streams;

import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.e1_2;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.cast.FocusListener;
import app.click.TaggedClickListener;
import app.prefs.AppPreferences;
import app.ui.SettingSwitchListener;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.FragmentUpdateParentalPasswordBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;

public final class UpdateParentalPasswordFragment extends HiltFragment {
    public static final int INITIAL_MODE;

    /**
     * Resolved on first access, not at construction.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;

    static {
        INITIAL_MODE = 0;
    }

    public UpdateParentalPasswordFragment() {
        super(UpdateParentalPasswordInflater.INSTANCE, 6);
        e1_2 ownerProducer = new e1_2(9, this);
        // One lazy owner, computed once, is shared by the three suppliers below.
        kotlin.Lazy lazyOwner = LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 8));
        this.viewModel = new ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(lazyOwner, 8), new ViewModelStoreProvider(this, lazyOwner, 8), new DefaultFactorySupplier(lazyOwner, 8));
    }

    /**
     * Nothing is attached here; the button's listeners are set in setupViews.
     */
    @Override
    public final void setupListeners() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void setupViews() {
        androidx.viewbinding.ViewBinding obj = this.binding;
        ha.j_2.s(obj);
        FragmentUpdateParentalPasswordBinding fragmentUpdateParentalPasswordBinding = (FragmentUpdateParentalPasswordBinding) obj;
        DialogButtonsBinding dialogButtonsBinding = fragmentUpdateParentalPasswordBinding.includeButton;
        ((Button) dialogButtonsBinding.positiveButton).setText(getString(R.string.update));
        Button positiveButton = (Button) dialogButtonsBinding.positiveButton;
        // FocusListener gets the button and the activity from requireContext() to react to focus changes.
        positiveButton.setOnFocusChangeListener(new FocusListener(positiveButton, requireContext(), false));
        positiveButton.setOnClickListener(new TaggedClickListener(16, this));
        ((Button) dialogButtonsBinding.negativeButton).setVisibility(View.GONE);
        // Without an attached activity the checkbox is left as inflated.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            boolean f02 = com.bumptech.glide.c_2.f0(activity);
            CheckBox checkboxFingerPrintLock = fragmentUpdateParentalPasswordBinding.checkboxFingerPrintLock;
            // The result of c_2.f0 picks the path: false loads and wires the checkbox, true only
            // passes it with true to k_2.U.
            if (!f02) {
                androidx.viewbinding.ViewBinding currentBinding = this.binding;
                ha.j_2.s(currentBinding);
                FragmentUpdateParentalPasswordBinding fragmentUpdateParentalPasswordBinding2 = (FragmentUpdateParentalPasswordBinding) currentBinding;
                SharedPreferences preferences = AppPreferences.preferences;
                // With no preferences loaded or no stored key the box starts checked, as both fall
                // back to true.
                fragmentUpdateParentalPasswordBinding2.checkboxFingerPrintLock.setChecked(preferences != null ? preferences.getBoolean("parentalFingerprintLock", true) : true);
                // Attached after setChecked, so loading the stored value does not fire the
                // listener.
                fragmentUpdateParentalPasswordBinding2.checkboxFingerPrintLock.setOnCheckedChangeListener(new SettingSwitchListener(11));
                // Both branches return here, so the k_2.U call below runs only on the other path.
                if (activity instanceof ParentalControlActivity) {
                    com.google.android.material.internal.k_2.w0(checkboxFingerPrintLock, false);
                    return;
                }
                return;
            }
            com.google.android.material.internal.k_2.U(checkboxFingerPrintLock, true);
        }
    }

    public final void showFieldError(EditText editText, String str) {
        // A null field is ignored.
        if (editText != null) {
            editText.setError(str);
            // requireContext() supplies the context for the animation, as in the focus listener.
            Animation loadAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake);
            ha.j_2.u(loadAnimation, "loadAnimation(activity, R.anim.shake)");
            editText.startAnimation(loadAnimation);
            // Both focus calls are made so the field takes focus in touch mode as well as out of
            // it.
            editText.requestFocus();
            editText.requestFocusFromTouch();
        }
    }
}
