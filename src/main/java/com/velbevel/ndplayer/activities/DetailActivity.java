/*
 * Lists the videos of one folder and offers list/grid switching, search and sorting from the app
 * bar. initViews reads the folder from the "model" Parcelable extra. loadVideos passes the
 * resulting type and folder id to a FetchSeriesJob in the AppViewModel scope, and setupObservers
 * attaches a callback to that view model's episodesState. The list/grid choice is stored under
 * "videodetailviewtype" and read back by setupViewToggle. loadVideos runs on every onResume and
 * after each layout switch.
 */
package com.velbevel.ndplayer.activities;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.a3_2;
import androidx.lifecycle.ViewModelLazy;

import app.player.jobs.FetchSeriesJob;
import app.ui.ActivityViewModelAccessor;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.WrappedCallback;
import app.ui.binding.ActivityDetailBinding;
import app.ui.binding.AppBarSearchBinding;
import app.ui.binding.NoDataLayoutBinding;
import app.video.list.VideoDetailAdapter;

import app.listeners.ActionCallback;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.models.FolderModel;
import com.velbevel.ndplayer.viewmodels.AppViewModel;
import com.google.android.material.internal.k_2;


import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

import app.ui2.ActivityDetailInflater;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import ha.j_2;

public final class DetailActivity extends BaseHiltActivity implements View.OnClickListener {
   /**
    * These defaults stay in place when the intent has no "model" extra, so type_video and an empty
    * folder id are then sent to FetchSeriesJob.
    */
   public String contentType = "type_video";
   public String folderId = "";
   public VideoDetailAdapter adapter;
   @NotNull
   public final ViewModelLazy viewModel;
   public ArrayList folderList;
   public int sortOrder;

   /**
    * The view model is created on the first getValue. Following ViewModelLazy's argument order,
    * ActivityViewModelAccessor(this, 9) supplies the store, (this, 8) the factory and
    * CreationExtrasSupplier the extras.
    */
   public DetailActivity() {
      super(ActivityDetailInflater.INSTANCE, 16);
      ActivityViewModelAccessor factoryProducer = new ActivityViewModelAccessor(this, 8);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ActivityViewModelAccessor(this, 9), factoryProducer, new CreationExtrasSupplier(this, 19));
   }

   @Override
   public final void initData() {
      // All app-bar buttons route to this activity's onClick, which tells them apart by view id.
      AppBarSearchBinding appBar = ((ActivityDetailBinding) this.getBinding()).appBarSearch;
      appBar.ivListView.setOnClickListener(this);
      appBar.ivGridView.setOnClickListener(this);
      appBar.ivBack.setOnClickListener(this);
      ((ImageView) appBar.ivSearchCancel).setOnClickListener(this);
      appBar.ivSearch.setOnClickListener(this);
      ((ImageView) appBar.ivSort).setOnClickListener(this);
   }

   @Override
   public final void setupObservers() {
      AppViewModel appViewModel = (AppViewModel) this.viewModel.getValue();
      androidx.fragment.app.h_2 callback = new androidx.fragment.app.h_2(10, this);
      WrappedCallback observer = new WrappedCallback(callback, 26);
      // With the activity as lifecycle owner, the observer is removed automatically when the
      // activity is destroyed.
      appViewModel.episodesState.observe(this, observer);
   }

   @Override
   public final void initViews() {
      // A missing extra yields null here, which leaves the field defaults untouched.
      FolderModel folder = (FolderModel) this.getIntent().getParcelableExtra("model");
      if (folder != null) {
         this.contentType = folder.getType();
         ((ActivityDetailBinding) this.getBinding()).appBarSearch.tvTitle.setText(folder.getFolderName());
         this.folderId = folder.getFolderId();
      }

      this.setupViewToggle();
      this.hideLayouts(((ActivityDetailBinding) this.getBinding()).contentLayout, null);
   }

   @Override
   public void onClick(@NotNull View view) {
      j_2.v(view, "view");
      ActivityDetailBinding binding = (ActivityDetailBinding) this.getBinding();
      int id = view.getId();
      int defaultSort = 0;
      AppBarSearchBinding appBar = binding.appBarSearch;
      switch (id) {
         case R.id.ivBack:
            this.onBackPressed();
            break;
         case R.id.ivGridView: {
            // If the editor is null nothing is stored, so setupViewToggle reads whatever value the
            // preferences already hold.
            SharedPreferences.Editor editor = c_2.f;
            if (editor != null) {
               editor.putBoolean("videodetailviewtype", true);
            }

            SharedPreferences.Editor applyEditor = c_2.f;
            if (applyEditor != null) {
               applyEditor.apply();
            }

            // Both layout buttons end in the same two calls, and only the stored boolean differs:
            // true for grid, false for list.
            this.setupViewToggle();
            this.loadVideos();
            break;
         }
         case R.id.ivListView: {
            SharedPreferences.Editor editor = c_2.f;
            if (editor != null) {
               editor.putBoolean("videodetailviewtype", false);
            }

            SharedPreferences.Editor applyEditor = c_2.f;
            if (applyEditor != null) {
               applyEditor.apply();
            }

            this.setupViewToggle();
            this.loadVideos();
            break;
         }
         case R.id.ivSearch:
            k_2.U(appBar.appbarView, true);
            k_2.w0((RelativeLayout) appBar.rlSearchAppbar, true);
            break;
         case R.id.ivSearchCancel: {
            k_2.w0(appBar.appbarView, true);
            k_2.U((RelativeLayout) appBar.rlSearchAppbar, true);
            // Both the adapter filter and the search text are reset to empty. The adapter field
            // can be null, hence the check.
            VideoDetailAdapter currentAdapter = this.adapter;
            if (currentAdapter != null) {
               currentAdapter.getFilter().filter("");
            }

            ((EditText) appBar.searchEditText).setText("");
            break;
         }
         case R.id.ivSort: {
            SharedPreferences preferences = c_2.e;
            // k_2.t0 receives the saved "videodetailsort" value (0 when preferences are
            // unavailable) and an ActionCallback bound to this activity.
            k_2.t0(this, preferences != null ? preferences.getInt("videodetailsort", 0) : defaultSort, new ActionCallback(1, this));
            break;
         }
         default:
            break;
      }
   }

   @Override
   public final void onResume() {
      // Reloading here refreshes the list each time the screen comes back to the foreground.
      super.onResume();
      this.loadVideos();
   }

   public final void showEmptyState(boolean show) {
      ActivityDetailBinding binding = (ActivityDetailBinding) this.getBinding();
      k_2.w0(binding.emptyView, show);
      NoDataLayoutBinding noData = binding.noData;
      k_2.U((LinearLayout) noData.llNoData, true);
      if (!show) {
         ((ImageView) noData.ivNoData).setImageResource(R.drawable.sorrygif);
      }
   }

   public final void setupViewToggle() {
      AppBarSearchBinding appBar = ((ActivityDetailBinding) this.getBinding()).appBarSearch;
      k_2.w0((LinearLayout) appBar.appBarOptionView, true);
      SharedPreferences preferences = c_2.e;
      // Falls back to false, meaning list, when preferences are null or the key has never been
      // written.
      boolean gridSelected = preferences != null ? preferences.getBoolean("videodetailviewtype", false) : false;
      ImageView listView = appBar.ivListView;
      ImageView gridView = appBar.ivGridView;
      // only the button for the other layout is shown
      if (!gridSelected) {
         k_2.w0(gridView, true);
         k_2.U(listView, true);
      } else {
         k_2.U(gridView, true);
         k_2.w0(listView, true);
      }

      ((EditText) appBar.searchEditText).addTextChangedListener(new a3_2(2, this));
   }

   /**
    * Type and folder are read from the fields at call time. Each call launches a separate job in
    * the view model's scope.
    */
   public final void loadVideos() {
      k_2.w0((LinearLayout) ((ActivityDetailBinding) this.getBinding()).loadingLayout.secondContainer, true);
      k_2.U((LinearLayout) ((ActivityDetailBinding) this.getBinding()).noData.llNoData, true);
      AppViewModel appViewModel = (AppViewModel) this.viewModel.getValue();
      String type = this.contentType;
      String folder = this.folderId;
      j_2.v(type, "type");
      j_2.v(folder, "folderID");
      BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSeriesJob(appViewModel, type, folder, null));
   }
}
