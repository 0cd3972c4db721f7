package app.ui;

/**
 * Every type that an activity or fragment casts its activity component (SingletonComponent) to:
 * Hilt's ActivityComponent, each activity's injector type, and the fragment graph (ActivityGraph).
 */
public interface ActivityComponents extends dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent, di.ActivityGraph, ui.ActivityComponent,
        injection.DetailActivityComponent, injection.MainActivityComponent, AccountInfoComponent,
        AddedExternalPlayerComponent, BackUpComponent, CatchUpComponent, ClearDataComponent,
        DashboardComponent, EditProfileComponent, ImportComponent, ImportEpgComponent,
        ImportM3uComponent, MultiUserComponent, ParentalControlComponent, PlayerSelectionComponent,
        RecordingComponent, SeriesDetailComponent, app.player.StreamPlayerMarker,
        app.player.LivePlayerMarker, app.player.BasePlayerMarker {
}
