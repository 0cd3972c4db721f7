/*
 * Implements a Kotlin one-argument function, so an adapter can invoke it with the clicked view.
 * Each instance stores the adapter and row model of one row. invoke starts the screen chosen by
 * kind, using the adapter's context.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.players.exo.FileExoIJKPlayerActivity;
import com.velbevel.ndplayer.activities.DetailActivity;
import com.velbevel.ndplayer.models.FileModel;
import com.velbevel.ndplayer.models.FolderModel;

import app.video.list.FolderAdapter;
import app.video.list.VideoDetailAdapter;

/**
 * Row click of the local media lists; kind picks the list. Kind 7 (VideoDetailAdapter) plays the
 * clicked file in the file player; kind 8 (FolderAdapter) opens the clicked folder's file list.
 * Both screens read the row's model from the "model" extra.
 */
public final class ItemClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Object adapter;
    public final Object model;
    public final int kind;

    public ItemClickListener(Object adapter, Object model, int kind) {
        super(1);
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        // Only kind 7 is checked; any other kind takes the folder path. In that case adapter must
        // be a FolderAdapter and model a FolderModel, or the casts throw.
        if (this.kind == 7) {
            Context context = ((VideoDetailAdapter) this.adapter).context;
            Intent intent = new Intent(context, FileExoIJKPlayerActivity.class);
            intent.putExtra("model", (FileModel) this.model);
            context.startActivity(intent);
        } else {
            Context context = ((FolderAdapter) this.adapter).context;
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("model", (FolderModel) this.model);
            context.startActivity(intent);
        }
        // Unit is returned because the Kotlin function type needs a result.
        return kotlin.Unit.INSTANCE;
    }
}
