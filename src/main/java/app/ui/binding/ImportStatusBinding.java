/*
 * Inflates the import screen layout and gathers its status views: one text each for live, movie,
 * series and EPG progress, loading and importing texts, the EPG and live rows, and two ad
 * containers. inflate looks each required view up in a fixed order and throws as soon as one is
 * missing, so a returned binding has every field non-null except adsLayout2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImportStatusBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned as is by getRoot.
     */
    public final View rootView;
    public final LinearLayout epgView;
    public final LinearLayout liveView;
    public final LinearLayout statusLayout;
    public final RelativeLayout adsLayout;
    /**
     * May be null, since the rlAds2 lookup is not checked.
     */
    public final RelativeLayout adsLayout2;
    public final LinearLayout statusBar;
    public final TextView epgStatusText;
    public final TextView importingText;
    public final TextView liveStatusText;
    public final TextView loadingText;
    public final TextView movieStatusText;
    public final TextView seriesStatusText;

    public ImportStatusBinding(View rootView, LinearLayout epgView, LinearLayout liveView, LinearLayout statusLayout, RelativeLayout ads1, RelativeLayout ads2, LinearLayout statusBar, TextView epgStatusText, TextView importingText, TextView liveStatusText, TextView loadingText, TextView movieStatusText, TextView seriesStatusText) {
        this.rootView = rootView;
        this.epgView = epgView;
        this.liveView = liveView;
        this.statusLayout = statusLayout;
        this.adsLayout = ads1;
        this.adsLayout2 = ads2;
        this.statusBar = statusBar;
        this.epgStatusText = epgStatusText;
        this.importingText = importingText;
        this.liveStatusText = liveStatusText;
        this.loadingText = loadingText;
        this.movieStatusText = movieStatusText;
        this.seriesStatusText = seriesStatusText;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller has to add getRoot() to a
     * container itself.
     */
    public static ImportStatusBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_import, null, false);
        // id holds the id of the required view being checked, so the exception at the end names
        // the first one not found; for example, if tvLoading is missing, id is R.id.tvLoading when
        // the chain falls through.
        int id = R.id.epgView;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.epgView);
        if (linearLayout != null) {
            id = R.id.liveView;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.liveView);
            if (linearLayout2 != null) {
                id = R.id.llStatus;
                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llStatus);
                if (linearLayout3 != null) {
                    id = R.id.rlAds;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds);
                    if (relativeLayout != null) {
                        // rlAds2 is optional: id is not changed before this lookup and the result
                        // may be null.
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds2);
                        id = R.id.statusBarView;
                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.statusBarView);
                        if (linearLayout4 != null) {
                            id = R.id.tvEPGStatus;
                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEPGStatus);
                            if (textView != null) {
                                id = R.id.tvImportingStreams;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvImportingStreams);
                                if (textView2 != null) {
                                    id = R.id.tvLiveStatus;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLiveStatus);
                                    if (textView3 != null) {
                                        id = R.id.tvLoading;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoading);
                                        if (textView4 != null) {
                                            id = R.id.tvMovieStatus;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMovieStatus);
                                            if (textView5 != null) {
                                                id = R.id.tvSeriesStatus;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSeriesStatus);
                                                if (textView6 != null) {
                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_setting_streams);
                                                    // tvStatus is the last required view; only when it
                                                    // is found does the chain reach the return.
                                                    id = R.id.tvStatus;
                                                    if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tvStatus)) != null) {
                                                        return new ImportStatusBinding(rootView, linearLayout, linearLayout2, linearLayout3, relativeLayout, relativeLayout2, linearLayout4, textView, textView2, textView3, textView4, textView5, textView6);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the int id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
