/*
 * Handles clicks for many unrelated rows and dialogs, each case casting the three stored objects
 * to what that screen passed in: removing an external player, toggling a favourite, picking a
 * season or stream category, locking a parental category, jumping to a typed time, setting a sleep
 * timer, accepting the terms, and choosing a sort order. Favourite and category changes are
 * launched as coroutines on a view model's scope, so the click returns at once. Player actions
 * dispatch again on the callback's kind field to reach an ExoPlayer or IJK-based player.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.ijk.activities.IJKPlayerHelper;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import app.autoplay.StreamCatDialogFragment;
import app.ui.binding.CategoryItemBinding;
import app.ui.binding.IjkPlayerBinding;
import app.controls.ExtendedPlayerControls;
import callbacks.JumpCallback;
import callbacks.SleepCallback;
import app.listeners.ActionCallback;
import toast.ToastHelper;
import androidx.core.content.ContextCompat;
import app.coroutines.AddFavoriteJob;
import app.coroutines.RemoveFavouriteJob;
import app.coroutines.RemoveStreamCacheJob;
import app.coroutines.SaveCategoryJob;
import androidx.media3.exoplayer.ExoPlayer;
import app.player.BasePlayerActivity2;
import app.player.ExitTask;
import app.player.ExoPlayerController;
import app.player.ForwardingListener;
import app.prefs.AppPreferences;
import refs.SleepTime;
import sorting.SortingCallback;
import app.streams.CategoryPagerHolder;
import app.streams.ParentalCategoryFragment;
import app.streams.StreamCategoryFragment2;
import app.streams.StreamCategoryFragment3;
import kotlin.text.StringsKt;
import app.database.ToastMaker;

import java.util.Timer;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click listener shared by several screens; the last constructor argument selects the action.
 */
public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 pick specific actions and any other value falls to the sort dialog; each
     * branch's casts hold only when the constructor arguments match that branch.
     */
    public final int caseId;
    public final Object owner;
    public final Object payload;
    public final Object extra;

    public SwitchClickListener(Object owner, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        // The locals are renamed: payload holds the extra field (third constructor argument) and
        // model holds the payload field (second), and every case casts them in that order.
        Object payload = extra;
        Object model = this.payload;
        Object owner = this.owner;
        switch (caseId) {
            // Same flow as the long-press listener, opened by a plain click: the row's current
            // position and package name go to the removal menu's handler.
            case 0: {
                MultiViewAdapter this$0 = (MultiViewAdapter) owner;
                ExternalPlayerModelClass model1 = (ExternalPlayerModelClass) model;
                AppViewHolder this$1 = (AppViewHolder) payload;
                String packageName = model1.getPackageName();
                int position = this$1.getBindingAdapterPosition();
                PopupMenu popupMenu = new PopupMenu(this$0.context, view);
                popupMenu.inflate(R.menu.menu_remove_player);
                popupMenu.setOnMenuItemClickListener(new RemovePlayerMenuListener(this$0, position, packageName, popupMenu));
                popupMenu.show();
                return;
            }
            // Favourite toggle on a backdrop page; the adapter's callbacks must be a
            // StreamCategoryFragment2, or the cast throws.
            case 1: {
                BackdropPagerAdapter this$02 = (BackdropPagerAdapter) owner;
                StreamDataModel model2 = (StreamDataModel) model;
                ImageView fav = (ImageView) payload;
                // Read once, and this one value decides both which job runs and the state passed
                // for the icon below.
                boolean isFavourite = this$02.favourites.isFavourite(model2);
                // Fallback when the stream has no type: a null type passes "movie" to
                // cancelTypeAnimations, while "series" would pass through unchanged.
                String type = "movie";
                SeasonCallbacks callbacks = this$02.callbacks;
                if (isFavourite) {
                    StreamCategoryFragment2 f = (StreamCategoryFragment2) callbacks;
                    StreamCatViewModel viewModel = f.getViewModel();
                    // Launched on the view model's scope, so the job runs without blocking the
                    // click and is cancelled if the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveFavouriteJob(model2, viewModel, "favourite", null));
                    String streamType = model2.getStreamType();
                    if (streamType != null) {
                        type = streamType;
                    }
                    f.cancelTypeAnimations(type);
                } else {
                    StreamCategoryFragment2 f = (StreamCategoryFragment2) callbacks;
                    StreamCatViewModel viewModel = f.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddFavoriteJob(model2, viewModel, null));
                    String streamType = model2.getStreamType();
                    if (streamType != null) {
                        type = streamType;
                    }
                    f.cancelTypeAnimations(type);
                }
                // !isFavourite is the state after the toggle, taken from the value read before the
                // job launched rather than re-queried, since the coroutine may not have run yet.
                com.bumptech.glide.c_2.U(fav, !isFavourite);
                return;
            }
            case 2: {
                // Season category click: focus moves to the row's root layout before the selection
                // changes.
                SeasonHolder this$2 = (SeasonHolder) owner;
                SeasonCategoryAdapter this$3 = (SeasonCategoryAdapter) model;
                CategoryModel model3 = (CategoryModel) payload;
                ((LinearLayout) this$2.binding.rootLayout).requestFocus();
                this$3.selectedCategory = model3;
                this$3.firstFocus = true;
                this$3.listener.onCategorySelected(model3);
                // Rebinds every row so each draws against the new selectedCategory, not only the
                // clicked one.
                this$3.notifyDataSetChanged();
                return;
            }
            // Parental lock toggle; the model's current locked flag decides which direction it
            // goes.
            case 3: {
                MultiViewAdapter this$4 = (MultiViewAdapter) owner;
                CategoryModel model4 = (CategoryModel) model;
                ParentalCategoryViewHolder this$5 = (ParentalCategoryViewHolder) payload;
                ParentalCategoryFragment f = (ParentalCategoryFragment) ((ParentalCategoryListener) this$4.listener);
                // Static field, so it is shared by every instance of the fragment, not only f.
                ParentalCategoryFragment.autoLoad = true;
                com.bumptech.glide.c_2.F();
                boolean locked = model4.getLocked();
                // The lazy holder creates or fetches the view model on the first getValue() call.
                androidx.lifecycle.ViewModelLazy observer = f.viewModel;
                Context context = this$4.context;
                ImageView imageView = this$5.lockIcon;
                // Unlock path: the model is marked unlocked before the job starts, and the job
                // receives only the category id, not the model.
                if (locked) {
                    model4.setLocked(false);
                    String catId = model4.getCategoryId();
                    StreamCatViewModel viewModel2 = (StreamCatViewModel) observer.getValue();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveStreamCacheJob(viewModel2, catId, null));
                    // The row may have no lock icon; then only the icon update is skipped, and the
                    // state change and job still happen.
                    if (imageView != null) {
                        imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unlock));
                        return;
                    }
                    return;
                }
                StreamCatViewModel viewModel3 = (StreamCatViewModel) observer.getValue();
                // Lock path: the whole model goes to the job with false as its third argument, and
                // the flag becomes true only after the launch; either way the in-memory flag
                // flips, so the next click takes the other branch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCategoryJob(viewModel3, model4, false, null));
                if (imageView != null) {
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_password));
                }
                model4.setLocked(true);
                return;
            }
            // Category row inside a pager; the host fragment's type depends on the holder's pager
            // position.
            case 4: {
                CategoryItemBinding this_apply = (CategoryItemBinding) owner;
                CategoryAdapter2 this$6 = (CategoryAdapter2) model;
                CategoryModel model5 = (CategoryModel) payload;
                ((LinearLayout) this_apply.root).requestFocus();
                this$6.selectedCategory = model5;
                this$6.firstFocus = true;
                CategoryPagerHolder p = (CategoryPagerHolder) this$6.listener;
                int hashCode = p.position;
                androidx.fragment.app.Fragment holder = p.host;
                // Position 0 hands the category straight to a StreamCategoryFragment3; any other
                // position first stores it in a static field on BasePlayerActivity2, seen
                // app-wide, and only then asks the dialog fragment to reload live categories.
                switch (hashCode) {
                    case 0:
                        ((StreamCategoryFragment3) holder).setSelectedCategory(model5);
                        break;
                    default:
                        BasePlayerActivity2.categoryData = model5;
                        StreamCatDialogFragment s = (StreamCatDialogFragment) holder;
                        s.loadLiveCategories();
                        break;
                }
                // Redraws all rows against the new selection, as in the season case.
                this$6.notifyDataSetChanged();
                return;
            }
            // Jump-to-time dialog: the typed text is trimmed, and blank input marks the field with
            // a required error instead of seeking.
            case 5: {
                EditText jumpEditText = (EditText) owner;
                JumpCallback callBack = (JumpCallback) model;
                Dialog dialog = (Dialog) payload;
                Editable text = jumpEditText.getText();
                String text1 = StringsKt.trim(text).toString();
                if (StringsKt.isBlank(text1)) {
                    jumpEditText.setError(com.bumptech.glide.c_2.o0(R.string.required));
                } else {
                    ForwardingListener forwardingListener = (ForwardingListener) callBack;
                    int kind = forwardingListener.kind;
                    ExtendedPlayerControls target = forwardingListener.delegate;
                    // entered value is in minutes
                    long positionMs = (long) (com.bumptech.glide.c_2.L0(text1) * 60 * 1000);
                    // kind picks what the forwarding listener wraps: 0 an ExoPlayer controller, 1
                    // the base player activity, any other value an IJK player helper.
                    switch (kind) {
                        case 0: {
                            ExoPlayerController this$7 = (ExoPlayerController) target;
                            ExoPlayer capabilities = this$7.player;
                            // When the player is not created yet the seek is skipped, but playback
                            // is still resumed.
                            if (capabilities != null) {
                                capabilities.seekTo(positionMs);
                            }
                            this$7.resumePlayback();
                            break;
                        }
                        case 1: {
                            BasePlayerActivity2 this$8 = (BasePlayerActivity2) target;
                            // The activity hosts either engine: the IJK view takes int
                            // milliseconds, while the ExoPlayer path goes through the view model's
                            // controller, which may be null, with long milliseconds.
                            if (BasePlayerActivity2.isDefaultPlayer()) {
                                // The int cast wraps for values above Integer.MAX_VALUE ms, about
                                // 35791 minutes.
                                this$8.getIjkBinding().player.seekTo((int) positionMs);
                            } else {
                                ExoPlayerController exoPlayerController = this$8.getPlayerViewModel().callback;
                                if (exoPlayerController != null) {
                                    ExoPlayer capabilities2 = exoPlayerController.player;
                                    if (capabilities2 != null) {
                                        capabilities2.seekTo(positionMs);
                                    }
                                }
                            }
                            this$8.resumePlayback();
                            break;
                        }
                        default: {
                            IJKPlayerHelper this$9 = (IJKPlayerHelper) target;
                            // Seek first, then start the bound player if the binding and its
                            // player exist.
                            this$9.seekTo((int) positionMs);
                            IjkPlayerBinding ijkPlayerBinding = this$9.binding;
                            if (ijkPlayerBinding != null) {
                                IJKPlayerHelper player = ijkPlayerBinding.player;
                                if (player != null) {
                                    player.start();
                                }
                            }
                            break;
                        }
                    }
                }
                // Reached on both the blank and the valid path, so the dialog closes either way.
                dialog.dismiss();
                return;
            }
            // Sleep timer dialog; kind picks an ExoPlayer controller (0) or the base player
            // activity (any other value).
            case 6: {
                SleepCallback callBack2 = (SleepCallback) owner;
                SleepTime sleepTime = (SleepTime) model;
                Dialog dialog2 = (Dialog) payload;
                int minutes = sleepTime.value;
                ActionCallback actionCallback = (ActionCallback) callBack2;
                int kind2 = actionCallback.kind;
                Object target2 = actionCallback.target;
                switch (kind2) {
                    case 0: {
                        ExoPlayerController this$10 = (ExoPlayerController) target2;
                        // A fresh Timer replaces the field; any earlier timer is cancelled
                        // first, so only the latest one fires.
                        if (this$10.sleepTimer != null) {
                            this$10.sleepTimer.cancel();
                        }
                        this$10.sleepTimer = new Timer();
                        ExitTask exitTimerTask = new ExitTask(0, this$10);
                        Timer timer = this$10.sleepTimer;
                        if (timer != null) {
                            // minutes * 60 is computed in int and then widened by the 1000L
                            // factor: 30 minutes gives 1800 × 1000 = 1800000 ms.
                            timer.schedule(exitTimerTask, minutes * 60 * 1000L);
                        }
                        this$10.resumePlayback();
                        String message = com.bumptech.glide.c_2.o0(R.string.sleep_timer_set_message);
                        String str = message;
                        // The confirmation toast is shown only for a non-empty message.
                        if (!(str.length() == 0)) {
                            ToastHelper.show(3000, 1, message);
                            break;
                        }
                        break;
                    }
                    default: {
                        BasePlayerActivity2 this$11 = (BasePlayerActivity2) target2;
                        // Same replace-then-schedule steps as the controller branch, on the
                        // activity's own sleepTimer field.
                        if (this$11.sleepTimer != null) {
                            this$11.sleepTimer.cancel();
                        }
                        this$11.sleepTimer = new Timer();
                        ExitTask exitTimerTask2 = new ExitTask(1, this$11);
                        Timer timer2 = this$11.sleepTimer;
                        if (timer2 != null) {
                            timer2.schedule(exitTimerTask2, minutes * 60 * 1000L);
                        }
                        this$11.resumePlayback();
                        String message2 = this$11.getString(R.string.sleep_timer_set_message);
                        String str2 = message2;
                        // Again the toast is skipped when the message is null or empty.
                        if (!(str2 == null || str2.length() == 0)) {
                            ToastHelper.show(3000, 1, message2);
                            break;
                        }
                        break;
                    }
                }
                // Closes only after the timer is armed and playback resumed.
                dialog2.dismiss();
                return;
            }
            // Terms dialog: the owner is the consent checkbox, and the third argument is the
            // activity used for strings and toasts.
            case 7: {
                CheckBox checkbox = (CheckBox) owner;
                Dialog dialog3 = (Dialog) model;
                Context context2 = (Activity) payload;
                if (checkbox.isChecked()) {
                    // The flag is written only if the shared editor has been set up, yet a checked
                    // box closes the dialog either way.
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("showAgreement", true);
                        editor.apply();
                    }
                    dialog3.dismiss();
                    return;
                }
                // Unchecked: the dialog stays open, and an error toast appears only when the
                // message is non-empty.
                String str3 = context2.getString(R.string.accept_terms_error);
                String message3 = str3;
                if (!(str3 == null || str3.length() == 0)) {
                    ToastMaker.make(3000, 3, context2, message3).show();
                    return;
                }
                return;
            }
            // Sort dialog: A to Z maps to 1, Z to A to 2, and any other checked id, including -1
            // when nothing is checked, maps to 0.
            default: {
                RadioGroup selectGroup = (RadioGroup) owner;
                SortingCallback sortingCallBack = (SortingCallback) model;
                Dialog dialog4 = (Dialog) payload;
                int checkedRadioButtonId = selectGroup.getCheckedRadioButtonId();
                if (checkedRadioButtonId != R.id.rbAtoZ) {
                    if (checkedRadioButtonId != R.id.rbZtoA) {
                        ((ActionCallback) sortingCallBack).onSortSelected(0);
                    } else {
                        ((ActionCallback) sortingCallBack).onSortSelected(2);
                    }
                } else {
                    ((ActionCallback) sortingCallBack).onSortSelected(1);
                }
                // Closes after the choice is reported, whichever option was picked.
                dialog4.dismiss();
                return;
            }
        }
    }
}
