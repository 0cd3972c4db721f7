/*
 * Runs one of two deferred player actions, picked by the mode given at construction. Mode zero
 * starts channel playback for the zapping number on the view model's coroutine scope, then
 * schedules the info message to hide. Any other mode hides the controls and, when stream data
 * exists, shows a category dialog on the back stack and keeps it in the activity's categoryDialog
 * field.
 */
package app.player;

import android.app.Dialog;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.autoplay.StreamCatDialogFragment;

import app.player.bridge.PlayChannelByCategory;

import androidx.lifecycle.ViewModelKt;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;

import coroutines.AppState;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerDialogRunnable implements Runnable {
    public final int mode;
    public final StreamLiveExoIJKPlayerActivity activity;

    public PlayerDialogRunnable(StreamLiveExoIJKPlayerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        StreamLiveExoIJKPlayerActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayerViewModel viewModel = activity.getViewModel();
                String channelNumber = activity.getZappingChannelNumber().toString();
                Intrinsics.checkNotNullExpressionValue(channelNumber, "zappingChannelNumber.toString()");
                // viewModelScope ties the coroutine to the view model, so it is cancelled when the
                // view model is cleared, not when this runnable returns.
                AppState.launch(ViewModelKt.getViewModelScope(viewModel), new PlayChannelByCategory(viewModel, channelNumber, null));
                // The delay is 2000 milliseconds; the handler receives hideInfoMessageId later on
                // its own loop.
                activity.uiHandler.sendEmptyMessageDelayed(activity.hideInfoMessageId, 2000);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.hideControls();
                if (BasePlayerActivity2.streamData != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The back-stack entry lets the back key pop the dialog. A transaction that
                    // refuses back-stack entries throws below instead of showing the dialog.
                    if (transaction.isAddToBackStackAllowed()) {
                        transaction.addToBackStack(null);
                        StreamCatDialogFragment dialogFragment = new StreamCatDialogFragment();
                        activity.categoryDialog = dialogFragment;
                        dialogFragment.setCancelable(true);
                        // A newly built DialogFragment normally has no Dialog until shown, so the
                        // fragment-level setCancelable above is what usually applies.
                        Dialog dialog = dialogFragment.getDialog();
                        if (dialog != null) {
                            dialog.setCancelable(true);
                        }
                        DialogFragment categoryDialog = activity.categoryDialog;
                        if (categoryDialog != null) {
                            // show adds the fragment under the tag "dialog" and commits the
                            // transaction begun above.
                            categoryDialog.show(transaction, "dialog");
                        }
                    } else {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                }
                return;
        }
    }
}
