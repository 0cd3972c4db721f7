/*
 * Keeps the welcome screen's views as typed fields: the logo and back images, the ad holder and
 * the four buttons, one for each way of loading content. The constructor only stores its
 * arguments, so each must already be the right view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the welcome screen (activity_welcome): the ways to log in.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
    public final View rootView;

    public final Button buttonVpn;

    public final ImageView ivAppLogo;

    public final ImageView ivBack;

    public final RelativeLayout rlAds;

    public final Button tvLoadYourPlaylistUrl;

    public final Button tvLocalMedia;

    public final Button tvLoginWithXtreamCodeApi;

    /**
     * Four arguments are Buttons, so their order alone decides which field gets which button.
     */
    public ActivityWelcomeBinding(View rootView, Button buttonVpn, ImageView ivAppLogo, ImageView ivBack, RelativeLayout rlAds, Button tvLoadYourPlaylistUrl, Button tvLocalMedia, Button tvLoginWithXtreamCodeApi) {
        this.rootView = rootView;
        this.buttonVpn = buttonVpn;
        this.ivAppLogo = ivAppLogo;
        this.ivBack = ivBack;
        this.rlAds = rlAds;
        this.tvLoadYourPlaylistUrl = tvLoadYourPlaylistUrl;
        this.tvLocalMedia = tvLocalMedia;
        this.tvLoginWithXtreamCodeApi = tvLoginWithXtreamCodeApi;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
