/*
 * Provides one shared Hilt-style injection base for many activities, with switchId choosing the
 * branch that each method takes for the concrete activity. The constructor stores switchId and
 * then registers a context-available listener built from n_2. The component manager is created
 * lazily once per instance by double-checked locking on the volatile componentManager field and
 * the lock object. generatedComponent and the view-model factory both go through that manager.
 * inject runs at most once, guarded by the injected flag. It casts the generated component and the
 * activity to the types of its branch and, for some activities, fills their fields from
 * SingletonComponent providers.
 */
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
import app.download2.DownloadHelper;
import dagger.hilt.internal.GeneratedComponentManager;
import injection.DetailActivityComponent;
import injection.MainActivityComponent;
import kotlin.jvm.functions.Function1;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.epg.ToastMaker;

/**
 * Subclasses pass their binding factory and a switchId that must match the concrete class. inject
 * casts this to the activity type of the chosen branch, so a mismatch throws ClassCastException.
 */
public abstract class BaseHiltActivity<B extends androidx.viewbinding.ViewBinding> extends BaseBindingActivity<B> implements
        GeneratedComponentManager {

    // Index of the concrete activity; selects the branch taken in every switch below
    public final int switchId;
    /**
     * Written at most once per instance, inside the lock, by getComponentManager or one of the
     * lazyComponentManager helpers. Being volatile, the stored manager is visible to threads that
     * read the field without taking the lock.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Monitor for the double-checked creation of componentManager; it is held only around the
     * second null check and the creation.
     */
    public final Object lock = new Object();

    /**
     * Set by the first inject call; later calls return at once, so the activity's fields are
     * assigned only once per instance.
     */
    public boolean injected = false;

    /**
     * switchId is assigned before registerOnContextAvailableListener runs because that method
     * switches on it. If the call came first, the final field would still read its default 0 and
     * branch 0 would be taken whatever id was passed.
     */
    public BaseHiltActivity(Function1 bindingFactory, int switchId) {
        super(bindingFactory);
        this.switchId = switchId;
        registerOnContextAvailableListener();
    }

    public final void registerOnContextAvailableListener() {
        // Each branch passes this activity and a different int to n_2. switchId values 0 through
        // 16 have their own branch, and any other value, negative or above 16, takes the default.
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

    /** Registers the listener that runs this activity's injection once it has its context. */
    public final void x(androidx.activity.contextaware.OnContextAvailableListener listener) {
        // Adds the listener through the activity's AndroidX ContextAware API, which calls it when
        // the activity's context becomes available.
        addOnContextAvailableListener(listener);
    }

    /**
     * Every branch returns the same shared field, so the result does not depend on switchId. Case
     * 0 does the locking inline and the other branches use identical helpers. Whichever branch
     * first finds the field null creates the one manager.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (switchId) {
            case 0: {
                // Lock-free first check, so once the manager exists later calls return without
                // synchronizing.
                if (componentManager == null) {
                    synchronized (lock) {
                        // Checked again under the lock because another thread may have created the
                        // manager between the first check and taking the lock. Without this second
                        // check both threads would build a manager and one would overwrite the
                        // other.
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
     * Same double-checked creation as case 0, on the same componentManager and lock, so a manager
     * made through any branch is reused by all of them.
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

    /**
     * Identical to lazyComponentManager1; used when switchId is 2.
     */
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

    /**
     * Identical pattern for switchId 3; returns the shared field once it is set.
     */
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

    /**
     * Used when switchId is 7; shares the field and lock with every other helper.
     */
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

    /**
     * Used when switchId is 11; the same double-checked creation.
     */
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

    /**
     * Used when switchId is 16, the last numbered case.
     */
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

    /**
     * Reached through the default branch, that is, for any switchId below 0 or above 16.
     */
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
     * Builds a new manager on each call and stores nothing. Only getComponentManager keeps the
     * result, so code that needs the shared manager must go through that method. Every branch
     * builds the same object from this cast to Activity.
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
    public final Object generatedComponent() {
        switch (switchId) {
            case 0: return getComponentManager().generatedComponent();
            case 1: return getComponentManager().generatedComponent();
            case 2: return getComponentManager().generatedComponent();
            case 3: return getComponentManager().generatedComponent();
            case 4: return getComponentManager().generatedComponent();
            case 5: return getComponentManager().generatedComponent();
            case 6: return getComponentManager().generatedComponent();
            case 7: return getComponentManager().generatedComponent();
            case 8: return getComponentManager().generatedComponent();
            case 9: return getComponentManager().generatedComponent();
            case 10: return getComponentManager().generatedComponent();
            case 11: return getComponentManager().generatedComponent();
            case 12: return getComponentManager().generatedComponent();
            case 13: return getComponentManager().generatedComponent();
            case 14: return getComponentManager().generatedComponent();
            case 15: return getComponentManager().generatedComponent();
            case 16: return getComponentManager().generatedComponent();
            default: return getComponentManager().generatedComponent();
        }
    }

    /**
     * Passes the superclass's default factory to Hilt's
     * DefaultViewModelFactories.getActivityFactory together with this activity. Every branch makes
     * the same call, so switchId has no effect on the result.
     */
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (switchId) {
            case 0: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Gives the activity matched by switchId the values its branch provides. It is a no-op after
     * the first call on an instance.
     */
    public final void inject() {
        if (injected) return;
        // The flag is set before any injecting, so a second call returns early even if it is made
        // while the first is still running on the same thread.
        injected = true;

        switch (switchId) {
            case 0: {
                // Branches that assign nothing still cast the component and this activity, so a
                // switchId that does not match the subclass fails here with ClassCastException.
                // component.getClass() throws NullPointerException if generatedComponent returned
                // null.
                AccountInfoComponent component = (AccountInfoComponent) generatedComponent();
                AccountInfoActivity activity = (AccountInfoActivity) this;
                component.getClass();
                break;
            }
            case 1: {
                AddedExternalPlayerComponent component = (AddedExternalPlayerComponent) generatedComponent();
                AddedExternalPlayerActivity activity = (AddedExternalPlayerActivity) this;
                component.getClass();
                break;
            }
            case 2: {
                BackUpComponent component = (BackUpComponent) generatedComponent();
                BackUpActivity activity = (BackUpActivity) this;
                component.getClass();
                break;
            }
            case 3: {
                // The component is viewed as SingletonComponent to get popUpHelper for the
                // CatchUpActivity field.
                CatchUpComponent component = (CatchUpComponent) generatedComponent();
                ((CatchUpActivity) this).popUpHelper = ((SingletonComponent) component).popUpHelper();
                break;
            }
            case 4: {
                ClearDataComponent component = (ClearDataComponent) generatedComponent();
                ClearActivity activity = (ClearActivity) this;
                component.getClass();
                break;
            }
            case 5: {
                // Fills two DashboardActivity fields: recentWatchDb from the singletonCImpl
                // dataSourceProvider, and loadingDialog from dialogManager().
                DashboardComponent component = (DashboardComponent) generatedComponent();
                DashboardActivity activity = (DashboardActivity) this;
                SingletonComponent singletonComponent = (SingletonComponent) component;
                activity.recentWatchDb = (RecentWatchDatabase) singletonComponent.singletonCImpl.dataSourceProvider.get();
                activity.loadingDialog = singletonComponent.dialogManager();
                break;
            }
            case 6: {
                EditProfileComponent component = (EditProfileComponent) generatedComponent();
                EditProfileActivity activity = (EditProfileActivity) this;
                component.getClass();
                break;
            }
            case 7: {
                ImportComponent component = (ImportComponent) generatedComponent();
                ImportActivity activity = (ImportActivity) this;
                component.getClass();
                break;
            }
            case 8: {
                ImportEpgComponent component = (ImportEpgComponent) generatedComponent();
                ImportEPGActivity activity = (ImportEPGActivity) this;
                component.getClass();
                break;
            }
            case 9: {
                ImportM3uComponent component = (ImportM3uComponent) generatedComponent();
                ImportM3uActivity activity = (ImportM3uActivity) this;
                component.getClass();
                break;
            }
            case 10: {
                MultiUserComponent component = (MultiUserComponent) generatedComponent();
                MultiUserActivity activity = (MultiUserActivity) this;
                component.getClass();
                break;
            }
            case 11: {
                // Provides ParentalControlActivity's database through the singletonCImpl
                // parentalControlsDatabaseProvider.
                ParentalControlComponent component = (ParentalControlComponent) generatedComponent();
                ((ParentalControlActivity) this).parentalControlDataBase = (ParentalControlsDatabase) ((SingletonComponent) component).singletonCImpl.parentalControlsDatabaseProvider.get();
                break;
            }
            case 12: {
                // Provides PlayerSelectionActivity's database through the singletonCImpl
                // externalPlayerDatabaseProvider.
                PlayerSelectionComponent component = (PlayerSelectionComponent) generatedComponent();
                ((PlayerSelectionActivity) this).externalPlayerDataBase = (ExternalPlayerDatabase) ((SingletonComponent) component).singletonCImpl.externalPlayerDatabaseProvider.get();
                break;
            }
            case 13: {
                RecordingComponent component = (RecordingComponent) generatedComponent();
                RecordingActivity activity = (RecordingActivity) this;
                component.getClass();
                break;
            }
            case 14: {
                SeriesDetailComponent component = (SeriesDetailComponent) generatedComponent();
                SeriesDetailActivity activity = (SeriesDetailActivity) this;
                SingletonComponent singletonComponent = (SingletonComponent) component;
                activity.dialogManager = singletonComponent.dialogManager();
                // A new DownloadHelper is built from two provider values cast to DownloadsDataBase
                // and ToastMaker. Because inject runs once per instance, each SeriesDetailActivity
                // gets its own helper.
                activity.cacheHelper = new DownloadHelper((DownloadsDataBase) singletonComponent.singletonCImpl.converterProvider.get(), (ToastMaker) singletonComponent.singletonCImpl.interceptorProvider.get());
                activity.popUpHelper = singletonComponent.popUpHelper();
                break;
            }
            case 15: {
                // This branch expects the component to be an AppMarker and the activity a
                // ShowExternalPlayerListActivity.
                AppMarker component = (AppMarker) generatedComponent();
                ShowExternalPlayerListActivity activity = (ShowExternalPlayerListActivity) this;
                component.getClass();
                break;
            }
            case 16: {
                // For switchId 16 the component must be a DetailActivityComponent and the activity
                // a DetailActivity.
                DetailActivityComponent component = (DetailActivityComponent) generatedComponent();
                DetailActivity activity = (DetailActivity) this;
                component.getClass();
                break;
            }
            default: {
                // Any switchId outside 0 to 16 lands here, so only a MainActivity may use such an
                // id.
                MainActivityComponent component = (MainActivityComponent) generatedComponent();
                MainActivity activity = (MainActivity) this;
                component.getClass();
                break;
            }
        }
    }
}
