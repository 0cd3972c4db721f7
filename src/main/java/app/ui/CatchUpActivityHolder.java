/*
 * Keeps one final reference to a CatchUpActivity, set when the holder is created.
 */
package app.ui;

import com.velbevel.devplayer.activities.CatchUpActivity;

public final class CatchUpActivityHolder {
    public final CatchUpActivity activity;

    public CatchUpActivityHolder(CatchUpActivity activity) {
        this.activity = activity;
    }
}
