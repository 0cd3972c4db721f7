/*
 * Dispatches a row click by kind, casting the adapter's listener and the stored model to the types
 * that kind expects, so the adapter must pair them correctly. Kind 3 starts a coroutine in the
 * view model's scope and returns at once, so the sign-in runs after onClick has returned. Every
 * kind other than 3 and 4 takes the person-screen path.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.velbevel.devplayer.activities.MultiUserActivity;
import com.velbevel.devplayer.models.StaticItemModel;
import com.velbevel.devplayer.tmdb.activities.PersonCastInfoActivity;

import app.adapters.MultiViewAdapter;
import app.player.OptionCallback;

/**
 * Row click of MultiViewAdapter's lists; kind picks the list. Kind 3 (user list) signs the user
 * in through MultiUserViewModel's loginUserAction, a playlist profile through its
 * saveXtreamLoginAction (the progress of either shows through selectUserLiveData); kind 4
 * (options list) tells the OptionCallback; kind 6 (TMDB cast) opens the person screen with the
 * cast model in the "model" extra.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final Object model;
    public final int kind;

    public ItemClickListener(MultiViewAdapter adapter, Object model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                // Throws ClassCastException if the adapter's listener is not a MultiUserActivity.
                com.velbevel.devplayer.viewmodels.MultiUserViewModel viewModel = ((MultiUserActivity) this.adapter.listener).getViewModel();
                // The type must equal "xtream code m3u" exactly; equals is called on the literal,
                // so a null type picks LoginUserJob.
                com.velbevel.devplayer.models.MultiUserDBModel user = (com.velbevel.devplayer.models.MultiUserDBModel) this.model;
                // A playlist profile signs in as the playlist login form saves one; any other
                // through the panel's login.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        "xtream code m3u".equals(user.getType()) ? new app.coroutines.SaveXtreamLoginAction(viewModel, user, true, true, null)
                                : new app.coroutines.LoginUserJob(viewModel, user, false));
                return;
            // Only the OptionCallback is told; nothing else happens on this click.
            case 4:
                ((OptionCallback) this.adapter.listener).onOptionSelected((StaticItemModel) this.model);
                return;
            default: {
                // The model must be Parcelable or the cast throws; it travels under the "model"
                // key, and the adapter's context starts the screen.
                Context context = this.adapter.context;
                Intent intent = new Intent(context, PersonCastInfoActivity.class);
                intent.putExtra("model", (Parcelable) this.model);
                context.startActivity(intent);
            }
        }
    }
}
