/*
 * Shows the user profile list and its add, update, delete and select flows, all driven by
 * MultiUserViewModel. initViews sets up the app bar and launches LoadUsersAction. initData picks
 * the list layout and wires the buttons. setupObservers routes each of five LiveData streams to a
 * UserObserverCallback with its own index. Results from screens started through the launcher
 * return to ResultCallback.
 */
package com.velbevel.devplayer.activities;

import android.content.res.Configuration;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.result.contract.ActivityResultContracts;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.viewmodels.MultiUserViewModel;

import app.ui.binding.AppBarBinding;
import app.ui.binding.MultiUserBinding;

import app.ui.ActivityViewModelAccessorAll;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.MultiUserBindingFactory;
import app.ui.MultiUserClickListener;
import ui.UserObserverCallback;
import app.ui.WrappedCallback;

import app.adapters.MultiViewAdapter;

import app.coroutines.LoadUsersAction;

import util.AppIntrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import listeners.MultiViewListener;
import callbacks.ProfileCallbacks;

import results.ResultCallback;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MultiUserActivity extends BaseHiltActivity<MultiUserBinding> implements MultiViewListener, ProfileCallbacks {
    /** Companion constant that the click listeners read; it carries no behaviour of its own. */
    public static final int startMode = 0;

    public ArrayList users = new ArrayList<>();
    public MultiViewAdapter adapter;
    /**
     * Lazy, activity-scoped view model; the rest of the class reaches it through getViewModel
     * below.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MultiUserViewModel.class), new ActivityViewModelAccessorAll(this, 25), new ActivityViewModelAccessorAll(this, 24), new CreationExtrasSupplier(this, 12));

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering later throws.
     */
    public final ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(19, this));

    public MultiUserActivity() {
        super(MultiUserBindingFactory.INSTANCE, 10);
    }



    @Override
    public final void onResume() {
        super.onResume();
        if (!com.bumptech.glide.c_2.f0(this)) {
            // A failure while colouring the navigation bar is printed and ignored, so onResume
            // still completes.
            try {
                Window window = getWindow();
                if (window != null) {
                    // Applied only when c_2.f0 returns false; the colour value comes from c_2.Y.
                    window.setNavigationBarColor(com.bumptech.glide.c_2.Y(this));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }


        }
    }

    @Override
    public final void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back leaves the stack instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public final void setupObservers() {
        // Each of the five streams gets its own UserObserverCallback, with a distinct index from 0
        // to 4 in the order listed.
        getViewModel().usersLiveData.observe(this, new WrappedCallback(new UserObserverCallback(this, 0), 8));
        getViewModel().selectUserLiveData.observe(this, new WrappedCallback(new UserObserverCallback(this, 1), 8));
        getViewModel().addUserLiveData.observe(this, new WrappedCallback(new UserObserverCallback(this, 2), 8));
        getViewModel().updateUserLiveData.observe(this, new WrappedCallback(new UserObserverCallback(this, 3), 8));
        getViewModel().deleteUserLiveData.observe(this, new WrappedCallback(new UserObserverCallback(this, 4), 8));

    }

    @Override
    public final void initViews() {
        AppBarBinding appBarBinding = ((MultiUserBinding) getBinding()).appBar;
        // 4 is View.INVISIBLE: the back button keeps its space in the bar but can be neither seen
        // nor focused.
        appBarBinding.backButton.setVisibility(4);
        appBarBinding.backButton.setFocusable(false);
        appBarBinding.titleText.setText(getString(R.string.profile));
        appBarBinding.actionText.setText(getString(R.string.add_user));
        appBarBinding.actionLayout.setVisibility(0);

        loadUsers();
    }

    @Override
    public final void initData() {
        MultiUserBinding multiUserBinding = (MultiUserBinding) getBinding();
        // Uses a two-column grid when c_2.f0 or c_2.y0 returns true; otherwise a vertical (1),
        // non-reversed list.
        multiUserBinding.recyclerView.setLayoutManager(com.bumptech.glide.c_2.f0(this) || com.bumptech.glide.c_2.y0(this) ? new GridLayoutManager(MultiUserActivity.this, 2) : new LinearLayoutManager(MultiUserActivity.this, 1, false));
        multiUserBinding.addButton.setOnClickListener(new MultiUserClickListener(this, 0));
        multiUserBinding.appBar.actionLayout.setOnClickListener(new MultiUserClickListener(this, 1));
        multiUserBinding.helpView.setOnClickListener(new MultiUserClickListener(this, 2));
        // The help view gets a click listener but starts hidden with View.GONE.
        multiUserBinding.helpView.setVisibility(8);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (!com.bumptech.glide.c_2.f0(this)) {
            recreate();
        }
    }


    public final void loadUsers() {
        MultiUserViewModel viewModel = getViewModel();
        // Runs in viewModelScope, so loading continues across recreation after a configuration
        // change.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadUsersAction(viewModel, null));
    }

    public final MultiUserViewModel getViewModel() {
        return (MultiUserViewModel) viewModel.getValue();
    }

}
