/*
 * Manages the list of external players through ExternalPlayerViewModel. On each resume it shows
 * the progress view and launches LoadStatusFlow in the view model's scope. The result arrives on
 * errorLiveData, and showPlayers turns it into a new adapter and chooses between the list and the
 * add view. To remove a player, a PackRemovalTask is built first, and the dialog's buttons run or
 * cancel it.
 */
package com.velbevel.devplayer.activities;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.velbevel.devplayer.players.viewmodels.ExternalPlayerViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapters.MultiViewAdapter;
import app.player.bridge.LoadStatusFlow;
import app.ui.ActivityViewModelAccessorAll;
import app.ui.AddedPlayerClickListener;
import app.ui.BaseHiltActivity;
import app.ui.CreationExtrasSupplier;
import app.ui.PackRemovalTask;
import app.ui.SelectExternalPlayerBindingInflater;
import app.ui.WrappedCallback;
import app.ui.binding.SelectExternalPlayerBinding;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * External players screen: lists the players the user added (ExternalPlayerDatabase), removes one
 * after a confirmation (PackRemovalTask), and opens ShowExternalPlayerListActivity to add another.
 * With no player added, the big add view shows in place of the list.
 */
public final class AddedExternalPlayerActivity extends BaseHiltActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int startMode = 0;

    /**
     * Lazy: the ExternalPlayerViewModel is built on the first getValue().
     */
    public final ViewModelLazy viewModelLazy;

    /** Adapter of the shown list; null until the first list arrives. */
    public MultiViewAdapter adapter;

    public AddedExternalPlayerActivity() {
        super(SelectExternalPlayerBindingInflater.INSTANCE, 1);
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ExternalPlayerViewModel.class), new ActivityViewModelAccessorAll(this, 3), new ActivityViewModelAccessorAll(this, 2), new CreationExtrasSupplier(this, 1));
    }

    @Override
    public final void initViews() {
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        binding.appBar.titleText.setText(getString(R.string.external_player));
        // 0 the add view, 2 back.
        binding.addPlayerView.setOnClickListener(new AddedPlayerClickListener(this, 0));
        binding.appBar.backButton.setOnClickListener(new AddedPlayerClickListener(this, 2));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) viewModelLazy.getValue();
        // LoadStatusFlow posts the saved players here.
        viewModel.errorLiveData.observe(this, new WrappedCallback(value -> {
            // The cast assumes the LiveData carries a List or null; anything else throws
            // ClassCastException.
            showPlayers((List) value);
            return Unit.INSTANCE;
        }, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        hideLayouts(binding.rlAds, binding.rlAds2);
        // Placed after the ads are hidden. It runs on every resume, so coming back from the add
        // screen reloads the list.
        loadPlayers();
    }

    /** Reloads the saved players; runs on every resume, so a player added meanwhile shows. */
    public final void loadPlayers() {
        ((SelectExternalPlayerBinding) getBinding()).progress.getRoot().setVisibility(0);
        // The progress view made visible just above stays until showPlayers runs, so a load that
        // never posts leaves it showing.
        ExternalPlayerViewModel viewModel = (ExternalPlayerViewModel) viewModelLazy.getValue();
        LoadStatusFlow job = new LoadStatusFlow(viewModel);
        // Runs in viewModelScope, so a load still in progress is cancelled when the view model is
        // cleared, not when the activity pauses.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.invoke(continuation));
    }

    public final void showPlayers(List players) {
        SelectExternalPlayerBinding binding = (SelectExternalPlayerBinding) getBinding();
        // 8 is View.GONE and 0 is View.VISIBLE.
        binding.progress.getRoot().setVisibility(8);
        ArrayList<ExternalPlayerModelClass> items = new ArrayList<>();
        // A null list counts as empty, so the add view shows instead of the screen failing.
        if (players != null) {
            // The raw List is copied without type checks. An item that is not an
            // ExternalPlayerModelClass fails only when the adapter reads it.
            items.addAll(players);
        }
        boolean empty = items.isEmpty();
        binding.addPlayerView.setVisibility(empty ? 0 : 8);
        binding.recyclerView.setVisibility(empty ? 8 : 0);
        // A fresh adapter is made on every load rather than updating the old one, so the scroll
        // position resets. This activity is passed as the listener.
        adapter = new MultiViewAdapter(this, items, this);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Asks before removing the player of packName at position; PackRemovalTask deletes it and
     * takes its row out of the list.
     */
    public final void removePlayer(String packName, int position) {
        // Built before the dialog, so both buttons act on the same packName and position.
        PackRemovalTask task = new PackRemovalTask(this, packName, position);
        // The dialog can be cancelled by default. A back press or a tap outside closes it without
        // calling either execute or cancel.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.external_player))
                .setMessage(getString(R.string.delete) + " " + packName + "?")
                .setPositiveButton(getString(R.string.ok), (dialog, which) -> task.execute())
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> task.cancel())
                .show();
    }
}
