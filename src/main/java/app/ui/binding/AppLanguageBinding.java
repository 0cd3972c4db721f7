/*
 * Holds the language chooser's views: the nested app bar binding, the radio group and the two ad
 * holders. The constructor stores its arguments and checks none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the language chooser (activity_app_language).
 */
public final class AppLanguageBinding implements ViewBinding {
    public final View rootView;

    public final AppBarBinding appBar;

    public final RadioGroup radioGroup;

    /** Top and bottom ad holders (rlAds, rlAds2), hidden together by the screen. */
    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;

    /**
     * topLayout and bottomLayout are both RelativeLayouts, so swapping them compiles but exchanges
     * the top and bottom holders.
     */
    public AppLanguageBinding(View rootView, AppBarBinding appBar, RadioGroup radioGroup, RelativeLayout topLayout, RelativeLayout bottomLayout) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.radioGroup = radioGroup;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
