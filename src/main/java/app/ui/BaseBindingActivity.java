/*
 * Base activity that builds its layout from a binding factory and keeps the system bars in step
 * with the device orientation. onCreate is final and fixes the setup order: inflate through
 * bindingFactory, store the binding, set it as content, then run initViews, initData and
 * setupListeners, so subclasses may call getBinding from any of those hooks. applyOrientation
 * hides the bars in landscape and shows them otherwise, and it runs both on configuration changes
 * and on every resume. applyBarColors and applyImmersiveMode are helpers for subclasses to call;
 * nothing in this class calls them.
 */
package app.ui;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBinding;
import com.bumptech.glide.ContextUtils;
import com.velbevel.cineplay.R;
import kotlin.jvm.functions.Function1;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<B extends ViewBinding> extends AppCompatActivity {
    /**
     * Called once in onCreate with the activity's LayoutInflater. It must return a ViewBinding, or
     * the cast fails.
     */
    public final Function1 bindingFactory;
    /**
     * Null until onCreate assigns it. Read it through getBinding, which throws while it is still
     * unset.
     */
    public ViewBinding binding;
    /**
     * Both flags are final and set to true in the only constructor, so onStart always clears the
     * fullscreen flag and onResume always reapplies the orientation.
     */
    public final boolean fullScreen;
    public final boolean syncOrientation;

    public BaseBindingActivity(Function1 bindingFactory) {
        super();
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
        this.syncOrientation = true;
        this.fullScreen = true;
    }

    public abstract void initData();

    /**
     * The third step of onCreate. The screens name it three ways (setupListeners, setupObservers,
     * observeViewModel); a screen that overrides one of the other two has it run here.
     */
    public void setupListeners() {
        setupObservers();
        observeViewModel();
    }

    /** Hook of setupListeners for the screens that observe their view model under this name. */
    public void setupObservers() {
    }

    /** Hook of setupListeners for the screens that observe their view model under this name. */
    public void observeViewModel() {
    }

    public abstract void initViews();

    /**
     * Unchecked cast to B: the factory result must be the subclass's binding type, or the
     * ClassCastException appears where the caller uses it.
     */
    public final B getBinding() {
        ViewBinding current = this.binding;
        if (current != null) {
            return (B) current;
        } else {
            // Throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Either layout may be null. A non-null one is set to GONE, so it takes no space in the
     * layout.
     */
    public final void hideLayouts(RelativeLayout main, RelativeLayout ads) {
        if (main != null) {
            main.setVisibility(8);
        }

        if (ads != null) {
            ads.setVisibility(8);
        }

    }

    public final void applyOrientation(int orientation) {
        // Does nothing at all when com.bumptech.glide.c_2.f0 returns true for this activity.
        if (!com.bumptech.glide.c_2.f0(this)) {
            // 2 is Configuration.ORIENTATION_LANDSCAPE. Any other value, including portrait or
            // undefined, takes the show-bars branch.
            if (2 == orientation) {
                // From API 30 the bars are hidden through the insets controller: 7 combines the
                // status, navigation and caption bar types, and behavior 2 lets a swipe show them
                // for a moment. Older versions use the fullscreen window flag and legacy system UI
                // flags instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(this.getWindow().getDecorView());
                    if (controller != null) {
                        controller.setSystemBarsBehavior(2);
                        controller.hide(7);
                    }
                } else {
                    this.getWindow().setFlags(1024, 1024);
                    this.getWindow().addFlags(67108864);
                    View decorView = this.getWindow().getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
                    decorView.setSystemUiVisibility(5122);
                }
            } else {
                // Undoes the landscape state. The controller path shows all three bar types again.
                // The older path clears the fullscreen flag and the system UI flags and resets the
                // status bar to the theme background colour.
                Window window = this.getWindow();
                if (window != null) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController(this.getWindow().getDecorView());
                        // Without a controller the bars are left as they are.
                        if (controller == null) {
                            return;
                        }

                        controller.setSystemBarsBehavior(0);
                        controller.show(7);
                    } else {
                        window.clearFlags(1024);
                        window.getDecorView().setSystemUiVisibility(0);
                        window.setStatusBarColor(ContextUtils.backgroundColor(this));
                        window.clearFlags(1024);
                    }
                }
            }

        }
    }

    /**
     * Gives both bars ContextUtils.barColor. Any exception is caught and logged so a styling
     * failure cannot stop the screen.
     */
    public final void applyBarColors() {
        try {
            Window window;
            if ((window = this.getWindow()) != null) {
                window.setNavigationBarColor(ContextUtils.barColor(this));
            }

            if ((window = this.getWindow()) != null) {
                window.setStatusBarColor(ContextUtils.barColor(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void applyImmersiveMode() {
        try {
            Window window;
            WindowManager.LayoutParams attributes;
            if ((window = this.getWindow()) != null) {
                attributes = this.getWindow().getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
                // -67108865 is the bitwise complement of 67108864, so this clears just that one
                // bit. The attributes only take effect once written back with setAttributes, and
                // the later addFlags call sets the same bit again.
                attributes.flags &= -67108865;
                Window current = this.getWindow();
                if (current != null) {
                    current.setAttributes(attributes);
                }

                current = this.getWindow();
                if (current != null) {
                    current.setNavigationBarColor(ContextUtils.backgroundColor(this));
                }

                window.addFlags(67108864);
                // Visibility is reset to 0 first and then set to 1280, the layout-stable and
                // layout-fullscreen flags, so content is laid out behind the bars.
                window.getDecorView().setSystemUiVisibility(0);
                window.getDecorView().setSystemUiVisibility(1280);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Keeps the bars in step when the orientation changes without the activity being
        // recreated.
        this.applyOrientation(newConfig.orientation);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runtime.KotlinHelpers.enableEdgeToEdge(this);
        LayoutInflater layoutInflater = this.getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
        ViewBinding created = (ViewBinding) this.bindingFactory.invoke(layoutInflater);
        // Rejects a null factory result before storing it, so binding is never set to null here.
        Intrinsics.checkNotNullParameter(created, "<set-?>");
        this.binding = created;
        // The binding must be stored before this line, because getBinding throws while it is
        // unset.
        this.setContentView(this.getBinding().getRoot());
        // Views first, then data, then listeners, so listeners added in setupListeners can rely on
        // views and data being in place.
        this.initViews();
        this.initData();
        this.setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Exceptions from reading the configuration or changing the bars are logged and swallowed,
        // so resuming never fails because of them.
        try {
            if (this.syncOrientation) {
                int orientation = this.getResources().getConfiguration().orientation;
                this.applyOrientation(orientation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Window window;
        if ((window = this.getWindow()) != null) {
            TypedValue value = new TypedValue();
            // Resolves the theme's colorPrimary, following references, so the status bar takes
            // that colour on each start. onResume runs after this and may replace the colour
            // through applyOrientation.
            this.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
            window.setStatusBarColor(value.data);
        }

        if (this.fullScreen) {
            this.getWindow().clearFlags(1024);
        } else {
            this.getWindow().setFlags(1024, 1024);
        }

    }
}
