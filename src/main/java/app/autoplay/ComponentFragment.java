package app.autoplay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z0_2;

import app.streams.BaseBindingDialogFragment;

import app.ui.ActivityComponentImpl;
import app.ui.SingletonComponent;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.i_2;

import jc.q_2;

import tc.u_2;

/**
 * Hilt base for the dialog fragments. Variant 0 is the auto-play dialog,
 * any other variant the stream category dialog.
 */
public abstract class ComponentFragment extends BaseBindingDialogFragment implements ib.b_2 {

    /**
     * The variant chooses which injector type and fragment type injectOnce casts to.
     */
    public ComponentFragment(q_2 function3, int javapKey) {
        super(function3);
        this.variant = javapKey;
    }

    public volatile g_2 componentManager;
    /**
     * Lock for the double-checked creation of the component manager.
     */
    public final Object lock = new Object();
    public final int variant;
    public i_2 contextWrapper;
    public boolean hasBaseContext;
    public boolean injected = false;

    /**
     * Both variants run the same steps: create the context wrapper, then inject.
     */
    @Override
    public void I(Context context) {
        if (this.variant == 0) {
            super.I(context);
            ensureContextWrapper();
            injectOnce();
        } else {
            super.I(context);
            ensureContextWrapper();
            injectOnce();
        }
    }

    @Override
    public final void H(Activity activity) {
        if (this.variant == 0) {
            this.T = true;
            i_2 contextWrapper = this.contextWrapper;
            // A second attach is allowed only with the same activity, because the wrapper keeps
            // the first one.
            boolean contextTypeMatch = contextWrapper == null || g_2.b(contextWrapper) == activity;
            ha.j_2.A(contextTypeMatch,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureContextWrapper();
            injectOnce();
        } else {
            this.T = true;
            i_2 contextWrapper = this.contextWrapper;
            boolean contextTypeMatch = contextWrapper == null || g_2.b(contextWrapper) == activity;
            ha.j_2.A(contextTypeMatch,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
            ensureContextWrapper();
            injectOnce();
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        if (this.variant == 0) {
            LayoutInflater baseInflater = super.O(savedInstanceState);
            // Inflated views receive the wrapped context so they resolve through the same
            // component.
            return baseInflater.cloneInContext(new i_2(baseInflater, this));
        } else {
            LayoutInflater baseInflater = super.O(savedInstanceState);
            return baseInflater.cloneInContext(new i_2(baseInflater, this));
        }
    }

    private final g_2 getSynchronizedComponentManager() {
        // The first check skips locking after creation; the volatile field makes the published
        // manager visible to other threads.
        if (this.componentManager == null) {
            Object lockHandle = this.lock;
            synchronized (lockHandle) {
                if (this.componentManager == null) {
                    g_2 manager;
                    switch (this.variant) {
                        case 0:
                            manager = new g_2(this);
                            break;
                        default:
                            manager = new g_2(this);
                            break;
                    }
                    this.componentManager = manager;
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object e() {
        if (this.variant == 0) {
            return getComponentManager().e();
        } else {
            return getComponentManager().e();
        }
    }

    /**
     * The flag makes injection run at most once even though both attach paths call it.
     */
    public final void injectOnce() {
        if (this.variant == 0) {
            if (!this.injected) {
                this.injected = true;
                // The auto-play dialog has no injected members.
                AutoPlayDialogFragmentInjector injector = (AutoPlayDialogFragmentInjector) this.e();
                AutoPlayDialogFragment self = (AutoPlayDialogFragment) this;
            }
        } else {
            if (!this.injected) {
                this.injected = true;
                // The casts throw if the variant does not match the real fragment or component
                // type.
                StreamCatDialogFragmentInjector streamCatInjector = (StreamCatDialogFragmentInjector) this.e();
                StreamCatDialogFragment self = (StreamCatDialogFragment) this;
                SingletonComponent singletonComponent = ((ActivityComponentImpl) streamCatInjector).activityComponent;
                self.popUpHelper = singletonComponent.popUpHelper();
                // Called only for its side effect; the result is discarded.
                singletonComponent.provideDependency();
            }
        }
    }

    public final void ensureContextWrapper() {
        if (this.variant == 0) {
            if (this.contextWrapper == null) {
                Context baseContext = super.r();
                // Created only once, so later calls keep the first base context.
                this.contextWrapper = new i_2(baseContext, this);
                this.hasBaseContext = w1.a_2.x(super.r());
            }
        } else {
            if (this.contextWrapper == null) {
                Context baseContext = super.r();
                this.contextWrapper = new i_2(baseContext, this);
                this.hasBaseContext = w1.a_2.x(super.r());
            }
        }
    }

    @Override
    public final Context r() {
        if (this.variant == 0) {
            // Returns null only while detached and no base context was recorded.
            if (super.r() == null && !this.hasBaseContext) {
                return null;
            }
            ensureContextWrapper();
            return this.contextWrapper;
        } else {
            if (super.r() == null && !this.hasBaseContext) {
                return null;
            }
            ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final z0_2 h() {
        if (this.variant == 0) {
            z0_2 baseFactory = super.h();
            // The base view model factory is wrapped so view models can come from the component.
            return u_2.C(this, baseFactory);
        } else {
            z0_2 baseFactory = super.h();
            return u_2.C(this, baseFactory);
        }
    }

    /**
     * Both branches create the manager lazily at most once under the shared lock.
     */
    public final g_2 getComponentManager() {
        if (this.variant == 0) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        g_2 manager;
                        switch (this.variant) {
                            case 0:
                                manager = new g_2(this);
                                break;
                            default:
                                manager = new g_2(this);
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
