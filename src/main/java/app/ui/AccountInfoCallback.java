/*
 * Adapts a one-argument Kotlin callback for AccountInfoActivity: invoke casts its argument to
 * Boolean and passes it to onValueChanged, which picks the action by kind, either toggling the
 * progress display or refreshing the account info.
 */
package app.ui;

import app.media.Logger;

import com.velbevel.devplayer.activities.AccountInfoActivity;

public final class AccountInfoCallback extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in onValueChanged: 0 toggles the progress display, and any other value
     * calls updateAccountInfo and ignores the Boolean.
     */
    public final int kind;
    public final AccountInfoActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // Both switch branches do the same thing, so every kind returns Unit; a non-Boolean
        // argument throws ClassCastException at the cast.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                onValueChanged((Boolean) obj);
                break;
            default:
                onValueChanged((Boolean) obj);
                break;
        }
        return unit;
    }

    public AccountInfoCallback(AccountInfoActivity accountInfoactivity, int i) {
        // Declares an arity of one for the Kotlin Lambda base, matching the single argument invoke
        // takes.
        super(1);
        kind = i;
        activity = accountInfoactivity;
    }

    public final void onValueChanged(Boolean bool) {
        int i = kind;
        AccountInfoActivity accountInfoActivity = activity;
        switch (i) {
            // A null Boolean throws NullPointerException when it is unboxed here, before either
            // call is made.
            case 0:
                // shows or hides the progress dialog
                if (bool.booleanValue())
                    Logger.show(accountInfoActivity);
                else
                    Logger.hide();

                break;
            default:
                accountInfoActivity.updateAccountInfo();
        }
    }

}
