/*
 * Holds the views of the account info screen after inflation. The constructor only stores the
 * references it is given, and getRoot returns the outermost view. Nothing is looked up or changed
 * here, so the code that inflates the layout decides which view fills each field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the account info screen (activity_account_info): app bar, button row and the account fields.
 */
public final class ActivityAccountInfoBinding implements ViewBinding {
    public final View rootView;

    /**
     * Nested bindings of included layouts; their own fields reach the app bar views and the button
     * views.
     */
    public final AppBarBinding appBar;

    public final ButtonsBinding buttons;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    /**
     * Text fields the screen fills from the account data; each is set once here and never
     * reassigned.
     */
    public final TextView tvAccountStatus;

    public final TextView tvActiveConnection;

    public final TextView tvCreatedAt;

    public final TextView tvExpiry;

    public final TextView tvIsTrial;

    public final TextView tvMaxConnection;

    public final TextView tvUsername;

    public ActivityAccountInfoBinding(View rootView, AppBarBinding appBar, ButtonsBinding buttons, RelativeLayout rlAds, RelativeLayout rlAds2, TextView tvAccountStatus, TextView tvActiveConnection, TextView tvCreatedAt, TextView tvExpiry, TextView tvIsTrial, TextView tvMaxConnection, TextView tvUsername) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.buttons = buttons;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.tvAccountStatus = tvAccountStatus;
        this.tvActiveConnection = tvActiveConnection;
        this.tvCreatedAt = tvCreatedAt;
        this.tvExpiry = tvExpiry;
        this.tvIsTrial = tvIsTrial;
        this.tvMaxConnection = tvMaxConnection;
        this.tvUsername = tvUsername;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
