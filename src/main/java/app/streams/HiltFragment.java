/*
 * Hooks several fragments into Hilt dependency injection; the kind number given to the constructor
 * picks which concrete fragment a given instance is. On attach, the framework's base context is
 * wrapped once in a FragmentContextWrapper, then inject() fills the concrete subclass's fields
 * from the object returned by generatedComponent(). That object comes from a
 * FragmentComponentManager created lazily under double-checked locking on lock, so threads that
 * first ask at the same time share one manager. getContext(), onGetLayoutInflater() and
 * getDefaultViewModelProviderFactory() all return contexts or factories tied to this fragment. The
 * kind must match the concrete subclass, because inject() casts this to one class per kind.
 */
package app.streams;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.database.ParentalControlsDatabase;
import app.database.StreamDatabase;
import app.ui.ActivityComponentImpl;
import di.ActivityGraph;
import app.ui.AppComponent;
import app.folders.FoldersFragment;
import screens.OtherKindFragmentInjector;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Subclasses pass their binding inflater up to BaseBindingFragment along with a kind number. Kind
 * 0 must be a StreamCatFragment, 1 a StreamCategoryFragment2, 2 a StreamCategoryFragment, 3 a
 * ParentalCategoryFragment, 4 a SettingsMenuFragment, 5 a StreamCategoryFragment3 and 6 an
 * UpdateParentalPasswordFragment. Any other value must be a FoldersFragment. With the wrong
 * pairing, inject() throws ClassCastException on the first attach.
 */
public abstract class HiltFragment<T> extends BaseBindingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Starts null and is assigned only inside a synchronized block on lock. Because it is
     * volatile, the unlocked first read in each double check sees either null or a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Monitor for creating componentManager; it is made per instance, so separate fragments never
     * wait on each other.
     */
    public final Object lock;
    /**
     * Becomes true the first time inject() runs, so later calls from either onAttach overload do
     * nothing.
     */
    public boolean injected;
    /**
     * Wrapper around the framework context, built by initializeContext() and handed out by
     * getContext().
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Result of FragmentGetContextFix.isFragmentGetContextFixDisabled on the base context, taken when componentContext is first built;
     * getContext() uses it to return the wrapper even when the base context is null.
     */
    public boolean hasUnsupportedContext;

    // Selects which concrete fragment this base serves; only inject() differs between kinds.
    public final int kind;

    /**
     * bindingInflater is forwarded unchanged to BaseBindingFragment. lock is created here, before
     * any lifecycle callback can reach getComponentManager().
     */
    public HiltFragment(kotlin.jvm.functions.Function3 bindingInflater, int kind) {
        super(bindingInflater);
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked lazy creation. The second null test inside the lock stops two threads that
     * both saw null from each storing a different manager.
     */
    private final FragmentComponentManager componentManagerForKind1() {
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
     * Same lazy creation as componentManagerForKind1, used for kind 2.
     */
    private final FragmentComponentManager componentManagerForKind2() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager componentManagerForKind3() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager componentManagerForKind4() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager componentManagerForKind5() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final FragmentComponentManager componentManagerForKind6() {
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
     * Serves every kind outside 0 to 6; it writes the same shared field as the other helpers.
     */
    private final FragmentComponentManager componentManagerForOtherKinds() {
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
     * Deprecated Activity overload: calls super, checks that a repeated attach targets the same
     * activity as the existing wrapper, then wraps the context and injects.
     */
    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        switch (this.kind) {
            case 0: {
                // super runs first so the fragment is attached to its host before the wrapper is
                // built and injection looks up the component.
                super.onAttach(activity);
                // True when no wrapper exists yet, or when the wrapper's activity is this one. On
                // a first attach componentContext is null, so the result is true. On a later
                // attach to a new activity after a wrapper was built, findActivity returns the old
                // activity, so the result is false.
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Does nothing if a wrapper already exists, so every attach of this instance keeps
                // the first wrapper.
                this.initializeContext();
                // Runs only after the context is set up; the injected flag turns repeat calls into
                // no-ops.
                this.inject();
                break;
            }
            case 1: {
                super.onAttach(activity);
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeContext();
                this.inject();
                break;
            }
            case 2: {
                super.onAttach(activity);
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeContext();
                this.inject();
                break;
            }
            case 3: {
                super.onAttach(activity);
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeContext();
                this.inject();
                break;
            }
            case 4: {
                super.onAttach(activity);
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeContext();
                this.inject();
                break;
            }
            case 5: {
                super.onAttach(activity);
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeContext();
                this.inject();
                break;
            }
            case 6: {
                super.onAttach(activity);
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeContext();
                this.inject();
                break;
            }
            default: {
                super.onAttach(activity);
                sameActivity = (componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) ? true : false;
                ha.j_2.A(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                this.initializeContext();
                this.inject();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (this.kind) {
            case 0: {
                // The framework's Fragment.onAttach(Context) may itself call the Activity overload
                // above. In that case initializeContext() and inject() below find componentContext
                // set and injected true, and return at once.
                super.onAttach(context);
                this.initializeContext();
                this.inject();
                break;
            }
            case 1: {
                super.onAttach(context);
                this.initializeContext();
                this.inject();
                break;
            }
            case 2: {
                super.onAttach(context);
                this.initializeContext();
                this.inject();
                break;
            }
            case 3: {
                super.onAttach(context);
                this.initializeContext();
                this.inject();
                break;
            }
            case 4: {
                super.onAttach(context);
                this.initializeContext();
                this.inject();
                break;
            }
            case 5: {
                super.onAttach(context);
                this.initializeContext();
                this.inject();
                break;
            }
            case 6: {
                super.onAttach(context);
                this.initializeContext();
                this.inject();
                break;
            }
            default: {
                super.onAttach(context);
                this.initializeContext();
                this.inject();
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater;
        switch (this.kind) {
            case 0: {
                inflater = super.onGetLayoutInflater(bundle);
                // Clones the inflater with a wrapper that carries this fragment. Views inflated
                // through the result then see a context bound to this fragment rather than only
                // the plain base context.
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            }
            case 1: {
                inflater = super.onGetLayoutInflater(bundle);
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            }
            case 2: {
                inflater = super.onGetLayoutInflater(bundle);
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            }
            case 3: {
                inflater = super.onGetLayoutInflater(bundle);
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            }
            case 4: {
                inflater = super.onGetLayoutInflater(bundle);
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            }
            case 5: {
                inflater = super.onGetLayoutInflater(bundle);
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            }
            case 6: {
                inflater = super.onGetLayoutInflater(bundle);
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
                break;
            }
            default: {
                inflater = super.onGetLayoutInflater(bundle);
                inflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
        return inflater;
    }

    @Override
    public final Object generatedComponent() {
        Object component;
        switch (this.kind) {
            case 0: {
                // Asks the component manager for the component, creating the manager on first use
                // through getComponentManager().
                component = this.getComponentManager().generatedComponent();
                break;
            }
            case 1: {
                component = this.getComponentManager().generatedComponent();
                break;
            }
            case 2: {
                component = this.getComponentManager().generatedComponent();
                break;
            }
            case 3: {
                component = this.getComponentManager().generatedComponent();
                break;
            }
            case 4: {
                component = this.getComponentManager().generatedComponent();
                break;
            }
            case 5: {
                component = this.getComponentManager().generatedComponent();
                break;
            }
            case 6: {
                component = this.getComponentManager().generatedComponent();
                break;
            }
            default: {
                component = this.getComponentManager().generatedComponent();
            }
        }
        return component;
    }

    /**
     * Wraps the default factory with DefaultViewModelFactories.getFragmentFactory, passing this fragment; the result is the same for
     * every kind.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory;
        switch (this.kind) {
            case 0: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            }
            case 1: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            }
            case 2: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            }
            case 3: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            }
            case 4: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            }
            case 5: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            }
            case 6: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                break;
            }
            default: {
                factory = DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            }
        }
        return factory;
    }

    /**
     * Returns the single stored manager, building it on the first call. Every branch ends at the
     * same field; only the route to it differs.
     */
    public final FragmentComponentManager getComponentManager() {
        FragmentComponentManager manager;
        switch (this.kind) {
            case 0: {
                // Inlines the double check: the volatile field is read once into a local, and read
                // again under the lock only when that first read was null.
                manager = componentManager;
                if (manager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                        // Read under the lock, so a manager stored by another thread while this
                        // one waited is returned instead of a second one.
                        manager = componentManager;
                    }
                }
                break;
            }
            case 1: {
                manager = componentManagerForKind1();
                break;
            }
            case 2: {
                manager = componentManagerForKind2();
                break;
            }
            case 3: {
                manager = componentManagerForKind3();
                break;
            }
            case 4: {
                manager = componentManagerForKind4();
                break;
            }
            case 5: {
                manager = componentManagerForKind5();
                break;
            }
            case 6: {
                manager = componentManagerForKind6();
                break;
            }
            default: {
                manager = componentManagerForOtherKinds();
            }
        }
        return manager;
    }

    @Override
    public final Context getContext() {
        ViewComponentManager.FragmentContextWrapper context;
        switch (this.kind) {
            case 0: {
                // Returns null only when the framework has no context and the flag is false.
                // Before the first attach both are unset, so the result is null. If the flag was
                // set true when the wrapper was built, the existing wrapper is returned even after
                // super.getContext() becomes null.
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    // Builds the wrapper if getContext() is called while attached but before
                    // onAttach has wrapped the context; otherwise it does nothing.
                    initializeContext();
                    context = componentContext;
                }
                break;
            }
            case 1: {
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    initializeContext();
                    context = componentContext;
                }
                break;
            }
            case 2: {
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    initializeContext();
                    context = componentContext;
                }
                break;
            }
            case 3: {
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    initializeContext();
                    context = componentContext;
                }
                break;
            }
            case 4: {
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    initializeContext();
                    context = componentContext;
                }
                break;
            }
            case 5: {
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    initializeContext();
                    context = componentContext;
                }
                break;
            }
            case 6: {
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    initializeContext();
                    context = componentContext;
                }
                break;
            }
            default: {
                if (super.getContext() == null && !hasUnsupportedContext) {
                    context = null;
                } else {
                    initializeContext();
                    context = componentContext;
                }
            }
        }
        return context;
    }

    /**
     * Creates a new manager on every call. Callers reach it only through the locked paths of
     * getComponentManager(), so a single manager is stored per instance.
     */
    public final FragmentComponentManager createComponentManager() {
        FragmentComponentManager manager;
        switch (this.kind) {
            case 0: {
                manager = new FragmentComponentManager(this);
                break;
            }
            case 1: {
                manager = new FragmentComponentManager(this);
                break;
            }
            case 2: {
                manager = new FragmentComponentManager(this);
                break;
            }
            case 3: {
                manager = new FragmentComponentManager(this);
                break;
            }
            case 4: {
                manager = new FragmentComponentManager(this);
                break;
            }
            case 5: {
                manager = new FragmentComponentManager(this);
                break;
            }
            case 6: {
                manager = new FragmentComponentManager(this);
                break;
            }
            default: {
                manager = new FragmentComponentManager(this);
            }
        }
        return manager;
    }

    /**
     * Both calls below use super.getContext() rather than getContext(). The override above calls
     * this method, so calling it here would recurse.
     */
    public final void initializeContext() {
        switch (this.kind) {
            case 0: {
                if (componentContext == null) {
                    // Runs only while no wrapper exists, so both the wrapper and
                    // hasUnsupportedContext are fixed by the base context seen on the first call.
                    // When called from onAttach, that base context comes from the preceding
                    // super.onAttach.
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    // Computed on the same base context as the wrapper; getContext() reads it
                    // later to decide whether a null base still yields the wrapper.
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 1: {
                if (componentContext == null) {
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 2: {
                if (componentContext == null) {
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 3: {
                if (componentContext == null) {
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 4: {
                if (componentContext == null) {
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 5: {
                if (componentContext == null) {
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            case 6: {
                if (componentContext == null) {
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
                break;
            }
            default: {
                if (componentContext == null) {
                    componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    hasUnsupportedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
            }
        }
    }

    /**
     * Casts generatedComponent() to the kind's injector interface and assigns the subclass fields
     * for that kind. The cast throws if the component does not implement that interface.
     */
    public final void inject() {
        switch (this.kind) {
            case 0: {
                if (!injected) {
                    // The flag is set before the component is fetched, so each instance reaches
                    // the assignments below at most once, however many times onAttach runs.
                    injected = true;
                    // For kind 0, the injector is also an ActivityComponentImpl, and its
                    // activityComponent supplies popUpHelper through newImportService().
                    Kind0FragmentInjector injector = (Kind0FragmentInjector) generatedComponent();
                    ((StreamCatFragment) this).popUpHelper = ((ActivityComponentImpl) injector).activityComponent.newImportService();
                }
                break;
            }
            case 1: {
                if (!injected) {
                    injected = true;
                    Kind1FragmentInjector injector = (Kind1FragmentInjector) generatedComponent();
                    StreamCategoryFragment2 fragment = (StreamCategoryFragment2) this;
                    // Fields come from two places: providers on the app-level component.component,
                    // read with get(), and factory methods on activityComponent that are called
                    // once per injection.
                    ActivityComponentImpl component = (ActivityComponentImpl) injector;
                    AppComponent appComponent = component.component;
                    // The provider's result is cast to StreamDatabase, and cacheProvider's result
                    // to ParentalControlsDatabase below; a provider holding another type fails at
                    // the cast.
                    fragment.streamDataBase = (StreamDatabase) appComponent.repositoryProvider.get();
                    ActivityGraph activityComponent = component.activityComponent;
                    fragment.popUpHelper = activityComponent.newImportService();
                    fragment.favoriteDataBase = (ParentalControlsDatabase) appComponent.cacheProvider.get();
                    fragment.adsHelper = activityComponent.newRepository();
                    // Must stay after adsHelper is assigned, because DialogManager is built from
                    // that field; if moved earlier, it would receive the field's earlier value.
                    fragment.dialogManager = new app.managers.DialogManager(fragment.adsHelper);
                }
                break;
            }
            case 2: {
                if (!injected) {
                    injected = true;
                    Kind2FragmentInjector injector = (Kind2FragmentInjector) generatedComponent();
                    StreamCategoryFragment fragment = (StreamCategoryFragment) this;
                    // For this kind, no field is assigned. getClass() throws NullPointerException
                    // if generatedComponent() returned null.
                    injector.getClass();
                }
                break;
            }
            case 3: {
                if (!injected) {
                    injected = true;
                    Kind3FragmentInjector injector = (Kind3FragmentInjector) generatedComponent();
                    ParentalCategoryFragment fragment = (ParentalCategoryFragment) this;
                    injector.getClass();
                }
                break;
            }
            case 4: {
                if (!injected) {
                    injected = true;
                    Kind4FragmentInjector injector = (Kind4FragmentInjector) generatedComponent();
                    SettingsMenuFragment fragment = (SettingsMenuFragment) this;
                    injector.getClass();
                }
                break;
            }
            case 5: {
                if (!injected) {
                    injected = true;
                    // For kind 5, the assignment is the same as for kind 0, made on
                    // StreamCategoryFragment3.
                    Kind5FragmentInjector injector = (Kind5FragmentInjector) generatedComponent();
                    ((StreamCategoryFragment3) this).popUpHelper = ((ActivityComponentImpl) injector).activityComponent.newImportService();
                }
                break;
            }
            case 6: {
                if (!injected) {
                    injected = true;
                    Kind6FragmentInjector injector = (Kind6FragmentInjector) generatedComponent();
                    // For kind 6, the cast fails unless this is an UpdateParentalPasswordFragment;
                    // no fields are set.
                    UpdateParentalPasswordFragment fragment = (UpdateParentalPasswordFragment) this;
                    injector.getClass();
                }
                break;
            }
            default: {
                if (!injected) {
                    injected = true;
                    // Every kind value not matched above, negative ones included, lands here and
                    // must be a FoldersFragment.
                    OtherKindFragmentInjector injector = (OtherKindFragmentInjector) generatedComponent();
                    FoldersFragment fragment = (FoldersFragment) this;
                    injector.getClass();
                }
            }
        }
    }
}
