/*
 * Hosts the main screen with a video tab and an audio tab, each a FoldersFragment given
 * "type_video" or "type_audio". onStart opens Check123Activity and finishes this activity when
 * c_2.q() is false; otherwise handleRateUs runs. When k_2.Z(this) is true, handleRateUs may show a
 * rate dialog, counts the start in "RateUsCount" and shows the tab kept in Logger.selectedTab.
 * Permission results are passed on with the launcher registered in the constructor, and the
 * selected tab is shown when that call returns true.
 */
package com.velbevel.ndplayer.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.cast.ExternalPlayerViewHolder;
import app.cast.FocusListener;
import app.folders.FoldersFragment;
import app.media.Logger;
import app.ui.AnimationHelper;
import app.ui.BaseHiltActivity;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.BottomBarBinding;

import com.bumptech.glide.c_2;
import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.Check123Activity;
import com.google.android.material.internal.k_2;


import contracts.IntentContract;


import results.PermissionResultCallback;

import screens.ExternalPlayerClickListener;
import app.ui2.MainBindingInflater;
import kotlin.jvm.internal.Intrinsics;
import ha.j_2;
import androidx.core.content.ContextCompat;

public final class MainActivity extends BaseHiltActivity {
   /**
    * 0 is the value showSelectedTab treats as the video tab.
    */
   public static final int DEFAULT_TAB = 0;
   public final ActivityResultLauncher<String[]> permissionLauncher;

   public MainActivity() {
      super(MainBindingInflater.INSTANCE, 17);
      IntentContract contract = new IntentContract();
      // registerForActivityResult must be called before the activity reaches STARTED, which is why
      // it happens in the constructor.
      this.permissionLauncher = this.registerForActivityResult(contract, new PermissionResultCallback(25, this));
   }

   @Override
   public final void initData() {
      ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
      binding.bottomBar.llVideo.setOnClickListener(new ExternalPlayerClickListener(this, 0));
      binding.bottomBar.llAudio.setOnClickListener(new ExternalPlayerClickListener(this, 1));
      ExternalPlayerClickListener firstListener = new ExternalPlayerClickListener(this, 2);
      binding.btnFirst.setOnClickListener(firstListener);
      ExternalPlayerClickListener secondListener = new ExternalPlayerClickListener(this, 3);
      binding.btnSecond.setOnClickListener(secondListener);
   }

   @Override
   public final void setupObservers() {
   }

   @Override
   public final void initViews() {
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      j_2.v(newConfig, "newConfig");
      super.onConfigurationChanged(newConfig);
      // This runs only for changes the activity is declared to handle itself. The new orientation
      // goes to c_2.v0, the same call onResume makes with the current configuration.
      c_2.v0(newConfig.orientation, this);
   }

   @Override
   public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      j_2.v(permissions, "permissions");
      j_2.v(grantResults, "grantResults");
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      // The result is handed on with the launcher so the helper can ask again through it; once
      // granted, the selected tab shows.
      if (k_2.V(requestCode, permissions, grantResults, this, this.permissionLauncher)) {
         this.showSelectedTab();
      }
   }

   @Override
   public final void onResume() {
      super.onResume();
      c_2.v0(this.getResources().getConfiguration().orientation, this);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // When c_2.q() is false the activity is replaced and finished, and the rate/tab logic never
      // runs. Since onStart repeats on every return to the foreground, so does this check.
      if (c_2.q()) {
         this.handleRateUs();
      } else {
         this.startActivity(new Intent(this, Check123Activity.class));
         this.finish();
      }
   }

   public final void switchFragment(Fragment fragment) {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      // Replaces whatever is in the container with slide animations. commitAllowingStateLoss
      // allows state loss, so a switch right after the state is saved is not rejected.
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // The transaction is never added to the back stack, so back does not return to the previous
      // tab and the two zero pop animations never apply.
      transaction.setCustomAnimations(R.anim.slide_to_right, R.anim.slide_from_right, 0, 0);
      transaction.replace(R.id.container, fragment);
      transaction.commitAllowingStateLoss();
   }

   /**
    * Example: updateTabIcons(true, false) gives video ic_video_selected, white text and
    * shape_drawer_left_sold. Audio gets ic_audio_unselected, accent text and shape_drawer_right.
    * Each side is set independently, so (false, false) leaves both unselected.
    */
   public final void updateTabIcons(boolean videoSelected, boolean audioSelected) {
      ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
      int whiteColor = ContextCompat.getColor(this, R.color.colorWhite);
      int accentColor = ContextCompat.getColor(this, R.color.colorAccent);
      BottomBarBinding bottomBar = binding.bottomBar;
      bottomBar.ivVideo.setImageDrawable(ContextCompat.getDrawable(this, videoSelected ? R.drawable.ic_video_selected : R.drawable.ic_video_unselected));
      Drawable audioIcon = ContextCompat.getDrawable(this, audioSelected ? R.drawable.ic_audio_selected : R.drawable.ic_audio_unselected);
      bottomBar.ivAudio.setImageDrawable(audioIcon);
      int audioTextColor = audioSelected ? whiteColor : accentColor;
      bottomBar.tvAudio.setTextColor(audioTextColor);
      int videoTextColor = !videoSelected ? accentColor : whiteColor;
      bottomBar.tvVideo.setTextColor(videoTextColor);
      Drawable videoBackground = ContextCompat.getDrawable(this, videoSelected ? R.drawable.shape_drawer_left_sold : R.drawable.shape_drawer_left);
      bottomBar.llVideo.setBackground(videoBackground);
      Drawable audioBackground = audioSelected ? ContextCompat.getDrawable(this, R.drawable.shape_drawer_right_sold)
            : ContextCompat.getDrawable(this, R.drawable.shape_drawer_right);
      bottomBar.llAudio.setBackground(audioBackground);
   }

   /**
    * When k_2.Z(this) is false nothing happens at all, not even showing a tab. Otherwise both
    * banners become GONE (8) and the bottom bar VISIBLE (0).
    */
   public final void handleRateUs() {
      if (k_2.Z(this)) {
         ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
         binding.bannerTop.setVisibility(8);
         binding.bannerBottom.setVisibility(8);
         binding.bottomBar.llBottomBar.setVisibility(0);
         SharedPreferences preferences = c_2.e;
         int rateUsCount;
         if (preferences != null) {
            rateUsCount = preferences.getInt("RateUsCount", 0);
         } else {
            rateUsCount = 0;
         }

         // The count is read before it is incremented, so the dialog first appears when the stored
         // value is 81, which is the 82nd counted start. It appears again on each start while the
         // stored value stays above 80.
         if (rateUsCount > 80) {
            Dialog dialog = new Dialog(this);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            if (window != null) {
               attributes = window.getAttributes();
            } else {
               attributes = null;
            }

            if (attributes != null) {
               attributes.windowAnimations = R.style.DialogAnimationBottomToTop;
            }

            // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
            // setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.app_rateus_alert);
            // A touch outside does not dismiss the dialog, but the back key still can, since
            // setCancelable keeps its default.
            dialog.setCanceledOnTouchOutside(false);
            if (dialog.getWindow() != null) {
               Button positiveButton = (Button) dialog.findViewById(R.id.buttonPositive);
               if (positiveButton != null) {
                  positiveButton.setText(this.getString(R.string.ok));
               }

               positiveButton.setOnClickListener(new ExternalPlayerViewHolder(this, dialog, 1));
               Button negativeButton = (Button) dialog.findViewById(R.id.buttonNegative);
               negativeButton.setOnClickListener(new AnimationHelper(dialog, 20));
               positiveButton.setOnFocusChangeListener(new FocusListener(positiveButton, this, false));
               negativeButton.setOnFocusChangeListener(new FocusListener(negativeButton, this, false));
               Window dialogWindow = dialog.getWindow();
               if (dialogWindow != null) {
                  // Color 0 is fully transparent, so only the layout's own background shows.
                  dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
               }

               dialog.show();
            }
         }

         // The counter grows on every call that passes k_2.Z, whether or not the dialog was shown.
         int nextCount = rateUsCount + 1;
         SharedPreferences.Editor editor = c_2.f;
         if (editor != null) {
            editor.putInt("RateUsCount", nextCount);
         }

         SharedPreferences.Editor applyEditor = c_2.f;
         if (applyEditor != null) {
            applyEditor.apply();
         }

         this.showSelectedTab();
      }
   }

   /**
    * Only 0 and 1 are handled, so any other Logger.selectedTab value changes nothing. Each call
    * builds a fresh FoldersFragment that replaces the current one.
    */
   public final void showSelectedTab() {
      int selectedTab = Logger.selectedTab;
      if (selectedTab != 0) {
         if (selectedTab == 1) {
            ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
            Logger.selectedTab = 1;
            BottomBarBinding bottomBar = binding.bottomBar;
            bottomBar.ivAudio.setImageResource(R.drawable.ic_audio_selected);
            bottomBar.ivVideo.setImageResource(R.drawable.ic_video_unselected);
            Fragment fragment = new FoldersFragment();
            // The fragment gets its media type only through this arguments bundle, which the
            // framework keeps when the fragment is recreated.
            Bundle arguments = new Bundle();
            arguments.putString("type", "type_audio");
            fragment.setArguments(arguments);
            this.switchFragment(fragment);
            this.updateTabIcons(false, true);
         }
      } else {
         ActivityMainBinding binding = (ActivityMainBinding) this.getBinding();
         Logger.selectedTab = 0;
         BottomBarBinding bottomBar = binding.bottomBar;
         bottomBar.ivAudio.setImageResource(R.drawable.ic_audio_unselected);
         bottomBar.ivVideo.setImageResource(R.drawable.ic_video_selected);
         Fragment fragment = new FoldersFragment();
         Bundle arguments = new Bundle();
         arguments.putString("type", "type_video");
         fragment.setArguments(arguments);
         this.switchFragment(fragment);
         this.updateTabIcons(true, false);
      }
   }
}
