/*
 * Binds two small LinearLayout layouts with one class: a content warning with title, description
 * and help texts, and a connection status panel with status, count and rate texts. Each bind
 * method checks its three texts in order, throws naming the first missing one, and records its
 * layout in layoutIndex. In both, the root serves as rootLayout and containerLayout, and helpText
 * gets the last text checked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WarningInfoBinding implements ViewBinding {
    public final int layoutIndex;
    public final LinearLayout rootLayout;
    public final LinearLayout containerLayout;
    public final TextView helpText;
    /** The title that LogFragment hides (null in layout 1). */
    public final TextView spinnerLabel;

    /**
     * spinnerLabel is not a parameter: the constructor looks up tvContentWarringTitle under
     * rootView itself, so its value depends only on whether that id is present there.
     */
    public WarningInfoBinding(LinearLayout rootView, LinearLayout containerView, TextView helpView, int layoutIndex) {
        this.layoutIndex = layoutIndex;
        this.rootLayout = rootView;
        this.containerLayout = containerView;
        this.helpText = helpView;
        this.spinnerLabel = (TextView) rootView.findViewById(R.id.tvContentWarringTitle);
    }

    public static WarningInfoBinding bind(View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.tvContentWarringDescription;
        // Description and title are required checks; tvHelp is the view stored as helpText.
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvContentWarringDescription)) != null) {
            id = R.id.tvContentWarringTitle;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvContentWarringTitle)) != null) {
                id = R.id.tvHelp;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvHelp);
                if (textView != null) {
                    return new WarningInfoBinding(linearLayout, linearLayout, textView, 0);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Layout 1, built the same way from the P2P texts: tvP2PRate becomes helpText and layoutIndex
     * is 1.
     */
    public static WarningInfoBinding bindConnectionStatus(View rootView) {
        LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.tvP2PConnectionStatus;
        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvP2PConnectionStatus)) != null) {
            id = R.id.tvP2PCount;
            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvP2PCount)) != null) {
                id = R.id.tvP2PRate;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvP2PRate);
                if (textView != null) {
                    return new WarningInfoBinding(linearLayout, linearLayout, textView, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        int index = this.layoutIndex;
        LinearLayout linearLayout = this.rootLayout;
        // Both layouts are rooted at rootLayout, so every index returns it.
        switch (index) {
            default:
                return linearLayout;
        }
    }
}
