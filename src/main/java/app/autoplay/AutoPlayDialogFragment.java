/*
 * Reads the title and backdrop from the fragment arguments, then builds a non-cancelable,
 * transparent, full-screen dialog. It fills in the title, starts the fab button's ring animation
 * and observes the AutoPlayViewModel for progress and a finish event. Both buttons and the finish
 * event end the same way: the host activity's retryPlayback followed by dismissal. The view
 * model's pending task is started in setupListeners and cancelled by the buttons and by onDestroy.
 * host is set only in onViewCreated, so callbacks that run earlier skip the activity.
 */
package app.autoplay;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.e1_2;
import androidx.lifecycle.ViewModelLazy;

import app.ui.WrappedCallback;
import app.ui.binding.AutoPlayDialogLayoutBinding;

import com.velbevel.devplayer.players.viewmodels.AutoPlayViewModel;
import com.velbevel.devplayer.utils.fabbutton.CircleImageView;
import com.velbevel.devplayer.utils.fabbutton.FabButton;

import app.streams.DefaultFactorySupplier;
import app.streams.StoreOwnerSupplier;
import app.streams.ViewModelStoreProvider;
import app.streams.ViewModelStoreSupplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.internal.Reflection;

/**
 * Full-screen dialog that counts down to the next episode and lets the
 * viewer continue or cancel auto-play.
 */
public final class AutoPlayDialogFragment extends ComponentFragment {

    public static final int REQUEST_CODE = 0;

    public AutoPlayDialogFragment() {
        super(AutoPlayDialogBindingFactory.INSTANCE, 0);
        // ownerProducer feeds a single Lazy, and the store, default factory and extras producers
        // below all read that same Lazy, so they resolve one store owner.
        e1_2 ownerProducer = new e1_2(10, this);
        kotlin.Lazy lazyStoreOwner =
                kotlin.LazyKt.lazy(new StoreOwnerSupplier(ownerProducer, 9));
        ViewModelStoreSupplier storeProducer = new ViewModelStoreSupplier(lazyStoreOwner, 9);
        DefaultFactorySupplier factoryProducer = new DefaultFactorySupplier(lazyStoreOwner, 9);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(this, lazyStoreOwner, 9);
        // ViewModelLazy builds or fetches the view model on its first getValue, which getViewModel
        // triggers. Nothing is created in the constructor.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AutoPlayViewModel.class),
                storeProducer, extrasProducer, factoryProducer);
    }

    /**
     * Defaults to the empty string so setupToolbar never sets a null title.
     */
    public String title = "";

    /**
     * May hold several comma-separated URLs. null and empty both mean no backdrop is loaded.
     */
    public String backdropUrl;

    /**
     * Stays null until onViewCreated, and also stays null if no activity is present at that point.
     */
    public ExternalPlayerClickListener host;

    public final ViewModelLazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String titleArgument;
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            titleArgument = arguments.getString("title");
        } else {
            titleArgument = null;
        }
        // A missing arguments bundle and a missing title key both give the empty title.
        this.title = titleArgument == null ? "" : titleArgument;

        BaseBundle backdropArguments = getArguments();
        // Unlike title, this stays null when the key is absent. onViewCreated treats null and
        // empty the same way.
        this.backdropUrl = backdropArguments != null ? backdropArguments.getString("backdrop") : null;
    }

    @Override
    public final void setupViews() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        ha.j_2.s(viewBinding);
        AutoPlayDialogLayoutBinding autoPlayDialogLayoutBinding = (AutoPlayDialogLayoutBinding) viewBinding;
        // Action 0 goes on the fab parent view and action 1 on the fab itself.
        // DialogButtonListener runs identical steps for both.
        DialogButtonListener dialogCancel =
                new DialogButtonListener(this, 0);
        autoPlayDialogLayoutBinding.fabParentView.setOnClickListener(dialogCancel);
        DialogButtonListener dialogPlay =
                new DialogButtonListener(this, 1);
        autoPlayDialogLayoutBinding.fabButton.setOnClickListener(dialogPlay);
    }

    @Override
    public final void setupToolbar() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        ha.j_2.s(viewBinding);
        AutoPlayDialogLayoutBinding autoPlayDialogLayoutBinding = (AutoPlayDialogLayoutBinding) viewBinding;
        autoPlayDialogLayoutBinding.tvTitle.setText(this.title);
        // Focus goes to the fab parent, which is the view carrying the action 0 listener.
        autoPlayDialogLayoutBinding.fabParentView.requestFocus();
        FabButton fabButton = autoPlayDialogLayoutBinding.fabButton;
        // The shadow is turned off and the button invalidated before the ring animator runs from
        // animatorStart to animatorEnd.
        fabButton.circleImageView.setShowShadow(false);
        fabButton.invalidate();
        CircleImageView circleImageView = fabButton.circleImageView;
        circleImageView.animating = true;
        circleImageView.animator.setFloatValues(circleImageView.animatorStart, circleImageView.animatorEnd);
        circleImageView.animator.start();
        // Progress starts at 0, and later values arrive through the dataLiveData observer.
        fabButton.setProgress(0.0f);
    }

    @Override
    public final void setupListeners() {
        AutoPlayViewModel autoPlayViewModel = getViewModel();
        LifecycleOwner dialogLifecycle = getViewLifecycleOwner();
        AutoPlayCallback bToggle =
                new AutoPlayCallback(this, 0);
        // Both observers are bound to the view lifecycle, so they stop when the dialog's view is
        // destroyed and do not pile up if the view is recreated.
        WrappedCallback observerFinished = new WrappedCallback(bToggle, 23);
        autoPlayViewModel.eventLiveData.observe(dialogLifecycle, observerFinished);

        AutoPlayViewModel autoPlayViewModel2 = getViewModel();
        LifecycleOwner dialogLifecycle2 = getViewLifecycleOwner();
        AutoPlayCallback bProgress =
                new AutoPlayCallback(this, 1);
        WrappedCallback observerProgress = new WrappedCallback(bProgress, 23);
        autoPlayViewModel2.dataLiveData.observe(dialogLifecycle2, observerProgress);

        AutoPlayViewModel autoPlayViewModel3 = getViewModel();
        try {
            // The runnable is stored in pendingTask before it runs, so cancelPendingTask in the
            // buttons and in onDestroy can reach it.
            androidx.activity.b_2 autoPlayRunnable = new androidx.activity.b_2(27, autoPlayViewModel3);
            autoPlayViewModel3.pendingTask = autoPlayRunnable;
            autoPlayRunnable.run();
        } catch (Exception e) {
            e.printStackTrace();
            autoPlayViewModel3.eventLiveData.setValue(true);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Outside touches, the fragment and the dialog itself are all made non-cancelable, so only
        // the buttons or the finish event close it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            dialog2.setCancelable(false);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature has to run before any content is set on the window, which is why it
            // happens here during dialog creation.
            window.requestFeature(1);
        }

        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // Color 0 is fully transparent, so only the layout's own background shows.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Context context = dialog.getContext();
        ha.j_2.u(context, "context");

        // Window flag 8 is set only when c_2.f0 returns false for this context.
        if (!com.bumptech.glide.c_2.f0(context)) {
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setFlags(8, 8);
            }
        }
        return dialog;
    }

    /**
     * Nothing is written to outState because title and backdrop come back from the arguments in
     * onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ha.j_2.v(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            // The cast requires the activity to implement ExternalPlayerClickListener; any other
            // activity throws ClassCastException here.
            this.host = (ExternalPlayerClickListener) hostActivity;
        }
        String backdrop = this.backdropUrl;
        boolean emptyBackdrop = backdrop == null || backdrop.length() == 0;
        if (!emptyBackdrop) {
            // Only the first of the comma-separated backdrop URLs is shown.
            String spliceable = this.backdropUrl;
            ha.j_2.s(spliceable);
            kotlin.text.Regex split = new kotlin.text.Regex(",");
            // For "a,b" the split gives ["a", "b"], and only "a" is passed on with ivBackdrop. A
            // value without a comma is used whole.
            String[] transformed = (String[]) ((Collection) split.split(spliceable, 0)).toArray(new String[0]);
            Collection collection = (Collection) kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(transformed, transformed.length));
            ArrayList backdrops = new ArrayList<>(collection);
            // For ",x" the first element is the empty string, and it is still passed on.
            if (!backdrops.isEmpty()) {
                Context context = requireContext();
                String str = (String) backdrops.get(0);
                androidx.viewbinding.ViewBinding viewBinding = this.binding;
                ha.j_2.s(viewBinding);
                com.google.android.material.internal.k_2.T(context, str, ((AutoPlayDialogLayoutBinding) viewBinding).ivBackdrop);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels the pending task when the fragment goes away without a button press.
        getViewModel().cancelPendingTask();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 for width and height is MATCH_PARENT, which stretches the window to fill the
                // screen once the dialog exists.
                window.setLayout(-1, -1);
            }
        }
    }

    public final AutoPlayViewModel getViewModel() {
        // The first call creates the view model through the producers wired in the constructor.
        // Later calls return the same instance.
        return (AutoPlayViewModel) this.viewModel.getValue();
    }

}
