/*
 * AppCompat activity base wired into Hilt: generatedComponent() builds the
 * ActivityComponentManager on first use and returns its component, inject() uses that component
 * once to give the activity a ToastMaker, and the view model factory is routed through Hilt.
 */
package app.player;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.database.ToastMaker;
import app.ui.SingletonComponent;

public abstract class HiltBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that readers skipping the lock in generatedComponent() see the manager only once
     * it is fully built.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new androidx.appcompat.app.n_2(this, 23));
    }

    /**
     * The injected flag keeps repeated calls from replacing dialogManager; the cast means only
     * BasePlayerActivity2 subclasses may call this.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            BasePlayerMarker marker = (BasePlayerMarker) generatedComponent();
            BasePlayerActivity2 basePlayerActivity2 = (BasePlayerActivity2) this;
            ((SingletonComponent) marker).getClass();
            basePlayerActivity2.dialogManager = new ToastMaker(15);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager once, guarded by double-checked locking
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
