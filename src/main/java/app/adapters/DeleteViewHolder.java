/*
 * Row holder for a delete entry in a multi-view list; it looks up its text and button views once
 * at creation so binding code can reuse them.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velbevel.cineplay.R;

public final class DeleteViewHolder extends RecyclerView.ViewHolder {
    public final Button deleteButton;
    public final TextView deleteTextView;
    public static final int viewType = 0;
    public final MultiViewAdapter adapter;

    public DeleteViewHolder(MultiViewAdapter controller, View item) {
        super(item);
        this.adapter = controller;
        // The layout must give textDelete a TextView, or this cast throws ClassCastException.
        View findViewById = item.findViewById(R.id.textDelete);
        deleteTextView = (TextView) findViewById;
        deleteButton = item.findViewById(R.id.buttonDelete);
    }
}
