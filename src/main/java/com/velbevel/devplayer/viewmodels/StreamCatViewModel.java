/*
 * Holds the category lists of a streaming screen and starts the background work that fills them.
 * loadCategories takes a cached category collection for the given type. It can put an "all" entry
 * with id "-1" at the front, then posts the result to categories. When nothing is cached, it hands
 * its inputs to a StreamCategoryLoader instead. refreshCategories and syncCategories only launch
 * jobs in viewModelScope, so those jobs are cancelled when the view model is cleared.
 */
package com.velbevel.devplayer.viewmodels;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.epg.ToastMaker;
import app.media.CoroutineHolder;
import app.coroutines.LoadStreamListJob;
import app.coroutines.StreamCategoryLoader;
import app.coroutines.SyncCategoriesJob;
import app.database2.DatabaseRepository;

import cache.ViewBindings;

import com.velbevel.devplayer.models.CategoryModel;
import com.google.android.material.internal.k_2;

import ha.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref;

import app.repository.RepositoryHandle;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class StreamCatViewModel extends ViewModel {
   /**
    * The constructor assigns a DatabaseRepository here, so that type has to be assignable to
    * RepositoryHandle.
    */
   public final RepositoryHandle repository;
   public final ToastMaker toastMaker;
   public final CoroutineHolder settings;
   public final MutableLiveData errorMessage;
   public final MutableLiveData loadingState;
   public final MutableLiveData emptyState;
   public final MutableLiveData categories = new MutableLiveData();
   public final MutableLiveData liveCategories;
   public final MutableLiveData movieCategories;
   public final MutableLiveData seriesCategories;
   public final MutableLiveData recentCategories;
   public final MutableLiveData allCategories;
   public final MutableLiveData filteredCategories;
   public final MutableLiveData streamLoading;
   public final MutableLiveData selectedCategory;
   /** Set to true when a list asks its screen to load again (the menu callbacks' refresh). */
   public final MutableLiveData refreshEvent = new MutableLiveData();

   /**
    * Every LiveData starts without a value, so observers are not called until something first sets
    * one.
    */
   public StreamCatViewModel(DatabaseRepository repository, ToastMaker toastMaker, CoroutineHolder settings) {
      super();
      j_2.v(toastMaker, "toastMaker");
      this.repository = repository;
      this.toastMaker = toastMaker;
      this.settings = settings;
      this.liveCategories = new MutableLiveData();
      this.movieCategories = new MutableLiveData();
      this.seriesCategories = new MutableLiveData();
      this.recentCategories = new MutableLiveData();
      this.allCategories = new MutableLiveData();
      this.loadingState = new MutableLiveData();
      this.errorMessage = new MutableLiveData();
      this.emptyState = new MutableLiveData();
      this.filteredCategories = new MutableLiveData();
      new MutableLiveData();
      this.selectedCategory = new MutableLiveData();
      this.streamLoading = new MutableLiveData();
   }

   /**
    * Only allText is used when a cached list exists. The other texts and the Ref holders matter
    * only for the StreamCategoryLoader launched when the cache is null or empty.
    */
   public final void loadCategories(String type, String unCategoryText, String recentWatchText, String favouriteText, String allText, boolean addAllItem) {
      j_2.v(type, "type");
      j_2.v(unCategoryText, "unCategoryText");
      j_2.v(recentWatchText, "recentWatchText");
      j_2.v(favouriteText, "favouriteText");
      j_2.v(allText, "allText");
      // The list sits in an ObjectRef so the same holder can be handed to the loader coroutine.
      // The three BooleanRef flags start false and are not changed in this method.
      Ref.ObjectRef categoryRef = new Ref.ObjectRef();
      BooleanRef uncategorizedRef = new BooleanRef();
      BooleanRef favouriteRef = new BooleanRef();
      BooleanRef recentRef = new BooleanRef();

      try {
         // hash codes of "series", "live" and "movie"
         int hashCode = type.hashCode();
         Collection categoryList;
         // The hash is compared first and equals confirms the text, so a different string with a
         // matching hash still gives null. Any other type, such as "tv", leaves categoryList null
         // and takes the background path.
         if (hashCode != -905838985) {
            if (hashCode != 3322092) {
               if (hashCode == 104087344 && type.equals("movie")) {
                  categoryList = j_2.c;
               } else {
                  categoryList = null;
               }
            } else if (type.equals("live")) {
               categoryList = k_2.m;
            } else {
               categoryList = null;
            }
         } else if (type.equals("series")) {
            categoryList = m4.y_2.j;
         } else {
            categoryList = null;
         }
         categoryRef.element = categoryList;

         // Null and empty are treated alike. For example, type "live" with an empty cached list
         // still launches the loader, and this method then returns without posting anything.
         if (categoryList == null || categoryList.isEmpty()) {
            // nothing cached yet, load the categories in the background
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StreamCategoryLoader(categoryRef, this, type, uncategorizedRef, favouriteRef, recentRef, unCategoryText, favouriteText, recentWatchText, allText, addAllItem, null));
            return;
         }

         if (addAllItem) {
            Iterator iterator = ((Iterable) categoryRef.element).iterator();

            // Walks the list to the first item with id "-1". item ends as that entry, or as null
            // once the iterator runs out, and the break leaves after one pass either way.
            while (true) {
               Object item;
               if (iterator.hasNext()) {
                  item = iterator.next();
                  if (!j_2.b(((CategoryModel) item).getCategoryId(), "-1")) {
                     continue;
                  }
               } else {
                  item = null;
               }

               // add the "all" entry in front unless it is already there
               if ((CategoryModel) item == null) {
                  // The entry is inserted at index 0 of the cached collection itself, so a later
                  // call for the same type finds "-1" and adds no second one. A cached collection
                  // that is not an ArrayList fails the cast and lands in the catch block.
                  CategoryModel allModel = new CategoryModel();
                  allModel.setCategoryName(allText);
                  allModel.setCategoryType(type);
                  allModel.setCategoryId("-1");
                  ((ArrayList) categoryRef.element).add(0, allModel);
               }
               break;
            }
         }

         this.postCategories((ArrayList) categoryRef.element);
      } catch (Exception exception) {
         // The cause is reported in string form, which is the text "null" when there is no cause.
         // Null is then posted so observers still get an update.
         exception.printStackTrace();
         ViewBindings.reportError(this, String.valueOf(exception.getCause()));
         this.postCategories(null);
      }
   }

   /**
    * Returns at once, because the work runs in LoadStreamListJob, which receives every argument
    * and this view model. Only type goes through j_2.v here.
    */
   public final void refreshCategories(String type, String filterText, String categoryId, boolean reload) {
      j_2.v(type, "type");
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadStreamListJob(filterText, this, type, reload, categoryId, null));
   }

   /**
    * Same pattern as refreshCategories, with the Context and type passed to a SyncCategoriesJob.
    */
   public final void syncCategories(Context context, String type) {
      j_2.v(type, "type");
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCategoriesJob(this, context, type, null));
   }

   /**
    * LiveData.setValue works only on the main thread, so every caller must be on it. Null is a
    * valid value here and is what the failure path sends.
    */
   public final void postCategories(ArrayList<CategoryModel> list) {
      this.categories.setValue(list);
   }

   /** The live data that StreamCategoryFragment3 observes, under its getter names. */
   public final MutableLiveData getCategories() {
      return this.categories;
   }

   public final MutableLiveData getLiveCategories() {
      return this.liveCategories;
   }

   public final MutableLiveData getMovieCategories() {
      return this.movieCategories;
   }

   public final MutableLiveData getStreamLoading() {
      return this.streamLoading;
   }

   public final MutableLiveData getRecentCategories() {
      return this.recentCategories;
   }

   /** The recently watched movies that LoadMovieCategoriesCoroutine posts (HomeDataObserver 5 reads loadingState). */
   public final MutableLiveData getIsLoadings() {
      // Backed by loadingState.
      return this.loadingState;
   }

   /** The recently watched series that LoadSeriesCategoriesCoroutine posts (HomeDataObserver 6 reads errorMessage). */
   public final MutableLiveData getFailureLiveData() {
      // Backed by errorMessage.
      return this.errorMessage;
   }
}
