/*
 * One holder serving several roles, picked by kind. Every instance carries Dispatchers.IO under
 * three names. The two-argument constructor also keeps a stream database and a toast maker, which
 * the playlist methods cast back to their types. A kind-14 holder uses its grouped map as a
 * least-recently-used store. Fields of the other roles stay null, so callers must use a holder
 * built for the role they need.
 */
package app.media;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the dispatcher that the repositories and view models run their database and network work
 * on (withContext). Built with selector 18, or with the stream database and toasts (19).
 */
public final class CoroutineHolder {

    /**
     * 19 from the two-argument constructor, otherwise the caller's value; here only toString reads
     * it.
     */
    public final int kind;

    public final CoroutineDispatcher dispatcher;

    /** The same dispatcher, under the name that the local media jobs (app.player.jobs) read. */
    public final CoroutineDispatcher pCoroutineScope;

    public CoroutineHolder(int kind) {
        this.kind = kind;
        // Dispatchers.IO is one shared dispatcher, so a holder adds no threads of its own.
        this.dispatcher = Dispatchers.getIO();
        this.pCoroutineScope = this.dispatcher;
    }

    /**
     * The stream database (app.database.StreamDatabase) and the app's toast helper
     * (app.epg.ToastMaker) of the dashboard's and the stream lists' data-refresh role
     * (SingletonComponent.newRepository); null in the dispatcher role. Kept as Object so that this
     * holder does not load the database classes.
     */
    public Object streamDatabase;

    public Object toastMaker;

    /** The toasts that the refresh dialog's import shows a network error with (ImportClickListener). */
    public Object toastHelper = new app.listeners.ToastHelper(0);

    /** The stream database under the name the playlist dialogs (app.epg) read. */
    public Object database;

    /** The data-refresh role (selector 19): the dispatcher plus the stream database and toasts. */
    public CoroutineHolder(Object streamDatabase, Object toastMaker) {
        // Delegates first so the dispatchers are set, then rejects a null argument, naming
        // streamDatabase first when both are null.
        this(19);
        if (streamDatabase == null || toastMaker == null) {
            throw new NullPointerException(streamDatabase == null ? "streamDataBase" : "toastMaker");
        }
        this.streamDatabase = streamDatabase;
        this.database = streamDatabase;
        this.toastMaker = toastMaker;
    }

    /**
     * The add-to-playlist dialog of one stream (the playlist button of MovieDetailActivity and
     * SeriesDetailActivity, which hold this holder in its data-refresh role): shown by the
     * playlist presenter (ExternalPlayerViewHolder, kind 19) over this holder's stream database
     * and toasts. The options and request may be null.
     */
    public final void showPlaylistDialog(android.content.Context context, com.velbevel.devplayer.models.StreamDataModel model, app.streams.StreamOptions streamOptions, app.streams.StreamRequest streamRequest) {
        // Each call makes a new ExternalPlayerViewHolder from the cast fields; fields holding
        // other types throw ClassCastException here.
        new ExternalPlayerViewHolder((app.database.StreamDatabase) streamDatabase, (app.epg.ToastMaker) toastMaker).showPlaylistDialog(context, model, streamOptions, streamRequest);
    }

    /**
     * The create-playlist dialog (create_new_playlist_alertbox) opened from the playlist dialog's
     * "new playlist" entries (PlaylistDialogClickListener types 0 and 1).
     */
    public final void openCreatePlaylistDialog(android.content.Context context, com.velbevel.devplayer.models.StreamDataModel model, app.callbacks.DialogCallback callback, app.callbacks.DismissCallback dismissCallback) {
        new ExternalPlayerViewHolder((app.database.StreamDatabase) streamDatabase, (app.epg.ToastMaker) toastMaker).showCreatePlaylistDialog(context, model, callback, dismissCallback);
    }

    /**
     * Reopens the playlist dialog once a playlist was created (CreatePlaylistClickListener), so
     * the new playlist is listed, with the same callbacks.
     */
    public final void refreshPlaylistDialog(android.content.Context context, com.velbevel.devplayer.models.StreamDataModel model, app.callbacks.DialogCallback callback, app.callbacks.DismissCallback dismissCallback) {
        // Opens a new dialog over this same holder, so its rows are queried again from
        // streamDatabase.
        new app.managers.DialogManager(this).showStreamDialog(context, model, callback, dismissCallback);
    }

    /**
     * The player menu's "add to playlist" (PlayerMenuClickListener2): the playlist dialog of the
     * stream; once the stream is added the row's listener is told the menu was dismissed.
     */
    public final void addToPlaylist(android.content.Context context, com.velbevel.devplayer.models.StreamDataModel model, app.callbacks.DialogCallback callback, app.listener.ListRefreshListener listener) {
        // A method reference on a null listener would throw as soon as it is evaluated, so a null
        // listener gives a null dismiss callback instead.
        new app.managers.DialogManager(this).showStreamDialog(context, model, callback, listener == null ? null : listener::onDismiss);
    }

    /** The context that repositories switch to with withContext: the dispatcher. */
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        // Returns the dispatcher itself, which is a coroutine context on its own; getContext
        // returns the same object.
        return this.dispatcher;
    }

    /** The dispatcher under the name that the list jobs use (coroutineHolder.context). */
    public final kotlin.coroutines.CoroutineContext getContext() {
        return dispatcher;
    }

    /** The image that DatabaseProvider's Cast image callback stores before dispatching this holder. */
    public Object secondary;

    /**
     * Selector 14 (DatabaseProvider's bitmap strategy): values grouped by key, like Glide's
     * package-private GroupedLinkedMap; a group read last moves to the end, removeLeastRecent takes
     * from the group read longest ago.
     */
    private final java.util.LinkedHashMap<Object, java.util.ArrayList<Object>> groups = new java.util.LinkedHashMap<>(16, 0.75f, true);

    /** The last value added under key, removed; null when none. */
    public Object pollItem(Object key) {
        java.util.ArrayList<Object> group = groups.get(key);
        // Values in a group come back last in, first out: add a then b under one key, and polls
        // give b, then a, then null. The emptied group stays in the map.
        return group == null || group.isEmpty() ? null : group.remove(group.size() - 1);
    }

    public void addItem(Object key, Object value) {
        // The get also counts as a use, so adding to an existing key marks it recent; a new key
        // goes in at the most recent end.
        java.util.ArrayList<Object> group = groups.get(key);
        if (group == null) {
            group = new java.util.ArrayList<>();
            groups.put(key, group);
        }
        group.add(value);
    }

    /** A value of the least recently used group that has one; null when all are empty. */
    public Object removeLeastRecent() {
        // Iterating the values does not change the access order, so repeated calls keep draining
        // the oldest group first and skip emptied groups.
        for (java.util.ArrayList<Object> group : groups.values()) {
            if (!group.isEmpty()) {
                return group.remove(group.size() - 1);
            }
        }
        return null;
    }

    /**
     * The refresh dialog of the dashboard's refresh button (DashboardClickListener, type "movie",
     * "series" or "live" of the shown tab): ExternalPlayerViewHolder's refresh dialog.
     */
    public static void showDialog(CoroutineHolder holder, android.content.Context context, String type) {
        // Builds its own ExternalPlayerViewHolder with both arguments 0 for each dialog.
        ExternalPlayerViewHolder.showRefreshDialog(new ExternalPlayerViewHolder(0, 0), context, type);
    }

    @Override
    public String toString() {
        // Only kind 14 prints its groups, in their current recency order; other kinds use Object's
        // default text.
        return kind == 14 ? "GroupedLinkedMap( " + groups + " )" : super.toString();
    }
}
