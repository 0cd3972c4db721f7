/*
 * Runs a callback for ShowExternalPlayerListActivity that is chosen by kind. Kind 0 calls
 * onBackPressed and ignores its argument. Any other kind treats the argument as the list to show:
 * it hides the list when the list is null or empty, and otherwise makes it visible and installs a
 * new CategoryAdapter over it on the binding's recyclerView.
 */
package app.ui;

import app.click.CategoryAdapter;
import app.ui.binding.ShowExternalPlayerBinding;

import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;

import java.util.ArrayList;

public final class ShowExternalPlayerListCallback extends kotlin.jvm.internal.Lambda
    implements kotlin.jvm.functions.Function1 {

    /**
     * 0 selects back navigation; every other value selects list handling.
     */
    public final int kind;
    public final ShowExternalPlayerListActivity activity;

    @Override
    public final Object invoke(Object param) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            default:
                // A non-null argument that is not an ArrayList throws ClassCastException here.
                ArrayList param0 = (ArrayList) param;
                // paraBOOl ends up true only for a null or empty list; for example, an empty
                // ArrayList gives true and hides the list.
                boolean paraBOOl = false;
                if (param0 != null && !param0.isEmpty()) {
                    paraBOOl = false;
                }
                else
                    paraBOOl = true;

                if (paraBOOl) {
                    ShowExternalPlayerListActivity.setListVisible(activity, false);
                } else {
                    ShowExternalPlayerListActivity.setListVisible(activity, true);
                    ShowExternalPlayerBinding showExternalPlayerBinding = ((ShowExternalPlayerBinding)
                        activity.getBinding());
                    // A new adapter is built on each non-empty delivery, and setAdapter replaces
                    // whatever adapter the RecyclerView held before.
                    CategoryAdapter categoryAdapter = new CategoryAdapter(activity,
                            param0,
                            activity);
                    showExternalPlayerBinding.recyclerView.setAdapter(categoryAdapter);
                }

        }

        // Unit is returned for every kind, whichever branch ran.
        return unit;
    }

    public ShowExternalPlayerListCallback(ShowExternalPlayerListActivity showExternalPlayerListActivity,
            int i) {
        super(1);
        kind = i;
        activity = showExternalPlayerListActivity;
    }
}
