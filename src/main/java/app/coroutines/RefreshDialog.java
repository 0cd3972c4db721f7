package app.coroutines;

import android.content.Context;

import app.media.ExternalPlayerViewHolder;

/** Opens the "refresh data" dialog for a content type (SyncCategoriesJob). */
public final class RefreshDialog {
    private RefreshDialog() {
    }

    public static void show(Context context, String type) {
        ExternalPlayerViewHolder.showRefreshDialog(new ExternalPlayerViewHolder(0, 0), context, type);
    }
}
