/*
 * A one-argument Kotlin function tied to a LogFragment, whose construction-time action number
 * decides what the argument is. Actions 0 to 2 take a clicked View and go through onClick; 3 takes
 * an Integer naming an empty form field; every other value takes a Boolean handled by onResult,
 * either a progress flag or a choice of next screen. Every branch returns kotlin.Unit.
 */
package app.streams;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.media.Logger;
import app.ui.binding.MultiUserFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * invoke, onClick and onResult all switch on this, so the argument must have the type its
     * branch casts to.
     */
    public final int action;
    public final LogFragment fragment;

    public ViewActionListener(LogFragment logFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = logFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Cases 0 to 2 share onClick, which switches on action again.
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3: {
                Integer num = (Integer) obj;
                LogFragment logFragment = this.fragment;
                MultiUserFormBinding multiUserFormBinding = logFragment.formBinding;
                if (multiUserFormBinding != null) {
                    // 0 marks the name, 1 the username, 2 the password; null or any other number
                    // marks nothing.
                    if (num != null && num.intValue() == 0) {
                        logFragment.showRequiredError(multiUserFormBinding.etName);
                    } else if (num != null && num.intValue() == 1) {
                        logFragment.showRequiredError(multiUserFormBinding.etUsername);
                    } else if (num != null && num.intValue() == 2) {
                        logFragment.showRequiredError(multiUserFormBinding.etPassword);
                    }
                }
                return unit;
            }
            case 4:
                // onResult switches on action again: 4 drives the progress indicator, anything
                // else navigates.
                onResult((Boolean) obj);
                return unit;
            default:
                onResult((Boolean) obj);
                return unit;
        }
    }

    public final void onClick(View view) {
        int action = this.action;
        LogFragment fragment = this.fragment;
        switch (action) {
            case 0:
                ha.j_2.v(view, "it");
                fragment.startActivity(new Intent(fragment.getContext(), VPNConnectActivity.class));
                return;
            // Actions 1 and 2 differ only in the flag passed to LogFragment.attemptLogin.
            case 1:
                ha.j_2.v(view, "it");
                LogFragment.attemptLogin(fragment, true);
                return;
            default:
                ha.j_2.v(view, "it");
                LogFragment.attemptLogin(fragment, false);
                return;
        }
    }

    public final void onResult(Boolean bool) {
        int action = this.action;
        Fragment fragment = this.fragment;
        switch (action) {
            case 4:
                ha.j_2.u(bool, "isProgressbarShow");
                // Hiding needs no activity, but showing does, so a detached fragment shows
                // nothing.
                if (!bool.booleanValue()) {
                    Logger.hide();
                    return;
                }
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Logger.show(activity);
                    return;
                }
                return;
            default:
                ha.j_2.u(bool, "it");
                boolean booleanValue = bool.booleanValue();
                int initialMode = LogFragment.INITIAL_MODE;
                Intent intent = null;
                // true leads to MultiUserActivity, false to ImportActivity.
                if (booleanValue) {
                    intent = new Intent(fragment.getActivity(), MultiUserActivity.class);
                } else {
                    intent = new Intent(fragment.getActivity(), ImportActivity.class);
                }
                intent.setFlags(268468224);
                // Start and finish each fetch the activity again and are skipped when it is null.
                Context context = fragment.getActivity();
                if (context != null) {
                    context.startActivity(intent);
                }
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    // The current activity closes after starting the next, so it does not stay
                    // behind the new screen.
                    activity2.finish();
                    return;
                }
                return;
        }
    }
}
