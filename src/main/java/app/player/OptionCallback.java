/*
 * Single-method callback through which an options list reports the item of the row the user chose.
 */
package app.player;

import com.velbevel.devplayer.models.StaticItemModel;

/** Told the option row (icon and title) picked in an options list. */
public interface OptionCallback {
    void onOptionSelected(StaticItemModel item);
}
