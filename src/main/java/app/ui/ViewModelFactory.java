/*
 * Builds a new view model each time get is called, choosing the class by the typeIndex given at
 * construction, from 0 to 14. Dependencies come from the AppComponent passed in and from the
 * ServiceProvider, whose static helpers return repositories and whose own appComponent field
 * supplies databases. Several cases assemble helpers by hand before passing them in, such as the
 * backup repository, the external player DatabaseProvider and the category DatabaseRepository with
 * its EpgHelper. Any other index throws AssertionError.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;

import androidx.appcompat.widget.j4_2;

import com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.velbevel.devplayer.viewmodels.AppUpdateViewModel;
import com.velbevel.devplayer.viewmodels.BackUpViewModel;
import com.velbevel.devplayer.viewmodels.CatchUpViewModel;
import com.velbevel.devplayer.viewmodels.EditProfileViewModel;
import com.velbevel.devplayer.viewmodels.ImportViewModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;
import com.velbevel.devplayer.viewmodels.StreamAdapterViewModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.ndplayer.viewmodels.AppViewModel;

import app.database.DownloadsDataBase;
import app.database.EpgDatabase;
import app.database.ExternalPlayerDatabase;
import app.database.MultiUserDatabase;
import app.database.ParentalControlsDatabase;
import app.database.RecentWatchDatabase;
import app.database.StreamDatabase;
import app.database.StreamDatabase;
import app.database2.DatabaseRepository;
import app.database2.LoginRepository;
import app.database2.StreamRepository;
import app.epg.EpgHelper;
import app.epg.ToastMaker;
import app.media.CoroutineHolder;
import app.media.DatabaseProvider;
import app.repository.AppRepository;

// Creates the view model selected by typeIndex.
public final class ViewModelFactory implements javax.inject.Provider {
    /**
     * Source of the repository helpers and of its own appComponent; cases 3, 6, 11 and 14 read
     * some databases through that field rather than through appComponent.
     */
    public final ServiceProvider viewModelComponent;
    public final AppComponent appComponent;
    /**
     * Fixed at construction, so one factory instance always yields the same view model class.
     */
    public final int typeIndex;

    public ViewModelFactory(AppComponent appComponent, ServiceProvider serviceProvider, int typeIndex) {
        this.appComponent = appComponent;
        this.viewModelComponent = serviceProvider;
        this.typeIndex = typeIndex;
    }

    @Override
    public final Object get() {
        AppComponent component = appComponent;
        ServiceProvider provider = viewModelComponent;
        switch (typeIndex) {
            case 0:
                StreamRepository streamRepo = ServiceProvider.streamRepository(provider);
                LoginRepository loginRepo = AppComponent.loginRepository(component);
                // The unqualified ToastMaker in this file is the app.epg class;
                // app.database.ToastMaker is written out in full where case 3 uses it.
                ToastMaker toastMaker = (ToastMaker) component.toastMakerProvider.get();
                return new AppUpdateViewModel(streamRepo, loginRepo, toastMaker);
            case 1:
                AppRepository appRepo = ServiceProvider.appRepository(provider);
                return new AppViewModel(appRepo);
            case 2:
                // AutoPlayViewModel, and StreamAdapterViewModel in case 13, take no dependencies.
                return new AutoPlayViewModel();
            case 3:
                AppComponent appComp = provider.appComponent;
                StreamDatabase streamDb = (StreamDatabase) appComp.streamDatabaseProvider.get();
                RecentWatchDatabase recentWatchDb = (RecentWatchDatabase) appComp.recentWatchDatabaseProvider.get();
                ParentalControlsDatabase parentalControlsDb = (ParentalControlsDatabase) appComp.parentalControlsDatabaseProvider.get();
                MultiUserDatabase multiUserDb = (MultiUserDatabase) appComp.multiUserDatabaseProvider.get();
                ExternalPlayerDatabase extPlayerDb = (ExternalPlayerDatabase) appComp.externalPlayerDatabaseProvider.get();
                CoroutineHolder backupCoroutine = new CoroutineHolder(18);
                app.database.ToastMaker backupToast = new app.database.ToastMaker(22);
                // The backup repository j4_2 takes the five databases in this order, plus a new
                // CoroutineHolder and an app.database.ToastMaker.
                j4_2 backupDbRepo = new j4_2(streamDb, recentWatchDb, parentalControlsDb, multiUserDb, extPlayerDb, backupCoroutine, backupToast);
                ToastMaker speedToast = (ToastMaker) component.toastMakerProvider.get();
                // checkNotNullFromProvides receives the context before getContentResolver is called on it; keep
                // that order.
                Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(provider.appComponent.contextModule);
                dagger.internal.Preconditions.checkNotNullFromProvides(context);
                ContentResolver contentResolver = context.getContentResolver();
                return new BackUpViewModel(backupDbRepo, speedToast, contentResolver);
            case 4:
                StreamRepository catchUpRepo = ServiceProvider.streamRepository(provider);
                ToastMaker catchUpToast = (ToastMaker) component.toastMakerProvider.get();
                return new CatchUpViewModel(catchUpRepo, catchUpToast);
            case 5:
                LoginRepository editProfileRepo = AppComponent.loginRepository(component);
                return new EditProfileViewModel(editProfileRepo);
            case 6:
                ExternalPlayerDatabase extDb = (ExternalPlayerDatabase) provider.appComponent.externalPlayerDatabaseProvider.get();
                CoroutineHolder extCoroutine = new CoroutineHolder(18);
                DatabaseProvider extRepo = new DatabaseProvider(extDb, extCoroutine);
                ToastMaker extToast = (ToastMaker) component.toastMakerProvider.get();
                return new ExternalPlayerViewModel(extRepo, extToast);
            case 7:
                DatabaseRepository dbRepo = ServiceProvider.databaseRepository(provider);
                StreamRepository streamRepo2 = ServiceProvider.streamRepository(provider);
                ToastMaker importToast = (ToastMaker) component.toastMakerProvider.get();
                return new ImportViewModel(streamRepo2, dbRepo, importToast);
            case 8:
                // loginRepo and toastMaker are declared in case 0 and only assigned here; Java
                // switch cases share one scope, so moving or renaming the case 0 declarations
                // breaks this case and case 10.
                loginRepo = AppComponent.loginRepository(component);
                toastMaker = (ToastMaker) component.toastMakerProvider.get();
                return new LogViewModel(loginRepo, toastMaker);
            case 9:
                // streamRepo is likewise declared in case 0 and reused here.
                streamRepo = ServiceProvider.streamRepository(provider);
                DatabaseRepository movieSeriesDb = ServiceProvider.databaseRepository(provider);
                ToastMaker movieSeriesToast = (ToastMaker) component.toastMakerProvider.get();
                return new MovieSeriesViewModel(streamRepo, movieSeriesDb, movieSeriesToast);
            case 10:
                loginRepo = AppComponent.loginRepository(component);
                toastMaker = (ToastMaker) component.toastMakerProvider.get();
                return new MultiUserViewModel(loginRepo, toastMaker);
            case 11:
                DatabaseRepository playerDb = ServiceProvider.databaseRepository(provider);
                StreamRepository playerRepo = ServiceProvider.streamRepository(provider);
                AppComponent appComp2 = provider.appComponent;
                StreamDatabase playerStreamDb = (StreamDatabase) appComp2.streamDatabaseProvider.get();
                ToastMaker playerToast = (ToastMaker) appComp2.toastMakerProvider.get();
                // The player's CoroutineHolder is built from the stream database and toast maker
                // of the provider's appComponent, while the view model's own toast maker comes
                // from the factory's component.
                CoroutineHolder playerCoroutine = new CoroutineHolder(playerStreamDb, playerToast);
                ToastMaker deviceToast = (ToastMaker) component.toastMakerProvider.get();
                return new PlayerViewModel(playerDb, playerRepo, playerCoroutine, deviceToast);
            case 12:
                // appRepo is declared in case 1 and reused here.
                appRepo = ServiceProvider.appRepository(provider);
                // Written in full because the imported PlayerViewModel is the devplayer one used
                // in case 11.
                return new com.velbevel.ndplayer.viewmodels.PlayerViewModel(appRepo);
            case 13:
                return new StreamAdapterViewModel();
            case 14:
                // This case builds the whole category DatabaseRepository by hand from the
                // component's databases.
                StreamDatabase catStreamDb = (StreamDatabase) component.streamDatabaseProvider.get();
                RecentWatchDatabase catRecentWatchDb = (RecentWatchDatabase) component.recentWatchDatabaseProvider.get();
                ParentalControlsDatabase catParentalControlsDb = (ParentalControlsDatabase) component.parentalControlsDatabaseProvider.get();
                DownloadsDataBase downloadsDb = (DownloadsDataBase) component.downloadsDatabaseProvider.get();
                EpgDatabase catEpgDb = (EpgDatabase) component.epgDatabaseProvider.get();
                // The EPG database is requested twice: this second one goes into EpgHelper, the
                // first goes straight into the repository.
                EpgDatabase epgDb2 = (EpgDatabase) component.epgDatabaseProvider.get();
                CoroutineHolder catCoroutine = new CoroutineHolder(18);
                ToastMaker catToast = (ToastMaker) component.toastMakerProvider.get();
                DatabaseProvider epgDbProvider = new DatabaseProvider((ToastMaker) component.toastMakerProvider.get());
                // EpgHelper is built first because it is one of the repository's constructor
                // arguments.
                EpgHelper catEpgHelper = new EpgHelper(epgDb2, catCoroutine, catToast, epgDbProvider);
                CoroutineHolder catCoroutine2 = new CoroutineHolder(18);
                ToastMaker catToast2 = (ToastMaker) component.toastMakerProvider.get();
                DatabaseRepository catDbRepo = new DatabaseRepository(catStreamDb, catRecentWatchDb, catParentalControlsDb, downloadsDb, catEpgDb, catEpgHelper, catCoroutine2, catToast2);
                ToastMaker catToast3 = (ToastMaker) component.toastMakerProvider.get();
                AppComponent appComp3 = provider.appComponent;
                StreamDatabase catStreamDb2 = (StreamDatabase) appComp3.streamDatabaseProvider.get();
                ToastMaker catCoroutineToast = (ToastMaker) appComp3.toastMakerProvider.get();
                // A separate CoroutineHolder over the provider's stream database is passed to the
                // view model alongside the repository.
                CoroutineHolder catStreamCoroutine = new CoroutineHolder(catStreamDb2, catCoroutineToast);
                return new StreamCatViewModel(catDbRepo, catToast3, catStreamCoroutine);
            default:
                // Reached only for an index the switch does not cover; the index becomes the
                // error's detail message.
                throw new AssertionError(typeIndex);
        }
    }
}
