/*
 * Builds and shows the list sort dialog. The content type is passed through c_2.Z and mapped to a
 * preferences key, and the saved order selects which radio button starts checked. Save writes the
 * checked button's index back and then asks the callback to refresh. Each button's position in ids
 * is the stored order, so that array's order is the saved format. showOptionsDialog only strips a
 * "_category" suffix and then defers to showTypeDialog.
 */
package common;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velbevel.cineplay.R;


import app.listeners.ActionCallback;
import app.media.ExternalPlayerViewHolder;
import app.prefs.AppPreferences;

/**
 * List helpers of the stream screens: the dialog builder and the sort dialog of a content type's
 * lists.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * The sort dialog (sort_alert_box) of a content type's lists, with the saved order checked.
     * Save stores the chosen order under the type's key (LiveSort, VODSort, SeriesSort, read back
     * by d_2.u) and tells the callback to reload; cancel only closes. The channel-number orders
     * are offered for live lists only.
     */
    public static void showTypeDialog(Context context, String contentType, ActionCallback callback) {
        // A null context shows nothing and never calls the callback.
        if (context == null) {
            return;
        }
        final String type = com.bumptech.glide.c_2.Z(contentType);
        // Any other type leaves key null, so the dialog still opens but Save stores nothing and
        // only refreshes.
        final String key = "live".equals(type) ? "LiveSort" : "movie".equals(type) ? "VODSort"
                : "series".equals(type) ? "SeriesSort" : null;
        final Dialog dialog = ExternalPlayerViewHolder.createTransparentDialog(context, R.layout.sort_alert_box);
        final RadioGroup group = dialog.findViewById(R.id.rgRadioGroup);
        // A button's index here is the value saved: Default is "0", TopAdded "1", and so on up to
        // ChannelDesc "5"; reordering this array changes the meaning of orders already saved.
        final int[] ids = {R.id.rbDefault, R.id.rbTopAdded, R.id.rbAtoZ, R.id.rbZtoA, R.id.rbChannelAsc, R.id.rbChannelDesc};
        if (!"live".equals(type)) {
            dialog.findViewById(R.id.rbChannelAsc).setVisibility(View.GONE);
            dialog.findViewById(R.id.rbChannelDesc).setVisibility(View.GONE);
        }
        int saved;
        try {
            // A null or non-numeric stored value makes parseInt throw, which falls back to 0
            // (Default); an out-of-range number falls back to Default on the next line.
            saved = Integer.parseInt(com.bumptech.glide.d_2.u(type));
        } catch (NumberFormatException e) {
            saved = 0;
        }
        ((RadioButton) dialog.findViewById(ids[saved >= 0 && saved < ids.length ? saved : 0])).setChecked(true);
        Button positive = dialog.findViewById(R.id.buttonPositive);
        Button negative = dialog.findViewById(R.id.buttonNegative);
        positive.setText(context.getString(R.string.save));
        negative.setOnClickListener(v -> dialog.dismiss());
        positive.setOnClickListener(v -> {
            // getCheckedRadioButtonId gives -1 when nothing is checked; -1 matches no id, so "0"
            // is saved.
            int checked = group.getCheckedRadioButtonId();
            String order = "0";
            // The loop does not break, but the ids are distinct so at most one index matches;
            // checking rbAtoZ saves "2".
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == checked) {
                    order = String.valueOf(i);
                }
            }
            SharedPreferences.Editor editor = AppPreferences.editor;
            // If AppPreferences.editor is unset the choice is dropped, yet the dialog still closes
            // and the callback still refreshes.
            if (editor != null && key != null) {
                editor.putString(key, order);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so it does not block the click.
                editor.apply();
            }
            dialog.dismiss();
            if (callback != null) {
                callback.onRefresh();
            }
        });
        // The window background is made transparent just before showing, so only the layout's own
        // shape is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * The dashboard's list button (DashboardClickListener): the sort dialog of the shown tab's
     * lists, "movie_category", "series_category", "live_category" or "playlist_category". A
     * category list sorts with its type's streams; playlists have no saved order, so saving only
     * refreshes. The callback refreshes the dashboard's fragment.
     */
    public static void showOptionsDialog(Context context, String categoryType, ActionCallback callback) {
        // "movie_category" becomes "movie", while "playlist_category" becomes "playlist", which
        // maps to no key; a null or unsuffixed value passes through unchanged.
        String type = categoryType != null && categoryType.endsWith("_category")
                ? categoryType.substring(0, categoryType.length() - "_category".length()) : categoryType;
        showTypeDialog(context, type, callback);
    }
}
