/*
 * Fills the home screen of StreamCategoryFragment2 as a one-argument Kotlin callback, where the
 * type fixed at construction decides which section a delivered value updates. Type 0 takes a
 * Boolean and calls fragment.refresh. Any other type casts the value to ArrayList and passes it to
 * handleList. For each list section, handleList stores the list on the fragment where needed and
 * calls k_2.U or k_2.w0 on the section's container, depending on whether the list is empty. It
 * then puts an adapter on the section's RecyclerView. Type 3 falls back to the movieCategories and
 * seriesCategories stored by types 1 and 2, so its result depends on those arriving first.
 */
package app.streams;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbevel.cineplay.R;
import com.google.android.material.internal.k_2;

import app.adapters.CategoryAdapter3;
import app.adapters.StreamAdapter;
import app.epg.PlayerMenuHelper;
import app.prefs.AppPreferences;
import app.ui.binding.FragmentHomeBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Lambda(1) declares arity one. The observer holds no data of its own and reads and writes fields
 * of the fragment it was built with.
 */
public final class HomeDataObserver extends Lambda implements Function1 {
    // Selects which home section this observer updates.
    public final int type;
    /**
     * This fragment's binding, list fields and adapter fields are the shared state that all
     * instances for the same fragment update.
     */
    public final StreamCategoryFragment2 fragment;

    public HomeDataObserver(StreamCategoryFragment2 fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Whatever branch runs, the callback returns Unit. Cases 1 to 5 and default do the same thing
     * here, because handleList switches on type again.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.type) {
            case 0: {
                Boolean value = (Boolean) obj;
                // A delivered flag of either value leads to the same call, fragment.refresh.
                this.fragment.refresh();
                break;
            }

            case 1:
                // A null value passes the cast and is treated as empty by handleList. Any other
                // non-ArrayList value throws ClassCastException.
                handleList((ArrayList) obj);
                break;

            case 2:
                handleList((ArrayList) obj);
                break;

            case 3:
                handleList((ArrayList) obj);
                break;

            case 4:
                handleList((ArrayList) obj);
                break;

            case 5:
                handleList((ArrayList) obj);
                break;

            default:
                handleList((ArrayList) obj);
                break;
        }
        return unit;
    }

    /**
     * Each case reads fragment.binding through checkNotNull and fails with NullPointerException if
     * the view binding is already gone. Called directly with type 0, this method takes the default
     * branch and fills the recent-watch series section.
     */
    public final void handleList(ArrayList arrayList) {
        StreamCategoryFragment2 fragment = this.fragment;
        switch (this.type) {
            case 1: {
                // The list is stored before the emptiness check, so a null or empty delivery also
                // replaces the earlier list that the type 3 fallback reads.
                fragment.movieCategories = arrayList;
                if (arrayList == null || arrayList.isEmpty()) {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.U(((FragmentHomeBinding) activityBinding).llOuterRecentMovie, true);
                } else {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.w0(((FragmentHomeBinding) activityBinding).llOuterRecentMovie, true);
                    // This rereads the field set a few lines above. It holds the same non-empty
                    // list, so the null check passes.
                    ArrayList arrayList2 = fragment.movieCategories;
                    Intrinsics.checkNotNull(arrayList2);
                    Context requireContext = fragment.requireContext();
                    PlayerMenuHelper popUpHelper = fragment.getPopUpHelper();
                    // Every non-empty delivery builds a new adapter, replacing the previous one
                    // both in movieAnimator and on recyclerViewRecentMovie. requireContext throws
                    // IllegalStateException if the fragment is no longer attached.
                    fragment.movieAnimator = new StreamAdapter(arrayList2, requireContext, "movie", "-1", false, fragment, popUpHelper);
                    ViewBinding activityBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding2);
                    ((FragmentHomeBinding) activityBinding2).recyclerViewRecentMovie.setAdapter(fragment.movieAnimator);
                }
                return;
            }

            case 2: {
                // Mirrors type 1 for series: the stored seriesCategories feed the type 3 fallback,
                // and the adapter is rebuilt on each non-empty delivery.
                fragment.seriesCategories = arrayList;
                if (arrayList == null || arrayList.isEmpty()) {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.U(((FragmentHomeBinding) activityBinding).llOuterRecentSeries, true);
                } else {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.w0(((FragmentHomeBinding) activityBinding).llOuterRecentSeries, true);
                    ArrayList arrayList2 = fragment.seriesCategories;
                    Intrinsics.checkNotNull(arrayList2);
                    Context requireContext = fragment.requireContext();
                    PlayerMenuHelper popUpHelper = fragment.getPopUpHelper();
                    // The new adapter replaces the one held in seriesAnimatorRecent before it is
                    // set on recyclerViewRecentSeries.
                    fragment.seriesAnimatorRecent = new StreamAdapter(arrayList2, requireContext, "series", "-1", false, fragment, popUpHelper);
                    ViewBinding activityBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding2);
                    ((FragmentHomeBinding) activityBinding2).recyclerViewRecentSeries.setAdapter(fragment.seriesAnimatorRecent);
                }
                return;
            }

            case 3: {
                // Falls back to the movie and series lists when no banner items were delivered.
                ArrayList combined = new ArrayList<>();
                // Worked example: an empty delivery with three stored movies and a null
                // seriesCategories yields three items. A delivery of five items yields those five,
                // and the stored lists are ignored. Movies always come before series.
                if (arrayList == null || arrayList.isEmpty()) {
                    Collection movies = fragment.movieCategories;
                    if (movies != null && !movies.isEmpty()) {
                        ArrayList movieList = fragment.movieCategories;
                        Intrinsics.checkNotNull(movieList);
                        combined.addAll(movieList);
                    }
                    Collection series = fragment.seriesCategories;
                    if (series != null && !series.isEmpty()) {
                        ArrayList seriesList = fragment.seriesCategories;
                        Intrinsics.checkNotNull(seriesList);
                        combined.addAll(seriesList);
                    }
                } else if (!arrayList.isEmpty()) {
                    combined.addAll(arrayList);
                }
                try {
                    // Only a non-empty combined list reaches setupCategories and the w0 calls on
                    // backdropView and outerNestedScrollView. An exception thrown anywhere in that
                    // work ends on the same U call as an empty list.
                    if (!combined.isEmpty()) {
                        ViewBinding activityBinding = fragment.binding;
                        Intrinsics.checkNotNull(activityBinding);
                        k_2.w0(((FragmentHomeBinding) activityBinding).backdropView, true);
                        ViewBinding activityBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(activityBinding2);
                        k_2.w0(((FragmentHomeBinding) activityBinding2).outerNestedScrollView, true);
                        // setupCategories receives the new combined list, not the delivered one.
                        // Type 3 stores nothing on the fragment's list fields.
                        fragment.setupCategories(combined);
                    } else {
                        ViewBinding activityBinding = fragment.binding;
                        Intrinsics.checkNotNull(activityBinding);
                        k_2.U(((FragmentHomeBinding) activityBinding).backdropView, true);
                    }
                } catch (Exception e2) {
                    // The catch is for Exception only, so any Error thrown by the work above still
                    // propagates.
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.U(((FragmentHomeBinding) activityBinding).backdropView, true);
                }
                return;
            }

            case 4: {
                // Stored before the emptiness check, as in types 1 and 2, so an empty delivery
                // clears selectedCategories as well.
                fragment.selectedCategories = arrayList;
                if (arrayList == null || arrayList.isEmpty()) {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.U(((FragmentHomeBinding) activityBinding).llPlaylistView, true);
                } else {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.w0(((FragmentHomeBinding) activityBinding).llPlaylistView, true);
                    // Unlike the other sections, the playlist adapter and its LinearLayoutManager
                    // are created only on the first non-empty delivery. Later deliveries reuse
                    // that adapter and only pass it the new list.
                    if (fragment.seriesAnimator == null) {
                        Context requireContext = fragment.requireContext();
                        PlayerMenuHelper popUpHelper = fragment.getPopUpHelper();
                        fragment.seriesAnimator = new CategoryAdapter3(requireContext, "playlist", popUpHelper, fragment);
                        ViewBinding activityBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(activityBinding2);
                        FragmentHomeBinding homeBinding = (FragmentHomeBinding) activityBinding2;
                        LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getContext());
                        homeBinding.recyclerViewPlaylist.setLayoutManager(layoutManager);
                        ViewBinding activityBinding3 = fragment.binding;
                        Intrinsics.checkNotNull(activityBinding3);
                        ((FragmentHomeBinding) activityBinding3).recyclerViewPlaylist.setAdapter(fragment.seriesAnimator);
                    }
                    CategoryAdapter3 categoryAdapter = fragment.seriesAnimator;
                    if (categoryAdapter != null) {
                        ArrayList list = fragment.selectedCategories;
                        // selectedCategories is the non-empty list just stored, so the empty-list
                        // substitute only matters if the field is cleared in between.
                        categoryAdapter.sortList(list == null ? new ArrayList<>() : list);
                    }
                }
                return;
            }

            case 5: {
                // Type 5 keeps the list only inside the adapter and does not set any list field on
                // the fragment.
                if (arrayList == null || arrayList.isEmpty()) {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.U(((FragmentHomeBinding) activityBinding).recentWatchMovieView, true);
                } else {
                    // The login type falls back to "xtream code api" when the preferences object
                    // or the stored value is null. For example, a stored "xtream code m3u" swaps
                    // the header text to R.string.continues_watch, and any other value leaves the
                    // text unchanged, including a text set by an earlier delivery.
                    SharedPreferences preferences = AppPreferences.sharedPreferences;
                    String loginType = "xtream code api";
                    if (preferences != null) {
                        String string = preferences.getString("login_type", "xtream code api");
                        if (string != null) {
                            loginType = string;
                        }
                    }
                    if (Intrinsics.areEqual("xtream code m3u", loginType)) {
                        ViewBinding activityBinding = fragment.binding;
                        Intrinsics.checkNotNull(activityBinding);
                        FragmentHomeBinding homeBinding = (FragmentHomeBinding) activityBinding;
                        String title = fragment.getString(R.string.continues_watch);
                        homeBinding.textContinueWatch.setText(title);
                    }
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.w0(((FragmentHomeBinding) activityBinding).recentWatchMovieView, true);
                    // getContext returns null once the fragment is detached. The section has then
                    // already received k_2.w0, but the old adapter stays in place, whereas the
                    // other sections call requireContext and throw.
                    Context context = fragment.getContext();
                    if (context != null) {
                        PlayerMenuHelper popUpHelper = fragment.getPopUpHelper();
                        fragment.movieListener = new StreamAdapter(arrayList, context, "recent_watch_movie", "-4", false, fragment, popUpHelper);
                        ViewBinding activityBinding2 = fragment.binding;
                        Intrinsics.checkNotNull(activityBinding2);
                        ((FragmentHomeBinding) activityBinding2).recyclerViewRecentWatchMovie.setAdapter(fragment.movieListener);
                    }
                }
                return;
            }

            default: {
                // Reached for type 6 and any other unlisted value, including negatives. It fills
                // the recent-watch series section.
                if (arrayList == null || arrayList.isEmpty()) {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.U(((FragmentHomeBinding) activityBinding).recentWatchSeriesView, true);
                } else {
                    ViewBinding activityBinding = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    k_2.w0(((FragmentHomeBinding) activityBinding).recentWatchSeriesView, true);
                    Context requireContext = fragment.requireContext();
                    PlayerMenuHelper popUpHelper = fragment.getPopUpHelper();
                    // As with type 5, the list goes straight into a new adapter that replaces
                    // seriesListener. No list field on the fragment is updated.
                    fragment.seriesListener = new StreamAdapter(arrayList, requireContext, "recent_watch_series", "-4", false, fragment, popUpHelper);
                    ViewBinding activityBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(activityBinding2);
                    ((FragmentHomeBinding) activityBinding2).recyclerViewRecentWatchSeries.setAdapter(fragment.seriesListener);
                }
                return;
            }
        }
    }
}
