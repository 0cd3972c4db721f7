/*
 * Shows a full-screen dialog over the live player with a category list and a channel list, both
 * backed by static lists on BasePlayerActivity2. setupToolbar launches CategoryLoadJob on the view
 * model, and setupListeners sends its categories to CategoryListUpdater kind 0 and its
 * liveCategories to kind 1. Kind 0 stores the categories in audioTracks and calls selectCategory,
 * which marks the category of the playing stream, builds the category list, and either shows the
 * cached channels or requests them through loadLiveCategories. Kind 1 stores channels in
 * subtitleTracks and builds the channel list. streamData, categoryData, audioTracks and
 * subtitleTracks are shared with the player activity and read throughout.
 */
package app.autoplay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.CategoryAdapter2;
import app.channels.ChannelAdapter;
import app.epg.PlayerMenuHelper;
import app.player.BasePlayerActivity2;
import app.streams.CategoryPagerHolder;
import providers.CreationExtrasSupplier;
import app.streams.StoreOwnerSupplier;
import app.streams.ViewModelStoreProvider;
import app.streams.ViewModelStoreSupplier;
import app.ui.WrappedCallback;
import bindings.LiveCatBinding;
import tasks.CategoryLoadJob;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.velbevel.devplayer.players.exo.StreamLiveExoIJKPlayerActivity;
import com.velbevel.devplayer.viewmodels.StreamCatViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;


import kotlin.Lazy;


import java.util.ArrayList;

public final class StreamCatDialogFragment extends ComponentFragment {

    public static final int DEFAULT_POSITION;

    /**
     * Replaced with a new adapter each time setupCategoryList runs.
     */
    public CategoryAdapter2 categoryAdapter;

    /**
     * The title is resolved on the first getValue in setupToolbar, once the fragment is attached.
     */
    public final Lazy favouriteText;
    public int lastPosition;

    /**
     * Set only when attached to a StreamLiveExoIJKPlayerActivity; with any other host it stays
     * null.
     */
    public LongClickListener listener;

    /** The live player that opened the channel list (the listener), as the channel click reads it. */
    public final LongClickListener getPlayerListener() {
        return listener;
    }
    /**
     * Must be assigned before setupStreamList runs, which otherwise throws
     * UninitializedPropertyAccessException.
     */
    public PlayerMenuHelper popUpHelper;
    public ChannelAdapter streamAdapter;

    public final Lazy unCategoryText;

    /**
     * The view model is created on the first getValue; until then nothing is looked up.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_POSITION = 0;
    }

    public StreamCatDialogFragment() {
        super(LiveCatBindingInflater.INSTANCE, 1);
        this.favouriteText = kotlin.LazyKt.lazy(new CategoryTitleSupplier(this, 0));
        this.unCategoryText = kotlin.LazyKt.lazy(new CategoryTitleSupplier(this, 1));
        final e1_2 ownerProducer = new e1_2(11, this);
        // One lazy owner is shared by the store, factory and extras suppliers, so all three
        // resolve the same owner, and only once.
        final Lazy ownerLazy = kotlin.LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 10));
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StreamCatViewModel.class), new ViewModelStoreSupplier(ownerLazy, 10), new ViewModelStoreProvider(this, ownerLazy, 10), new CreationExtrasSupplier(ownerLazy, 10));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A player activity that does not implement LongClickListener fails the cast; that failure
        // is rethrown with the context in its message.
        try {
            if (context instanceof StreamLiveExoIJKPlayerActivity) {
                this.listener = (LongClickListener) context;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(context + " must implement LogoutUser");
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        try {
            // Any exception from writing the parcelables is printed and swallowed, so saving state
            // never throws from here.
            bundle.putParcelable("model", BasePlayerActivity2.streamData);
            bundle.putParcelable("model", BasePlayerActivity2.categoryData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT in both directions; this is set in onStart because the dialog
                // window exists and is shown by then.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        // Style 1 is STYLE_NO_TITLE; the same animation style is also set directly on the window
        // below.
        setStyle(1, R.style.DialogAnimationLeftToRight);
        dialogOnCreateDialog.setCanceledOnTouchOutside(true);
        dialogOnCreateDialog.setCancelable(true);
        Window window = dialogOnCreateDialog.getWindow();
        if (window != null) {
            Context context = window.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // When this check on the context is false, flag 8 (FLAG_NOT_FOCUSABLE) keeps the
            // window from taking key focus.
            if (!com.bumptech.glide.c_2.f0(context)) {
                window.setFlags(8, 8);
            }
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimationLeftToRight;
            }
            // A transparent background, together with clearing flag 2 (FLAG_DIM_BEHIND) and a zero
            // dim amount, leaves the player behind fully visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(2);
            window.setDimAmount(0.0f);
        }
        return dialogOnCreateDialog;
    }

    @Override
    public final void setupViews() {
        ViewBinding activityBinding = this.binding;
        Intrinsics.checkNotNull(activityBinding);
        LiveCatBinding liveCatBinding = (LiveCatBinding) activityBinding;
        // The four controls share one listener class and are told apart by kinds 0 to 3; the back
        // button gets the initial focus.
        liveCatBinding.ivPrev.setOnClickListener(new PlaybackControlListener(this, 0));
        liveCatBinding.ivNext.setOnClickListener(new PlaybackControlListener(this, 1));
        liveCatBinding.endLayout.setOnClickListener(new PlaybackControlListener(this, 2));
        liveCatBinding.ivBack.setOnClickListener(new PlaybackControlListener(this, 3));
        liveCatBinding.ivBack.requestFocus();
    }

    @Override
    public final void setupListeners() {
        ((StreamCatViewModel) this.viewModel.getValue()).categories.observe(this, new WrappedCallback(new CategoryListUpdater(this, 0), 24));
        ((StreamCatViewModel) this.viewModel.getValue()).liveCategories.observe(this, new WrappedCallback(new CategoryListUpdater(this, 1), 24));
    }

    @Override
    public final void setupToolbar() {
        ViewBinding activityBinding = this.binding;
        Intrinsics.checkNotNull(activityBinding);
        ((LinearLayout) ((LiveCatBinding) activityBinding).containerBinding.secondContainer).setVisibility(0);
        StreamCatViewModel streamCatViewModel = (StreamCatViewModel) this.viewModel.getValue();
        String unCategory = (String) this.unCategoryText.getValue();
        String favourite = (String) this.favouriteText.getValue();
        Intrinsics.checkNotNullParameter(unCategory, "unCategoryText");
        Intrinsics.checkNotNullParameter(favourite, "favouriteText");
        try {
            // The job runs in viewModelScope and is cancelled when the view model is cleared; this
            // catch only covers a failure to launch, and then null is handed to postCategories.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(streamCatViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CategoryLoadJob(streamCatViewModel, unCategory, favourite, null));
        } catch (Exception e) {
            e.printStackTrace();
            streamCatViewModel.postCategories(null);
        }
    }

    public final void loadLiveCategories() {
        ViewBinding activityBinding = this.binding;
        Intrinsics.checkNotNull(activityBinding);
        ((LinearLayout) ((LiveCatBinding) activityBinding).containerBinding.secondContainer).setVisibility(0);
        StreamCatViewModel viewModel = (StreamCatViewModel) this.viewModel.getValue();
        CategoryModel categoryModel = BasePlayerActivity2.categoryData;
        // Requests live data for the current category's id, or for null when no category is
        // selected.
        viewModel.refreshCategories("live", categoryModel != null ? categoryModel.getCategoryId() : null, "live", false);
    }

    public final void selectCategory() {
        try {
            int i = 0;
            CategoryModel categoryModel = BasePlayerActivity2.categoryData;
            // For the category id "-3" there is no search, and the list simply scrolls to the top.
            if (categoryModel == null || !Intrinsics.areEqual(categoryModel.getCategoryId(), "-3")) {
                int size = BasePlayerActivity2.audioTracks.size();
                while (true) {
                    if (i >= size) {
                        break;
                    }
                    Object obj = BasePlayerActivity2.audioTracks.get(i);
                    Intrinsics.checkNotNullExpressionValue(obj, "categoriesList[index]");
                    CategoryModel categoryModel2 = (CategoryModel) obj;
                    // A null stream category id is replaced by 0 before comparing; e.g. for ids
                    // ["1","5","9"] and stream category "5", index 1 is chosen, stored as
                    // categoryData, locked and scrolled to.
                    if (Intrinsics.areEqual(categoryModel2.getCategoryId(), BasePlayerActivity2.streamData.getCategoryId() == null ? 0 : BasePlayerActivity2.streamData.getCategoryId())) {
                        BasePlayerActivity2.categoryData = categoryModel2;
                        categoryModel2.setLocked(true);
                        ViewBinding activityBinding = this.binding;
                        Intrinsics.checkNotNull(activityBinding);
                        ((LiveCatBinding) activityBinding).recyclerViewCat.scrollToPosition(i);
                        break;
                    }
                    i++;
                }
            } else {
                ViewBinding activityBinding2 = this.binding;
                Intrinsics.checkNotNull(activityBinding2);
                ((LiveCatBinding) activityBinding2).recyclerViewCat.scrollToPosition(0);
            }
            // The category list is built after the search, so the adapter receives the
            // categoryData chosen above.
            setupCategoryList();
            // With no cached channels the live list is requested and this method stops here;
            // otherwise the cached list is shown at once.
            if (BasePlayerActivity2.subtitleTracks.isEmpty()) {
                loadLiveCategories();
                return;
            }
            ViewBinding activityBinding3 = this.binding;
            Intrinsics.checkNotNull(activityBinding3);
            com.google.android.material.internal.k_2.U((LinearLayout) ((LiveCatBinding) activityBinding3).containerBinding.secondContainer, true);
            setupStreamList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupStreamList() {
        ViewBinding activityBinding = this.binding;
        Intrinsics.checkNotNull(activityBinding);
        LiveCatBinding liveCatBinding = (LiveCatBinding) activityBinding;
        // The first requireContext call only checks attachment and throws IllegalStateException
        // when the fragment is detached; 1 below is VERTICAL, not reversed.
        requireContext();
        liveCatBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        Context context = requireContext();
        ArrayList arrayList = BasePlayerActivity2.subtitleTracks;
        StreamDataModel streamDataModel = BasePlayerActivity2.streamData;
        CategoryModel categoryModel = BasePlayerActivity2.categoryData;
        PlayerMenuHelper playerMenuHelper = this.popUpHelper;
        if (playerMenuHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpHelper");
            throw null;
        }
        // The adapter receives the channel list, the playing stream and the selected category,
        // with a CategoryPagerHolder kind 1 bound to this fragment.
        this.streamAdapter = new ChannelAdapter(context, arrayList, streamDataModel, categoryModel, true, playerMenuHelper, new CategoryPagerHolder(1, this));
        ViewBinding activityBinding2 = this.binding;
        Intrinsics.checkNotNull(activityBinding2);
        ((LiveCatBinding) activityBinding2).recyclerView.setAdapter(this.streamAdapter);
        // Scrolls to the first channel whose stream id matches the playing stream; e.g. for ids
        // [10,20,30] with 20 playing, it scrolls to 1, and with no match it does not scroll.
        int size = BasePlayerActivity2.subtitleTracks.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return;
            }
            Object obj = BasePlayerActivity2.subtitleTracks.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "streamList[index]");
            if (Intrinsics.areEqual(BasePlayerActivity2.streamData.getStreamId(), ((StreamDataModel) obj).getStreamId())) {
                ViewBinding activityBinding3 = this.binding;
                Intrinsics.checkNotNull(activityBinding3);
                ((LiveCatBinding) activityBinding3).recyclerView.scrollToPosition(i);
                return;
            }
            i++;
        }
    }

    public final void setupCategoryList() {
        ViewBinding activityBinding = this.binding;
        Intrinsics.checkNotNull(activityBinding);
        LiveCatBinding liveCatBinding = (LiveCatBinding) activityBinding;
        getContext();
        liveCatBinding.recyclerViewCat.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        ArrayList arrayList = BasePlayerActivity2.audioTracks;
        Context context = requireContext();
        CategoryModel categoryModel = BasePlayerActivity2.categoryData;
        this.categoryAdapter = new CategoryAdapter2(arrayList, context, "live", categoryModel, new CategoryPagerHolder(1, this), false);
        ViewBinding activityBinding2 = this.binding;
        Intrinsics.checkNotNull(activityBinding2);
        ((LiveCatBinding) activityBinding2).recyclerViewCat.setAdapter(this.categoryAdapter);
        // An empty list gives -1, so the loop never runs; otherwise the first category whose id
        // equals the selected one, or null, is scrolled to.
        int lastIndex = BasePlayerActivity2.audioTracks.size() - 1;
        for (int i = 0; i <= lastIndex; i++) {
            CategoryModel selectedCategory = BasePlayerActivity2.categoryData;
            if (Intrinsics.areEqual(selectedCategory != null ? selectedCategory.getCategoryId() : null, ((CategoryModel) BasePlayerActivity2.audioTracks.get(i)).getCategoryId())) {
                ViewBinding activityBinding3 = this.binding;
                Intrinsics.checkNotNull(activityBinding3);
                ((LiveCatBinding) activityBinding3).recyclerViewCat.scrollToPosition(i);
                return;
            }
        }
    }

    /** Whether the dialog of this fragment is on the screen. */
    public final boolean isShowing() {
        Dialog dialog = getDialog();
        // getDialog is null before onCreateDialog and after the dialog is destroyed, and both
        // cases count as not showing.
        return dialog != null && dialog.isShowing();
    }

    /** Whether the dialog was closed: the fragment has left (or is leaving) its activity. */
    public final boolean isDismissed() {
        return !isAdded() || isRemoving();
    }

    /**
     * Closes the dialog; allowStateLoss closes it also after the activity saved its state.
     * fromOnDismiss (the dialog closed itself) is not told apart here.
     */
    public final void dismissFragment(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
