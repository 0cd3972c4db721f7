/*
 * Holds the theme chooser's views: an app bar binding, one radio group with five theme buttons and
 * the two ad holders, all stored as inflated and reached through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the theme chooser (activity_theme): one radio button per theme.
 */
public final class ActivityThemeBinding implements ViewBinding {
    public final View rootView;

    public final AppBarBinding appBar;

    /**
     * Group of the five theme buttons; checking one unchecks the others, since a RadioGroup keeps
     * at most one of its buttons checked.
     */
    public final RadioGroup radioGroup;

    public final RadioButton radioTheme1;

    public final RadioButton radioTheme2;

    public final RadioButton radioTheme3;

    public final RadioButton radioTheme4;

    public final RadioButton radioTheme5;

    /** Top and bottom ad holders (rlAds, rlAds2), hidden together by the screen. */
    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    /**
     * Arguments are stored in parameter order, so radioTheme1 to radioTheme5 must be passed in
     * that order or two themes swap.
     */
    public ActivityThemeBinding(View rootView, AppBarBinding appBar, RadioGroup radioGroup, RadioButton radioTheme1, RadioButton radioTheme2, RadioButton radioTheme3, RadioButton radioTheme4, RadioButton radioTheme5, RelativeLayout rlAds, RelativeLayout rlAds2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.radioGroup = radioGroup;
        this.radioTheme1 = radioTheme1;
        this.radioTheme2 = radioTheme2;
        this.radioTheme3 = radioTheme3;
        this.radioTheme4 = radioTheme4;
        this.radioTheme5 = radioTheme5;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
