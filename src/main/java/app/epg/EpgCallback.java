/*
 * Pairs a listener with the item a short-EPG request was made for, and builds the listener used
 * for a playlist holder. That listener scans the returned listings for the programme airing now,
 * decodes its Base64 title, and reports the title and the elapsed percentage through the holder's
 * secondary callback. When nothing is airing or the request fails, it reports the no-program text
 * at 0. seconds and decode turn the panel's text fields into numbers and readable text.
 */
package app.epg;

import android.util.Base64;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EpgListing;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.callbacks.ItemCallback;

/**
 * The target of one short-EPG request (DatabaseProvider.loadShortEpg): the listener that gets the
 * channel's listings, or the failure, together with the item the request was made for.
 */
public final class EpgCallback {

    /** Gets the listings of the item, or onError when the panel gave none or the call failed. */
    public interface Listener {
        void onResult(Object item, ArrayList<EpgListing> listings);

        void onError(Object item);
    }

    public final Listener listener;
    public final Object item;

    public EpgCallback(Listener listener, Object item) {
        this.listener = listener;
        this.item = item;
    }

    /**
     * The provider EPG of EpgHelper.loadProviderEpg: the programme running now (Base64 title, unix
     * second timestamps) and its elapsed share go to the holder's item callback; no programme or a
     * failure shows "no program" at 0.
     */
    public static EpgCallback forHolder(PlaylistHolder holder) {
        return new EpgCallback(new Listener() {
            @Override
            public void onResult(Object item, ArrayList<EpgListing> listings) {
                // Current time in unix seconds, to compare with the listings' second timestamps;
                // c_2.p0() is added after the same division by 1000.
                long now = System.currentTimeMillis() / 1000L + com.bumptech.glide.c_2.p0() / 1000L;
                for (EpgListing listing : listings) {
                    long start = seconds(listing.getStartTimestamp());
                    long stop = seconds(listing.getStopTimestamp());
                    // start > 0 skips listings whose start is missing or not a number. The window
                    // is half-open, so at now == stop the next programme matches instead. It also
                    // guarantees stop > start, so the division below is never by zero.
                    if (start > 0L && start <= now && now < stop) {
                        ItemCallback callback = holder.secondary;
                        if (callback != null) {
                            String title = decode(listing.getTitle());
                            callback.setTitle(title.isEmpty() ? holder.primary.toastMaker.getString(R.string.no_program_found) : title);
                            // For example, start 1000, stop 2000, now 1500 gives (500 * 100) /
                            // 1000 = 50 percent.
                            callback.setProgress((int) ((now - start) * 100 / (stop - start)));
                        }
                        // The first airing listing wins; later overlapping ones are ignored.
                        return;
                    }
                }
                // No airing programme is shown exactly like a failed request.
                onError(item);
            }

            @Override
            public void onError(Object item) {
                ItemCallback callback = holder.secondary;
                if (callback != null) {
                    callback.setTitle(holder.primary.toastMaker.getString(R.string.no_program_found));
                    callback.setProgress(0);
                }
            }
        }, holder);
    }

    /** A panel timestamp (unix seconds as text), or 0 when missing or not a number. */
    static long seconds(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** A Base64 title of the short EPG as text; a title that is not Base64 stays as it is. */
    static String decode(String title) {
        if (title == null) {
            return "";
        }
        try {
            return new String(Base64.decode(title, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return title;
        }
    }
}
