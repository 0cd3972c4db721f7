/*
 * Runs the parental control screen. initViews titles the app bar, wires the back button, and
 * passes the parental controls database and its stored password to
 * AppIntrinsics.bindParentalCategories. On back, the screen either closes with RESULT_OK or
 * follows the default behaviour, depending on ParentalCategoryFragment.autoLoad.
 */
package com.velbevel.devplayer.activities;

import app.listeners.ActionCallback;

import com.velbevel.cineplay.R;

import app.ui.binding.AppBarBinding;
import app.ui.binding.ParentalControlBinding;

import app.ui.BaseHiltActivity;
import app.ui.ParentalControlBindingInflater;

import util.AppIntrinsics;

import app.database.ParentalControlsDatabase;

import app.streams.ParentalCategoryFragment;

import app.click.TaggedClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ParentalControlActivity extends BaseHiltActivity<ParentalControlBinding> {
    public static final int DEFAULT_ID = 0;
    /**
     * Must be assigned before initViews runs; a null value there throws
     * UninitializedPropertyAccessException.
     */
    public ParentalControlsDatabase parentalControlDataBase;

    public ParentalControlActivity() {
        super(ParentalControlBindingInflater.INSTANCE, 11);
    }

    @Override
    public final void onBackPressed() {
        if (ParentalCategoryFragment.autoLoad) {
            // -1 is RESULT_OK, so the caller sees success whenever the static autoLoad flag is
            // set.
            setResult(-1);
            finish();
        } else {
            super.onBackPressed();

        }

    }

    @Override
    public final void initViews() {
        AppBarBinding appBarBinding = ((ParentalControlBinding) getBinding()).appBar;
        appBarBinding.titleText.setText(getString(R.string.parental_control));
        appBarBinding.backButton.setOnClickListener(new TaggedClickListener(6, this));
        ParentalControlsDatabase parentalControlsDatabase = this.parentalControlDataBase;
        if (parentalControlsDatabase != null) {
            // The binding receives the database, the password read from it at this moment, and an
            // ActionCallback tagged 1, all in one call.
            AppIntrinsics.bindParentalCategories(this, parentalControlsDatabase, parentalControlsDatabase.getPassword(), new ActionCallback(1, this));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("parentalControlDataBase");
        // Never reached: the call above always throws.
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        hideLayouts(getBinding().contentLayout, getBinding().rootLayout);
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void initData() {
    }
}
