/*
 * Stores or applies a spinner choice according to kind. Kind 3 saves the picked item's text as the
 * EPG time shift, 4 saves position plus 14 as the subtitle size, and 5 writes a type string into a
 * Kotlin reference. Separate ifs are used instead of a switch, so each kind is tested on its own.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import app.prefs.AppPreferences;

/**
 * A spinner's item listener; the selector picks the spinner: 3 is the settings screen's EPG time
 * shift (its entries "-12" to "+12" are stored as "epg_time_shift", which the EPG times add in
 * hours); 4 is the IJK player's subtitle font size (its entries are the sizes from 14 on, stored as
 * "subtitleFontSize", which the player reads when it opens); 5 is the create-playlist dialog's
 * type spinner, which sets the dialog's type.
 */
public final class f2_2 implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public f2_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 3) {
            Object item = parent.getItemAtPosition(position);
            // Nothing is stored while the shared editor is null, so a choice made before the
            // preferences are set up is lost.
            if (item != null && AppPreferences.editor != null) {
                AppPreferences.editor.putString("epg_time_shift", item.toString());
                // apply writes to disk in the background, but readers of the preferences see the
                // new value at once.
                AppPreferences.editor.apply();
            }
        }
        if (kind == 4 && AppPreferences.editor != null) {
            // Example: position 0 stores 14 and position 4 stores 18, so the entries must start at
            // 14 and go up by one.
            AppPreferences.editor.putInt("subtitleFontSize", position + 14);
            AppPreferences.editor.apply();
        }
        if (kind == 5 && target instanceof kotlin.jvm.internal.Ref.ObjectRef) {
            // The create-playlist dialog's type spinner (movies, series, live, in that order).
            ((kotlin.jvm.internal.Ref.ObjectRef) target).element = position == 0 ? "movie" : position == 1 ? "series" : "live";
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
