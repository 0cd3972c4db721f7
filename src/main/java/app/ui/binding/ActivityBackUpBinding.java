/*
 * Keeps the backup screen's views for BackUpActivity, which reads the six checkboxes to choose
 * what the backup and restore jobs cover. The constructor stores what it is given and looks
 * nothing up itself, so correctness rests on the inflater passing each view to the matching
 * parameter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the backup and restore screen (activity_back_up): what to include, the chosen path and the
 * action button.
 */
public final class ActivityBackUpBinding implements ViewBinding {
    public final View rootView;

    /**
     * The single action button; nothing here decides whether it starts a backup or a restore.
     */
    public final Button actionButton;

    /**
     * The parts of a backup, as BackUpActivity hands them to the backup and restore jobs (their
     * order there: favourites, playlist, recently watched, external players, parental control,
     * settings): accounts is checkboxExternalPlayer, live checkboxFavorite, movies
     * checkboxPlaylist, series checkboxRecentWatch, settings checkboxParentalControl and profiles
     * checkboxSettings. The inflater passes them in the order of their ids.
     */
    public final CheckBox accountsCheckBox;

    public final CheckBox liveCheckBox;

    public final CheckBox moviesCheckBox;

    public final CheckBox seriesCheckBox;

    public final CheckBox profilesCheckBox;

    public final CheckBox settingsCheckBox;

    public final AppBarBinding appBar;

    public final DialogButtonsBinding buttons;

    /** Top and bottom ad holders (rlAds, rlAds2), hidden together by the screen. */
    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;

    public final TextView titleText;

    public final TextView pathText;

    /**
     * Parameter order differs from field order: settingsCheckBox comes third, after liveCheckBox
     * and before moviesCheckBox. Fields are assigned by name, so a caller must follow this
     * parameter order, not the field list, or two boxes swap meaning.
     */
    public ActivityBackUpBinding(View rootView, Button actionButton, CheckBox accountsCheckBox, CheckBox liveCheckBox, CheckBox settingsCheckBox, CheckBox moviesCheckBox, CheckBox seriesCheckBox, CheckBox profilesCheckBox, AppBarBinding appBar, DialogButtonsBinding buttons, RelativeLayout topLayout, RelativeLayout bottomLayout, TextView titleText, TextView pathText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.accountsCheckBox = accountsCheckBox;
        this.liveCheckBox = liveCheckBox;
        this.moviesCheckBox = moviesCheckBox;
        this.seriesCheckBox = seriesCheckBox;
        this.profilesCheckBox = profilesCheckBox;
        this.settingsCheckBox = settingsCheckBox;
        this.appBar = appBar;
        this.buttons = buttons;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.pathText = pathText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
