/*
 * Keeps every view of the VPN connect screen as a typed field, so the screen's code reads fields
 * instead of looking views up by id. The constructor only stores what it is given: it does no
 * lookup and no null check, so each argument must already be the matching view of one inflated
 * layout. The included app bar and button row arrive as their own bindings, so their views are
 * reached through appBar and buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.skyfishjy.library.RippleBackground;

/**
 * Views of the VPN connect screen (activity_vpn_connect).
 */
public final class ActivityVpnConnectBinding implements ViewBinding {
    public final View rootView;

    public final Button buttonBrowse;

    public final Button buttonSaveConnect;

    public final CheckBox checkbox;

    public final EditText editTextPassword;

    public final EditText editTextUrl;

    public final EditText editTextUsername;

    /**
     * Nested binding for the included app bar, so its back button and title are read as
     * appBar.backButton and appBar.titleText rather than as fields here.
     */
    public final AppBarBinding appBar;

    public final DialogButtonsBinding buttons;

    public final RelativeLayout llFile;

    public final LinearLayout llSpinner;

    public final LinearLayout llUrl;

    public final LinearLayout llUsername;

    /**
     * Kept as the RippleBackground type from the com.skyfishjy library, so its own methods can be
     * called without a cast.
     */
    public final RippleBackground pulsator;

    public final RadioGroup radioGroupFile;

    public final RadioButton radioNo;

    public final RadioButton radioPrivateKey;

    public final RadioButton radioYes;

    public final RelativeLayout rlAds;

    public final RelativeLayout rlAds2;

    public final RelativeLayout rlSpinner;

    public final Spinner spinner;

    public final TextView textCertificateFile;

    public final TextView tvBytes;

    public final TextView tvPath;

    public final TextView tvStatus;

    /**
     * Arguments follow the field order one for one, and many share a type (three EditTexts, four
     * TextViews, several layouts), so swapping two still compiles but wires the wrong view; keep
     * the order when adding one.
     */
    public ActivityVpnConnectBinding(View rootView, Button buttonBrowse, Button buttonSaveConnect, CheckBox checkbox, EditText editTextPassword, EditText editTextUrl, EditText editTextUsername, AppBarBinding appBar, DialogButtonsBinding buttons, RelativeLayout llFile, LinearLayout llSpinner, LinearLayout llUrl, LinearLayout llUsername, RippleBackground pulsator, RadioGroup radioGroupFile, RadioButton radioNo, RadioButton radioPrivateKey, RadioButton radioYes, RelativeLayout rlAds, RelativeLayout rlAds2, RelativeLayout rlSpinner, Spinner spinner, TextView textCertificateFile, TextView tvBytes, TextView tvPath, TextView tvStatus) {
        this.rootView = rootView;
        this.buttonBrowse = buttonBrowse;
        this.buttonSaveConnect = buttonSaveConnect;
        this.checkbox = checkbox;
        this.editTextPassword = editTextPassword;
        this.editTextUrl = editTextUrl;
        this.editTextUsername = editTextUsername;
        this.appBar = appBar;
        this.buttons = buttons;
        this.llFile = llFile;
        this.llSpinner = llSpinner;
        this.llUrl = llUrl;
        this.llUsername = llUsername;
        this.pulsator = pulsator;
        this.radioGroupFile = radioGroupFile;
        this.radioNo = radioNo;
        this.radioPrivateKey = radioPrivateKey;
        this.radioYes = radioYes;
        this.rlAds = rlAds;
        this.rlAds2 = rlAds2;
        this.rlSpinner = rlSpinner;
        this.spinner = spinner;
        this.textCertificateFile = textCertificateFile;
        this.tvBytes = tvBytes;
        this.tvPath = tvPath;
        this.tvStatus = tvStatus;
    }

    /**
     * Returns the rootView given to the constructor, unchanged.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
