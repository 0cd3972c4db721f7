/*
 * Dispatches a row click by kind to one of four actions. Because adapter and model are stored as
 * Object and cast per kind, a kind paired with the wrong adapter or model fails with
 * ClassCastException at click time.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.activities.ClearActivity;
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;
import com.velbevel.devplayer.activities.StreamFragmentActivity;
import com.velbevel.devplayer.models.CategoryModel;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.ProfileFragmentModel;
import com.velbevel.devplayer.players.exo.StreamExoIJKPlayerActivity;

import java.nio.charset.StandardCharsets;

import app.adapters.CategoryAdapter;
import app.adapters.EpisodeListAdapter;
import app.adapters.MultiViewAdapter;
import app.player.BasePlayerActivity2;
import app.prefs.AppPreferences;

/**
 * Click on a list row that carries a model; kind picks the adapter, the model type and the
 * action: 1 plays a catch-up programme, 3 picks a profile entry, 4 asks before clearing a
 * profile entry's data, 7 opens the streams of a category.
 */
public final class ModelClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object model;
    public final int kind;

    public ModelClickListener(Object adapter, Object model, int kind) {
        this.adapter = adapter;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                playCatchUp((EpisodeListAdapter) adapter, (EpgListing) model);
                return;
            case 3:
                // The parental-control profile list hands the pick to its dialog callback.
                ((app.cast.DialogCallback) ((MultiViewAdapter) adapter).listener).onProfileSelected((ProfileFragmentModel) model);
                return;
            case 4: {
                // Nothing is cleared here; the dialog callback does the work after the user
                // confirms.
                ClearActivity clearActivity = (ClearActivity) ((MultiViewAdapter) adapter).listener;
                // showConfirmationAlert gets an empty string and null, together with a
                // DialogCallback of kind 0 that carries the model and the screen for the confirmed
                // action.
                utils.ConfirmationAlertKt.showConfirmationAlert(clearActivity, "", null,
                        new DialogCallback(model, clearActivity, 0));
                return;
            }
            // Every kind not matched above, not only 7, falls through to opening a category.
            default:
                openCategory((CategoryAdapter) adapter, (CategoryModel) model);
        }
    }

    /**
     * The catch-up URL of the programme on the adapter's channel; an empty URL plays nothing. The
     * stored title is Base64 and an undecodable one goes as empty text. "Default Player" and
     * "Native Player" open the app's player, any other stored name the external app whose
     * package is stored beside it.
     */
    private static void playCatchUp(EpisodeListAdapter episodeListAdapter, EpgListing listing) {
        // The adapter's callback must be a CatchUpActivityHolder; its activity starts whichever
        // player is chosen.
        CatchUpActivity activity = ((CatchUpActivityHolder) episodeListAdapter.callback).activity;
        // streamId is cast to String before the call, so a value of any other type fails with
        // ClassCastException.
        String url = com.bumptech.glide.c_2.q0(listing, (String) episodeListAdapter.streamId);
        if (url == null || url.length() == 0) {
            return;
        }
        // A null title is replaced by an empty string, so Base64.decode never receives null.
        String title = listing.getTitle() != null ? listing.getTitle() : "";
        String decoded = "";
        try {
            // The decoded bytes are read as UTF-8. On bad Base64, decode throws
            // IllegalArgumentException, which is logged and leaves decoded empty.
            decoded = new String(Base64.decode(title, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no stored choice the name defaults to "Native Player", so the built-in player is
        // used.
        String playerName = AppPreferences.getString("catchup_player_name", "Native Player");
        Intent intent;
        if ("Default Player".equals(playerName) || "Native Player".equals(playerName)) {
            // The chosen name is also written to BasePlayerActivity2's static playerName, which
            // the player screen shares.
            BasePlayerActivity2.playerName = playerName;
            intent = new Intent(activity, StreamExoIJKPlayerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", decoded);
            // player_type keeps "Default Player" as it is but maps "Native Player" to "Exo
            // Player".
            intent.putExtra("player_type", "Default Player".equals(playerName) ? "Default Player" : "Exo Player");
            intent.putExtra("type", "timeshift");
            // The play is marked as timeshift twice, once in the type extra and once as the intent
            // action.
            intent.setAction("timeshift");
        } else {
            intent = new Intent(activity, PlayExternalPlayerActivity.class);
            // Sends the stored package and the display name. A missing package defaults to "Native
            // Player", the same default the name uses.
            intent.putExtra("package_name", AppPreferences.getString("catchup_player_package_name", "Native Player"));
            intent.putExtra("app_name", playerName);
            intent.putExtra("url", url);
        }
        activity.startActivity(intent);
    }

    /**
     * The category is stamped with the list's content type, then goes to the streams screen both
     * as an extra and inside a bundle, under "model".
     */
    private static void openCategory(CategoryAdapter categoryAdapter, CategoryModel category) {
        // The category adapter's callback must be a Fragment. Its context builds the intent, and
        // requireContext throws if the fragment is not attached.
        Fragment fragment = (Fragment) categoryAdapter.callback;
        // The model is changed in place, so the list's own entry also carries the content type
        // afterwards.
        category.setCategoryType(categoryAdapter.type);
        Bundle data = new Bundle();
        data.putParcelable("model", category);
        Intent intent = new Intent(fragment.requireContext(), StreamFragmentActivity.class);
        intent.putExtra("model", category);
        // putExtras writes the bundle's "model" entry over the one set just before, and both hold
        // the same category, so either way of reading it gives the same result.
        intent.putExtras(data);
        fragment.startActivity(intent);
    }
}
