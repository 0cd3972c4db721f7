/*
 * Attached in setupViews, with action 0 on the fab parent view and action 1 on the fab button.
 * Both branches run the same steps, so the action value does not change the outcome.
 */
package app.autoplay;

import android.app.Dialog;
import android.view.View;

import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

/**
 * Click handler for the auto-play dialog's buttons. Both actions cancel the
 * pending auto-play, notify the player activity and dismiss the dialog.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final int action;
    public final AutoPlayDialogFragment host;

    public DialogButtonListener(AutoPlayDialogFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0 -> {
                int i = AutoPlayDialogFragment.REQUEST_CODE;
                ha.j_2.v(host, "this$0");
                // Cancelled before the host call, so the pending task stops whichever button is
                // pressed. onDestroy cancels again later.
                host.getViewModel().cancelPendingTask();
                ExternalPlayerClickListener listener = host.host;
                // host.host is null if onViewCreated found no activity, and then only the cancel
                // and the dismiss happen.
                if (listener != null) {
                    // The listener is cast to the concrete player activity, so any other
                    // implementation throws ClassCastException.
                    StreamExoIJKPlayerActivity playerActivity = (StreamExoIJKPlayerActivity) listener;
                    playerActivity.retryPlayback();
                }
                Dialog dialog = host.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            default -> {
                int i = AutoPlayDialogFragment.REQUEST_CODE;
                ha.j_2.v(host, "this$0");
                host.getViewModel().cancelPendingTask();
                ExternalPlayerClickListener listener = host.host;
                if (listener != null) {
                    StreamExoIJKPlayerActivity playerActivity = (StreamExoIJKPlayerActivity) listener;
                    playerActivity.retryPlayback();
                }
                Dialog dialog = host.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        }
    }
}
