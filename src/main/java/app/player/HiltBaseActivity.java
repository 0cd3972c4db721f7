package app.player;

import android.app.Activity;

import androidx.lifecycle.z0_2;

import app.database.ToastMaker;
import app.ui.SingletonComponent;

/**
 * Creates the component manager lazily and injects the dialog manager at most once.
 */
public abstract class HiltBaseActivity extends androidx.appcompat.app.o_2 implements ib.b_2 {
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        x(new androidx.appcompat.app.n_2(this, 23));
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            BasePlayerMarker marker = (BasePlayerMarker) e();
            BasePlayerActivity2 basePlayerActivity2 = (BasePlayerActivity2) this;
            ((SingletonComponent) marker).getClass();
            basePlayerActivity2.dialogManager = new ToastMaker(15);
        }
    }

    @Override
    public final Object e() {
        // Lazily creates the component manager once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return this.componentManager.e();
    }

    /**
     * Wraps the default view-model factory so it can supply view models from the component.
     */
    @Override
    public final z0_2 h() {
        return tc.u_2.x(this, super.h());
    }
}
