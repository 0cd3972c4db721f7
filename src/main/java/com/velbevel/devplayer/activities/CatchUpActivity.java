/*
 * Loads catch-up programme listings for the stream whose id arrives in the "stream_id" intent
 * extra, and closes through the back dispatcher when that id is missing or empty. initViews
 * launches LoadCatchUpAction in the view model's scope. streamsLiveData and categoriesLiveData are
 * observed with CatchUpResultHandler variants 0 and 1. filterByDate scans epgListings for entries
 * whose start contains the chosen date string and shows the matches in a new EpisodeListAdapter,
 * which needs popUpHelper to have been assigned first.
 */
package com.velbevel.devplayer.activities;

import android.os.BaseBundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.EpisodeListAdapter;

import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.viewmodels.CatchUpViewModel;
import com.google.android.material.internal.k_2;

import app.ui.binding.ListScreenBinding;
import app.ui.binding.SearchAppBarBinding;

import ha.j_2;

import java.util.ArrayList;

import app.coroutines.LoadCatchUpAction;

import kotlin.jvm.internal.Reflection;

import app.epg.PlayerMenuHelper;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CatchUpBindingInflater;
import app.ui.CatchUpClickListener;
import app.ui.CatchUpResultHandler;
import app.ui.CreationExtrasSupplier;
import app.ui.CatchUpActivityHolder;
import app.ui.WrappedCallback;

import utils.ViewBindings;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the catch-up listings of a stream, filtered by the selected date.
 */
public final class CatchUpActivity extends BaseHiltActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Holds the date passed to the most recent filterByDate call; it is null until the first call.
     */
    public String selectedDate;
    public EpisodeListAdapter epgAdapter;
    public String streamId;
    public final ArrayList filteredListings;
    /**
     * Must be assigned before filterByDate finds any match; otherwise that method throws.
     */
    public PlayerMenuHelper popUpHelper;
    /**
     * The source list that filterByDate scans. It starts empty, so filtering before any data
     * arrives matches nothing.
     */
    public ArrayList epgListings;
    public final ViewModelLazy viewModel;

    public CatchUpActivity() {
        super(CatchUpBindingInflater.INSTANCE, 3);
        this.streamId = "";
        this.filteredListings = new ArrayList();
        this.epgListings = new ArrayList();
        ActivityViewModelAccessorAll factoryLambda = new ActivityViewModelAccessorAll(this, 8);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CatchUpViewModel.class),
                new ActivityViewModelAccessorAll(this, 9), factoryLambda,
                new CreationExtrasSupplier(this, 4));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
        ((CatchUpViewModel) viewModel.getValue()).streamsLiveData.observe(this, new WrappedCallback(new CatchUpResultHandler(this, 0), 3));
        ((CatchUpViewModel) viewModel.getValue()).categoriesLiveData.observe(this, new WrappedCallback(new CatchUpResultHandler(this, 1), 3));
    }

    @Override
    public final void initViews() {
        ListScreenBinding binding = (ListScreenBinding) getBinding();
        SearchAppBarBinding searchBar = binding.searchBar;
        k_2.U(searchBar.titleText, true);
        k_2.U((ImageView) searchBar.searchButton, true);
        k_2.U((ImageView) searchBar.sortButton, true);
        k_2.w0(searchBar.categoriesLayout, true);
        // Variant 0 handles taps on the category (date) area and variant 1 handles the back
        // button.
        searchBar.categoriesLayout.setOnClickListener(new CatchUpClickListener(this, 0));
        searchBar.backButton.setOnClickListener(new CatchUpClickListener(this, 1));
        BaseBundle extras = getIntent().getExtras();
        String id = extras != null ? extras.getString("stream_id") : null;
        // Missing extras and a missing key both end up as "", which takes the exit branch below.
        if (id == null) id = "";
        streamId = id;
        boolean isEmpty = streamId.isEmpty();
        if (isEmpty) {
            // With no stream id, the screen goes back without loading anything or setting a layout
            // manager.
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            CatchUpViewModel vm = (CatchUpViewModel) viewModel.getValue();
            String sId = streamId;
            j_2.v(sId, "streamId");
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCatchUpAction(vm, sId, null));
            ListScreenBinding binding2 = (ListScreenBinding) getBinding();
            // 1 is RecyclerView.VERTICAL and the list is not reversed; the adapter is attached
            // later, in filterByDate.
            LinearLayoutManager layoutManager = new LinearLayoutManager(CatchUpActivity.this, 1, false);
            binding2.recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideLayouts(((ListScreenBinding) getBinding()).adsLayout, null);
    }

    public final void filterByDate(String date) {
        j_2.v(date, "date");
        // Content is made visible before filtering, so it stays visible even when no listing
        // matches.
        setContentVisible(true);
        ArrayList filtered = new ArrayList();
        ArrayList listings = epgListings;
        selectedDate = date;
        ((ListScreenBinding) getBinding()).searchBar.categoryText.setText(ViewBindings.formatDate(date));
        for (EpgListing listing : (ArrayList<EpgListing>) listings) {
            String start = listing.getStart();
            if (start == null) start = "";
            // The match is a case-sensitive substring test on the start text. For example, a date
            // of "D" matches a start of "D 10:00". A null start becomes "" and matches only an
            // empty date, while an empty date matches every listing.
            if (kotlin.text.StringsKt.contains(start, date, false)) {
                filtered.add(listing);
            }
        }
        // With no match, the adapter is left as it was, so the previous list stays on screen.
        if (!filtered.isEmpty()) {
            String sId = streamId;
            PlayerMenuHelper helper = popUpHelper;
            if (helper != null) {
                CatchUpActivityHolder viewHolder = new CatchUpActivityHolder(this);
                epgAdapter = new EpisodeListAdapter(this, sId, filtered, helper, viewHolder);
                ((ListScreenBinding) getBinding()).recyclerView.setAdapter(epgAdapter);
            } else {
                j_2.V0("popUpHelper");
                // throw null raises a NullPointerException if the call above returns.
                throw null;
            }
        }
    }

    public final void setContentVisible(boolean visible) {
        ListScreenBinding binding = (ListScreenBinding) getBinding();
        ((LinearLayout) binding.includedPanel.panelLayout).setVisibility(8);
        k_2.U((LinearLayout) binding.includedBinding.contentLayout, visible);
        k_2.w0(binding.recyclerView, visible);
        k_2.w0(binding.searchBar.categoriesLayout, visible);
    }
}
