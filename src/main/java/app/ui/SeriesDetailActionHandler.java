/*
 * A Callback2 implementation that holds the series detail activity, a Cast session, the selected
 * episode and its surrounding data so its two callbacks can act later. showCastPopUp hands the
 * episode and series title to PlayerMenuHelper.castItem. playEpisode passes the episode, the
 * episode list and the activity's stream model to R0.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.epg.PlayerMenuHelper;

import com.velbevel.devplayer.activities.SeriesDetailActivity;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.StreamDataModel;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import l6.Callback2;

public final class SeriesDetailActionHandler implements Callback2 {
   public final SeriesDetailActivity activity;
   public final Context context;
   public final CastSession castSession;
   public final EpisodeSeasonModel episodeModel;
   public final String seriesTitle;
   public final ArrayList episodes;

   public SeriesDetailActionHandler(SeriesDetailActivity activity, Context context, CastSession castSession, EpisodeSeasonModel episodeModel, String seriesTitle, ArrayList episodes) {
      this.activity = activity;
      this.context = context;
      this.castSession = castSession;
      this.episodeModel = episodeModel;
      this.seriesTitle = seriesTitle;
      this.episodes = episodes;
   }

   @Override
   public final void showCastPopUp() {
      // When the activity's popUpHelper is null, nothing is cast: V0 is called with the field
      // name, and throw null then raises a NullPointerException.
      if(this.activity.popUpHelper == null) {
         ha.j_2.V0("popUpHelper");
         throw null;
      } else {
         PlayerMenuHelper.castItem(this.context, this.castSession, this.episodeModel, this.seriesTitle);
      }
   }

   @Override
   public final void playEpisode() {
      SeriesDetailActivity activity = this.activity;
      // Read when the callback fires rather than when the handler is built, so a later change to
      // streamModel is seen.
      StreamDataModel streamModel = activity.streamModel;
      com.bumptech.glide.c_2.R0(activity, this.episodeModel, this.episodes, streamModel);
   }
}
