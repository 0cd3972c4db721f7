/*
 * Click listener that dismisses its dialog and then, for selector 11, asks the callback to refresh
 * if the callback is a RefreshListener.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import listeners.RefreshListener;

/**
 * A button of a one-button alert (ActivityDataObserver, kind 0: the "account expired" alert on the
 * dashboard, selector 11). The click closes the alert and then hands control to the callback.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Typed as Object so any caller's callback fits; it is acted on only after an instanceof
     * check.
     */
    public final Object callback;
    public final Dialog dialog;
    /**
     * With any selector other than 11, or with a callback that is not a RefreshListener, the click
     * only closes the dialog.
     */
    public final int selector;

    public DialogButtonClickListener(Object callback, Dialog dialog, int selector) {
        this.callback = callback;
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public final void onClick(View view) {
        // The alert is closed first so the callback works on the screen below it.
        this.dialog.dismiss();
        // The caller hands an ActionCallback of kind 0 over the DashboardActivity; of its
        // interfaces only RefreshListener takes a DashboardActivity at kind 0 (it reloads the
        // current fragment), so that is the method the OK button reaches.
        if (this.selector == 11 && this.callback instanceof RefreshListener) {
            ((RefreshListener) this.callback).onRefresh();
        }
    }
}
