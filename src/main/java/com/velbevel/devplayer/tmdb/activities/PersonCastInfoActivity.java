/*
 * Fills a person screen from the TMDB cast model passed in the intent under model, then asks
 * MovieSeriesViewModel for more. onCreate builds the view binding by hand, checking each required
 * view in turn and throwing with the resource name of the first one it cannot find. It then sets
 * name, known-for department, profile image and gender from the model, registers PersonInfoBinder
 * observers on topRatedLiveData and movieLiveData, and launches CastPersonLoader with the person
 * id. getBinding throws until onCreate has stored the binding, and onResume hides both ad
 * containers.
 */
package com.velbevel.devplayer.tmdb.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.TaggedClickListener;
import app.coroutines.CastPersonLoader;
import app.ui.ActivityViewModelAccessor;
import app.ui.BaseActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.WrappedCallback;
import bindings.ActivityPersonCastInfoBinding;
import app.ui.binding.AppBarBinding;
import bindings.DetailsBinding;

import adapters.CastAdapter;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.tmdb.models.TMDBCastModel;
import com.velbevel.devplayer.viewmodels.MovieSeriesViewModel;
import com.squareup.picasso.Picasso;

import app.person.ui.PersonInfoBinder;

import ha.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

import kotlin.text.Regex;

import kotlin.collections.ArraysKt;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.content.ContextCompat;

/**
 * Shows the details of a TMDB cast member; further data is loaded through
 * {@link MovieSeriesViewModel}.
 */
public final class PersonCastInfoActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * Set only once onCreate has found every required view, and read through getBinding.
     */
    public ActivityPersonCastInfoBinding binding;
    /**
     * Null when the intent carries no model extra, in which case onCreate skips both the fill-in
     * and the load.
     */
    public TMDBCastModel castModel;
    public final ViewModelLazy viewModel;

    /**
     * ViewModelLazy takes the class, a store producer, a factory producer and an extras producer.
     * None of them runs until the first getValue, which happens in onCreate after setContentView,
     * and later calls return the same instance.
     */
    public PersonCastInfoActivity() {
        ActivityViewModelAccessor factoryProducer = new ActivityViewModelAccessor(this, 6);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MovieSeriesViewModel.class), new ActivityViewModelAccessor(this, 7), factoryProducer, new CreationExtrasSupplier(this, 18));
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException naming binding when called before
     * onCreate sets it. The trailing throw null is never reached and only ends the method for
     * Java.
     */
    public final ActivityPersonCastInfoBinding getBinding() {
        ActivityPersonCastInfoBinding activityPersonCastInfoBinding = this.binding;
        if (activityPersonCastInfoBinding != null) {
            return activityPersonCastInfoBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Null or empty URLs are ignored. When the placeholder drawable resolves, it is shown while
     * loading and again on error; otherwise the image loads with no fallback. Any exception, such
     * as Picasso rejecting a blank path or getBinding called before onCreate, is printed and
     * dropped, leaving tvPoster as it was.
     */
    public final void loadProfileImage(String url) {
        try {
            boolean isEmpty = (url == null || url.length() == 0);
            if (!isEmpty) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.placeholder);
                if (drawable != null) {
                    Picasso.get().load(url).placeholder(drawable).error(drawable).into(getBinding().tvPoster);
                } else if (drawable == null) {
                    Picasso.get().load(url).into(getBinding().tvPoster);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on every comma with no trimming and no limit and keeps empty pieces, so "Acting,
     * Directing," yields "Acting", " Directing" and "" as three adapter items. Null or empty input
     * leaves the current adapter in place.
     */
    public final void showKnownFor(String knownFor) {
        if (!(knownFor == null || knownFor.length() == 0)) {
            String[] items = (String[]) ((Collection) new Regex(",").split(knownFor, 0)).toArray(new String[0]);
            // The copy through Arrays.copyOf into a new ArrayList gives the adapter a resizable
            // list of its own.
            ArrayList list = new ArrayList((Collection) ArraysKt.asList(Arrays.copyOf(items, items.length)));
            CastAdapter castAdapter = new CastAdapter(this, list);
            getBinding().castRecyclerView.setAdapter(castAdapter);
        }
    }

    /**
     * Only the value 2 shows the male string; null and every other value, 0 and 1 included, show
     * the female one.
     */
    public final void showGender(Integer gender) {
        getBinding().details.tvGender.setText((gender == null || gender.intValue() != 2) ? getString(R.string.female) : getString(R.string.male));
    }

    @Override
    public final void onCreate(Bundle bundle) {

        j_2.I0(this);
        super.onCreate(bundle);
        // Inflated without a parent, so the root is attached only by setContentView below.
        View rootView = getLayoutInflater().inflate(R.layout.activity_person_cast_info, null, false);
        ConstraintLayout adGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.adGroup);
        // Each missing*Id variable is set to a view's ID just before that view is checked, so when
        // a check fails the variable names the absent view and control falls out of the nested ifs
        // to the matching throw. For example, with cardPoster present but castRecyclerView absent,
        // missingId holds R.id.castRecyclerView and the last throw reports it.
        int missingId = R.id.cardPoster;
        // Like layoutRating, the ll rows and both rating bars, cardPoster is only required to
        // exist and is not kept in any binding.
        if (((CardView) ViewBindings.findChildViewById(rootView, R.id.cardPoster)) != null) {
            missingId = R.id.castRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.castRecyclerView);
            if (recyclerView != null) {
                missingId = R.id.details;
                View detailsView = ViewBindings.findChildViewById(rootView, R.id.details);
                if (detailsView != null) {
                    // Views inside details are looked up in detailsView, and a missing one is
                    // reported through missingDetailsId by the throw after the details block.
                    int missingDetailsId = R.id.layoutRating;
                    if (((LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.layoutRating)) != null) {
                        missingDetailsId = R.id.llDateOfBirth;
                        if (((LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.llDateOfBirth)) != null) {
                            // The details root must be a LinearLayout; otherwise this cast throws
                            // ClassCastException before the remaining rows are checked.
                            LinearLayout detailsRoot = (LinearLayout) detailsView;
                            missingDetailsId = R.id.llGender;
                            if (((LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.llGender)) != null) {
                                missingDetailsId = R.id.llKnownFor;
                                if (((LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.llKnownFor)) != null) {
                                    missingDetailsId = R.id.llName;
                                    if (((LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.llName)) != null) {
                                        missingDetailsId = R.id.llPlaceOfBirth;
                                        if (((LinearLayout) ViewBindings.findChildViewById(detailsView, R.id.llPlaceOfBirth)) != null) {
                                            missingDetailsId = R.id.ratingBar;
                                            if (((RatingBar) ViewBindings.findChildViewById(detailsView, R.id.ratingBar)) != null) {
                                                missingDetailsId = R.id.tvDateOfBirth;
                                                TextView tvDateOfBirth = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tvDateOfBirth);
                                                if (tvDateOfBirth != null) {
                                                    missingDetailsId = R.id.tvGender;
                                                    TextView tvGender = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tvGender);
                                                    if (tvGender != null) {
                                                        missingDetailsId = R.id.tvKnownFor;
                                                        TextView tvKnownFor = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tvKnownFor);
                                                        if (tvKnownFor != null) {
                                                            missingDetailsId = R.id.tvName;
                                                            TextView tvName = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tvName);
                                                            if (tvName != null) {
                                                                missingDetailsId = R.id.tvNameText;
                                                                TextView tvNameText = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tvNameText);
                                                                if (tvNameText != null) {
                                                                    missingDetailsId = R.id.tvPlaceOfBirth;
                                                                    TextView tvPlaceOfBirth = (TextView) ViewBindings.findChildViewById(detailsView, R.id.tvPlaceOfBirth);
                                                                    if (tvPlaceOfBirth != null) {
                                                                        DetailsBinding detailsBinding = new DetailsBinding(detailsRoot, tvDateOfBirth, tvGender, tvKnownFor, tvName, tvNameText, tvPlaceOfBirth);
                                                                        // From here the views sit in rootView again and are
                                                                        // tracked by missingViewId.
                                                                        int missingViewId = R.id.includeAppBar;
                                                                        View appBarView = ViewBindings.findChildViewById(rootView, R.id.includeAppBar);
                                                                        if (appBarView != null) {
                                                                            // The included app bar is handed to
                                                                            // AppBarBinding.bind as a whole.
                                                                            AppBarBinding appBarBinding = AppBarBinding.bind(appBarView);
                                                                            missingViewId = R.id.itemRatingBar;
                                                                            if (((RatingBar) ViewBindings.findChildViewById(rootView, R.id.itemRatingBar)) != null) {
                                                                                missingViewId = R.id.progressBar;
                                                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
                                                                                if (progressBar != null) {
                                                                                    missingViewId = R.id.rlAds;
                                                                                    RelativeLayout rlAds = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds);
                                                                                    if (rlAds != null) {
                                                                                        // rlAds2 is the one optional view. It is not checked
                                                                                        // and may be null in the binding, which onResume
                                                                                        // allows for.
                                                                                        RelativeLayout rlAds2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAds2);
                                                                                        missingViewId = R.id.tvDescription;
                                                                                        TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDescription);
                                                                                        if (tvDescription != null) {
                                                                                            missingViewId = R.id.tvPoster;
                                                                                            ImageView tvPoster = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tvPoster);
                                                                                            if (tvPoster != null) {
                                                                                                // The root is cast to ConstraintLayout, so the top
                                                                                                // element of the layout must be one.
                                                                                                this.binding = new ActivityPersonCastInfoBinding((ConstraintLayout) rootView, recyclerView, detailsBinding, appBarBinding, progressBar, rlAds, rlAds2, tvDescription, tvPoster);
                                                                                                setContentView(getBinding().root);

                                                                                                // Reads the parcelable extra stored under model, and
                                                                                                // the cast assumes it is a TMDBCastModel.
                                                                                                this.castModel = (TMDBCastModel) getIntent().getParcelableExtra("model");
                                                                                                TMDBCastModel model = this.castModel;
                                                                                                if (model != null) {
                                                                                                    // The name goes into both the app bar title and the
                                                                                                    // details row, and a null name leaves both empty.
                                                                                                    getBinding().appBar.title.setText(model.getName());
                                                                                                    getBinding().details.tvName.setText(model.getName());
                                                                                                    String knownForDepartment = model.getKnown_for_department();
                                                                                                    // When the model has no department, the text is left
                                                                                                    // as it was laid out.
                                                                                                    if (!(knownForDepartment == null || knownForDepartment.length() == 0)) {
                                                                                                        TextView knownForView = getBinding().details.tvKnownFor;
                                                                                                        String knownForDepartmentText = model.getKnown_for_department();
                                                                                                        knownForView.setText(knownForDepartmentText == null ? "" : knownForDepartmentText);
                                                                                                    }

                                                                                                    String profilePath = model.getProfile_path();

                                                                                                    if (!(profilePath == null || profilePath.length() == 0)) {
                                                                                                        // TMDB profile paths are relative, so they are
                                                                                                        // appended to the image base setting with the w200
                                                                                                        // size.
                                                                                                        String profileImageURL = app.database2.TmdbImagesRequest.imageBase("w200") + model.getProfile_path();
                                                                                                        loadProfileImage(profileImageURL);
                                                                                                    }

                                                                                                    // Called even when gender is null, which then shows
                                                                                                    // the female string.
                                                                                                    showGender(model.getGender());
                                                                                                }

                                                                                                // Orientation 0 is RecyclerView.HORIZONTAL, and
                                                                                                // false keeps the items in normal order.
                                                                                                getBinding().castRecyclerView.setLayoutManager(new LinearLayoutManager(PersonCastInfoActivity.this, 0, false));
                                                                                                MovieSeriesViewModel topRatedViewModel = (MovieSeriesViewModel) this.viewModel.getValue();
                                                                                                // Both observers are tied to this activity's
                                                                                                // lifecycle, so they get values only while it is
                                                                                                // started and are removed when it is destroyed.
                                                                                                // LiveData also hands them the latest value when
                                                                                                // they register.
                                                                                                topRatedViewModel.topRatedLiveData.observe(this, new WrappedCallback(new PersonInfoBinder(this, 0), 25));
                                                                                                MovieSeriesViewModel movieViewModel = (MovieSeriesViewModel) this.viewModel.getValue();
                                                                                                movieViewModel.movieLiveData.observe(this, new WrappedCallback(new PersonInfoBinder(this, 1), 25));
                                                                                                getBinding().appBar.backButton.setOnClickListener(new TaggedClickListener(18, this));
                                                                                                TMDBCastModel loadedModel = this.castModel;
                                                                                                // Each onCreate, including one after a configuration
                                                                                                // change, launches a fresh load. The coroutine runs
                                                                                                // in the view model's scope, so it outlives a
                                                                                                // recreated activity and ends only when the view
                                                                                                // model is cleared. A null id is sent as 0.
                                                                                                if (loadedModel != null) {
                                                                                                    MovieSeriesViewModel loadingViewModel = (MovieSeriesViewModel) this.viewModel.getValue();
                                                                                                    Integer id = loadedModel.getId();
                                                                                                    BuildersKt.launch(ViewModelKt.getViewModelScope(loadingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CastPersonLoader(loadingViewModel, id != null ? id.intValue() : 0, null));
                                                                                                }
                                                                                                // The success path ends here; every failed check
                                                                                                // falls through to one of the throws below.
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }

                                                                        // getResourceName gives the package:id/entry form,
                                                                        // for example package:id/tvPoster when tvPoster is
                                                                        // absent. The exception stops onCreate before
                                                                        // setContentView is ever called.
                                                                        String resourceName = rootView.getResources().getResourceName(missingViewId);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a view inside details is missing, and the name is resolved
                    // through the resources of detailsView.
                    String resourceName2 = detailsView.getResources().getResourceName(missingDetailsId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
                }
            }
        }
        // Reached when cardPoster, castRecyclerView or details itself is missing.
        String resourceName3 = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }

    /**
     * Runs on every resume, not just the first, so both ad containers are set to GONE each time
     * the screen returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ActivityPersonCastInfoBinding adsBinding = getBinding();
        ActivityPersonCastInfoBinding ads2Binding = getBinding();

        RelativeLayout relativeLayout = adsBinding.rlAds;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }

        RelativeLayout secondRelativeLayout = ads2Binding.rlAds2;
        if (secondRelativeLayout != null) {
            secondRelativeLayout.setVisibility(View.GONE);
        }
    }
}
