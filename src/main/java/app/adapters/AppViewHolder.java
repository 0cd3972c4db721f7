/*
 * Holds one list row's app name text, package name text and logo image, looked up once by id when
 * the row is built, along with the owning adapter, so binding code and row listeners reach them
 * without new lookups.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewAdapter adapter;
    public final TextView tvAppName;
    public final TextView tvPackageName;
    public final ImageView ivAppLogo;

    public AppViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each cast assumes the row layout gives this id that widget type, otherwise building the
        // holder throws ClassCastException.
        View findViewById = view.findViewById(R.id.tv_appname);
        TextView textView = (TextView) findViewById;
        tvAppName = textView;
        View findViewById2 = view.findViewById(R.id.tv_packagename);
        TextView textView2 = (TextView) findViewById2;
        tvPackageName = textView2;
        View findViewById3 = view.findViewById(R.id.ivAppLogo);
        ImageView imageView = (ImageView) findViewById3;
        ivAppLogo = imageView;
    }
}
