/*
 * Handles clicks tied to a LogFragment, the integer given at construction picking the action. 0
 * launches a screen through ScreenLauncher; 1 shows a dialog whose adapter reports a chosen
 * profile back through ProfileCallback; any other value toggles the fragment's activation-code
 * mode and rewrites the login form to match. The toggle writes state on the fragment that other
 * listeners read.
 */
package app.streams;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import app.adapters.MultiViewAdapter;
import app.cast.DialogCallback;
import app.navigation.ScreenLauncher;
import app.ui.binding.MultiUserFormBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registered as an [android.view.View.OnClickListener].
 */
public final class ParentalActionListener implements View.OnClickListener {
    /**
     * Read on every click: 0 and 1 have their own branches, and every other value, negatives too,
     * toggles the mode.
     */
    public final int action;
    public final LogFragment fragment;

    public ParentalActionListener(LogFragment logFragment, int i) {
        this.action = i;
        this.fragment = logFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LogFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int initialMode = LogFragment.INITIAL_MODE;
                ha.j_2.v(fragment, "this$0");
                Context context = fragment.getContext();
                // getContext() returns null once the fragment is detached, so the launch is
                // skipped instead of failing.
                if (context != null) {
                    ScreenLauncher.launch(context, true);
                }
                return;
            }
            case 1: {
                int initialMode = LogFragment.INITIAL_MODE;
                ha.j_2.v(fragment, "this$0");
                Context context = fragment.getContext();
                if (context != null) {
                    // Via DialogCallback and the adapter, a pick sets the form's profile name and
                    // fragment.tag.
                    ProfileCallback profileCallback = new ProfileCallback(fragment);
                    try {
                        Dialog dialog = ha.j_2.N(context, R.layout.nds_dialog);
                        dialog.setCanceledOnTouchOutside(false);
                        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
                        // The adapter starts with an empty list; nothing here adds to it.
                        ArrayList list = new ArrayList<>();
                        DialogCallback dialogCallback = new DialogCallback(profileCallback, dialog);
                        // If the context is any other type this cast throws, the catch below
                        // prints it, and no dialog appears.
                        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) context;
                        MultiViewAdapter adapter = new MultiViewAdapter(contextWrapper, list, dialogCallback);
                        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
                        recyclerView.setAdapter(adapter);
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                int initialMode = LogFragment.INITIAL_MODE;
                ha.j_2.v(fragment, "this$0");
                // Flipped first so the lines below read the new value: from false to true, both
                // hints become activation_code and the switch offers username-and-password login.
                fragment.activationCodeMode ^= true;
                MultiUserFormBinding formBinding = fragment.formBinding;
                // With no form binding only the flag flips.
                if (formBinding != null) {
                    TextView modeSwitch = formBinding.tvLoginMode;
                    com.google.android.material.internal.k_2.w0(modeSwitch, true);
                    boolean activationCodeMode = fragment.activationCodeMode;
                    int activationCodeHint = R.string.activation_code;
                    String hint = fragment.getString(activationCodeMode ? R.string.activation_code : R.string.username);
                    formBinding.etUsername.setHint(hint);
                    TextInputLayout layout = formBinding.tilUsername;
                    if (layout != null) {
                        // Written the other way round from the line above but picks the same
                        // string, so field and layout show the same hint.
                        layout.setHint(fragment.getString(!fragment.activationCodeMode ? R.string.username : activationCodeHint));
                    }
                    // The switch names the mode a further tap would switch to.
                    modeSwitch.setText(fragment.getString(fragment.activationCodeMode ? R.string.login_with_username_and_password
                            : R.string.login_with_activation_code));
                    com.google.android.material.internal.k_2.U(formBinding.etPassword, fragment.activationCodeMode);
                    com.google.android.material.internal.k_2.U(formBinding.passwordLayout, fragment.activationCodeMode);
                }
                return;
            }
        }
    }
}
