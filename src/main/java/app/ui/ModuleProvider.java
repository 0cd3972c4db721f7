/*
 * Provides database and storage objects for the app component, one kind per providerId, as a
 * Provider switched on the ID given at construction. Every case takes the application context from
 * the component's context module and checks it is not null; cases 1 and 3 also take the
 * ParentalControlsDatabase from component.cacheProvider. Each get builds a new object, so any
 * sharing depends on how the component wraps these providers.
 */
package app.ui;

import android.content.Context;

import javax.inject.Provider;

import app.database.DownloadsDataBase;
import app.database.EpgDatabase;
import app.database.ExternalPlayerDatabase;
import app.database.MultiUserDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.epg.EpgManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import app.storage.LocalRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleProvider implements Provider {
    public final AppComponent component;
    /**
     * Valid values are 0 to 8; the switch below is the only mapping from ID to type, so IDs must
     * match the values the component passes in.
     */
    public final int providerId;

    public ModuleProvider(AppComponent appComponent, int i) {
        this.component = appComponent;
        this.providerId = i;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        AppComponent component = this.component;
        int i = this.providerId;
        switch (i) {
            case 0:
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                // checkNotNullFromProvides throws NullPointerException if the module returned
                // null, before any database is built.
                Preconditions.checkNotNullFromProvides(context);
                return new ExternalPlayerDatabase(context);
            case 1:
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context2);
                // The stream database is built on the parental-controls database from
                // cacheProvider; whether that is the same instance each time depends on that
                // provider.
                ParentalControlsDatabase parentalDb = (ParentalControlsDatabase) component.cacheProvider.get();
                Intrinsics.checkNotNullParameter(parentalDb, "parentalDb");
                return new StreamDatabase(context2, parentalDb);
            case 2:
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context3);
                return new ParentalControlsDatabase(context3);
            case 3:
                Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context4);
                // The recent-watch database takes the parental-controls database the same way as
                // case 1.
                ParentalControlsDatabase parentalDb2 = (ParentalControlsDatabase) component.cacheProvider.get();
                Intrinsics.checkNotNullParameter(parentalDb2, "parentalDb");
                return new RecentWatchDatabase(context4, parentalDb2);
            case 4:
                Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context5);
                return new EpgDatabase(context5);
            case 5:
                Context context6 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context6);
                return new EpgManager(context6);
            case 6:
                Context context7 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context7);
                return new DownloadsDataBase(context7);
            case 7:
                Context context8 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context8);
                return new MultiUserDatabase(context8);
            case 8:
                Context context9 = ApplicationContextModule_ProvideContextFactory.provideContext(component.module);
                Preconditions.checkNotNullFromProvides(context9);
                return new LocalRepository(context9);
            default:
                // Reached only for an ID outside 0 to 8; the ID becomes the assertion message.
                throw new AssertionError(i);
        }
    }
}
