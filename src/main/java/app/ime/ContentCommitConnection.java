/*
 * Routes content that an input method commits through a MultiCallback first, and passes it to the
 * wrapped connection only when the callback declines it. On API 25 and above the platform content
 * info is wrapped in its compat form, and otherwise the callback receives null.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final MultiCallback callback;

    public ContentCommitConnection(InputConnection inputConnection, MultiCallback callback) {
        // Passing false makes this wrapper immutable, so its target connection cannot be swapped
        // later through setTarget.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat compat = inputContentInfo == null ? null : Build.VERSION.SDK_INT >= 25 ? InputContentInfoCompat.wrap(inputContentInfo) : null;
        if (this.callback.commitContentCompat(compat, i, bundle)) {
            return true;
        }
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
