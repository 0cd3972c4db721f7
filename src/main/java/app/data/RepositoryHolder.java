/*
 * Holds a local data source, the Xtream API client, a content resolver and a raw list in final
 * fields; the constructor stores each argument as given, so a null argument stays null.
 */
package app.data;

import android.content.ContentResolver;

import app.net.XtreamApi;
import app.database.ToastMaker;
import app.common.Companion;

import java.util.ArrayList;
import java.util.List;

public final class RepositoryHolder {
    public final ToastMaker dataSource;
    public final XtreamApi apiService;
    public final ContentResolver resolver;
    public final List items;

    static {
        new Companion(17, null);
    }

    public RepositoryHolder(ArrayList arrayList, ToastMaker localDataSource, XtreamApi apiService, ContentResolver contentResolver) {
        this.dataSource = localDataSource;
        this.apiService = apiService;
        this.resolver = contentResolver;
        this.items = arrayList;
    }
}
