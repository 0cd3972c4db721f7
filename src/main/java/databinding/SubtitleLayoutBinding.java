/*
 * Builds the track dialog's view holder by inflating the layout once, finding each required view
 * by id and failing fast when one is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.velbevel.cineplay.R;

/**
 * Views of the track dialog of the IJK player (subtitle_layout): video, audio and subtitle tracks
 * and the subtitle font size.
 */
public final class SubtitleLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final View startingLayout;

    public final ImageView ivBack;

    public final Spinner spinnerSubtitleFontSize;

    public final RadioGroup radioGroupVideoTrack;

    public final TextView tvNoVideoTrack;

    public final RadioGroup radioGroupAudioTrack;

    public final TextView tvNoAudioTrack;

    public final RadioGroup radioGroupSubtitleTrack;

    public final TextView tvNoSubtitleTrack;

    /**
     * Only stores references; inflate is the path that checks that the views exist.
     */
    public SubtitleLayoutBinding(LinearLayout rootView, View startingLayout, ImageView ivBack, Spinner spinnerSubtitleFontSize, RadioGroup radioGroupVideoTrack, TextView tvNoVideoTrack, RadioGroup radioGroupAudioTrack, TextView tvNoAudioTrack, RadioGroup radioGroupSubtitleTrack, TextView tvNoSubtitleTrack) {
        this.rootView = rootView;
        this.startingLayout = startingLayout;
        this.ivBack = ivBack;
        this.spinnerSubtitleFontSize = spinnerSubtitleFontSize;
        this.radioGroupVideoTrack = radioGroupVideoTrack;
        this.tvNoVideoTrack = tvNoVideoTrack;
        this.radioGroupAudioTrack = radioGroupAudioTrack;
        this.tvNoAudioTrack = tvNoAudioTrack;
        this.radioGroupSubtitleTrack = radioGroupSubtitleTrack;
        this.tvNoSubtitleTrack = tvNoSubtitleTrack;
    }

    /** Inflates subtitle_layout with no parent; every view is required. */
    public static SubtitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, not yet attached to
        // any parent.
        View view = inflater.inflate(R.layout.subtitle_layout, null, false);
        // Position matters here: found[i] is cast and passed as the i-th constructor argument
        // after the root, so an id added or moved here must be moved in the return statement too.
        int[] ids = {R.id.startingLayout, R.id.ivBack, R.id.spinnerSubtitleFontSize, R.id.radioGroupVideoTrack, R.id.tvNoVideoTrack,
                R.id.radioGroupAudioTrack, R.id.tvNoAudioTrack, R.id.radioGroupSubtitleTrack, R.id.tvNoSubtitleTrack};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            found[i] = view.findViewById(ids[i]);
            // The first absent id stops the loop; getResourceName gives its package:id/name form
            // for the message.
            if (found[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to LinearLayout and the others to their field types; a layout whose
        // views differ in type throws ClassCastException here.
        return new SubtitleLayoutBinding((LinearLayout) view, found[0], (ImageView) found[1], (Spinner) found[2], (RadioGroup) found[3],
                (TextView) found[4], (RadioGroup) found[5], (TextView) found[6], (RadioGroup) found[7], (TextView) found[8]);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the inflated root itself, the view to hand to a dialog.
        return rootView;
    }
}
