/*
 * Abstract activity base that lazily creates a Hilt activity component for injection and sends the
 * default ViewModel factory through Hilt. It also keeps the system bars in step with the screen.
 * onStart colours the status bar from the theme's colorPrimary and sets or clears window flag 1024
 * according to showStatusBar. onResume and onConfigurationChanged then pass the current
 * orientation to updateSystemUi, which uses an insets controller on API 30 and above and window
 * flags with decor-view visibility below that.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velbevel.cineplay.R;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Final and set true in the constructor, so onResume calls updateSystemUi on every resume.
    */
   public final boolean applyOrientationOnResume;
   /**
    * Read by the final onStart, so a subclass must set it before onStart runs; false makes onStart
    * set flag 1024 instead of clearing it.
    */
   public boolean showStatusBar;
   /**
    * Lock for the double-checked creation in generatedComponent; the volatile manager below lets a
    * manager built on one thread be seen by others without taking the lock.
    */
   public final Object componentLock;
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
   /**
    * Guards inject so the component cast runs at most once per instance.
    */
   public boolean injected;

   public BaseActivity() {
      this.componentLock = new Object();
      this.injected = false;
      this.addOnContextAvailableListener(new androidx.appcompat.app.n_2(this, 4));
      this.applyOrientationOnResume = true;
      this.showStatusBar = true;
   }

   public final void updateSystemUi(int orientation) {
      // When f0 returns true for this activity, the bars are left untouched.
      if(!com.bumptech.glide.c_2.f0(this)) {
         // Landscape hides the system bars, any other orientation shows them again.
         if(2 == orientation) {
            if(Build.VERSION.SDK_INT >= 30) {
               androidx.core.view.WindowInsetsControllerCompat controller = androidx.core.view.ViewCompat.getWindowInsetsController(this.getWindow().getDecorView());
               if(controller != null) {
                  controller.setSystemBarsBehavior(2);
                  controller.hide(7);
               }
            } else {
               this.getWindow().setFlags(1024, 1024);
               this.getWindow().addFlags(67108864);
               View decorView = this.getWindow().getDecorView();
               ha.j_2.u(decorView, "window.decorView");
               decorView.setSystemUiVisibility(5122);
            }
         } else {
            Window window = this.getWindow();
            if(window != null) {
               if(Build.VERSION.SDK_INT >= 30) {
                  androidx.core.view.WindowInsetsControllerCompat controller = androidx.core.view.ViewCompat.getWindowInsetsController(this.getWindow().getDecorView());
                  // A null controller ends the method with the bars left as they were.
                  if(controller == null) {
                     return;
                  }

                  controller.setSystemBarsBehavior(0);
                  controller.show(7);
               } else {
                  window.clearFlags(1024);
                  window.getDecorView().setSystemUiVisibility(0);
                  window.setStatusBarColor(com.bumptech.glide.c_2.k0(this));
                  window.clearFlags(1024);
               }
            }
         }
      }

   }

   public final void applyNavigationBarStyle() {
      // Any exception from the window calls is printed and swallowed, and whichever steps already
      // ran stay applied.
      try {
         Window window = this.getWindow();
         if(window != null) {
            WindowManager.LayoutParams attributes = this.getWindow().getAttributes();
            ha.j_2.u(attributes, "window.attributes");
            // The mask clears bit 0x04000000, the same bit that addFlags(67108864) sets again
            // below after the navigation bar colour is applied.
            attributes.flags &= 0xfbffffff;
            Window attributesWindow = this.getWindow();
            if(attributesWindow != null) {
               attributesWindow.setAttributes(attributes);
            }

            Window colorWindow = this.getWindow();
            if(colorWindow != null) {
               colorWindow.setNavigationBarColor(com.bumptech.glide.c_2.k0(this));
            }

            window.addFlags(67108864);
            window.getDecorView().setSystemUiVisibility(0);
            window.getDecorView().setSystemUiVisibility(1280);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public void inject() {
      if(!this.injected) {
         // The flag is set before the cast, so if the cast throws ClassCastException, later calls
         // still do nothing; the getClass result is unused and only makes the cast execute.
         this.injected = true;
         ((ActivityInjector)this.generatedComponent()).getClass();
      }
   }

   @Override
   public final Object generatedComponent() {
      // The unsynchronized check skips the lock once the manager exists, and the second check
      // under componentLock stops two threads from each creating one.
      if(this.componentManager == null) {
         synchronized(this.componentLock) {
            if(this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity)this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory from super.getDefaultViewModelProviderFactory() with DefaultViewModelFactories.getActivityFactory.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      ha.j_2.v(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
      // Uses the orientation carried by newConfig rather than re-reading the resources.
      this.updateSystemUi(newConfig.orientation);
   }

   @Override
   public void onResume() {
      super.onResume();

      // Failures are printed so a problem with the bars does not interrupt resume. Because onStart
      // runs before onResume, this can override it: in landscape below API 30 with showStatusBar
      // true, onStart clears flag 1024 and updateSystemUi then sets it again.
      try {
         if(this.applyOrientationOnResume) {
            this.updateSystemUi(this.getResources().getConfiguration().orientation);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void onStart() {
      super.onStart();
      Window window = this.getWindow();
      if(window != null) {
         TypedValue value = new TypedValue();
         // resolveRefs is true, so references are followed and value.data holds the final resolved
         // value used as the status bar colour.
         this.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
         window.setStatusBarColor(value.data);
      }

      if(this.showStatusBar) {
         this.getWindow().clearFlags(1024);
      } else {
         this.getWindow().setFlags(1024, 1024);
      }

   }
}
