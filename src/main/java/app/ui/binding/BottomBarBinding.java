/*
 * Holds the two tabs of the local media bottom bar, each as a container, an icon and a label, plus
 * the inner bar layout. The constructor only stores its arguments, and getRoot returns rootView,
 * which is passed in separately from llBottomBar.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Bottom navigation bar of the local media screen: the video and audio tabs.
 */
public final class BottomBarBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout llAudio;

    public final ImageView ivAudio;

    public final ImageView ivVideo;

    public final LinearLayout llBottomBar;

    public final TextView tvAudio;

    public final TextView tvVideo;

    public final LinearLayout llVideo;

    /**
     * The argument order interleaves the two tabs (llAudio first, llVideo last), and the types do
     * not catch a swap, so keep the order exactly.
     */
    public BottomBarBinding(LinearLayout rootView, LinearLayout llAudio, ImageView ivAudio, ImageView ivVideo, LinearLayout llBottomBar, TextView tvAudio, TextView tvVideo, LinearLayout llVideo) {
        this.rootView = rootView;
        this.llAudio = llAudio;
        this.ivAudio = ivAudio;
        this.ivVideo = ivVideo;
        this.llBottomBar = llBottomBar;
        this.tvAudio = tvAudio;
        this.tvVideo = tvVideo;
        this.llVideo = llVideo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
