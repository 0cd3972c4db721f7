/*
 * Lets the user choose which player entry is used for live, movie, series and catch-up streams.
 * initViews seeds the external player database with two fixed entries. initData sets up the app
 * bar and passes xtreamOptions to k_2.U for one login type. On every visit, onResume rebuilds the
 * choice list from the database, sets each spinner to its saved package and attaches
 * PlayerSelectionListener with indices 0 to 3.
 */
package com.velbevel.devplayer.activities;

import android.content.SharedPreferences;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.prefs.AppPreferences;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.google.android.material.internal.k_2;

import app.ui.binding.PlayerSelectionBinding;

import app.ui.BaseHiltActivity;
import app.ui.PlayerSelectionBindingInflater;
import app.ui.PlayerSelectionClickListener;
import app.ui.PlayerSelectionListener;


import app.database.ExternalPlayerDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * PlayerSelectionActivity
 * <p>
 * Lets the user choose which player opens live, movie, series and catch-up streams.
 */
public final class PlayerSelectionActivity extends BaseHiltActivity<PlayerSelectionBinding> {
    /** Companion constant that the click listeners read; it carries no behaviour of its own. */
    public static final int DEFAULT_CODE = 0;
    /**
     * Rebuilt in onResume, and the spinner adapter is built from it in the same order, so position
     * i in every spinner refers to playerList.get(i).
     */
    public ArrayList<ExternalPlayerModelClass> playerList = new ArrayList<>();
    public ExternalPlayerDatabase externalPlayerDataBase;

    public PlayerSelectionActivity() {
        super(PlayerSelectionBindingInflater.INSTANCE, 12);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initViews() {
        PlayerSelectionBinding activity = (PlayerSelectionBinding) getBinding();
        hideLayouts(activity.playerContainer, activity.rootLayout);
        SharedPreferences prefs = AppPreferences.prefs;
        // A null preferences object counts as false, so liveTvLayout is left untouched when prefs
        // is not loaded.
        if (prefs != null ? prefs.getBoolean("hideLiveTv", false) : false) {
            k_2.U(activity.liveTvLayout, true);
        }

        // Must be set before this runs; otherwise UninitializedPropertyAccessException is thrown.
        ExternalPlayerDatabase externalPlayerDatabase = this.externalPlayerDataBase;
        if (externalPlayerDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("externalPlayerDataBase");
            throw null;
        }
        // Each fixed entry is inserted only when isPlayerInstalled returns false for its package.
        if (!externalPlayerDatabase.isPlayerInstalled("com.mxtech.videoplayer.ad")) {
            externalPlayerDatabase.insertPlayer("MX Player", "com.mxtech.videoplayer.ad");
        }
        if (!externalPlayerDatabase.isPlayerInstalled("org.videolan.vlc")) {
            externalPlayerDatabase.insertPlayer("VLC Player", "org.videolan.vlc");
        }
    }

    @Override
    public final void initData() {
        PlayerSelectionBinding activity = (PlayerSelectionBinding) getBinding();

        activity.appBar.titleText.setText(getString(R.string.player_selection));
        // The back, action and home buttons share PlayerSelectionClickListener and are told apart
        // by indices 0, 1 and 2.
        activity.appBar.backButton.setOnClickListener(new PlayerSelectionClickListener(this, 0));
        k_2.w0(activity.appBar.actionLayout, true);
        activity.appBar.actionLayout.setOnClickListener(new PlayerSelectionClickListener(this, 1));
        activity.appBar.homeButton.setOnClickListener(new PlayerSelectionClickListener(this, 2));

        SharedPreferences prefs = AppPreferences.prefs;
        // Falls back to "xtream code api" when prefs or the stored value is null, so only an
        // explicit "xtream code m3u" login reaches k_2.U below.
        String loginType = "xtream code api";
        if (prefs != null) {
            String string = prefs.getString("login_type", "xtream code api");
            if (string != null) {
                loginType = string;
            }
        }
        if (Intrinsics.areEqual(loginType, "xtream code m3u")) {
            k_2.U(activity.xtreamOptions, true);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        ExternalPlayerDatabase externalPlayerDatabase = this.externalPlayerDataBase;
        if (externalPlayerDatabase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("externalPlayerDataBase");
            throw null;
        }
        // Read on each resume, so players added while the user was away appear on return.
        ArrayList<ExternalPlayerModelClass> players = externalPlayerDatabase.getPlayers();
        this.playerList = players;
        if (players.isEmpty()) {
            this.playerList = new ArrayList<>();
        }
        ExternalPlayerModelClass
        defModel = new ExternalPlayerModelClass("Default Player", "Default Player");
        ExternalPlayerModelClass nativeModel = new ExternalPlayerModelClass("Native Player", "Native Player");

        // Both entries are inserted at index 0, so the order ends up Native Player (0), Default
        // Player (1), then the database players from index 2 on.
        this.playerList.add(0, defModel);
        this.playerList.add(0, nativeModel);

        ArrayList arrayList = new ArrayList();
        Iterator<ExternalPlayerModelClass> iterator = this.playerList.iterator();
        while (iterator.hasNext()) {
            arrayList.add(iterator.next().getAppName());
        }
        // A single adapter is shared by all four spinners, so they all show the same names in the
        // same order.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_1);

        Spinner liveSpinner = ((PlayerSelectionBinding) getBinding()).liveSpinner;
        liveSpinner.setAdapter(arrayAdapter);
        Spinner movieSpinner = ((PlayerSelectionBinding) getBinding()).movieSpinner;
        movieSpinner.setAdapter(arrayAdapter);
        Spinner seriesSpinner = ((PlayerSelectionBinding) getBinding()).seriesSpinner;
        seriesSpinner.setAdapter(arrayAdapter);
        Spinner catchupSpinner = ((PlayerSelectionBinding) getBinding()).catchupSpinner;
        catchupSpinner.setAdapter(arrayAdapter);

        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;

        Iterator<ExternalPlayerModelClass> it2 = this.playerList.iterator();
        int i = 0;
        while (it2.hasNext()) {
            int i6 = i + 1;
            // i goes negative only if the count overflows int; the check stops a wrapped index
            // from reaching setSelection.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ExternalPlayerModelClass player = it2.next();
            // A later match overwrites an earlier one, and no match leaves the position at 0. For
            // example, with nothing saved, the live default "Default Player" matches index 1,
            // while the movie, series and catch-up default "Native Player" matches index 0.
            if (Intrinsics.areEqual(player.getPackageName(), AppPreferences.getString("live_player_package_name", "Default Player"))) {
                i2 = i;
            }
            if (Intrinsics.areEqual(player.getPackageName(), AppPreferences.getString("Movie_player_package_name", "Native Player"))) {
                i3 = i;
            }
            if (Intrinsics.areEqual(player.getPackageName(), AppPreferences.getString("series_player_package_name", "Native Player"))) {
                i4 = i;
            }
            if (Intrinsics.areEqual(player.getPackageName(), AppPreferences.getString("catchup_player_package_name", "Native Player"))) {
                i5 = i;
            }
            i = i6;
        }


        // A failure while selecting is printed and ignored, so the listeners below are still
        // attached.
        try {

            liveSpinner.setSelection(i2);
            movieSpinner.setSelection(i3);
            seriesSpinner.setSelection(i4);
            catchupSpinner.setSelection(i5);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Listeners are attached after the saved positions are applied, each with its own index
        // from 0 to 3.
        liveSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 0));

        movieSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 1));
        seriesSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 2));
        catchupSpinner.setOnItemSelectedListener(new PlayerSelectionListener(this, 3));
    }

}
