/*
 * Handles taps on stream items of a BackdropPagerAdapter whose callbacks object must be a
 * StreamCategoryFragment2, and mode picks the action. In mode 0, openStreamDetail is called at
 * once unless the stream's category is blocked and a parental password is stored; in that case a
 * password check runs first. Any other mode opens the fragment's stream dialog through its
 * DialogManager.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import app.actions.ActionCallback;
import app.core.Checks;
import app.database.ParentalControlsDatabase;
import app.managers.DialogManager;
import app.streams.StreamCategoryFragment2;
import app.ui.DialogCallback;
import com.velbevel.devplayer.models.StreamDataModel;
import kotlin.jvm.internal.Intrinsics;

public final class StreamClickListener implements View.OnClickListener {
    /**
     * 0 opens the detail after any parental check; every other value shows the stream dialog.
     */
    public final int mode;

    public final BackdropPagerAdapter owner;

    public final StreamDataModel model;

    public StreamClickListener(BackdropPagerAdapter backdropPagerAdapter, StreamDataModel streamDataModel, int i2) {
        this.mode = i2;
        this.owner = backdropPagerAdapter;
        this.model = streamDataModel;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int i2 = this.mode;
        StreamDataModel model = this.model;
        BackdropPagerAdapter owner = this.owner;
        switch(i2) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // If callbacks is not a StreamCategoryFragment2, this cast throws
                // ClassCastException.
                StreamCategoryFragment2 streamCategoryFragment = (StreamCategoryFragment2)owner.callbacks;

                ParentalControlsDatabase parentalControlsDatabase = streamCategoryFragment.favoriteDataBase;
                if(parentalControlsDatabase == null) {
                    // The database field is filled after construction; reading it before then
                    // throws UninitializedPropertyAccessException instead of opening anything.
                    Intrinsics.throwUninitializedPropertyAccessException("parentalControlDataBase");
                    throw null;
                }

                // c3 starts at 1 and drops to 0 only for a non-empty stored password. A blocked
                // category with password "1234" therefore prompts, while one whose stored password
                // is "" opens directly.
                int c3 = 1;
                if(parentalControlsDatabase.isCategoryBlocked(model.getStreamType(), model.getCategoryId())) {
                    parentalControlsDatabase = streamCategoryFragment.favoriteDataBase;
                    if(parentalControlsDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("parentalControlDataBase");
                        throw null;
                    }

                    String password = parentalControlsDatabase.getPassword();
                    if(password.length() != 0) {
                        c3 = 0;
                    }

                    if(c3 == 0) {
                        Context context = streamCategoryFragment.getContext();

                        ParentalControlsDatabase parentalControlsDatabase2 = streamCategoryFragment.favoriteDataBase;
                        if(parentalControlsDatabase2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("parentalControlDataBase");
                            throw null;
                        }

                        // The DialogCallback of kind 2 carries the fragment and the model, so the
                        // stream can still be opened after the password is checked.
                        Checks.checkPassword(context, parentalControlsDatabase2, password, new DialogCallback(streamCategoryFragment, model, 2));

                        return;
                    }

                    streamCategoryFragment.openStreamDetail(model);
                    return;
                }

                // Categories that are not blocked skip the password entirely.
                streamCategoryFragment.openStreamDetail(model);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                StreamCategoryFragment2 streamCategoryFragment2 = (StreamCategoryFragment2)owner.callbacks;

                streamCategoryFragment2.getClass();
                DialogManager dialogManager = streamCategoryFragment2.dialogManager;
                if(dialogManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                    throw null;
                }

                // The dialog gets an ActionCallback of kind 1 bound to the fragment, and null as
                // its last argument.
                dialogManager.showStreamDialog(streamCategoryFragment2.requireContext(), model,new ActionCallback(1,streamCategoryFragment2), null);
        }
    }
}
