/*
 * Receives the outcome of choosing a backup destination or a restore file and hands it to
 * BackUpActivity. It writes the chosen Uri and path into the activity's selectedUri and
 * selectedPath, shows the path in the binding's pathText, then calls startBackUpOrRestore. One
 * class serves the activity-result launchers, told apart by kind, and the in-app file browser
 * through onSelectedFilePaths. A cancelled result or an empty pick returns before touching the
 * activity.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.ui.binding.ActivityBackUpBinding;
import com.velbevel.devplayer.activities.BackUpActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BackUpFilePickerCallback implements androidx.activity.result.ActivityResultCallback,
        com.github.angads25.filepicker.controller.DialogSelectionListener {
    // 0: result of the create-document launcher, otherwise a picked file
    public final int kind;
    public final BackUpActivity activity;

    public BackUpFilePickerCallback(BackUpActivity backUpActivity, int i10) {
        this.kind = i10;
        this.activity = backUpActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        String str;
        Uri data;
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                int i10 = BackUpActivity.DEFAULT_ID;
                BackUpActivity backUpActivity0 = this.activity;
                Intrinsics.checkNotNullParameter(backUpActivity0, "this$0");
                // -1 is Activity.RESULT_OK; a cancelled create-document result changes nothing.
                if (activityResult.getResultCode() == -1) {
                    // For a created document selectedPath stays empty and the destination is
                    // carried only by selectedUri. The label shows the Uri's path part, or empty
                    // text when there is no data or path.
                    backUpActivity0.selectedPath = "";
                    Intent intent0 = activityResult.getData();
                    backUpActivity0.selectedUri = intent0 != null ? intent0.getData() : null;
                    ActivityBackUpBinding binding = (ActivityBackUpBinding) backUpActivity0.getBinding();
                    String selected = "";
                    if (intent0 != null) {
                        Uri uri = intent0.getData();
                        if (uri != null) {
                            String path = uri.getPath();
                            if (path != null) {
                                selected = path;
                            }
                        }
                    }
                    binding.pathText.setText(selected);
                    backUpActivity0.startBackUpOrRestore();
                }
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i11 = BackUpActivity.DEFAULT_ID;
                BackUpActivity backUpActivity = this.activity;
                Intrinsics.checkNotNullParameter(backUpActivity, "this$0");
                // On RESULT_OK the Uri's path becomes selectedPath, or an empty string when the
                // result has no data. The Uri itself is kept as selectedUri.
                if (activityResult2.getResultCode() == -1) {
                    Intent intent = activityResult2.getData();
                    if (intent == null || (data = intent.getData()) == null) {
                        str = null;
                    } else {
                        str = data.getPath();
                    }
                    backUpActivity.selectedPath = str != null ? str : "";
                    ((ActivityBackUpBinding) backUpActivity.getBinding()).pathText.setText(backUpActivity.selectedPath);
                    backUpActivity.selectedUri = intent != null ? intent.getData() : null;
                    backUpActivity.startBackUpOrRestore();
                    return;
                }
                return;
        }
    }

    /**
     * A file picked in the file browser (kind 2): its path becomes the selection, shown in the
     * label, and the restore starts. An empty pick changes nothing.
     */
    @Override
    public final void onSelectedFilePaths(String[] files) {
        // Only the first path is used; any further selections are ignored.
        if (files == null || files.length == 0 || files[0] == null) {
            return;
        }
        BackUpActivity backUpActivity = this.activity;
        backUpActivity.selectedPath = files[0];
        ((ActivityBackUpBinding) backUpActivity.getBinding()).pathText.setText(backUpActivity.selectedPath);
        // A file Uri is built from the path, so selectedUri is also set on this path, as it is on
        // the launcher paths.
        backUpActivity.selectedUri = Uri.fromFile(new java.io.File(files[0]));
        backUpActivity.startBackUpOrRestore();
    }
}
