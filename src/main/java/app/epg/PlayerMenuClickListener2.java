/*
 * Handles clicks on the per-stream popup menu that PlayerMenuHelper.showItemMenu builds. Every
 * click is first checked against the external player list: if the item id equals an index into it,
 * PlayExternalPlayerActivity is started with the stream URL and that player's app and package
 * names. The id is then dispatched over fixed menu ids to playlist, favourite, catch-up, cast,
 * external-app, recording and delete actions. Most of these use the shared PlayerMenuHelper, its
 * databases and its ToastMaker, and the ListRefreshListener is handed to the actions that change a
 * list so the screen can redraw.
 */
package app.epg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import app.listeners.ActionCallback;
import app.cast.FocusListener;
import app.cast.ImportClickListener;
import app.database.StreamDatabase;
import app.listener.ListRefreshListener;
import app.player.ViewBindings;
import app.prefs.AppPreferences;
import app.ui.AnimationHelper;
import app.ui.DeferredAction;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.gms.cast.framework.CastSession;

import ha.j_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Ref;

public final class PlayerMenuClickListener2 implements PopupMenu.OnMenuItemClickListener {
    /**
     * Holder whose element is the external player list stored by showItemMenu; it is read at click
     * time, and each list index is also the menu item id of that player's entry.
     */
    public final Ref.ObjectRef playerList;
    public final Context context;
    public final StreamDataModel streamModel;
    public final PopupMenu popupMenu;
    public final PlayerMenuHelper menuHelper;
    public final ListRefreshListener listener;
    /**
     * Holder for the current cast session; its element stays null when showItemMenu skipped the
     * cast lookup (series streams) or found no session.
     */
    public final Ref.ObjectRef castSession;
    /**
     * The list type the menu was opened for, such as "playlist", "favourite" or
     * "recent_watch_movie"; only the delete action uses it, passing it on to RemoveFromListTask.
     */
    public final String type;

    public PlayerMenuClickListener2(Ref.ObjectRef players, Context context2, StreamDataModel streamDataModel, PopupMenu menu, PlayerMenuHelper playerMenuHelper, ListRefreshListener refreshListener, Ref.ObjectRef castSessionRef, String type2) {
        this.playerList = players;
        this.context = context2;
        this.streamModel = streamDataModel;
        this.popupMenu = menu;
        this.menuHelper = playerMenuHelper;
        this.listener = refreshListener;
        this.castSession = castSessionRef;
        this.type = type2;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Ref.ObjectRef players = this.playerList;
        Context context2 = this.context;
        StreamDataModel streamDataModel = this.streamModel;
        j_2.v(menuItem, "item");
        try {
            // The null and empty checks keep an absent or empty player list from reaching the
            // loop; any exception here, such as a failed cast of an element, is printed and the
            // fixed menu ids below are still handled.
            Collection collection = (Collection) players.element;
            if (((collection == null || collection.isEmpty()) ? 1 : 0) == 0) {
                int size = ((ArrayList) players.element).size();
                // addExternalPlayerItems gave player i the item id i, so comparing the id with
                // each index finds the chosen player; with three players, item id 2 launches the
                // third one.
                for (int i = 0; i < size; i++) {
                    if (menuItem.getItemId() == i) {
                        Intent intent = new Intent(context2, PlayExternalPlayerActivity.class);
                        intent.putExtra("url", com.bumptech.glide.c_2.r0(streamDataModel));
                        intent.putExtra("app_name", ((ExternalPlayerModelClass) ((ArrayList) players.element).get(i)).getAppName());
                        intent.putExtra("package_name", ((ExternalPlayerModelClass) ((ArrayList) players.element).get(i)).getPackageName());
                        // The activity starts only when c_2.q() is true and the "isActive"
                        // preference is true; a null preferences object counts as active.
                        if (com.bumptech.glide.c_2.q()) {
                            SharedPreferences sharedPreferences = AppPreferences.preferences;
                            if (sharedPreferences != null ? sharedPreferences.getBoolean("isActive", true) : true) {
                                context2.startActivity(intent);
                            }
                        }
                        // Stops at the first match, but control still reaches the switch, where an
                        // id matching no case falls to default and the method returns false.
                        break;
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // Fixed ids from the inflated menu resource; each handled case returns true to mark the
        // click as consumed.
        switch (menuItem.getItemId()) {
            case R.id.add_to_playlist:
                // The listener is passed along so the list can redraw after the playlist change;
                // the menu is then closed explicitly.
                this.menuHelper.playlistDataBase.addToPlaylist(context2, streamDataModel, null, this.listener);
                this.popupMenu.dismiss();
                return true;
            case R.id.catchup:
                // Catch-up is keyed by stream id only; showItemMenu makes this item visible just
                // for live streams whose tvArchive is "1".
                context2.startActivity(new Intent(context2, CatchUpActivity.class).putExtra("stream_id", streamDataModel.getStreamId()));
                return true;
            case R.id.delete:
                // The removal is wrapped in a RemoveFromListTask handed to k_2.r0; that task
                // deletes the recent-watch record by series or stream id and then calls the
                // listener's refresh.
                com.google.android.material.internal.k_2.r0(this.context, new RemoveFromListTask(this.type, this.menuHelper, streamDataModel, this.listener));
                return true;
            case R.id.favoirte:
                ActionCallback favouriteCallback = new ActionCallback(0, this.listener);
                this.menuHelper.getClass();
                // Adds the single stream to the "favourite" list through addAllStreamData2; its
                // success flag decides both the callback result and whether the success or the
                // error toast shows.
                if (streamDataModel != null) {
                    ArrayList arrayList2 = new ArrayList();
                    arrayList2.add(streamDataModel);
                    int flags = StreamDatabase.FLAG_NONE;
                    boolean z = this.menuHelper.streamDataBase.addAllStreamData2(arrayList2, "favourite", false);
                    ToastMaker toast = this.menuHelper.toastMaker;
                    if (z) {
                        favouriteCallback.onResult(true);
                        toast.showSuccess(R.string.add_to_fav);
                    } else {
                        favouriteCallback.onResult(false);
                        toast.showError(R.string.error_on_adding_fav);
                    }
                }
                // Resets the static list kept for this stream type through clearCacheForType,
                // whether or not the add succeeded.
                PlayerMenuHelper.clearCacheForType(this.menuHelper, streamDataModel.getStreamType());
                this.popupMenu.dismiss();
                return true;
            case R.id.play_with_cast:
                // The session element is passed as stored, which may be null.
                ViewBindings.castStream(this.context, (CastSession) this.castSession.element, streamDataModel);
                return true;
            case R.id.play_with_mx:
                // Same gate as the external player launch above; the URL comes from c_2.r0 and the
                // "mx" or "vlc" tag given to c_2.U0 names the app to use.
                if (com.bumptech.glide.c_2.q()) {
                    SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                    if (sharedPreferences2 != null ? sharedPreferences2.getBoolean("isActive", true) : true) {
                        com.bumptech.glide.c_2.U0(context2, com.bumptech.glide.c_2.r0(streamDataModel), "mx");
                    }
                }
                this.popupMenu.dismiss();
                return true;
            case R.id.play_with_vlc:
                if (com.bumptech.glide.c_2.q()) {
                    SharedPreferences sharedPreferences3 = AppPreferences.preferences;
                    if (sharedPreferences3 != null ? sharedPreferences3.getBoolean("isActive", true) : true) {
                        com.bumptech.glide.c_2.U0(context2, com.bumptech.glide.c_2.r0(streamDataModel), "vlc");
                    }
                }
                this.popupMenu.dismiss();
                return true;
            case R.id.recording:
                // Nothing happens unless k_2.Z(context2) is true; a missing
                // "recording_current_status" preference is read as an empty string, so only the
                // exact value "processing" blocks a new recording.
                if (com.google.android.material.internal.k_2.Z(context2)) {
                    SharedPreferences sharedPreferences4 = AppPreferences.preferences;
                    String string = sharedPreferences4 != null ? sharedPreferences4.getString("recording_current_status", "") : null;
                    if (string == null) {
                        string = "";
                    }
                    if (j_2.b(string, "processing")) {
                        this.menuHelper.toastMaker.showErrorMessage("Recording is already in progress");
                        return true;
                    }
                    j_2.v(streamDataModel, "model");
                    try {
                        // Dialog creation and binding sit in a try block; any failure is printed
                        // and the click still counts as handled.
                        Dialog dialog = new Dialog(context2);
                        Window window = dialog.getWindow();
                        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
                        if (attributes != null) {
                            attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
                        }
                        // Window features must be requested before setContentView, which Android
                        // enforces, so this order has to stay.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.recording_confirmaton_dialog);
                        Button button = (Button) dialog.findViewById(R.id.buttonPositive);
                        Button button2 = (Button) dialog.findViewById(R.id.buttonNegative);
                        EditText editText = (EditText) dialog.findViewById(R.id.et_duration);
                        EditText editText2 = (EditText) dialog.findViewById(R.id.et_file_name);
                        button.setText(context2.getString(R.string.start));
                        // ImportClickListener receives both EditText views themselves rather than
                        // their text, together with the model and the dialog, so what the fields
                        // hold when Start is pressed is what it can read.
                        button.setOnClickListener(new ImportClickListener(editText2, editText, context2, streamDataModel, dialog));
                        button2.setOnClickListener(new AnimationHelper(dialog, 16));
                        button.setOnFocusChangeListener(new FocusListener(button, context2, false));
                        button2.setOnFocusChangeListener(new FocusListener(button2, context2, false));
                        Window window2 = dialog.getWindow();
                        if (window2 != null) {
                            // Color 0 is fully transparent in ARGB, so the dialog window gets a
                            // transparent background instead of the default one.
                            window2.setBackgroundDrawable(new ColorDrawable(0));
                        }
                        dialog.show();
                        return true;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return true;
                    }
                } else {
                    return true;
                }
            case R.id.remove_from_playlist:
                ActionCallback playlistCallback = new ActionCallback(1, this.listener);
                this.menuHelper.getClass();
                j_2.v(context2, "context");
                // The removal is wrapped in a DeferredAction that holds the helper, the model and
                // the callback, and j_2.O0 receives it together with the context.
                j_2.O0(context2, null, null, new DeferredAction(this.menuHelper, streamDataModel, playlistCallback, 2), null, null, 112);
                return true;
            case R.id.unfavorite:
                PlayerMenuHelper clicker_live_streams3 = this.menuHelper;
                // toggleFavourite deletes the stream from the "favourite" list and reports through
                // the callback; then, as in the add case, the type's cache is reset and the menu
                // closed.
                clicker_live_streams3.toggleFavourite(streamDataModel, "favourite", new ActionCallback(2, this.listener));
                PlayerMenuHelper.clearCacheForType(this.menuHelper, streamDataModel.getStreamType());
                this.popupMenu.dismiss();
                return true;
            // Unknown ids, which include the external player indexes, return false.
            default:
                return false;
        }
    }
}
