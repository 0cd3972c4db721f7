/*
 * Handles clicks on popup menus that play a programme or an episode. The kind field, set by
 * whichever constructor was used, chooses the branch. Kind 0 serves an EPG listing: it starts a
 * chosen external player activity, hands the URL to c_2.U0 with a player tag, or loads the URL on
 * a Cast device. Any other kind serves an episode, which goes to c_2.R0 or to
 * PlayerMenuHelper.castItem. Local launches run only when c_2.q() is true and the "isActive"
 * preference is true or absent.
 */
package app.epg;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.activities.PlayExternalPlayerActivity;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.EpisodeSeasonModel;
import com.velbevel.devplayer.models.ExternalPlayerModelClass;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;

import app.cast2.CastLaunchCallback;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Ref;

public final class MenuClickListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * 0 for the listing constructor and 1 for the episode one. The shared fields below hold
     * different types per kind and are cast back in onMenuItemClick.
     */
    public final int kind;

    public final Context context;
    public final Parcelable model;
    public final ArrayList playerList;
    /**
     * Holds a PopupMenu for kind 0 and a PlayerMenuHelper for kind 1.
     */
    public final Object target;
    /**
     * Holds a Ref.ObjectRef for kind 0 and a CastSession for kind 1.
     */
    public final Object castSession;
    public final String streamId;

    /**
     * Kind 0: castSession holds a Ref.ObjectRef whose element is read on click, so the cast session in
     * effect at click time is used.
     */
    public MenuClickListener(ArrayList arrayList, Context context, EpgListing epgListing, String str, PopupMenu popup, Ref.ObjectRef fileInfo) {
        this.kind = 0;
        this.playerList = arrayList;
        this.context = context;
        this.model = epgListing;
        this.streamId = str;
        this.target = popup;
        this.castSession = fileInfo;
    }


    /**
     * Kind 1: the CastSession is fixed when the listener is built.
     */
    public MenuClickListener(Context context, EpisodeSeasonModel episodeSeasonModel, ArrayList arrayList, PlayerMenuHelper playerMenuHelper, CastSession castSession, String str) {
        this.kind = 1;
        this.context = context;
        this.model = episodeSeasonModel;
        this.playerList = arrayList;
        this.target = playerMenuHelper;
        this.castSession = castSession;
        this.streamId = str;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {

        switch (this.kind) {


            case 0: {
                boolean hasUrl = true;

                ArrayList externalPlayerList = this.playerList;
                Context context = this.context;
                EpgListing listing = (EpgListing) this.model;
                String streamId = this.streamId;
                Ref.ObjectRef fileInfo = (Ref.ObjectRef) this.castSession;
                PopupMenu popup = (PopupMenu) this.target;

                try {
                    // Menu item ids 0 to size-1 stand for playerList entries by position. The
                    // first match launches PlayExternalPlayerActivity with the URL plus that
                    // player's app and package names, and then the scan stops.
                    if (!externalPlayerList.isEmpty()) {
                        int size = externalPlayerList.size();
                        for (int i = 0; i < size; i++) {
                            if (item.getItemId() == i) {
                                Object player = externalPlayerList.get(i);
                                ExternalPlayerModelClass externalPlayerModelClass = (ExternalPlayerModelClass) player;
                                Intent intent = new Intent(context, PlayExternalPlayerActivity.class);
                                intent.putExtra("url", com.bumptech.glide.c_2.q0(listing, streamId));
                                intent.putExtra("app_name", externalPlayerModelClass.getAppName());
                                intent.putExtra("package_name", externalPlayerModelClass.getPackageName());

                                // The launch happens only when c_2.q() returns true and "isActive"
                                // is true or the preferences are missing. Otherwise this click
                                // does nothing here.
                                if (com.bumptech.glide.c_2.q()) {
                                    SharedPreferences sharedPreferences = AppPreferences.preferences;
                                    boolean isActive =
                                            sharedPreferences != null ? sharedPreferences.getBoolean("isActive", true) : true;
                                    if (!isActive) {
                                    } else {
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // A bad list entry or a failed launch is only logged, and the fixed menu ids
                    // below are still checked.
                    e.printStackTrace();
                }
                // The fixed ids are checked after the player scan, whether or not the scan
                // matched.
                switch (item.getItemId()) {
                    case R.id.play_with_mx:
                        if (com.bumptech.glide.c_2.q()) {
                            SharedPreferences sharedPreferences2 = AppPreferences.preferences;
                            boolean isActive =
                                    sharedPreferences2 != null ? sharedPreferences2.getBoolean("isActive", true) : true;
                            if (!isActive) {
                            } else {
                                String url = com.bumptech.glide.c_2.q0(listing, streamId);
                                // An empty result from c_2.q0 skips the launch. The popup is
                                // dismissed either way.
                                if (url.length() <= 0) {
                                    hasUrl = false;
                                }
                                if (hasUrl) {
                                    com.bumptech.glide.c_2.U0(context, url, "mx");
                                }
                            }
                        }
                        popup.dismiss();
                        break;
                    case R.id.play_with_vlc:
                        if (com.bumptech.glide.c_2.q()) {
                            SharedPreferences sharedPreferences3 = AppPreferences.preferences;
                            boolean isActive =
                                    sharedPreferences3 != null ? sharedPreferences3.getBoolean("isActive", true) : true;
                            if (!isActive) {
                            } else {
                                String url = com.bumptech.glide.c_2.q0(listing, streamId);
                                if (url.length() <= 0) {
                                    hasUrl = false;
                                }
                                if (hasUrl) {
                                    // Same steps as the entry above, but with the "vlc" tag.
                                    com.bumptech.glide.c_2.U0(context, url, "vlc");
                                }
                            }
                        }
                        popup.dismiss();
                        break;
                    case R.id.play_with_cast:
                        // The session is read from the ObjectRef at click time, so a session
                        // connected after the menu was built is used. With no session, the click
                        // is ignored.
                        CastSession session = (CastSession) fileInfo.element;
                        if (session != null) {
                            String url = com.bumptech.glide.c_2.q0(listing, streamId);

                            if (url.length() > 0) {

                                // 1 is MediaMetadata.MEDIA_TYPE_MOVIE. A null title is stored as
                                // an empty string.
                                MediaMetadata metadata = new MediaMetadata(1);
                                String title = listing.getTitle();
                                if (title == null) title = "";

                                String key = "com.google.android.gms.cast.metadata.TITLE";
                                metadata.putString(key, title);

                                MediaInfo.Builder builder = new MediaInfo.Builder(url);
                                builder.setStreamType(1);
                                builder.setContentType("videos/mp4");
                                builder.setMetadata(metadata);
                                MediaInfo mediaInfo = builder.build();

                                RemoteMediaClient remoteMediaClientK = session.getRemoteMediaClient();
                                if (remoteMediaClientK != null) {
                                    // The callback is registered before load() so it is in place
                                    // for that load's updates. Each cast click registers another
                                    // callback.
                                    remoteMediaClientK.registerCallback(new CastLaunchCallback(context, remoteMediaClientK));
                                }

                                MediaLoadRequestData.Builder requestBuilder = new MediaLoadRequestData.Builder();
                                requestBuilder.setMediaInfo(mediaInfo);
                                requestBuilder.setAutoplay(Boolean.TRUE);
                                // Playback begins at position 0 and starts as soon as the load
                                // completes.
                                requestBuilder.setCurrentTime(0L);
                                MediaLoadRequestData mediaLoadRequestData = requestBuilder.build();

                                if (remoteMediaClientK != null) {
                                    remoteMediaClientK.load(mediaLoadRequestData);
                                }
                            }
                        }
                        // Unlike the two player entries, casting leaves the popup open.
                        break;
                    default:
                }

                break;
            }


            // Taken by any kind other than 0.
            default: {
                Context context = this.context;
                EpisodeSeasonModel episode = (EpisodeSeasonModel) this.model;
                ArrayList externalPlayerList = this.playerList;
                CastSession castSession = (CastSession) this.castSession;
                String streamId = this.streamId;

                int itemId = item.getItemId();
                if (itemId != R.id.play) {
                    if (itemId == R.id.play_with_cast) {
                        // Casting skips the c_2.q() and "isActive" checks that gate plain playing.
                        PlayerMenuHelper.castItem(context, castSession, episode, streamId);
                    }
                } else if (com.bumptech.glide.c_2.q()) {
                    SharedPreferences sharedPreferences4 = AppPreferences.preferences;
                    boolean isActive = sharedPreferences4 != null ? sharedPreferences4.getBoolean("isActive", true) : true;
                    if (!isActive) {
                    } else {
                        com.bumptech.glide.c_2.R0(context, episode, externalPlayerList, null);
                    }
                }
            }
        }
        // Returning true marks every click as consumed, including ids that no branch handles.
        return true;
    }
}
