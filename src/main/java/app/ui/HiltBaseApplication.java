/*
 * Holds a Hilt ApplicationComponentManager and exposes its component through generatedComponent.
 * onCreate runs a one-time injection step, guarded by injected, before the platform's onCreate.
 */
package app.ui;

import android.app.Application;

import com.velbevel.devplayer.activities.AppActivity;

public abstract class HiltBaseApplication
    extends Application
    implements dagger.hilt.internal.GeneratedComponentManager {
    public boolean injected;
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager built in the constructor, so it does not depend on onCreate
        // having run.
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The injected flag keeps this step to a single run even if onCreate is entered again.
        if (!injected) {
            injected = true;
            // only casts; nothing is stored on the application
            ApplicationComponent impl = (ApplicationComponent) generatedComponent();
            // The concrete application must be an AppActivity, or this cast throws
            // ClassCastException.
            AppActivity app = (AppActivity) this;
        }
        super.onCreate();
    }

    public HiltBaseApplication()
    {
        injected = false;
        // The component manager is created eagerly, so generatedComponent() works before onCreate.
        componentManager 
                = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new MultiHandler(2, this));
    }
}
