/*
 * A Callback2 that stores a target, a model and an extra object and, depending on type, performs a
 * deferred action on them. execute with type 0 subscribes the series screen to genre data and
 * launches a job that loads the series list for an episode ID. Type 1 launches a coroutine that
 * adds an external player, and any other type toggles a stream's favourite entry. openCastOrPlay
 * acts only for type 0 and decides between a cast menu and a direct call to c_2.R0. The fields are
 * untyped, so each type relies on the caller placing objects of the right classes in the right
 * slots.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import app.adapters.EpisodeAdapter;
import app.listeners.ActionCallback;
import app.coroutines.LoadSeriesListJob;
import app.epg.MenuClickListener;
import app.epg.PlayerMenuHelper;
import app.listeners.ActionListener;
import app.listeners.Callback2;
import app.player.bridge.AddExternalPlayer;
import app.prefs.AppPreferences;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.activities.ShowExternalPlayerListActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;
import java.util.Random;

public final class DeferredAction implements Callback2 {
    /**
     * Third constructor argument: a View for type 0, a String for type 1 and an ActionListener for
     * any other type.
     */
    public final Object extra;
    /**
     * Second constructor argument: an EpisodeSeasonModel for type 0, a String for type 1 and a
     * StreamDataModel for any other type.
     */
    public final Object model;
    /**
     * First constructor argument: a SeriesDetailActivity, a ShowExternalPlayerListActivity or a
     * PlayerMenuHelper, for type 0, type 1 or any other type respectively.
     */
    public final Object target;
    public final int type;

    public DeferredAction(Object obj, Object obj2, Object obj3, int type) {
        this.type = type;
        this.target = obj;
        this.model = obj2;
        this.extra = obj3;
    }

    @Override
    public final void execute() {
        int type = this.type;
        Object obj = this.extra;
        Object obj2 = this.model;
        Object obj3 = this.target;
        switch (type) {
            case 0:
                SeriesDetailActivity seriesDetailActivity = (SeriesDetailActivity) obj3;
                EpisodeSeasonModel episodeSeasonModel = (EpisodeSeasonModel) obj2;
                int defaultIndex = SeriesDetailActivity.DEFAULT_INDEX;
                MovieSeriesViewModel viewModel = seriesDetailActivity.getViewModel();
                // Observer type 2 takes ActivityDataObserver's default branch, so each non-null
                // FileModel emitted on genreLiveData afterwards opens the player.
                ActivityDataObserver activityDataObserver = new ActivityDataObserver(seriesDetailActivity, 2);
                com.google.android.material.internal.k_2.d0(viewModel.genreLiveData, seriesDetailActivity, activityDataObserver);
                MovieSeriesViewModel seriesViewModel = seriesDetailActivity.getViewModel();
                // The episode's ID is converted to a string before being handed to
                // LoadSeriesListJob.
                String valueOf = String.valueOf(episodeSeasonModel.getId());
                // The job runs in the view model's scope, so it is cancelled when that view model
                // is cleared, not when this callback goes away.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(seriesViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSeriesListJob(seriesViewModel, valueOf, null));
                return;
            case 1:
                ShowExternalPlayerListActivity showExternalPlayerListActivity = (ShowExternalPlayerListActivity) obj3;
                int defaultId = ShowExternalPlayerListActivity.DEFAULT_ID;
                ExternalPlayerViewModel externalPlayerViewModel = (ExternalPlayerViewModel) showExternalPlayerListActivity.viewModelDelegate.getValue();
                String str = (String) obj2;
                String str2 = (String) obj;
                // Argument order is reversed compared with the fields: extra is passed before
                // model to AddExternalPlayer.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(externalPlayerViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddExternalPlayer(externalPlayerViewModel, str2, str, null));
                return;
            // Any type other than 0 or 1 treats target as a PlayerMenuHelper and toggles the
            // stream under the playlist label, reporting back through ActionCallback type 3 that
            // wraps the listener.
            default:
                ((PlayerMenuHelper) obj3).toggleFavourite((StreamDataModel) obj2, "playlist", new ActionCallback(3, (ActionListener) obj));
                return;
        }
    }

    @Override
    public final void openCastOrPlay() {
        // Only type 0 does anything; every other type returns at once.
        switch (this.type) {
            case 0:
                EpisodeAdapter episodeAdapter = ((SeriesDetailActivity) this.target).episodeAdapter;
                // If the activity has no episode adapter, nothing happens.
                if (episodeAdapter != null) {
                    View view = (View) this.extra;
                    EpisodeSeasonModel episodeSeasonModel = (EpisodeSeasonModel) this.model;
                    ha.j_2.v(view, "view");
                    ha.j_2.v(episodeSeasonModel, "model");
                    // The code continues only when c_2.q() is true and the isActive preference is
                    // true; a missing preferences object counts as true.
                    if (com.bumptech.glide.c_2.q()) {
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        int shown = 1;
                        if (sharedPreferences != null ? sharedPreferences.getBoolean("isActive", true) : true) {
                            Context context = episodeAdapter.context;
                            // When c_2.f0 returns true, the cast check is skipped and R0 is called
                            // straight away in the else branch below.
                            boolean playDirectly = com.bumptech.glide.c_2.f0(context);
                            StreamDataModel streamDataModel = episodeAdapter.streamData;
                            ArrayList arrayList = episodeAdapter.episodeList;
                            if (!playDirectly) {
                                Throwable error;
                                // The labelled block collects an exception from either the session
                                // lookup or the popup setup into error. After that the error is
                                // logged and R0 is still called, so a failure in either step still
                                // ends in the same call as the no-session path.
                                castFailed:
                                {
                                    CastSession castSession;
                                    try {
                                        CastContext castContext = CastContext.getSharedInstance();
                                        SessionManager sessionManager;
                                        // A null cast context or session manager is treated the
                                        // same as having no session.
                                        if (castContext != null && (sessionManager = castContext.getSessionManager()) != null) {
                                            castSession = sessionManager.getCurrentCastSession();
                                        } else {
                                            castSession = null;
                                        }
                                        // Without a connected cast session, play on this device
                                        if (castSession == null || !castSession.isConnected()) {
                                            com.bumptech.glide.c_2.R0(context, episodeSeasonModel, arrayList, streamDataModel);
                                            return;
                                        }
                                    } catch (Exception e) {
                                        error = e;
                                        break castFailed;
                                    }
                                    ArrayList arrayList2 = episodeAdapter.placeholderImages;
                                    try {
                                        // One placeholder image is picked at random for the cast
                                        // menu; for example, with three entries nextInt(3) yields
                                        // index 0, 1 or 2. A null list gives a null image, while
                                        // an empty list makes nextInt throw, which lands in the
                                        // catch and the R0 fallback.
                                        String image = arrayList2 != null ? (String) arrayList2.get(new Random().nextInt(arrayList2.size())) : null;
                                        PlayerMenuHelper playerMenuHelper = episodeAdapter.repository;
                                        ArrayList arrayList3 = episodeAdapter.episodeList;
                                        // getClass() here forces a dereference of repository, so a
                                        // null repository throws into the catch before the popup
                                        // is built.
                                        playerMenuHelper.getClass();
                                        PopupMenu popupMenu = new PopupMenu(context, view);
                                        popupMenu.inflate(R.menu.menu_play_cast);
                                        // The menu listener receives the connected session and the
                                        // chosen image along with the episode and its list.
                                        popupMenu.setOnMenuItemClickListener(new MenuClickListener(context, episodeSeasonModel, arrayList3, playerMenuHelper, castSession, image));
                                        // Show the popup; it cannot be shown without an anchor view
                                        // Without an anchor, show() throws IllegalStateException
                                        // ("MenuPopupHelper cannot be used without an anchor"),
                                        // which ends in local playback.
                                        popupMenu.show();
                                        return;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                }
                                error.printStackTrace();
                                Log.e("df", "" + error);
                                com.bumptech.glide.c_2.R0(context, episodeSeasonModel, arrayList, streamDataModel);
                            } else {
                                com.bumptech.glide.c_2.R0(context, episodeSeasonModel, arrayList, streamDataModel);
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }
}
