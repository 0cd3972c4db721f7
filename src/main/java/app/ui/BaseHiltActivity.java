package app.ui;

import android.app.Activity;

import com.velbevel.devplayer.activities.AccountInfoActivity;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.EditProfileActivity;
import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportEPGActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;
import com.velbevel.ndplayer.activities.DetailActivity;
import com.velbevel.ndplayer.activities.MainActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.database.DownloadsDataBase;
import app.database.ExternalPlayerDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import download.DownloadHelper;
import ib.b_2;
import injection.DetailActivityComponent;
import injection.MainActivityComponent;
import jc.l_2;
import tc.u_2;
import app.epg.ToastMaker;

/**
 * One base class for many Hilt-injected activities. Every per-activity branch is chosen by
 * switchId, so each subclass must pass the index that matches its own type. A wrong index makes
 * the casts in inject() throw ClassCastException.
 */
public abstract class BaseHiltActivity extends BaseBindingActivity implements
        b_2 {

    // Index of the concrete activity; selects the branch taken in every switch below
    public final int switchId;
    /**
     * volatile is needed for the double-checked locking in getComponentManager(). Without it,
     * another thread could see a non-null reference to a manager that is only partly built.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * A dedicated monitor guards the one-time creation of componentManager, so outside code
     * locking on the activity cannot block it.
     */
    public final Object lock = new Object();

    /**
     * Guards inject() so fields are assigned at most once, even when it is called again.
     */
    public boolean injected = false;

    public BaseHiltActivity(l_2 bindingFactory, int switchId) {
        super(bindingFactory);
        this.switchId = switchId;
        // Registered from the constructor so the listener is in place before the context becomes
        // available. This is the point where injection is expected to run.
        registerOnContextAvailableListener();
    }

    /**
     * The second argument to n_2 differs per activity index. It is the only per-activity
     * difference in this method, so changing the mapping changes which listener behaviour each
     * activity gets.
     */
    public final void registerOnContextAvailableListener() {
        switch (switchId) {
            case 0: x(new androidx.appcompat.app.n_2(this, 1)); break;
            case 1: x(new androidx.appcompat.app.n_2(this, 2)); break;
            case 2: x(new androidx.appcompat.app.n_2(this, 3)); break;
            case 3: x(new androidx.appcompat.app.n_2(this, 5)); break;
            case 4: x(new androidx.appcompat.app.n_2(this, 6)); break;
            case 5: x(new androidx.appcompat.app.n_2(this, 7)); break;
            case 6: x(new androidx.appcompat.app.n_2(this, 8)); break;
            case 7: x(new androidx.appcompat.app.n_2(this, 10)); break;
            case 8: x(new androidx.appcompat.app.n_2(this, 11)); break;
            case 9: x(new androidx.appcompat.app.n_2(this, 12)); break;
            case 10: x(new androidx.appcompat.app.n_2(this, 15)); break;
            case 11: x(new androidx.appcompat.app.n_2(this, 16)); break;
            case 12: x(new androidx.appcompat.app.n_2(this, 17)); break;
            case 13: x(new androidx.appcompat.app.n_2(this, 18)); break;
            case 14: x(new androidx.appcompat.app.n_2(this, 19)); break;
            case 15: x(new androidx.appcompat.app.n_2(this, 20)); break;
            case 16: x(new androidx.appcompat.app.n_2(this, 26)); break;
            default: x(new androidx.appcompat.app.n_2(this, 27)); break;
        }
    }

    /**
     * Returns the single component manager for this activity, creating it on first use. Every
     * index resolves to the same lazy, lock-guarded creation, so at most one manager is ever
     * created per instance.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (switchId) {
            case 0: {
                // The first null check avoids taking the lock once the manager exists. The second
                // check, inside the lock, stops two threads that both saw null from each creating
                // a manager.
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            }
            case 1: {
                return lazyComponentManager1();
            }
            case 2: {
                return lazyComponentManager2();
            }
            case 3: {
                return lazyComponentManager3();
            }
            case 4: {
                return lazyComponentManager4();
            }
            case 5: {
                return lazyComponentManager5();
            }
            case 6: {
                return lazyComponentManager6();
            }
            case 7: {
                return lazyComponentManager7();
            }
            case 8: {
                return lazyComponentManager8();
            }
            case 9: {
                return lazyComponentManager9();
            }
            case 10: {
                return lazyComponentManager10();
            }
            case 11: {
                return lazyComponentManager11();
            }
            case 12: {
                return lazyComponentManager12();
            }
            case 13: {
                return lazyComponentManager13();
            }
            case 14: {
                return lazyComponentManager14();
            }
            case 15: {
                return lazyComponentManager15();
            }
            case 16: {
                return lazyComponentManager16();
            }
            default: {
                return lazyComponentManager17();
            }
        }
    }

    /**
     * Identical to the other lazyComponentManagerN helpers: they all share the componentManager
     * field and the lock, whichever index calls them.
     */
    private ActivityComponentManager lazyComponentManager1() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager2() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager3() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager4() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager5() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager6() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager7() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager8() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager9() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager10() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager11() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager12() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager13() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager14() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager15() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager16() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private ActivityComponentManager lazyComponentManager17() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Every branch builds the manager around this same activity instance. Callers reach this only
     * through the lazy getters, so it runs once per activity.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (switchId) {
            case 0: return new ActivityComponentManager((Activity) this);
            case 1: return new ActivityComponentManager((Activity) this);
            case 2: return new ActivityComponentManager((Activity) this);
            case 3: return new ActivityComponentManager((Activity) this);
            case 4: return new ActivityComponentManager((Activity) this);
            case 5: return new ActivityComponentManager((Activity) this);
            case 6: return new ActivityComponentManager((Activity) this);
            case 7: return new ActivityComponentManager((Activity) this);
            case 8: return new ActivityComponentManager((Activity) this);
            case 9: return new ActivityComponentManager((Activity) this);
            case 10: return new ActivityComponentManager((Activity) this);
            case 11: return new ActivityComponentManager((Activity) this);
            case 12: return new ActivityComponentManager((Activity) this);
            case 13: return new ActivityComponentManager((Activity) this);
            case 14: return new ActivityComponentManager((Activity) this);
            case 15: return new ActivityComponentManager((Activity) this);
            case 16: return new ActivityComponentManager((Activity) this);
            default: return new ActivityComponentManager((Activity) this);
        }
    }

    @Override
    public final Object e() {
        switch (switchId) {
            case 0: return getComponentManager().e();
            case 1: return getComponentManager().e();
            case 2: return getComponentManager().e();
            case 3: return getComponentManager().e();
            case 4: return getComponentManager().e();
            case 5: return getComponentManager().e();
            case 6: return getComponentManager().e();
            case 7: return getComponentManager().e();
            case 8: return getComponentManager().e();
            case 9: return getComponentManager().e();
            case 10: return getComponentManager().e();
            case 11: return getComponentManager().e();
            case 12: return getComponentManager().e();
            case 13: return getComponentManager().e();
            case 14: return getComponentManager().e();
            case 15: return getComponentManager().e();
            case 16: return getComponentManager().e();
            default: return getComponentManager().e();
        }
    }

    @Override
    public final androidx.lifecycle.z0_2 h() {
        switch (switchId) {
            case 0: return u_2.x(this, super.h());
            case 1: return u_2.x(this, super.h());
            case 2: return u_2.x(this, super.h());
            case 3: return u_2.x(this, super.h());
            case 4: return u_2.x(this, super.h());
            case 5: return u_2.x(this, super.h());
            case 6: return u_2.x(this, super.h());
            case 7: return u_2.x(this, super.h());
            case 8: return u_2.x(this, super.h());
            case 9: return u_2.x(this, super.h());
            case 10: return u_2.x(this, super.h());
            case 11: return u_2.x(this, super.h());
            case 12: return u_2.x(this, super.h());
            case 13: return u_2.x(this, super.h());
            case 14: return u_2.x(this, super.h());
            case 15: return u_2.x(this, super.h());
            case 16: return u_2.x(this, super.h());
            default: return u_2.x(this, super.h());
        }
    }

    /**
     * The flag is set before any field is assigned. A second call returns at once, even if the
     * first call threw part-way through the assignments.
     */
    public final void inject() {
        if (injected) return;
        injected = true;

        switch (switchId) {
            case 0: {
                // For these activities the component is only cast and null-checked through
                // getClass(). No fields are injected, but an empty or wrong component still fails
                // here.
                AccountInfoComponent component = (AccountInfoComponent) e();
                AccountInfoActivity activity = (AccountInfoActivity) this;
                component.getClass();
                break;
            }
            case 1: {
                AddedExternalPlayerComponent component = (AddedExternalPlayerComponent) e();
                AddedExternalPlayerActivity activity = (AddedExternalPlayerActivity) this;
                component.getClass();
                break;
            }
            case 2: {
                BackUpComponent component = (BackUpComponent) e();
                BackUpActivity activity = (BackUpActivity) this;
                component.getClass();
                break;
            }
            case 3: {
                CatchUpComponent component = (CatchUpComponent) e();
                ((CatchUpActivity) this).popUpHelper = ((SingletonComponent) component).popUpHelper();
                break;
            }
            case 4: {
                ClearDataComponent component = (ClearDataComponent) e();
                ClearActivity activity = (ClearActivity) this;
                component.getClass();
                break;
            }
            case 5: {
                DashboardComponent component = (DashboardComponent) e();
                DashboardActivity activity = (DashboardActivity) this;
                SingletonComponent singletonComponent = (SingletonComponent) component;
                // Both the database and the loading dialog are read from the singleton graph, so
                // each is the instance that graph provides and not one created here.
                activity.recentWatchDb = (RecentWatchDatabase) singletonComponent.singletonCImpl.dataSourceProvider.get();
                activity.loadingDialog = singletonComponent.dialogManager();
                break;
            }
            case 6: {
                EditProfileComponent component = (EditProfileComponent) e();
                EditProfileActivity activity = (EditProfileActivity) this;
                component.getClass();
                break;
            }
            case 7: {
                ImportComponent component = (ImportComponent) e();
                ImportActivity activity = (ImportActivity) this;
                component.getClass();
                break;
            }
            case 8: {
                ImportEpgComponent component = (ImportEpgComponent) e();
                ImportEPGActivity activity = (ImportEPGActivity) this;
                component.getClass();
                break;
            }
            case 9: {
                ImportM3uComponent component = (ImportM3uComponent) e();
                ImportM3uActivity activity = (ImportM3uActivity) this;
                component.getClass();
                break;
            }
            case 10: {
                MultiUserComponent component = (MultiUserComponent) e();
                MultiUserActivity activity = (MultiUserActivity) this;
                component.getClass();
                break;
            }
            case 11: {
                ParentalControlComponent component = (ParentalControlComponent) e();
                ((ParentalControlActivity) this).parentalControlDataBase = (ParentalControlsDatabase) ((SingletonComponent) component).singletonCImpl.parentalControlsDatabaseProvider.get();
                break;
            }
            case 12: {
                PlayerSelectionComponent component = (PlayerSelectionComponent) e();
                ((PlayerSelectionActivity) this).externalPlayerDataBase = (ExternalPlayerDatabase) ((SingletonComponent) component).singletonCImpl.externalPlayerDatabaseProvider.get();
                break;
            }
            case 13: {
                RecordingComponent component = (RecordingComponent) e();
                RecordingActivity activity = (RecordingActivity) this;
                component.getClass();
                break;
            }
            case 14: {
                SeriesDetailComponent component = (SeriesDetailComponent) e();
                SeriesDetailActivity activity = (SeriesDetailActivity) this;
                SingletonComponent singletonComponent = (SingletonComponent) component;
                activity.dialogManager = singletonComponent.dialogManager();
                // A new DownloadHelper is built on each injection from the singleton-provided
                // database and toast maker. The helper itself is per activity, while its
                // dependencies are shared.
                activity.cacheHelper = new DownloadHelper((DownloadsDataBase) singletonComponent.singletonCImpl.converterProvider.get(), (ToastMaker) singletonComponent.singletonCImpl.interceptorProvider.get());
                activity.popUpHelper = singletonComponent.popUpHelper();
                break;
            }
            case 15: {
                AppMarker component = (AppMarker) e();
                ShowExternalPlayerListActivity activity = (ShowExternalPlayerListActivity) this;
                component.getClass();
                break;
            }
            case 16: {
                DetailActivityComponent component = (DetailActivityComponent) e();
                DetailActivity activity = (DetailActivity) this;
                component.getClass();
                break;
            }
            // The default branch covers every switchId above 16, including any negative value, and
            // casts to MainActivity. An unlisted index therefore fails unless the activity really
            // is MainActivity.
            default: {
                MainActivityComponent component = (MainActivityComponent) e();
                MainActivity activity = (MainActivity) this;
                component.getClass();
                break;
            }
        }
    }
}
