/*
 * One LiveData observer class serves three screens, and the type given at construction picks the
 * screen. Type 0 reacts to an account expiry value on the dashboard, type 1 refreshes the
 * recordings list, and any other value opens an emitted FileModel in the player. The host is cast
 * to the concrete activity for its branch, so type and host must be paired correctly or onChanged
 * fails with ClassCastException. In the expiry branch, a warning dialog is inflated and wired by
 * hand, and each required view is checked before use.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.listeners.ActionCallback;
import app.cast.FocusListener;
import app.ui.binding.ActivityRecordingBinding;
import app.ui.binding.DialogButtonsBinding;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.models.FileModel;

import java.util.ArrayList;

public final class ActivityDataObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 are explicit, and every other value goes to the
     * file-playing branch (DeferredAction passes 2).
     */
    public final int type;
    /**
     * Activity the observer acts on; its runtime class must match the branch chosen by type.
     */
    public final BaseBindingActivity host;

    public ActivityDataObserver(BaseBindingActivity baseBindingActivity, int type) {
        this.type = type;
        this.host = baseBindingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        BaseBindingActivity host = this.host;
        switch (type) {
            case 0: {
                Context context = (DashboardActivity) host;
                // The emitted value is unboxed for the comparison below, so it must be a non-null
                // Long.
                Long expiry = (Long) obj;
                int defaultId = DashboardActivity.DEFAULT_ID;
                ha.j_2.v(context, "this$0");
                ha.j_2.u(expiry, "it");
                // A negative value means the account has expired
                if (expiry < 0L) {
                    String title = context.getString(R.string.account_expire);
                    String message = context.getString(R.string.account_expire_message);
                    // Callback type 0 bound to this activity; it is handed to the positive
                    // button's click listener together with the dialog.
                    ActionCallback actionCallback = new ActionCallback(0, context);
                    View root = LayoutInflater.from(context).inflate(R.layout.delete_conformation_alert, null, false);
                    // missingId starts at includeButton because that check has no else branch: if
                    // it fails, control falls straight to the throw with this value. Each later
                    // else branch overwrites it with the ID that failed.
                    int missingId = R.id.includeButton;
                    View includeButton = m4.y_2.o(root, R.id.includeButton);
                    if (includeButton != null) {
                        DialogButtonsBinding buttons = DialogButtonsBinding.bind(includeButton);
                        ImageView titleImage = (ImageView) m4.y_2.o(root, R.id.iv_title_image);
                        if (titleImage != null) {
                            // The inflated root itself is the RelativeLayout used as the dialog's
                            // content.
                            RelativeLayout layout = (RelativeLayout) root;
                            View topImageBackground = (RelativeLayout) m4.y_2.o(root, R.id.topImageBackground);
                            if (topImageBackground != null) {
                                TextView descriptionView = (TextView) m4.y_2.o(root, R.id.tvDescription);
                                if (descriptionView != null) {
                                    TextView titleView = (TextView) m4.y_2.o(root, R.id.tvTitle);
                                    if (titleView != null) {
                                        ha.j_2.u(layout, "binding.root");
                                        Dialog dialog = ha.j_2.O(context, layout);
                                        // Touches outside the dialog do not cancel it.
                                        dialog.setCanceledOnTouchOutside(false);
                                        Object lock = androidx.core.content.ContextCompat.class;
                                        titleImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_warning));
                                        topImageBackground.getBackground().setTint(androidx.core.content.ContextCompat.getColor(context, R.color.colorWhite));
                                        // An empty or missing string leaves the layout's default
                                        // text in place instead of blanking it.
                                        if (message != null && message.length() != 0) {
                                            descriptionView.setText(message);
                                        }
                                        if (title != null && title.length() != 0) {
                                            titleView.setText(title);
                                        }
                                        // Only the positive button is configured; the negative
                                        // button is passed to k_2.U with true.
                                        com.google.android.material.internal.k_2.U((Button) buttons.buttonNegative, true);
                                        Button positiveButton = (Button) buttons.buttonPositive;
                                        positiveButton.setText(context.getString(R.string.ok));
                                        positiveButton.setOnFocusChangeListener(new FocusListener(positiveButton, context, false));
                                        // The listener receives both the callback and the dialog,
                                        // so a tap can reach both.
                                        positiveButton.setOnClickListener(new DialogButtonClickListener(actionCallback, dialog, 11));
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // Color 0 is fully transparent, so the default dialog
                                            // window background does not show behind the layout.
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                        }
                                        dialog.show();
                                        return;
                                    }
                                    missingId = R.id.tvTitle;
                                } else {
                                    missingId = R.id.tvDescription;
                                }
                            } else {
                                missingId = R.id.topImageBackground;
                            }
                        } else {
                            missingId = R.id.iv_title_image;
                        }
                    }
                    // Reached only when a required dialog view is absent; an expiry of zero or
                    // more never gets here and returns without showing anything.
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                }
                return;
            }
            case 1: {
                RecordingActivity recordingActivity = (RecordingActivity) host;
                ArrayList list = (ArrayList) obj;
                int defaultId = RecordingActivity.DEFAULT_ID;
                ha.j_2.v(recordingActivity, "this$0");
                // The new list is placed on the activity before updateList runs.
                recordingActivity.items = list;
                recordingActivity.updateList();
                // Once the list has been applied, the progress layout from the recordings binding
                // is passed to k_2.U with true.
                com.google.android.material.internal.k_2.U((LinearLayout) ((ActivityRecordingBinding) recordingActivity.getBinding()).includeProgress.layout, true);
                return;
            }
            default: {
                Context context = (SeriesDetailActivity) host;
                FileModel fileModel = (FileModel) obj;
                int defaultIndex = SeriesDetailActivity.DEFAULT_INDEX;
                ha.j_2.v(context, "this$0");
                // Null emissions are ignored, so a null value does not start playback.
                if (fileModel != null) {
                    // The model's type is forced to type_video before it travels in the intent
                    // under the key model.
                    fileModel.setType("type_video");
                    Intent intent = new Intent(context, FileExoIJKPlayerActivity.class);
                    intent.putExtra("model", fileModel);
                    context.startActivity(intent);
                }
                return;
            }
        }
    }
}
