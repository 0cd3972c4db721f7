/*
 * Turns a UI action into a system back press for the stored activity.
 */
package helpers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The update screen's way back: the back arrow and the negative button leave the screen as the
 * system back does.
 */
public final class UpdateHandler {
    public final AppCompatActivity activity;

    public UpdateHandler(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void handle() {
        // Going through the dispatcher runs any registered back callbacks first; with none
        // registered, the activity finishes as on a normal back.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
