/*
 * Holds either an Application, which lets get build the app component on demand, or a database
 * object; which constructor ran decides what get can do.
 */
package app.ui;

import android.app.Application;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Two small roles under one name. As a ComponentSupplier (selector 2) it builds the application
 * component (AppComponent) for HiltBaseApplication's ApplicationComponentManager; built with the
 * multi-user database it is the profile store that the login repositories save users through.
 */
public final class MultiHandler implements ComponentSupplier {
    public final int selector;
    public final Application application;
    /** The MultiUserDatabase (callers cast it); null in the supplier role. */
    public final Object multiUserDatabase;

    public MultiHandler(int selector, Application application) {
        this.selector = selector;
        this.application = application;
        this.multiUserDatabase = null;
    }

    public MultiHandler(Object multiUserDatabase) {
        // The database constructor leaves application null and selector 0, and get relies on the
        // null application to refuse building a component.
        this.selector = 0;
        this.application = null;
        this.multiUserDatabase = multiUserDatabase;
    }

    @Override
    public final Object get() {
        // The null application, not the selector, decides the outcome: an instance built around a
        // database throws here, while one holding an Application builds a fresh AppComponent on
        // every call.
        if (this.application == null) {
            throw new IllegalStateException("not a component supplier");
        }
        // The component's context is the Application, which every provider builds its database from.
        return new AppComponent(new ApplicationContextModule(this.application));
    }
}
