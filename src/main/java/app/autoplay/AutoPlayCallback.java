/*
 * Turns the auto-play view model's two LiveData streams into dialog actions. With mode 0, a finish
 * event makes the host activity retry playback and then dismisses the dialog. With any other mode,
 * a Float progress value is pushed onto the fab button. setupListeners creates one instance per
 * mode and wraps each one for observation.
 */
package app.autoplay;

import android.app.Dialog;

import app.ui.binding.AutoPlayDialogLayoutBinding;

import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import kotlin.jvm.functions.Function1;

/**
 * Observer body for the auto-play dialog: mode 0 handles the finish event,
 * any other mode shows the reported progress on the fab button.
 */
public final class AutoPlayCallback extends kotlin.jvm.internal.Lambda implements Function1 {

    public final int mode;
    public final AutoPlayDialogFragment host;

    public AutoPlayCallback(AutoPlayDialogFragment host, int mode) {
        // Arity 1 matches Function1, because the observer hands over one value per emission.
        super(1);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object argument) {
        final kotlin.Unit u = kotlin.Unit.INSTANCE;
        switch (mode) {
            case 0 -> {
                // The Boolean's value is not read, so true and false take the same path.
                Boolean bool = (Boolean) argument;
                ExternalPlayerClickListener listeners =
                        host.host;
                // host.host is null until onViewCreated sets it, and in that case an event only
                // dismisses the dialog.
                if (listeners != null) {
                    StreamExoIJKPlayerActivity streamExoIJKPlayerActivity = (StreamExoIJKPlayerActivity) listeners;
                    streamExoIJKPlayerActivity.retryPlayback();
                }
                // getDialog is null when the fragment holds no dialog, and then nothing is
                // dismissed.
                Dialog dialog = host.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return u;
            }
            default -> {
                // The Float is unboxed for FabButton.setProgress, continuing from the 0 that
                // setupToolbar set.
                Float f = (Float) argument;
                androidx.viewbinding.ViewBinding activityBinding = host.binding;
                ha.j_2.s(activityBinding);
                ha.j_2.u(f, "it");
                ((AutoPlayDialogLayoutBinding) activityBinding).fabButton.setProgress(f.floatValue());
                return u;
            }
        }
    }
}
