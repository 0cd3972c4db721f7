package app.ui;

import android.app.Application;

import com.velbevel.devplayer.activities.AppActivity;

/**
 * Base application that exposes the Hilt component through componentManager.
 */
public abstract class HiltBaseApplication
    extends Application
    implements ib.b_2 {
    public boolean injected;
    public final dagger.hilt.android.internal.managers.g_2 componentManager;

    @Override
    public final Object e() {
        return componentManager.e();
    }

    @Override
    public void onCreate() {
        // The injected flag makes the injection step run at most once, even if onCreate is invoked
        // again.
        if (!injected) {
            injected = true;
            // only casts; nothing is stored on the application
            ApplicationComponent impl = (ApplicationComponent) e();
            AppActivity app = (AppActivity) this;
        }
        // super.onCreate runs after the component has been obtained.
        super.onCreate();
    }

    public HiltBaseApplication()
    {
        injected = false;
        // The component manager is created eagerly, so e() works before onCreate.
        componentManager 
                = new dagger.hilt.android.internal.managers.g_2(new MultiHandler(2, this));
    }
}
