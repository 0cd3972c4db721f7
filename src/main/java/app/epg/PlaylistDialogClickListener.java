/*
 * One click listener serves three buttons, and its type field selects the behaviour. Types 0 and 1
 * hide the current dialog and ask the presenter to open the create-playlist dialog for the stored
 * stream and callbacks. Type 2 is set only by the second constructor. It renames a playlist
 * category from the text in an EditText, updates the matching table_playlist_categories row for
 * the current user, refreshes through the ActionCallback and dismisses the dialog. The three
 * Object fields hold different types depending on the constructor, and onClick casts them back by
 * type, so type and constructor must agree.
 */
package app.epg;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import app.actions.ActionCallback;

import app.database.StreamDatabase;
import app.media.CoroutineHolder;

import app.prefs.AppPreferences;

import app.callbacks.DialogCallback;
import app.callbacks.DismissCallback;
import app.callbacks.ResultCallback;

import app.util.ViewBindings;

public final class PlaylistDialogClickListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;
    public final CoroutineHolder presenter;
    public final Context context;
    /**
     * Holds the StreamDataModel for types 0 and 1 and the name EditText for type 2.
     */
    public final Object item;
    /**
     * Holds the DialogCallback for types 0 and 1 and the CategoryModel being renamed for type 2.
     */
    public final Object firstCallback;
    /**
     * Holds the DismissCallback for types 0 and 1 and the refresh ActionCallback for type 2.
     */
    public final Object secondCallback;

    public PlaylistDialogClickListener(Dialog dialog, CoroutineHolder presenter, Context context, StreamDataModel model, DialogCallback callback, DismissCallback dismissCallback, int type) {
        this.type = type;
        this.dialog = dialog;
        this.presenter = presenter;
        this.context = context;
        this.item = model;
        this.firstCallback = callback;
        this.secondCallback = dismissCallback;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                StreamDataModel model = (StreamDataModel) this.item;
                DialogCallback callback = (DialogCallback) this.firstCallback;
                DismissCallback dismissCallback = (DismissCallback) this.secondCallback;
                // hide keeps the dialog object alive while the create dialog is opened. The rename
                // branch uses dismiss instead.
                this.dialog.hide();
                this.presenter.openCreatePlaylistDialog(this.context, model, callback, dismissCallback);
                return;
            }
            case 1: {
                StreamDataModel model = (StreamDataModel) this.item;
                DialogCallback callback = (DialogCallback) this.firstCallback;
                DismissCallback dismissCallback = (DismissCallback) this.secondCallback;
                this.dialog.hide();
                this.presenter.openCreatePlaylistDialog(this.context, model, callback, dismissCallback);
                return;
            }
            default: {
                // renames an existing playlist category
                EditText nameInput = (EditText) this.item;
                CategoryModel model = (CategoryModel) this.firstCallback;
                ResultCallback callBack = (ResultCallback) this.secondCallback;
                // The text is not trimmed, so a name of only spaces is accepted. A null EditText
                // yields the four-character text "null", which passes the empty check.
                String name = String.valueOf(nameInput != null ? nameInput.getText() : null);
                // An empty name only sets the error on the field, yet the dialog is still
                // dismissed below.
                if (name.length() == 0) {
                    if (nameInput != null) {
                        nameInput.setError(this.context.getString(R.string.required));
                    }
                    if (nameInput != null) {
                        nameInput.requestFocus();
                    }
                    if (nameInput != null) {
                        nameInput.requestFocusFromTouch();
                    }
                } else {
                    // The in-memory model is renamed before the write, so it keeps the new name
                    // even if the update throws.
                    model.setCategoryName(name);
                    StreamDatabase database = (StreamDatabase) this.presenter.database;
                    try {
                        // Unlike the lookups elsewhere, this branch always reassigns the shared
                        // handle rather than reusing a cached one.
                        database.database = database.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("category_name", model.getCategoryName());
                        SQLiteDatabase db = database.database;
                        if (db != null) {
                            String userId = "-1";
                            SharedPreferences preferences = AppPreferences.preferences;
                            if (preferences != null) {
                                String storedUserId = preferences.getString("userId", "-1");
                                if (storedUserId != null) {
                                    userId = storedUserId;
                                }
                            }
                            // Only the row matching both the user id and the category id changes.
                            // If no row matches, nothing is updated and the refresh still runs.
                            db.update("table_playlist_categories", values,
                                    "userid=? AND category_id=?", new String[]{userId, String.valueOf(model.getCategoryId())});
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ViewBindings.log(database, String.valueOf(exception.getCause()));
                    }
                    ((ActionCallback) callBack).refresh();
                }
                // Reached after both the empty-name path and the rename path.
                this.dialog.dismiss();
                return;
            }
        }
    }

    public PlaylistDialogClickListener(EditText nameInput, Context context, CategoryModel model, CoroutineHolder presenter, ActionCallback callBack, Dialog dialog) {
        // This constructor always fixes type 2, which makes onClick take the rename branch and
        // cast the fields to the types stored here.
        this.type = 2;
        this.item = nameInput;
        this.context = context;
        this.firstCallback = model;
        this.presenter = presenter;
        this.secondCallback = callBack;
        this.dialog = dialog;
    }
}
