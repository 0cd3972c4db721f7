/*
 * Confirms the removal of an external player pack from AddedExternalPlayerActivity. execute starts
 * the removal in the view model through AppState.launch. Without waiting for that work, it removes
 * the entry at position from the screen's adapter with an animated diff. cancel does nothing.
 */
package app.ui;

import app.adapters.MultiViewAdapter;
import app.player.bridge.RemoveExternalPlayer;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import kotlin.jvm.internal.Intrinsics;
import dialogs.Callback2;
import coroutines.AppState;
import ui.diff.ListDiffCallback;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

public final class PackRemovalTask
        implements Callback2 {

    public final AddedExternalPlayerActivity activity;
    public final String packName;
    public final int position;

    public PackRemovalTask(AddedExternalPlayerActivity activity, String packName, int position) {
        this.activity = activity;
        this.packName = packName;
        this.position = position;
    }

    @Override
    public final void execute() {
        int i = AddedExternalPlayerActivity.startMode;
        AddedExternalPlayerActivity activity = this.activity;
        ExternalPlayerViewModel externalPlayerViewModel = (ExternalPlayerViewModel) activity.viewModelLazy.getValue();
        String str = packName;
        // A null packName throws NullPointerException before any removal starts.
        Intrinsics.checkNotNullParameter(str, "packName");

        AppState.launch(com.bumptech.glide.c_2.s0(externalPlayerViewModel), new RemoveExternalPlayer(externalPlayerViewModel, str, null));

        // Without an adapter only the background removal runs, and the list on screen is left as
        // it is.
        MultiViewAdapter multiViewAdapter = activity.adapter;
        if (multiViewAdapter != null) {
            int i2 = position;
            ArrayList multipleItems = multiViewAdapter.items;
            try {
                // The removal happens on a copy so the diff can compare old and new contents;
                // multipleItems is overwritten only after the updates are dispatched.
                ArrayList list = new ArrayList();
                list.addAll(multipleItems);
                list.remove(i2);
                DiffUtil.calculateDiff(new ListDiffCallback(list, multipleItems, 0)).dispatchUpdatesTo(multiViewAdapter);
                multipleItems.clear();
                multipleItems.addAll(list);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    @Override
    public final void cancel() {}

}
