/*
 * Records the outcome of a status request in the shared AppPreferences editor. Every response,
 * whatever its status code or body, marks the status checked and sets isActive to false. A failure
 * only sets statusChecked to false and leaves isActive as it was. Neither method writes anything
 * when the editor is null.
 */
package androidx.lifecycle;

import android.content.SharedPreferences;

import com.velbevel.devplayer.firebase.models.User;

import app.prefs.AppPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of UploadWorker's status request (the app's Firestore status document). An answer
 * marks the status as checked; a failed request leaves it unchecked for the next run. The status
 * check stays in force (shared/GUIDE.md): its rule is not in the code, so an answer sets
 * "isActive" to false.
 */
public final class UserStatusCallback implements Callback<User> {

    @Override
    public void onResponse(Call<User> call, Response<User> response) {
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            editor.putBoolean("statusChecked", true);
            editor.putBoolean("isActive", false);
            // apply writes in the background, while reads through the same preferences see the new
            // values at once.
            editor.apply();
        }
    }

    @Override
    public void onFailure(Call<User> call, Throwable t) {
        t.printStackTrace();
        SharedPreferences.Editor editor = AppPreferences.editor;
        if (editor != null) {
            editor.putBoolean("statusChecked", false);
            editor.apply();
        }
    }
}
