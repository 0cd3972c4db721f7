/*
 * Handles clicks on the account info screen by an action code fixed at construction. Codes 0 and 1
 * both hand navigation to the activity's backHandler, and any other code starts a user refresh.
 * The refresh runs RefreshUserCoroutine in the LogViewModel's viewModelScope, so it is bound to
 * the view model's lifetime rather than to the view.
 */
package app.ui;

import android.view.View;

import coroutines.AppState;
import com.velbevel.devplayer.activities.AccountInfoActivity;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import app.coroutines.RefreshUserCoroutine;
import kotlin.jvm.internal.Intrinsics;

public final class AccountInfoClickListener implements View.OnClickListener {
    /**
     * 0 and 1 both mean back. Every other value triggers the refresh.
     */
    public final int action;
    public final AccountInfoActivity activity;

    public AccountInfoClickListener(AccountInfoActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccountInfoActivity activity = this.activity;
        switch (action) {
            case 0:
                int i2 = AccountInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.backHandler.handleBack();
                return;
            case 1:
                int i3 = AccountInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.backHandler.handleBack();
                return;
            default:
                int i4 = AccountInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LogViewModel viewModel = (LogViewModel) activity.logViewModel.getValue();
                // The same view model instance supplies the coroutine scope and is also the
                // coroutine's first argument.
                AppState.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), new RefreshUserCoroutine(viewModel, null, true));
                return;
        }
    }
}
