/*
 * Gathers the shared app bar's views so each screen can reach them as fields. bind looks up the
 * two required views first and fails at once if either is missing. It then looks up every optional
 * view and passes whatever it finds, null included, to the constructor, which also fills the alias
 * fields from the same arguments. A change made through buttonBack, textTitle, toolbarTitle,
 * tvTitle or title therefore acts on the same object as backButton or titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * Views of the plain app bar included at the top of most screens (back button and title, with optional
 * clock, action and version lines). Callers name the same views differently, so some views are
 * reachable under more than one field.
 */
public final class AppBarBinding implements ViewBinding {
    public final View rootView;

    public final ImageView backButton;

    public final TextView titleText;

    /** Null where the app bar has no clock. */
    public final TextView dateText;

    /** Null where the app bar has no clock. */
    public final TextView timeText;

    /** Null where the app bar has no action. */
    public final View actionLayout;

    /** Null where the app bar has no action. */
    public final TextView actionText;

    /** Null where the app bar shows no app name. */
    public final TextView appNameText;

    /** Null where the app bar shows no version. */
    public final TextView versionText;

    /** Null where the app bar has no home button. */
    public final ImageView homeButton;

    /** Same view as backButton. */
    public final ImageView buttonBack;

    /** Same view as titleText. */
    public final TextView textTitle;

    /** Same view as titleText. */
    public final TextView toolbarTitle;

    /** Same view as titleText. */
    public final TextView tvTitle;

    /** Same view as titleText. */
    public final TextView title;

    /**
     * Stores each argument, then points the aliases at the same objects; nothing is checked, so a
     * caller that skips bind can pass null even for the back button and title.
     */
    public AppBarBinding(View rootView, ImageView backButton, TextView titleText, TextView dateText, TextView timeText, View actionLayout, TextView actionText, TextView appNameText, TextView versionText, ImageView homeButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.actionLayout = actionLayout;
        this.actionText = actionText;
        this.appNameText = appNameText;
        this.versionText = versionText;
        this.homeButton = homeButton;
        this.buttonBack = backButton;
        this.textTitle = titleText;
        this.toolbarTitle = titleText;
        this.tvTitle = titleText;
        this.title = titleText;
    }

    /**
     * Binds an included app bar: the back button (ivBack) and the title (tvTitle) are required; the
     * clock (tvTime, tvDate), the action (llAction, tvAction) and the app name and version lines
     * (tvAppName, tvAppVersion) and the home button (ivHome) are kept when the layout has them, else null.
     */
    public static AppBarBinding bind(@NonNull View rootView) {
        // viewId always holds the id being looked up, so the exception names the view that failed:
        // if ivBack is found but tvTitle is not, the message names tvTitle.
        int viewId = R.id.ivBack;
        ImageView back = rootView.findViewById(viewId);
        if (back != null) {
            viewId = R.id.tvTitle;
            TextView title = rootView.findViewById(viewId);
            if (title != null) {
                // Optional lookups pass straight through, so a layout without tvDate gives a
                // binding whose dateText is null rather than an error.
                return new AppBarBinding(rootView, back, title, rootView.findViewById(R.id.tvDate),
                        rootView.findViewById(R.id.tvTime), rootView.findViewById(R.id.llAction),
                        rootView.findViewById(R.id.tvAction), rootView.findViewById(R.id.tvAppName),
                        rootView.findViewById(R.id.tvAppVersion), rootView.findViewById(R.id.ivHome));
            }
        }
        // Reached only when a required view is missing; getResourceName turns the numeric id into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
