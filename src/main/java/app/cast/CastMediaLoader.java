/*
 * Turns an address result into a Cast media load. The received string is replaced by the stored
 * default address unless it is usable, then wrapped in a MediaInfo with the stored metadata and
 * handed to a CastLoadTask posted on the given handler.
 */
package app.cast;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;

import app.listeners.ListFilter;
import app.media.Logger;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CastMediaLoader implements ListFilter {
   public final String defaultUrl;
   public final MediaMetadata metadata;
   public final Handler handler;
   public final CastSession castSession;
   public final Context context;

   public CastMediaLoader(String defaultUrl, MediaMetadata metadata, Handler handler, CastSession castSession, Context context) {
      this.defaultUrl = defaultUrl;
      this.metadata = metadata;
      this.handler = handler;
      this.castSession = castSession;
      this.context = context;
   }

   @Override
   public final void onResult(String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      Logger.hide();
      boolean notEmpty = type.length() > 0;
      // Only a non-empty http address replaces the default one
      if (!notEmpty || !StringsKt.startsWith(type, "http", false)) {
         type = this.defaultUrl;
      }

      // Stream type 1 is a buffered stream in the Cast MediaInfo API. The content type is fixed to
      // MP4 whatever the address points to.
      MediaInfo info = (new MediaInfo.Builder(type)).setStreamType(1).setContentType("video/mp4").setMetadata(this.metadata).build();
      Runnable loadTask = new CastLoadTask(info, this.castSession, this.context, 0);
      this.handler.post(loadTask);
   }
}
