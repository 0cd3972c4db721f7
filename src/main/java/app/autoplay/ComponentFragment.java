/*
 * Adds Hilt member injection and a Hilt-aware context to the binding dialog fragments. On attach,
 * it wraps the base context once and then injects once through the lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out the wrapped context.
 * variant selects the injector: 0 expects an AutoPlayDialogFragmentInjector and injects nothing,
 * while any other value expects a StreamCatDialogFragmentInjector and sets popUpHelper. Apart from
 * injectOnce, each method's two branches run the same steps.
 */
package app.autoplay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.streams.BaseBindingDialogFragment;

import app.ui.ActivityComponentImpl;
import app.ui.SingletonComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

/**
 * Hilt base for the dialog fragments. Variant 0 is the auto-play dialog,
 * any other variant the stream category dialog.
 */
public abstract class ComponentFragment extends BaseBindingDialogFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * javapKey becomes variant. A subclass whose key does not match its type fails the casts in
     * injectOnce.
     */
    public ComponentFragment(Function3 function3, int javapKey) {
        super(function3);
        this.variant = javapKey;
    }

    /**
     * volatile so that the unsynchronized first null check in the double-checked creation sees a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object lock = new Object();
    public final int variant;
    /**
     * Created at most once per instance in ensureContextWrapper, and returned by getContext from
     * then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds whether Hilt's fragment getContext fix is disabled. When true, getContext keeps
     * returning the wrapper even with no base context.
     */
    public boolean hasBaseContext;
    /**
     * Makes injection one-shot even though both onAttach overloads call injectOnce.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first so that super.getContext is the host context by the time
        // ensureContextWrapper wraps it.
        if (this.variant == 0) {
            super.onAttach(context);
            ensureContextWrapper();
            injectOnce();
        } else {
            super.onAttach(context);
            ensureContextWrapper();
            injectOnce();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        if (this.variant == 0) {
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.contextWrapper;
            // True when no wrapper exists yet or the wrapper resolves to this same activity. A
            // fragment reattached to a different activity gives false.
            boolean contextTypeMatch = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
            ha.j_2.A(contextTypeMatch,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureContextWrapper();
            injectOnce();
        } else {
            super.onAttach(activity);
            ContextWrapper contextWrapper = this.contextWrapper;
            boolean contextTypeMatch = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
            ha.j_2.A(contextTypeMatch,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureContextWrapper();
            injectOnce();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (this.variant == 0) {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            // The inflater is cloned onto a context wrapped around the base inflater, so this
            // fragment's layouts are inflated with the Hilt wrapper.
            return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
        } else {
            LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
            return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
        }
    }

    /**
     * Double-checked creation: the second null check inside the lock stops two threads from each
     * building a manager.
     */
    private final FragmentComponentManager getSynchronizedComponentManager() {
        if (this.componentManager == null) {
            Object lockHandle = this.lock;
            synchronized (lockHandle) {
                if (this.componentManager == null) {
                    FragmentComponentManager manager;
                    switch (this.variant) {
                        case 0:
                            manager = new FragmentComponentManager(this);
                            break;
                        default:
                            manager = new FragmentComponentManager(this);
                            break;
                    }
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        if (this.variant == 0) {
            return getComponentManager().generatedComponent();
        } else {
            return getComponentManager().generatedComponent();
        }
    }

    public final void injectOnce() {
        if (this.variant == 0) {
            if (!this.injected) {
                // injected is set before the component is resolved, so a failing cast still leaves
                // it true and later attaches do not retry.
                this.injected = true;
                // The auto-play dialog has no injected members.
                AutoPlayDialogFragmentInjector injector = (AutoPlayDialogFragmentInjector) this.generatedComponent();
                AutoPlayDialogFragment self = (AutoPlayDialogFragment) this;
            }
        } else {
            if (!this.injected) {
                this.injected = true;
                // The activity component reached through ActivityComponentImpl supplies
                // popUpHelper. provideDependency is called only for its effect, and its result is
                // not kept.
                StreamCatDialogFragmentInjector streamCatInjector = (StreamCatDialogFragmentInjector) this.generatedComponent();
                StreamCatDialogFragment self = (StreamCatDialogFragment) this;
                SingletonComponent singletonComponent = ((ActivityComponentImpl) streamCatInjector).activityComponent;
                self.popUpHelper = singletonComponent.popUpHelper();
                singletonComponent.provideDependency();
            }
        }
    }

    public final void ensureContextWrapper() {
        if (this.variant == 0) {
            if (this.contextWrapper == null) {
                // Callers run this after super.onAttach, when super.getContext is the host context
                // to wrap.
                Context baseContext = super.getContext();
                this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
                this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        } else {
            if (this.contextWrapper == null) {
                Context baseContext = super.getContext();
                this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
                this.hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
            }
        }
    }

    @Override
    public final Context getContext() {
        if (this.variant == 0) {
            // Before attach, or after detach unless hasBaseContext is true, there is no base
            // context, so null is returned instead of a wrapper.
            if (super.getContext() == null && !this.hasBaseContext) {
                return null;
            }
            ensureContextWrapper();
            return this.contextWrapper;
        } else {
            if (super.getContext() == null && !this.hasBaseContext) {
                return null;
            }
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        if (this.variant == 0) {
            ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
            // Hilt's factory wraps the base factory, so Hilt view models get their dependencies
            // and others fall back to the base factory.
            return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
        } else {
            ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
            return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
        }
    }

    /**
     * Variant 0 runs the same double-checked creation inline, and other variants delegate to
     * getSynchronizedComponentManager.
     */
    public final FragmentComponentManager getComponentManager() {
        if (this.variant == 0) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        FragmentComponentManager manager;
                        switch (this.variant) {
                            case 0:
                                manager = new FragmentComponentManager(this);
                                break;
                            default:
                                manager = new FragmentComponentManager(this);
                                break;
                        }
                        this.componentManager = manager;
                    }
                }
            }
            return this.componentManager;
        } else {
            return getSynchronizedComponentManager();
        }
    }

}
