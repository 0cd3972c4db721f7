/*
 * Creates a new playlist category from the text typed into an EditText. The input is trimmed and
 * rejected if empty. The current user's playlist categories are then searched for the same name,
 * and the new category is stored only if no match is found. After a successful insert the dialog
 * is dismissed, and the presenter is given the same stream model and both callbacks to refresh the
 * playlist dialog. The shared streamType Ref is read only at click time, so whatever it holds then
 * becomes the new category's type. Problems are reported as toasts or as an error on the input,
 * and the dialog stays open in those cases.
 */
package app.epg;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.database.StreamDatabase;
import app.media.CoroutineHolder;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Ref;

import app.callbacks.DialogCallback;
import app.callbacks.DismissCallback;

import app.util.ViewBindings;

public final class CreatePlaylistClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final Context context;
    public final CoroutineHolder presenter;
    public final Dialog dialog;
    public final StreamDataModel model;
    /**
     * A shared holder whose element is cast to String on click and used as the category type, so
     * its current value matters, not its value at construction.
     */
    public final Ref.ObjectRef streamType;
    public final DialogCallback firstCallback;
    public final DismissCallback secondCallback;

    public CreatePlaylistClickListener(EditText editText, Context context, CoroutineHolder presenter, Dialog dialog, StreamDataModel model, Ref.ObjectRef streamType, DialogCallback callback, DismissCallback dismissCallback) {
        this.nameInput = editText;
        this.context = context;
        this.presenter = presenter;
        this.dialog = dialog;
        this.model = model;
        this.streamType = streamType;
        this.firstCallback = callback;
        this.secondCallback = dismissCallback;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.context;
        CoroutineHolder presenter = this.presenter;
        Dialog dialog = this.dialog;
        StreamDataModel model = this.model;
        Ref.ObjectRef streamType = this.streamType;
        EditText editText = this.nameInput;
        String input = editText.getText().toString();
        // trims leading and trailing whitespace and control characters
        int end = input.length() - 1;
        int start = 0;
        int startFound = 0;
        // startFound switches the loop from advancing start to moving end back. For " ab " (end
        // 3), start moves 0→1, 'a' sets startFound, end moves 3→2, and 'b' breaks, giving
        // substring(1, 3) = "ab". Characters at or below the space code, including control
        // characters, count as blank.
        while (start <= end) {
            int index = startFound == 0 ? start : end;
            int blank = input.charAt(index) <= ' ' ? 1 : 0;
            if (startFound == 0) {
                if (blank == 0) {
                    startFound = 1;
                    continue;
                }
                ++start;
                continue;
            }
            if (blank == 0) break;
            --end;
        }
        // For all-blank input such as two spaces, start passes end (start 2, end 1), so
        // substring(2, 2) is empty and the empty-name branch below runs.
        String name = input.subSequence(start, end + 1).toString();
        // An empty name sets an error on the field and returns early, leaving the dialog open for
        // another try.
        if (name.length() == 0) {
            editText.setError(context.getString(R.string.please_enter_the_new_playlist_name));
            editText.requestFocus();
            editText.requestFocusFromTouch();
            return;
        }
        String categoryType = (String) streamType.element;
        StreamDatabase database = (StreamDatabase) presenter.database;
        // Starts true and is cleared only when the lookup finds no row or throws, so a failed
        // lookup still lets creation go ahead.
        boolean nameExists = true;
        Cursor cursor = null;
        try {
            // Falls back to "-1" when preferences are not loaded or the stored value is null. This
            // is the same user-id rule used by the other playlist queries.
            String userId = "-1";
            SharedPreferences preferences = AppPreferences.preferences;
            if (preferences != null) {
                String storedUserId = preferences.getString("userId", "-1");
                if (storedUserId != null) {
                    userId = storedUserId;
                }
            }
            String query = "SELECT *FROM table_playlist_categories WHERE userid=? AND category_name=? LIMIT 1";
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            // Caches the writable handle in the shared database field, which PlaylistAdder reuses
            // when it is non-null.
            database.database = writableDatabase;
            if (writableDatabase != null) {
                cursor = writableDatabase.rawQuery(query, new String[]{userId, name});
            }
            if (cursor != null) {
                cursor.moveToFirst();
            }
            // A missing cursor counts as zero rows, so no match is assumed.
            if ((cursor != null ? cursor.getCount() : 0) <= 0) {
                nameExists = false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            ViewBindings.log(database, String.valueOf(exception.getCause()));
            nameExists = false;
        } finally {
            // Closing in finally releases the cursor on the success path and the exception path
            // alike.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (nameExists) {
            ((ToastMaker) presenter.toastMaker).showLongToastRes(R.string.playlist_name_exist_error);
            return;
        }
        CategoryModel categoryModel = new CategoryModel();
        categoryModel.setCategoryName(name);
        categoryModel.setCategoryType(categoryType);
        String categoryId;
        try {
            // The id is the current time as 14 digits, year through second. If formatting throws,
            // the id becomes an empty string.
            categoryId = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        }
        catch (Exception exception) {
            categoryId = "";
        }
        categoryModel.setCategoryId(categoryId);
        ArrayList arrayList = new ArrayList();
        arrayList.add(categoryModel);
        // The category is wrapped in a one-element list because the insert method takes a
        // collection. Its boolean result picks the toast.
        boolean added = ((StreamDatabase) presenter.database).addAllCategories("playlist_category", arrayList, false);
        if (added) {
            ((ToastMaker) presenter.toastMaker).showShortToastRes(R.string.playlist_successfully_created);
            // Dismiss comes before the refresh, so the presenter rebuilds the playlist dialog
            // after this one is gone. On failure only the error toast shows and the dialog stays
            // open.
            dialog.dismiss();
            presenter.refreshPlaylistDialog(context, model, this.firstCallback, this.secondCallback);
            return;
        }
        ((ToastMaker) presenter.toastMaker).showLongToastRes(R.string.error_add_playlist_data);
    }
}
