/*
 * Builds the view tree of a media-information dialog in code: a ScrollView wraps a TableLayout
 * whose rows are inflated from a layout and appended in call order. The constructor builds the
 * container and exposes the scroll view as view. addSection inflates a row, fills its name and
 * value and appends it. addRow reuses addSection with the section layout, then resets the name to
 * the default typeface, so a plain row differs from a section row only in the name's weight.
 */
package app.player.mediainfo;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.velbevel.cineplay.R;

/**
 * The table of the IJK player's media-information dialog (PlayerControlClick, action 1), under
 * the name that caller uses (app.media.ApiClientFactory is the app's API client factory): a
 * scrolling table whose sections and name/value rows are added in display order. context is the
 * player's context, view the table's root that the dialog shows.
 */
public final class ApiClientFactory {

    public final Object context;
    public final Object view;
    private final TableLayout table;

    public ApiClientFactory(Context context) {
        this.context = context;
        ScrollView scroll = new ScrollView(context);
        table = new TableLayout(context);
        // 16dp turned into pixels: at density 2.0 this is 32 px on the sides and 16 px at top and
        // bottom.
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        table.setPadding(padding, padding / 2, padding, padding / 2);
        // Column 1 holds the values and is allowed to shrink, so a long value gives way instead of
        // widening the table past the screen.
        table.setColumnShrinkable(1, true);
        scroll.addView(table, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.view = scroll;
    }

    /** Adds a row of layoutId (table_media_info_section: a bold name and a value) with name and value. */
    public View addSection(int layoutId, String name, String value) {
        // attachToRoot is false so the table supplies only layout params. The row is added by
        // hand, after its text is set.
        View row = LayoutInflater.from((Context) context).inflate(layoutId, table, false);
        setText(row, name, value);
        table.addView(row);
        return row;
    }

    /** Adds a plain row: the text of nameId and value ("" for none). */
    public View addRow(int nameId, String value) {
        View row = addSection(R.layout.table_media_info_section, ((Context) context).getString(nameId), value);
        TextView nameView = row.findViewById(R.id.name);
        if (nameView != null) {
            nameView.setTypeface(Typeface.DEFAULT);
        }
        return row;
    }

    private static void setText(View row, String name, String value) {
        TextView nameView = row.findViewById(R.id.name);
        TextView valueView = row.findViewById(R.id.value);
        if (nameView != null) {
            // Null text becomes an empty string. A layout that lacks a name or value view is still
            // added, only without that text.
            nameView.setText(name == null ? "" : name);
        }
        if (valueView != null) {
            valueView.setText(value == null ? "" : value);
            // 12dp start padding separates the value from the name; at density 3.0 this is 36 px.
            int padding = Math.round(12 * row.getResources().getDisplayMetrics().density);
            valueView.setPadding(padding, 0, 0, 0);
        }
    }
}
