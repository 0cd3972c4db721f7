/*
 * Keeps the menu's shared state in public fields that the rows and listeners read and write.
 * showPopup swaps the popup list's adapter, always closes the dialog, then drops the popup below
 * the given anchor; updateOption rewrites one first-level row in place.
 */
package app.click;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The player's track settings menu: CategoryAdapter mode 0 lists its rows (row 0 speed, row 1
 * audio track), TrackOptionHolder opens the second-level list of a row, and TaggedClickListener
 * (selectors 0 and 2) resets the audio or text track choice of {@link #player} and closes the
 * dialog.
 */
public class TrackSelectorFragment {
    private final Context context;
    /** The player whose commands decide which rows show; null collapses every row. */
    public Player player;
    /** The rows of the first-level list (mode 0), whose descriptions updateOption sets. */
    public final OptionAdapter optionAdapter = new OptionAdapter();
    /** The dialog that shows the settings; every final choice dismisses it. */
    public Dialog dialog;
    /** The view the second-level popup opens at. */
    public View anchorView;
    /** The second-level lists of rows 0 and 1. */
    public RecyclerView.Adapter firstPopup;
    public RecyclerView.Adapter secondPopup;
    /** The popup window and the list inside it that show a second-level list. */
    public PopupWindow popupWindow;
    public RecyclerView popupList;

    public TrackSelectorFragment(Context context, Player player) {
        this.context = context;
        this.player = player;
        // The dialog exists from construction, so showPopup can always dismiss it; popupWindow and
        // popupList start null and must be set before a popup can show.
        this.dialog = new Dialog(context);
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    /** Shows the given second-level list in the popup at the anchor and closes the dialog. */
    public void showPopup(RecyclerView.Adapter adapter, View anchor) {
        if (popupList != null) {
            popupList.setAdapter(adapter);
        }
        // The dismiss runs even when no popup can show (no window or no anchor), so the menu then
        // closes with nothing in its place; the anchor argument is used, not anchorView.
        dialog.dismiss();
        if (popupWindow != null && anchor != null) {
            popupWindow.showAsDropDown(anchor);
        }
    }

    /** The first-level rows' adapter; a row's description is its current choice. */
    public static final class OptionAdapter {
        public CategoryAdapter adapter;

        public void updateOption(int position, String description) {
            if (adapter != null) {
                // Setting the text and notifying only that position rebinds one row:
                // updateOption(1, "English") redraws the audio row and leaves row 0 alone. With no
                // adapter attached the update is dropped.
                adapter.setItem(position, description);
                adapter.notifyItemChanged(position);
            }
        }
    }
}
