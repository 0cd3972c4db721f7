/*
 * Base for three player activities. The mode given to the constructor picks which
 * context-available listener variant is registered and which concrete activity inject() expects.
 * inject() runs its body at most once per instance, guarded by initialized, and every branch gives
 * the activity a new ToastMaker(15) as its dialogManager.
 */
package app.player;

import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;

import app.database.ToastMaker;
import app.ui.SingletonComponent;

public abstract class BasePlayerActivity extends BasePlayerActivity2 {
    public final int mode;
    public boolean initialized = false;

    /**
     * Mode 1 registers variant 24 and mode 2 variant 25; mode 0 and every other value fall through
     * to variant 22.
     */
    public BasePlayerActivity(int i) {
        this.mode = i;
        if (i == 1) {
            addOnContextAvailableListener(new androidx.appcompat.app.n_2(this, 24));
        } else if (i != 2) {
            addOnContextAvailableListener(new androidx.appcompat.app.n_2(this, 22));
        } else {
            addOnContextAvailableListener(new androidx.appcompat.app.n_2(this, 25));
        }
    }

    @Override
    public final void inject() {
        // The mode must match the concrete subclass: 0 expects FileExoIJKPlayerActivity, 1
        // StreamExoIJKPlayerActivity and any other value StreamLiveExoIJKPlayerActivity, or the
        // cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                if (!this.initialized) {
                    this.initialized = true;
                    // The component is cast to a mode-specific marker and then to
                    // SingletonComponent; the getClass() call exists only so that the second cast
                    // is checked.
                    PlayerMarker marker = (PlayerMarker) generatedComponent();
                    BasePlayerActivity2 activity = (FileExoIJKPlayerActivity) this;
                    ((SingletonComponent) marker).getClass();
                    activity.dialogManager = new ToastMaker(15);
                }
                return;
            case 1:
                if (!this.initialized) {
                    this.initialized = true;
                    StreamPlayerMarker marker = (StreamPlayerMarker) generatedComponent();
                    BasePlayerActivity2 activity = (StreamExoIJKPlayerActivity) this;
                    ((SingletonComponent) marker).getClass();
                    activity.dialogManager = new ToastMaker(15);
                }
                return;
            default:
                if (!this.initialized) {
                    this.initialized = true;
                    LivePlayerMarker marker = (LivePlayerMarker) generatedComponent();
                    BasePlayerActivity2 activity = (StreamLiveExoIJKPlayerActivity) this;
                    ((SingletonComponent) marker).getClass();
                    activity.dialogManager = new ToastMaker(15);
                }
                return;
        }
    }
}
