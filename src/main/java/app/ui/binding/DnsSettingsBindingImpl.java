/*
 * Data-binding class for a form with a name field and two player fields. It maps the inflated
 * views into slots and hands them to the MultiUserFormBinding base, then copies the view model's
 * user into the three EditTexts and attaches a text watcher to each. The constructor and
 * setViewModel set bits in dirtyFlags and ask for a rebind; executeBindings takes and clears those
 * bits under the object's lock and does only the work each bit calls for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.MultiUserDBModel;
import com.velbevel.devplayer.viewmodels.LogViewModel;

import adapters.TextViewAdapters;

public final class DnsSettingsBindingImpl extends MultiUserFormBinding {

    /**
     * Maps view ids to slots 6 to 16 of the bindings array; slots 0 to 5 have no entry here and
     * are filled by mapBindings from views tagged for binding.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Watchers for the three fields, told apart by the index 0, 1 or 2 given to
     * MultiUserTextWatcher.
     */
    public final MultiUserTextWatcher nameListener;
    public final MultiUserTextWatcher p1Listener;
    public final MultiUserTextWatcher p2Listener;

    // Bit 1: view model changed; bit 2: text listeners still to be attached.
    public long dirtyFlags;

    public DnsSettingsBindingImpl(View rootView) {
        this(rootView, mapBindings(rootView));
    }

    private DnsSettingsBindingImpl(View rootView, Object[] bindings) {
        // Slots 6 and 7 hold included layouts, so they are bound through their own bind methods
        // and stay null when absent.
        super(rootView, (Button) bindings[16], (Button) bindings[10], (Button) bindings[15], (TextView) bindings[14], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], bindings[7] != null ? DialogButtonsBinding.bind((View) bindings[7]) : null, bindings[6] != null ? WarningInfoBinding.bind((View) bindings[6]) : null, null, null, (ImageView) bindings[9], (ImageView) bindings[12], (View) bindings[11], (LinearLayout) bindings[13], null);
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings read, on the three inputs and the three
        // containers.
        this.nameInput.setTag(null);
        this.player1Input.setTag(null);
        this.player2Input.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        rootView.setTag(R.id.dataBinding, this);
        this.nameListener = new MultiUserTextWatcher(this, 0);
        this.p1Listener = new MultiUserTextWatcher(this, 1);
        this.p2Listener = new MultiUserTextWatcher(this, 2);
        // Replaces the -1 set above with 2 alone, so the first executeBindings sees mask 2: 3 & 2
        // is non-zero, so the texts are set from the view model as it then stands, and the
        // watchers are attached.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    private static Object[] mapBindings(View root) {
        Object[] bindings = new Object[17];
        ViewDataBinding.mapBindings(root, bindings, sViewIds, true);
        return bindings;
    }

    @Override
    public final void executeBindings() {
        long dirtyMask;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setViewModel during the pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LogViewModel vm = this.mViewModel;
        String name = null;
        String p2Value = null;
        String p1Value = null;
        if ((3L & dirtyMask) != 0) {
            name = null;
            MultiUserDBModel user = null;
            // With no view model, or a userModel of null, all three values stay null.
            if (vm != null) {
                user = vm.userModel;
            }
            if (user != null) {
                name = user.getName();
                p2Value = user.getP2();
                p1Value = user.getP1();
            } else {
                p1Value = null;
                p2Value = null;
            }
        }
        if ((3L & dirtyMask) != 0) {
            TextViewAdapters.setText(this.nameInput, name);
            TextViewAdapters.setText(this.player1Input, p1Value);
            TextViewAdapters.setText(this.player2Input, p2Value);
        }
        // Only bit 2 attaches watchers; after setViewModel the mask is 1, so 1 & 2 is zero and
        // only the texts are set.
        if ((dirtyMask & 2L) != 0) {
            TextViewAdapters.setTextWatcher(this.nameInput, this.nameListener);
            TextViewAdapters.setTextWatcher(this.player1Input, this.p1Listener);
            TextViewAdapters.setTextWatcher(this.player2Input, this.p2Listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(LogViewModel vm) {
        this.mViewModel = vm;
        synchronized (this) {
            // OR keeps bit 2 if the first pass has not run yet.
            this.dirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.includeContentWarring, 6);
        sViewIds.put(R.id.includeButton, 7);
        sViewIds.put(R.id.ivImage, 8);
        sViewIds.put(R.id.ivAppLogo, 9);
        sViewIds.put(R.id.buttonRefreshDNS, 10);
        sViewIds.put(R.id.layoutP2, 11);
        sViewIds.put(R.id.ivEyes, 12);
        sViewIds.put(R.id.ll_dns_option, 13);
        sViewIds.put(R.id.etDNSText, 14);
        sViewIds.put(R.id.buttonVpn, 15);
        sViewIds.put(R.id.buttonActivationCode, 16);
    }
}
