/*
 * Routes clicks on the backup screen to the BackUpActivity it was built with, choosing the action
 * from kind. Kinds 0 and 2 go back through the activity's back dispatcher. Kind 1 starts the
 * backup or restore, but only when k_2.Z returns true for the activity. Any other kind picks the
 * file. In backup mode the activity opens its create-document flow. For restore, API 30 and above
 * use the system chooser through the activity's openFileLauncher, and older versions show an
 * in-app file browser. That browser hands its pick to BackUpFilePickerCallback.
 */
package app.ui;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.material.internal.k_2;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import com.github.angads25.filepicker.model.DialogProperties;

public final class BackUpClickListener implements View.OnClickListener {
    // 0 and 2: back, 1: start, otherwise pick a file or create the backup document
    public final int kind;
    /**
     * The activity every action works on; it owns the back dispatcher, the launchers, isBackUpMode
     * and the selection fields.
     */
    public final BackUpActivity activity;

    public BackUpClickListener(BackUpActivity backUpActivity, int i10) {
        this.kind = i10;
        this.activity = backUpActivity;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.kind;
        BackUpActivity backUpActivity = this.activity;
        switch (i10) {
            case 0:
                int i11 = BackUpActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(backUpActivity, "this$0");
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back behaviour.
                backUpActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i12 = BackUpActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(backUpActivity, "this$0");
                // When k_2.Z returns false the click does nothing at all.
                if (k_2.Z(backUpActivity)) {
                    backUpActivity.startBackUpOrRestore();
                    return;
                }
                return;
            case 2:
                int i13 = BackUpActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(backUpActivity, "this$0");
                backUpActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                int i14 = BackUpActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(backUpActivity, "this$0");
                if ((Build.VERSION.SDK_INT >= 30 ? 1 : 0) != 0) {
                    // In backup mode both API branches do the same thing; the version split only
                    // changes how a restore file is chosen.
                    if (backUpActivity.isBackUpMode) {
                        backUpActivity.launchCreateDocument();
                        return;
                    }
                    try {
                        // GET_CONTENT with the OPENABLE category offers only files that can be
                        // opened as a stream, and the octet-stream type matches generic binary
                        // files.
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.setType("application/octet-stream");
                        if (Build.VERSION.SDK_INT >= 29) {
                            android.support.v4.media.session.a_2.m(intent);
                        }
                        intent.addCategory("android.intent.category.OPENABLE");
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, added to the existing flags so
                        // the chosen Uri can be read.
                        intent.setFlags(intent.getFlags() | 1);
                        backUpActivity.openFileLauncher.launch(intent);
                        return;
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        return;
                    }
                } else if (backUpActivity.isBackUpMode) {
                    backUpActivity.launchCreateDocument();
                    return;
                } else {
                    // Clears the previous path first, so closing the browser without a pick leaves
                    // selectedPath empty.
                    backUpActivity.selectedPath = "";
                    DialogProperties pickerProperties = new DialogProperties();
                    // Only files ending in .dev are listed in the browser.
                    pickerProperties.extensions = new String[]{".dev"};
                    FilePickerDialog b_2Var = new FilePickerDialog(backUpActivity, pickerProperties);
                    b_2Var.setTitle(backUpActivity.getString(R.string.select_file));
                    // Browsing starts at /mnt, and the same directory is given as the error and
                    // offset directory.
                    pickerProperties.root = new File("/mnt");
                    pickerProperties.error_dir = new File("/mnt");
                    pickerProperties.offset = new File("/mnt");
                    // Picks arrive in BackUpFilePickerCallback.onSelectedFilePaths, which stores
                    // the path and starts the restore.
                    b_2Var.setDialogSelectionListener(new BackUpFilePickerCallback(backUpActivity, 2));
                    // The attributes are edited in place; a dialog without a window keeps its
                    // default animation.
                    WindowManager.LayoutParams layoutParams = null;
                    Window window = b_2Var.getWindow();
                    if (window != null) {
                        layoutParams = window.getAttributes();
                    }
                    if (layoutParams != null) {
                        layoutParams.windowAnimations = R.style.DialogAnimationBottomToTop;
                    }
                    Window window2 = b_2Var.getWindow();
                    if (window2 != null) {
                        // -1 is MATCH_PARENT for width and height, so the browser fills the
                        // screen.
                        window2.setLayout(-1, -1);
                    }
                    b_2Var.show();
                    return;
                }
        }
    }
}
