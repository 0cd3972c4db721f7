/*
 * Serves as the fragment-level injection component: it declares a long list of activity and
 * fragment injector interfaces plus Hilt's fragment entry point, so the Hilt runtime can hand
 * those objects to it. It keeps two references set once in the constructor, the app component and
 * the per-activity component it was created under. View-model factory requests are not answered
 * here but passed through to that per-activity component.
 */
package app.ui;

import app.folders.FoldersFragmentInjector;
import app.fragments.CategoryFragmentInjector;
import app.fragments.StreamFragmentInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.injection.AppLanguageActivityInjector;
import app.injection.DashboardActivityInjector;
import app.injection.EnterActivityInjector;
import app.injection.ImportActivityInjector;
import app.injection.ImportM3uActivityInjector;
import app.injection.PlayerActivityInjector;
import app.injection.RecordingActivityInjector;
import app.injection.SettingsActivityInjector;
import app.injection.SpeedTestActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityComponentImpl implements AppLanguageActivityInjector, DashboardActivityInjector, EnterActivityInjector, ImportActivityInjector, ImportM3uActivityInjector, PlayerActivityInjector, RecordingActivityInjector, SettingsActivityInjector, SpeedTestActivityInjector, CategoryFragmentInjector, StreamFragmentInjector, FoldersFragmentInjector, app.streams.Kind0FragmentInjector, app.streams.Kind1FragmentInjector, app.streams.Kind2FragmentInjector, app.streams.Kind3FragmentInjector, app.streams.Kind4FragmentInjector, app.streams.Kind5FragmentInjector, app.streams.Kind6FragmentInjector, screens.OtherKindFragmentInjector, app.streams.LogFragmentInjector, app.autoplay.AutoPlayDialogFragmentInjector, app.autoplay.StreamCatDialogFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
    /**
     * Parent app-level component, stored unchanged from the constructor.
     */
    public final AppComponent component;
    /**
     * Despite its name and type, this holds the per-activity component that HiltComponentImpl's
     * builder creates; factory lookups go to it.
     */
    public final SingletonComponent activityComponent;

    /**
     * Both arguments are stored as given with no null check, so a null activity component only
     * fails later, when getHiltInternalFactoryFactory dereferences it.
     */
    public ActivityComponentImpl(AppComponent appComponent, SingletonComponent singletonComponent) {
        this.component = appComponent;
        this.activityComponent = singletonComponent;
    }

    /** A fragment's view models come from the same factory as its activity's. */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return this.activityComponent.getHiltInternalFactoryFactory();
    }
}
