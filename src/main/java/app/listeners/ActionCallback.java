package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.AboutActivity;
import com.velbevel.devplayer.activities.AddedExternalPlayerActivity;
import com.velbevel.devplayer.activities.AppActivity;
import com.velbevel.devplayer.activities.AppLanguageActivity;
import com.velbevel.devplayer.activities.AppUpdateActivity;
import com.velbevel.devplayer.activities.BackUpActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.DashboardActivity;
import com.velbevel.devplayer.activities.MovieDetailActivity;
import com.velbevel.devplayer.activities.ParentalControlActivity;
import com.velbevel.devplayer.activities.PlayerSelectionActivity;
import com.velbevel.devplayer.activities.RecordingActivity;
import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.activities.SettingActivity;
import com.velbevel.devplayer.activities.SpeedTestActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.activities.ThemeActivity;
import com.velbevel.devplayer.activities.WebViewActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.viewmodels.PlayerViewModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;
import com.velbevel.devplayer.vpn.activties.VPNConnectActivity;
import com.velbevel.ndplayer.activities.DetailActivity;
import com.velbevel.ndplayer.activities.MainActivity;

import app.adapters.CategoryAdapter;
import adapters.TabPagerAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.ParserException;
import context.AppContext;
import coroutines.LoadMovieInfoJob;
import androidx.media3.exoplayer.dash.DashManifestStaleException;
import app.ui.binding.ParentalControlBinding;
import androidx.media3.datasource.HttpDataSource.CleartextNotPermittedException;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;
import display.ToastConfig;
import app.folders.FoldersFragment;
import app.streams.HiltFragment;
import app.streams.ParentalCategoryFragment;
import app.streams.SettingsMenuFragment;
import app.streams.StreamCatFragment;
import app.streams.StreamCategoryFragment;
import app.streams.StreamCategoryFragment3;
import app.streams.UpdateParentalPasswordFragment;
import app.database.ToastMaker;
import androidx.media3.exoplayer.dash.manifest.UtcTimingElement;
import app.listeners.ActionListener;
import listeners.DialogListener;
import listeners.RefreshListener;
import listeners.ResultCallback;
import listeners.SortListener;
import listeners.StateListener;
import listeners.TypeSelectedListener;
import androidx.media3.exoplayer.dash.manifest.DashManifest;
import app.ui.MovieDetailObserver;
import app.player.ExoPlayerController;
import app.player.BasePlayerActivity2;
import app.prefs.AppPreferences;
import shared.Checks;
import androidx.media3.exoplayer.util.SntpClient;
import sorting.SortingCallback;
import androidx.media3.exoplayer.source.LoadEventInfo;
import cache.ViewBindings;
import androidx.media3.exoplayer.upstream.Loader;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.dash.DashLoaderBridge;
import androidx.media3.exoplayer.dash.DashMediaSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.Timer;

/**
 * One object serves many listener interfaces. Each method switches on kind, and kind picks both
 * the behavior and the type that target is cast to. The same kind number means different things in
 * different methods, so a mismatched kind and target fails with a ClassCastException at the cast.
 */
public final class ActionCallback implements Loader.Callback, DialogListener, TypeSelectedListener, RefreshListener,
        SortListener, SortingCallback, ResultCallback, ActionListener {
    public final Object target;
    public int kind;

    /**
     * Any kind other than 1 collapses to 0. For a DashMediaSource, 0 selects the manifest handling
     * and 1 the UTC timing handling in the loader callbacks.
     */
    public ActionCallback(DashMediaSource source, int kind) {
        this(kind != 1 ? 0 : 1, source);
    }

    /**
     * kind is mutable, so changing it after construction reroutes every later callback.
     */
    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPositive() {
        switch (kind) {
            case 0: {
                // Kind 0 attaches the movie info observer, then launches the detail load for the
                // current stream.
                MovieDetailActivity activity = (MovieDetailActivity) target;
                int defaultFlag = MovieDetailActivity.DEFAULT_FLAG;

                MovieSeriesViewModel viewModel = activity.getViewModel();
                MovieDetailObserver observer = new MovieDetailObserver(activity, 1);
                com.google.android.material.internal.k_2.d0(viewModel.movieInfo, activity, observer);

                // Trigger the coroutine to load movie details
                MovieSeriesViewModel loadMovieDetails = activity.getViewModel();
                StreamDataModel streamData = activity.streamData;
                String streamId;
                // The job always receives a non-null id, even when the stream data or its id is
                // missing.
                if (streamData == null || (streamId = streamData.getStreamId()) == null) {
                    streamId = "";
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(loadMovieDetails), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadMovieInfoJob(loadMovieDetails, streamId, null));
                return;
            }
            case 1: {
                // Tabs are added in fixed order: movies, series, live, update. When live is
                // hidden, the update tab moves from index 3 to 2.
                ParentalControlActivity activity = (ParentalControlActivity) target;
                TabPagerAdapter pagerAdapter = new TabPagerAdapter(activity.getSupportFragmentManager());
                boolean isActive = ParentalCategoryFragment.autoLoad;
                ParentalCategoryFragment movieFragment = ToastMaker.newParentalFragment("movie");
                String movies = activity.getString(R.string.movies);
                Checks.checkNotNullExpressionValue(movies, "getString(R.string.movies)");
                pagerAdapter.addFragment(movieFragment, movies);
                ParentalCategoryFragment seriesFragment = ToastMaker.newParentalFragment("series");
                String series = activity.getString(R.string.series);
                Checks.checkNotNullExpressionValue(series, "getString(R.string.series)");
                pagerAdapter.addFragment(seriesFragment, series);
                SharedPreferences preferences = AppPreferences.preferences;
                // Live stays visible when the preferences object is null, the same as the flag
                // being false.
                if (preferences == null || !preferences.getBoolean("hideLiveTv", false)) {
                    ParentalCategoryFragment liveFragment = ToastMaker.newParentalFragment("live");
                    String live = activity.getString(R.string.live);
                    Checks.checkNotNullExpressionValue(live, "getString(R.string.live)");
                    pagerAdapter.addFragment(liveFragment, live);
                }
                UpdateParentalPasswordFragment passwordFragment = new UpdateParentalPasswordFragment();
                String update = activity.getString(R.string.update);
                Checks.checkNotNullExpressionValue(update, "getString(R.string.update)");
                pagerAdapter.addFragment(passwordFragment, update);
                ((ParentalControlBinding) activity.getBinding()).viewPager.setAdapter(pagerAdapter);
                ParentalControlBinding binding = (ParentalControlBinding) activity.getBinding();
                ViewPager viewPager = ((ParentalControlBinding) activity.getBinding()).viewPager;
                binding.tabLayout.setupWithViewPager(viewPager);
                return;
            }
            case 2:
                try {
                    // Kind 2 and the default branch do the same work for PlayerActivity and
                    // ExoPlayerController. The field is cleared even when it was already null, so
                    // a later check sees no timer.
                    BasePlayerActivity2 activity = (BasePlayerActivity2) target;
                    Timer timer = activity.sleepTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    activity.sleepTimer = null;

                    String message = com.bumptech.glide.c_2.o0(R.string.sleep_timer_cancel_success_message);
                    // An empty message shows no toast. Any exception here is printed and
                    // swallowed, so the dialog action never throws.
                    if (message.length() != 0) {
                        int defaultIndex = ToastConfig.DEFAULT_INDEX;
                        AppActivity instance = AppActivity.instance;
                        ToastMaker.make(3000, 1, AppContext.get(), message).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            // Every kind other than 0, 1 and 2 lands here and expects an ExoPlayerController.
            default:
                try {
                    ExoPlayerController controller = (ExoPlayerController) target;
                    Timer timer = controller.sleepTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    controller.sleepTimer = null;

                    String caption = controller.getString(R.string.sleep_timer_cancel_success_message);
                    if (caption != null && caption.length() != 0) {
                        int defaultIndex = ToastConfig.DEFAULT_INDEX;
                        AppActivity instance = AppActivity.instance;
                        ToastMaker.make(3000, 1, AppContext.get(), caption).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public void onNegative() {
        switch (kind) {
            case 0: {
                MovieDetailActivity movieDetail = (MovieDetailActivity) target;
                int defaultFlag = MovieDetailActivity.DEFAULT_FLAG;
                StreamDataModel streamData = movieDetail.streamData;
                // Without stream data the negative action does nothing.
                if (streamData != null) {
                    com.bumptech.glide.c_2.T0(movieDetail, streamData, movieDetail.categoryId, movieDetail.contentType);
                }
                return;
            }
            case 1:
                ((ParentalControlActivity) target).onBackPressed();
                return;
            // Kinds other than 0 and 1 ignore the negative button.
            default:
                return;
        }
    }

    @Override
    public void onTypeSelected(String type) {
        switch (kind) {
            case 0: {
                Checks.checkNotNullParameter(type, "type");
                AboutActivity activity = (AboutActivity) target;
                int defaultIndex = AboutActivity.DEFAULT_INDEX;
                activity.handleAction(type);
                return;
            }
            case 1: {
                Checks.checkNotNullParameter(type, "type");
                SettingsMenuFragment menu = (SettingsMenuFragment) target;
                try {
                    FragmentActivity activity = menu.getActivity();
                    // With no host activity nothing happens, not even closing the menu.
                    if (activity != null) {
                        // The menu is closed before the type is matched, so unrecognized types
                        // still close it.
                        menu.closeDrawer();
                        // Matching uses String.equals, so keys are case-sensitive and must match
                        // the senders exactly, including spaces ("Speed Test") and lower-case keys
                        // ("language", "themes").
                        switch (type) {
                            case "Logout":
                                Checks.logout(activity);
                                break;
                            case "Speed Test":
                                activity.startActivity(new Intent(activity, SpeedTestActivity.class));
                                break;
                            case "Android Local":
                                activity.startActivity(new Intent(activity, MainActivity.class));
                                break;
                            case "language":
                                menu.startActivity(new Intent(activity, AppLanguageActivity.class));
                                break;
                            case "External Player":
                                activity.startActivity(new Intent(activity, AddedExternalPlayerActivity.class));
                                break;
                            case "Player Selection":
                                activity.startActivity(new Intent(activity, PlayerSelectionActivity.class));
                                break;
                            case "Recording":
                                menu.startActivity(new Intent(activity, RecordingActivity.class));
                                break;
                            case "Parental Control": {
                                Intent intent = new Intent(activity, ParentalControlActivity.class);
                                // From the dashboard, the launch goes through its result launcher
                                // so the dashboard gets a result back. Other hosts start it
                                // without one.
                                if (activity instanceof DashboardActivity) {
                                    ((DashboardActivity) activity).intentLauncher.launch(intent);
                                    break;
                                }
                                activity.startActivity(intent);
                                break;
                            }
                            case "Downloads":
                                menu.startActivity(new Intent(activity, RecordingActivity.class).setAction("Downloads"));
                                break;
                            case "themes":
                                menu.startActivity(new Intent(activity, ThemeActivity.class));
                                break;
                            case "Check Update":
                                activity.startActivity(new Intent(activity, AppUpdateActivity.class));
                                break;
                            case "VPN":
                                activity.startActivity(new Intent(activity, VPNConnectActivity.class));
                                break;
                            case "Refresh Data": {
                                Context context = menu.getContext();
                                // Without a context the refresh is skipped silently.
                                if (context != null) {
                                    ((StreamCatViewModel) menu.viewModel.getValue()).syncCategories(context, "all");
                                }
                                break;
                            }
                            case "radio": {
                                Intent intent = new Intent(menu.getContext(), StreamFragmentActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "radio");
                                intent.putExtras(bundle);
                                // "type" is written both through the bundle and directly. Both
                                // carry "radio", so the order does not change the result.
                                intent.putExtra("type", "radio");
                                menu.startActivity(intent);
                                break;
                            }
                            case "Catch Up": {
                                CategoryModel model = new CategoryModel();
                                model.setCategoryName(menu.getString(R.string.all));
                                model.setCategoryId("-1");
                                model.setCategoryType("tv_archive");
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("action_search", false);
                                bundle.putParcelable("model", model);
                                Intent intent = new Intent(activity, StreamFragmentActivity.class);
                                // putExtras after putExtra writes "model" again, and both entries
                                // refer to the same model object.
                                intent.putExtra("model", model);
                                intent.putExtras(bundle);
                                menu.startActivity(intent);
                                break;
                            }
                            case "sports_guide":
                                activity.startActivity(new Intent(menu.requireContext(), WebViewActivity.class));
                                break;
                            case "Refresh Epg":
                                menu.showEpgUrlDialog();
                                break;
                            case "Clear Data":
                                activity.startActivity(new Intent(activity, ClearActivity.class));
                                break;
                            case "settings":
                                activity.startActivity(new Intent(activity, SettingActivity.class));
                                break;
                            case "About Us":
                                menu.startActivity(new Intent(activity, AboutActivity.class));
                                break;
                            case "Playlist": {
                                // Closes the menu a second time; it was already closed above.
                                menu.closeDrawer();
                                CategoryModel model = new CategoryModel();
                                model.setCategoryName(menu.getString(R.string.all));
                                model.setCategoryId("-1");
                                model.setCategoryType("playlist");
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("model", model);
                                Intent intent = new Intent(menu.getContext(), StreamFragmentActivity.class);
                                intent.putExtra("model", model);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                                break;
                            }
                            case "BackUp":
                                activity.startActivity(new Intent(activity, BackUpActivity.class).setAction("BackUp"));
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                // Every other kind forwards the raw type string to the player view model's event.
                Checks.checkNotNullParameter(type, "type");
                ((PlayerViewModel) target).playerEvent.setValue(type);
                return;
        }
    }

    public void onSortSelected(int value) {
        switch (kind) {
            case 0: {
                // The sort value is stored before the list reloads. apply() updates the in-memory
                // preferences at once, so a reload that reads them sees the new value. With a null
                // editor nothing is saved, but the list still reloads.
                SharedPreferences.Editor editor = com.bumptech.glide.c_2.f;
                if (editor != null) {
                    editor.putInt("videodetailsort", value);
                }
                SharedPreferences.Editor editor2 = com.bumptech.glide.c_2.f;
                if (editor2 != null) {
                    editor2.apply();
                }
                ((RecordingActivity) target).updateList();
                return;
            }
            // Kinds 0 and 1 share the "videodetailsort" key, so a sort chosen on one screen also
            // applies to the other.
            case 1: {
                SharedPreferences.Editor editor = com.bumptech.glide.c_2.f;
                if (editor != null) {
                    editor.putInt("videodetailsort", value);
                }
                SharedPreferences.Editor editor2 = com.bumptech.glide.c_2.f;
                if (editor2 != null) {
                    editor2.apply();
                }
                ((DetailActivity) target).loadVideos();
                return;
            }
            default: {
                // All other kinds store under "foldersort".
                SharedPreferences.Editor editor = com.bumptech.glide.c_2.f;
                if (editor != null) {
                    editor.putInt("foldersort", value);
                }
                SharedPreferences.Editor editor2 = com.bumptech.glide.c_2.f;
                if (editor2 != null) {
                    editor2.apply();
                }
                FoldersFragment fragment = (FoldersFragment) target;
                int defaultIndex = FoldersFragment.DEFAULT_INDEX;
                fragment.setupFolderList();
                return;
            }
        }
    }

    public void onRefresh() {
        switch (kind) {
            case 0: {
                // Only the two fragment types are refreshed. Any other current fragment, or none,
                // is left alone.
                HiltFragment currentFragment = ((DashboardActivity) target).currentFragment;
                if (currentFragment != null) {
                    if (currentFragment instanceof StreamCatFragment) {
                        StreamCatFragment fragment = (StreamCatFragment) currentFragment;
                        fragment.registerAdapterObserver();
                        RecyclerView.Adapter adapter = fragment.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (currentFragment instanceof StreamCategoryFragment) {
                        ((StreamCategoryFragment) currentFragment).loadCategories();
                    }
                }
                return;
            }
            case 1: {
                SeriesDetailActivity activity = (SeriesDetailActivity) target;
                int defaultIndex = SeriesDetailActivity.DEFAULT_INDEX;
                activity.refreshEpisodeList();
                return;
            }
            case 2: {
                StreamCategoryFragment fragment = (StreamCategoryFragment) target;
                // The cache is dropped only when the derived value equals "0". Otherwise the
                // adapter is rebound to the fragment's current categories.
                if (Checks.areEqual(com.bumptech.glide.d_2.u(com.bumptech.glide.c_2.Z(fragment.contentType)), "0")) {
                    // Drop the cached categories of this content type
                    String contentType = fragment.contentType;
                    // Known types return right after clearing their own cache. Any other type
                    // falls out of the switch and clears the movie cache. A null content type
                    // throws NullPointerException from the String switch.
                    switch (contentType) {
                        case "movie":
                            ha.j_2.c = null;
                            return;
                        case "live":
                            com.google.android.material.internal.k_2.m = null;
                            return;
                        case "series":
                            m4.y_2.j = null;
                            return;
                        default:
                            break;
                    }
                    ha.j_2.c = null;
                } else {
                    CategoryAdapter adapter = fragment.categoryAdapter;
                    if (adapter != null) {
                        // The adapter gets the fragment's list before the notify, so the redraw
                        // shows the current categories.
                        adapter.setItems(fragment.categories);
                    }
                    RecyclerView.Adapter adapters = fragment.categoryAdapter;
                    if (adapters != null) {
                        adapters.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 3: {
                StreamCategoryFragment3 fragment = (StreamCategoryFragment3) target;
                int defaultIndex = StreamCategoryFragment3.DEFAULT_INDEX;
                fragment.loadStreams();
                return;
            }
            default:
                ((StreamCatViewModel) target).refreshEvent.setValue(Boolean.TRUE);
                return;
        }
    }

    public void cancelLoad(ParsingLoadable loadable, long elapsedMs, long durationMs) {
        // Both branches are identical; kind makes no difference here.
        switch (kind) {
            case 0:
                DashLoaderBridge.onLoadCanceled((DashMediaSource) target, loadable, elapsedMs, durationMs);
                return;
            default:
                DashLoaderBridge.onLoadCanceled((DashMediaSource) target, loadable, elapsedMs, durationMs);
                return;
        }
    }

    @Override
    public void onLoadCanceled(Loader.Loadable loadable, long elapsedMs, long durationMs, boolean released) {
        // Only kinds 0 and 1 handle cancellation. Other kinds ignore it.
        switch (kind) {
            case 0:
                cancelLoad((ParsingLoadable) loadable, elapsedMs, durationMs);
                return;
            case 1:
                cancelLoad((ParsingLoadable) loadable, elapsedMs, durationMs);
                return;
            default:
                return;
        }
    }

    public void completeLoad(ParsingLoadable loadable, long elapsedMs, long durationMs) {
        switch (kind) {
            case 0: {
                // media3's DashMediaSource.onManifestLoadCompleted, which R8 inlined below; the
                // copy reads the source's private fields, so the call goes to the source itself.
                DashLoaderBridge.onManifestLoadCompleted((DashMediaSource) target, loadable, elapsedMs, durationMs);
                return;
            }
            default: {
                // Kind 1: the UTC timing load finished.
                // DashMediaSource.onUtcTimestampLoadCompleted, inlined below.
                DashLoaderBridge.onUtcTimestampLoadCompleted((DashMediaSource) target, loadable, elapsedMs, durationMs);
                return;
            }
        }
    }

    @Override
    public void onLoadCompleted(Loader.Loadable loadable, long elapsedMs, long durationMs) {
        switch (kind) {
            case 0:
                completeLoad((ParsingLoadable) loadable, elapsedMs, durationMs);
                return;
            case 1:
                completeLoad((ParsingLoadable) loadable, elapsedMs, durationMs);
                return;
            default: {
                // Kinds 2 and up treat target as an SNTP initialization callback that must be an
                // NtpTimeCallback. A null target is ignored.
                SntpClient.InitializationCallback callback = (SntpClient.InitializationCallback) target;
                if (callback != null) {
                    boolean initialized;
                    // The flag is read under the SntpClient lock. A completed load with the client
                    // still uninitialized is handled like a timing failure.
                    initialized = SntpClient.isInitialized();
                    if (!initialized) {
                        IOException exception = new IOException(new ConcurrentModificationException());
                        // DashMediaSource's callback logs it and goes on without the offset.
                        callback.onInitializationFailed(exception);
                    } else {
                        callback.onInitialized();
                    }
                }
                return;
            }
        }
    }

    public Loader.LoadErrorAction handleLoadError(ParsingLoadable loadable, long elapsedMs, long durationMs,
            IOException error, int errorCount) {
        switch (kind) {
            case 0: {
                // DashMediaSource.onManifestLoadError, inlined by R8 with the default load error
                // policy below; the source's own policy decides.
                return DashLoaderBridge.onManifestLoadError((DashMediaSource) target, loadable, elapsedMs, durationMs,
                        error, errorCount);
            }
            default: {
                // DashMediaSource.onUtcTimestampLoadError.
                return DashLoaderBridge.onUtcTimestampLoadError((DashMediaSource) target, loadable, elapsedMs, durationMs,
                        error);
            }
        }
    }

    public void onResult(boolean result) {
        switch (kind) {
            case 0:
                ((StateListener) target).onStateChanged(result);
                return;
            case 1:
                ((StateListener) target).onReset();
                return;
            case 2:
                ((StateListener) target).onStateChanged(result);
                return;
            default:
                ((ActionCallback) (ResultCallback) target).onResult(result);
                return;
        }
    }

    @Override
    public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable, long elapsedMs, long durationMs,
            IOException error, int errorCount) {
        // Kinds 0 and 1 use the DASH handling above. Other kinds log, continue the source with
        // y(true), and return Loader.e.
        switch (kind) {
            case 0:
                return handleLoadError((ParsingLoadable) loadable, elapsedMs, durationMs, error, errorCount);
            case 1:
                return handleLoadError((ParsingLoadable) loadable, elapsedMs, durationMs, error, errorCount);
            default: {
                SntpClient.InitializationCallback callback = (SntpClient.InitializationCallback) target;
                if (callback != null) {
                    callback.onInitializationFailed(error);
                }
                return Loader.DONT_RETRY;
            }
        }
    }
}
