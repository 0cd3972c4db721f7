/*
 * Looks up a picker row's views once, when the holder is created, so binding code can set the text
 * and icon without searching the layout again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

import app.click.CategoryAdapter;

/**
 * Row of an installed app in the external-player picker (layout custom_externalplayer_layout):
 * its label, package name and icon, owned by the picker's adapter.
 */
public final class AppViewHolder2 extends RecyclerView.ViewHolder {
    public final CategoryAdapter adapter;
    public final TextView label;
    public final TextView packageName;
    public final ImageView icon;

    public AppViewHolder2(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // findViewById returns null for an id the inflated layout lacks, so that field then stays
        // null.
        this.label = view.findViewById(R.id.tv_appname);
        this.packageName = view.findViewById(R.id.tv_packagename);
        this.icon = view.findViewById(R.id.ivAppLogo);
    }
}
