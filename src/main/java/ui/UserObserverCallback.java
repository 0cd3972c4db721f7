/*
 * Turns each LiveData emission of the profile screen into a screen change, with one class serving
 * five observers picked by kind. invoke reads the activity's binding and fields and writes back
 * the user list and adapter. It always returns Unit, so it fits Kotlin's (T) -> Unit observer
 * shape.
 */
package ui;

import android.content.Intent;
import android.view.View;

import com.velbevel.devplayer.activities.ImportActivity;
import com.velbevel.devplayer.activities.ImportM3uActivity;
import com.velbevel.devplayer.activities.MultiUserActivity;

import java.util.ArrayList;

import app.adapters.MultiViewAdapter;
import app.media.Logger;
import app.ui.binding.MultiUserBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The profile screen's observers (MultiUserActivity.setupObservers): 0 lists the saved profiles
 * (usersLiveData), 1 shows the progress while a profile signs in (selectUserLiveData), 2 opens
 * the import of the profile that signed in (addUserLiveData), 3 lists the profiles again after
 * one was saved (updateUserLiveData), 4 opens the playlist import of the playlist profile that
 * signed in (deleteUserLiveData).
 */
public final class UserObserverCallback implements Function1 {
    private final MultiUserActivity activity;
    /**
     * Picks the branch in invoke; 3 and any unknown value fall through to default.
     */
    private final int kind;

    public UserObserverCallback(MultiUserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // Anything that is not an ArrayList, null included, becomes an empty list, so the
                // empty view shows instead of the call failing.
                ArrayList users = value instanceof ArrayList ? (ArrayList) value : new ArrayList();
                activity.users = users;
                MultiUserBinding binding = (MultiUserBinding) activity.getBinding();
                // An empty list shows the empty view and its add button instead of the list.
                binding.emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
                binding.recyclerView.setVisibility(users.isEmpty() ? View.GONE : View.VISIBLE);
                // Each emission builds a new adapter over the same list now stored in
                // activity.users, and that adapter replaces the old one.
                activity.adapter = new MultiViewAdapter(activity, activity, users);
                binding.recyclerView.setAdapter(activity.adapter);
                break;
            }
            case 1:
                // Boolean.TRUE.equals treats null and false alike, so a null emission hides the
                // progress.
                if (Boolean.TRUE.equals(value)) {
                    Logger.show(activity);
                } else {
                    Logger.hide();
                }
                break;
            case 2:
                // The profile is now the active login: its channels, movies and series are loaded
                // again before the dashboard opens.
                activity.startActivity(new Intent(activity, ImportActivity.class));
                activity.finish();
                break;
            case 4:
                // A playlist profile signed in: its playlist is downloaded again before the
                // dashboard opens.
                if (Boolean.TRUE.equals(value)) {
                    Intent intent = new Intent(activity, ImportM3uActivity.class);
                    intent.setFlags(268468224);
                    activity.startActivity(intent);
                    activity.finish();
                }
                break;
            default:
                // Only a TRUE emission reloads the list; null or false leaves the screen as it is.
                if (Boolean.TRUE.equals(value)) {
                    activity.loadUsers();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
