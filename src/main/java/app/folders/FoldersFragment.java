/*
 * Shows the folders of one content type, video by default, in a RecyclerView that is either a
 * single-column list or a grid, depending on the stored folderviewtype value. The type comes from
 * saved state or arguments in onCreate. Every onResume launches FetchDetailsJob on the
 * AppViewModel's coroutine scope, and the observer registered on detailState handles what comes
 * back. setupViews wires the app bar buttons to FolderActionClickListener, whose list and grid
 * actions call back into updateViewTypeButtons and setupFolderList. All view access goes through
 * the inherited binding, which must be non-null when these methods run.
 */
package app.folders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchTextWatcher;
import androidx.fragment.app.ObserverAction;
import androidx.fragment.app.OwnerProducer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.velbevel.ndplayer.viewmodels.AppViewModel;
import com.google.android.material.internal.ViewExtensions;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.binding.AppBarSearchBinding;
import binding.FoldersBinding;

import app.ui.WrappedCallback;
import app.ui.RecordingClickListener2;

import java.util.ArrayList;

import providers.CreationExtrasSupplier;
import app.streams.DefaultFactorySupplier;
import app.streams.HiltFragment;
import app.streams.StoreOwnerSupplier;
import app.streams.ViewModelStoreSupplier;

import kotlin.jvm.internal.Reflection;

import app.video.list.FolderAdapter;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.player.jobs.FetchDetailsJob;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import listeners.RefreshAction;

import recycler.DiffHelper;

public final class FoldersFragment extends HiltFragment {

  public static final int defaultIndex;
  /** The name ActionCallback reads the default sort index by. */
  public static final int DEFAULT_INDEX = 0;
  /**
   * Folders handed to each new FolderAdapter; while this is null, setupFolderList builds the
   * adapter on an empty list.
   */
  public ArrayList folders;
  /**
   * Replaced by a new adapter on every setupFolderList call, so the close-search action works on
   * whichever adapter is currently attached.
   */
  public FolderAdapter folderAdapter;
  /**
   * Either type_video or the string stored under type; it selects the title and is passed to both
   * the fetch job and the adapter.
   */
  public String contentType = "type_video";
  /**
   * Resolves the AppViewModel lazily on the first getValue, through the owner supplier built in
   * the constructor.
   */
  public final ViewModelLazy viewModel;

  static {
    defaultIndex = 0;
  }

  public FoldersFragment() {
    // Hands the binding inflater to the base class, which owns the binding field used throughout.
    super(FoldersBindingInflater.instance, 7);
    OwnerProducer ownerProducer = new OwnerProducer(12, this);
    Lazy owner = LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 11));
    viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class),
        new ViewModelStoreSupplier(owner, 11), new app.streams.ViewModelStoreProvider(this, owner, 11),
        new CreationExtrasSupplier(owner, 11));
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    String type = "type_video";
    String string;
    // A type saved in the state bundle wins over the fragment arguments, and type_video is kept if
    // neither holds one.
    string = bundle != null ? bundle.getString("type") : null;
    if (string != null) {
      type = string;
    } else {
      BaseBundle arguments = getArguments();
      if (arguments != null) {
        string = arguments.getString("type");
        if (string != null) {
          type = string;
        }
      }
    }
    contentType = type;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, so returning to the screen shows the progress view and fetches the
    // folders again.
    fetchFolders();
  }

  @Override
  public final void setupViews() {
    ViewBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    AppBarSearchBinding appBar = ((FoldersBinding) binding).appBar;
    // Ids 0 to 4 select each listener's action; the search button uses a different listener bound
    // to the app bar.
    appBar.ivListView.setOnClickListener(new FolderActionClickListener(this, 0));
    FolderActionClickListener gridClickListener = new FolderActionClickListener(this, 1);
    appBar.ivGridView.setOnClickListener(gridClickListener);
    ((ImageView) appBar.ivSearchCancel).setOnClickListener(new FolderActionClickListener(this, 2));
    FolderActionClickListener backClickListener = new FolderActionClickListener(this, 3);
    appBar.ivBack.setOnClickListener(backClickListener);
    RecordingClickListener2 searchClickListener = new RecordingClickListener2(appBar, 1);
    appBar.ivSearch.setOnClickListener(searchClickListener);
    // ivSort and searchEditText are checked for null before listeners are attached to them.
    View ivSort = (ImageView) appBar.ivSort;
    if (ivSort != null) {
      ivSort.setOnClickListener(new FolderActionClickListener(this, 4));
    }
    TextView searchEditText = (EditText) appBar.searchEditText;
    if (searchEditText != null) {
      searchEditText.addTextChangedListener(new SearchTextWatcher(3, this));
    }
  }

  @Override
  public final void setupListeners() {
    AppViewModel appViewModel = (AppViewModel) viewModel.getValue();
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    ObserverAction action = new ObserverAction(11, this);
    WrappedCallback observer = new WrappedCallback(action, 27);
    // Tied to the view's lifecycle owner rather than the fragment's, so the observation follows
    // the view.
    appViewModel.detailState.observe(lifecycleOwner, observer);
  }

  @Override
  public final void setupObservers() {
    ViewBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    FoldersBinding foldersBinding = (FoldersBinding) binding;
    ViewBinding binding1 = this.binding;
    Intrinsics.checkNotNull(binding1);
    ((FoldersBinding) binding1).appBar.tvTitle
        .setText(Intrinsics.areEqual(contentType, "type_video") ? getResources().getString(R.string.videos)
            : getString(R.string.audio));
    RefreshAction refreshAction = new RefreshAction(26, this);
    foldersBinding.swipeRefreshLayout.setOnRefreshListener(refreshAction);
    // Sets the list and grid toggle icons from the stored view type as soon as the view is set up.
    updateViewTypeButtons();
  }

  public final void fetchFolders() {
    ViewBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    // Shows the progress container and hides the no-data view before the request starts.
    ViewExtensions.show((LinearLayout) ((FoldersBinding) binding).container.secondContainer, true);
    ViewBinding binding1 = this.binding;
    Intrinsics.checkNotNull(binding1);
    ViewExtensions.hide((LinearLayout) ((FoldersBinding) binding1).noDataLayout.noDataView, true);
    AppViewModel appViewModel = (AppViewModel) viewModel.getValue();
    String type = this.contentType;
    Intrinsics.checkNotNullParameter(type, "type");
    // Launched in the view model's scope, so the job belongs to the view model rather than to this
    // view.
    BuildersKt.launch(ViewModelKt.getViewModelScope(appViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchDetailsJob(appViewModel, type, null));
  }

  public final void setupFolderList() {
    Context context = getContext();
    // Nothing is rebuilt when the fragment has no context, as when it is not attached.
    if (context != null) {
      SharedPreferences preferences = c_2.e;
      // View type 0, or no preferences object at all, gives a vertical list; any other value gives
      // a grid.
      if ((preferences != null ? preferences.getInt("folderviewtype", 0) : 0) == 0) {
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((FoldersBinding) binding).recyclerView;
        if (recyclerView != null) {
          recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }
      } else {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // One column per 180dp of screen width, plus one.
        int spanCount = (int) (displayMetrics.widthPixels / displayMetrics.density / 180);
        ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = ((FoldersBinding) binding).recyclerView;
        if (recyclerView != null) {
          getContext();
          // For example, a 1080 px wide screen at density 3.0 is 360 dp; 360 / 180 = 2, so the
          // grid gets 3 columns. At 400 dp, truncation also gives 2, and still 3 columns.
          recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount + 1));
        }
      }
      ViewBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      FoldersBinding foldersBinding = (FoldersBinding) binding;
      ViewBinding binding1 = this.binding;
      Intrinsics.checkNotNull(binding1);
      DiffHelper.disableAnimations(((FoldersBinding) binding1).recyclerView);
      ArrayList folders = this.folders;
      // A null folder list is replaced by an empty one, so the adapter can be built before any
      // data arrives.
      ArrayList list = folders == null ? new ArrayList<>() : folders;
      String type = this.contentType;
      // The cast requires the fragment's context to be a Hilt FragmentContextWrapper, or it
      // throws.
      ViewComponentManager.FragmentContextWrapper contextWrapper = (ViewComponentManager.FragmentContextWrapper) context;
      folderAdapter = new FolderAdapter(contextWrapper, list, type);
      ViewBinding binding2 = this.binding;
      Intrinsics.checkNotNull(binding2);
      RecyclerView recyclerView = ((FoldersBinding) binding2).recyclerView;
      if (recyclerView != null) {
        recyclerView.setAdapter(folderAdapter);
      }
    }
  }

  public final void updateViewTypeButtons() {
    ViewBinding binding = this.binding;
    Intrinsics.checkNotNull(binding);
    AppBarSearchBinding appBar = ((FoldersBinding) binding).appBar;
    LinearLayout appBarOptionView = (LinearLayout) appBar.appBarOptionView;
    if (appBarOptionView != null) {
      ViewExtensions.show(appBarOptionView, true);
    }
    SharedPreferences preferences = c_2.e;
    // Read from the same key as setupFolderList, so the toggle icons and the layout stay in step.
    int viewType = preferences != null ? preferences.getInt("folderviewtype", 0) : 0;
    ImageView listButton = appBar.ivListView;
    ImageView gridButton = appBar.ivGridView;
    // In list mode offer the grid button, in grid mode the list button.
    if (viewType == 0) {
      if (gridButton != null) {
        ViewExtensions.show(gridButton, true);
      }
      if (listButton != null) {
        ViewExtensions.hide(listButton, true);
      }
    } else {
      if (gridButton != null) {
        ViewExtensions.hide(gridButton, true);
      }
      if (listButton != null) {
        ViewExtensions.show(listButton, true);
      }
    }
  }
}
