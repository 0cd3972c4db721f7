package app.ui;

import com.velbevel.devplayer.activities.MovieDetailActivity;
import ui.ActivityComponent;

import app.database.DownloadsDataBase;
import app.epg.ToastMaker;

/**
 * Base for the movie detail screen that fills its dependencies from the activity component.
 */
public abstract class MovieDetailBaseActivity
  extends BaseActivity
{
  public boolean injected3 = false;
  
  public MovieDetailBaseActivity()
  {
    // The listener is registered in the constructor so that it exists before the activity's
    // lifecycle begins.
    addOnContextAvailableListener(new androidx.appcompat.app.n_2(this, 14));
  }
  
  @Override
  public final void inject()
  {
    // injected3 keeps this injection from running more than once.
    if (!injected3) {
      injected3 = true;
      MovieDetailActivity impl = (MovieDetailActivity)this;
      // generatedComponent() must yield a component that is also a SingletonComponent, or this cast throws.
      SingletonComponent dagger2 = (SingletonComponent)((ActivityComponent)generatedComponent());
      impl.settingsHelper = dagger2.newImportService();
      AppComponent appComponent = dagger2.singletonCImpl;
      // both providers are resolved, their values are not kept
      DownloadsDataBase downloadsDataBase = (DownloadsDataBase)appComponent.converterProvider.get();
      ToastMaker toastMaker = (ToastMaker)appComponent.interceptorProvider.get();
      impl.dialogManager= dagger2.newRepository();
    }
  }
}
