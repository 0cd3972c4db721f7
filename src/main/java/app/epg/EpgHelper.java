/*
 * Reads programme guide data and writes it into player UI fields or an EpgCallback. loadEpg picks
 * a source from the "external_epg" preference. The external path queries the local epg table
 * through getProgramsForChannel, which turns XMLTV time strings into UTC milliseconds with
 * parseXmltvTime and keeps the programme running now plus the rows after it. The provider path
 * asks the DatabaseProvider for data and hands the result to a PlaylistHolder. showListing and
 * showDecodedListing fill the now/next name, time and progress fields of a ProgramFieldUpdater,
 * and failures end in the "no program found" text with zero progress rather than an exception.
 */
package app.epg;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.EPGModel;
import com.velbevel.devplayer.models.EpgListing;
import com.velbevel.devplayer.models.StreamDataModel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.database.EpgDatabase;
import app.media.CoroutineHolder;
import app.media.DatabaseProvider;
import app.player.bridge.ProgramFieldUpdater;
import app.prefs.AppPreferences;
import m4.ViewBindings;

import org.joda.time.LocalDateTime;

public final class EpgHelper {

    /**
     * getProgramsForChannel reassigns this object's database field on every query.
     */
    public final EpgDatabase epgDataBase;
    /**
     * Supplies the localized now/next labels and the "no program found" fallback text.
     */
    public final ToastMaker toastMaker;
    public final DatabaseProvider streamLoader;

    public EpgHelper(EpgDatabase epgDataBase, CoroutineHolder coroutineHolder, ToastMaker toastMaker, DatabaseProvider streamLoader) {
        this.epgDataBase = epgDataBase;
        this.toastMaker = toastMaker;
        this.streamLoader = streamLoader;
    }

    // Parses an XMLTV time like "yyyyMMddHHmmss +hhmm" into UTC milliseconds.
    public static long parseXmltvTime(String startTime) {
        // Null or empty input gives 0, the same value every parse failure returns, so callers
        // treat 0 as a missing time.
        if (startTime == null || startTime.length() == 0) return 0L;
        try {
            // Offset hours sit at characters 16-17 after a '+'. After a '-' the range is 15-17, so
            // the sign is kept and parseInt returns a negative number. Strings shorter than 18
            // characters are taken as UTC. For a suffix " +0130", substring(16,18) is "01", giving
            // 60 minutes.
            int timezoneOffsetMinutes = startTime.length() >= 18
                    ? Integer.parseInt(startTime.substring(startTime.charAt(15) == '+' ? 16 : 15, 18)) * 60
                    : 0;
            if (startTime.length() >= 19) {
                // The minutes after the hours take their sign from character 15. " +0130" adds 30
                // for a total of 90. " -0130" starts at -60 and adds -30 for a total of -90.
                timezoneOffsetMinutes += (startTime.charAt(15) == '-' ? -1 : 1) * Integer.parseInt(startTime.substring(18));
            }
            SimpleDateFormat xmltvFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
            // The first 14 digits are read as a UTC wall clock, and then the offset is subtracted.
            // A local time at +0130 therefore lands 90 minutes before the same wall clock read as
            // UTC.
            xmltvFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = xmltvFormat.parse(startTime.substring(0, 14));
            long programTimeMs = (date != null ? date.getTime() : 0L) - (long) (timezoneOffsetMinutes * 60 * 1000);
            return programTimeMs;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * Copies an EPGModel's raw time strings, parsed timestamps, title and description into an
     * EpgListing flagged as external. The timestamps must already be set on epg, as
     * getProgramsForChannel does before it calls this.
     */
    public static EpgListing toEpgListing(EPGModel epg) {
        EpgListing listing = new EpgListing(); // every field at its default (mask 65535)
        listing.setStart(epg.getStart());
        listing.setEnd(epg.getStop());
        listing.setExternalStartTimeStamp(epg.getStartTimeStamp());
        listing.setExternalStopTimeStamp(epg.getEndTimeStamp());
        listing.setExternalEpg(true);
        listing.setTitle(epg.getTitle());
        listing.setDescription(epg.getDesc());
        return listing;
    }

    // Share of the programme still to run, in percent, using the adjusted Joda clock.
    public static int remainingPercentJoda(long start, long stop) {
        try {
            // The Joda local time is shifted by c_2.p0(), the same shift getProgramsForChannel
            // uses to choose the running programme.
            long nowMs = new LocalDateTime().toDateTime().getMillis() + com.bumptech.glide.c_2.p0();
            // An empty or inverted range, or a programme already over, yields 0, and a programme
            // not yet begun yields 100. For start 0, stop 1000 and now 250, the result is
            // (750*100)/1000 = 75.
            if (start >= stop || nowMs >= stop) return 0;
            if (nowMs <= start) return 100;
            return (int) (((stop - nowMs) * 100) / (stop - start));
        } catch (Exception e) {
            return 0;
        }
    }

    // Share of the programme still to run, in percent, using the system clock.
    public static int remainingPercent(long start, long stop) {
        try {
            // Same rules as remainingPercentJoda, but measured against the unshifted system clock;
            // showDecodedListing uses it for times read by ViewBindings.parseTime.
            long now = System.currentTimeMillis();
            if (start >= stop || now >= stop) return 0;
            if (now <= start) return 100;
            return (int) (((stop - now) * 100) / (stop - start));
        } catch (Exception e) {
            return 0;
        }
    }


    /**
     * Resets both rows of the updater to the not-found text, clears both time fields and sets
     * progress to 0.
     */
    public final void showNoProgress(ProgramFieldUpdater updater) {
        String noProgram = toastMaker.getString(R.string.no_program_found);
        updater.setCurrentProgramName(noProgram);
        updater.setCurrentProgramTime("");
        updater.setNextProgramName(noProgram);
        updater.setNextProgramTime("");
        updater.playerViewModel.programProgress.set(0);
    }

    /**
     * Callback counterpart of showNoProgress; a null callback is ignored.
     */
    public final void showNoProgressCallback(app.callbacks.EpgCallback callBack) {
        if (callBack != null) {
            String noProgram = toastMaker.getString(R.string.no_program_found);
            app.callbacks.EpgCallback epgCallback = (app.callbacks.EpgCallback) callBack;
            epgCallback.setTitle(noProgram);
            epgCallback.setProgress(0);
        }
    }

    /**
     * Returns null when the table holds no rows for the channel, and an empty list when rows exist
     * but none is running now. maxResults caps the list size, and a value of 1 or less returns
     * only the running programme.
     */
    public final ArrayList getProgramsForChannel(int maxResults, StreamDataModel model) {
        String epgChannelId = model.getEpgChannelId();
        boolean isNullOrEmpty = (epgChannelId == null || epgChannelId.length() == 0);
        // A channel without an EPG id is looked up by its display name instead, and a null name
        // becomes an empty id.
        String channel = (isNullOrEmpty ? model.getName() : model.getEpgChannelId());
        if (channel == null) channel = "";
        EpgDatabase epgDatabase = this.epgDataBase;
        String channelId = channel;
        ArrayList list = new ArrayList();
        Cursor cursor = null;
        String query = "SELECT * FROM epg WHERE channel_id=?";
        try {
            // The opened handle is stored on the shared EpgDatabase, so other users of that object
            // see the same database.
            epgDatabase.database = epgDatabase.getWritableDatabase();
            SQLiteDatabase database = epgDatabase.database;
            if (database != null) {
                cursor = database.rawQuery(query, new String[]{channelId});
            }
            // The query has no ORDER BY, so rows come in the order the table returns them, and
            // "following" programmes below are simply the rows after the running one.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    EPGModel epg = new EPGModel();
                    epg.setTitle(cursor.getString(cursor.getColumnIndex("title")));
                    epg.setStart(cursor.getString(cursor.getColumnIndex("start")));
                    epg.setStop(cursor.getString(cursor.getColumnIndex("stop")));
                    epg.setDesc(cursor.getString(cursor.getColumnIndex("description")));
                    epg.setChannel(cursor.getString(cursor.getColumnIndex("channel_id")));
                    list.add(epg);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failure keeps the rows already read in the list, and the finally block still
            // closes the cursor.
            e.printStackTrace();
            m4.y_2.k(epgDatabase, String.valueOf(e.getCause()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (list.isEmpty()) return null;


        ArrayList resultLongList = new ArrayList();
        int i = 0;
        for (Object item : list) {
            int next = i + 1;

            EPGModel epg = (EPGModel) item;

            // A time that fails to parse becomes 0. A row whose start fails but whose stop lies
            // ahead therefore counts as running.
            long start = parseXmltvTime(epg.getStart());
            long stop = parseXmltvTime(epg.getStop());

            // Now is read again for each row and shifted by c_2.p0(), as in remainingPercentJoda.
            long nowMs = new LocalDateTime().toDateTime().getMillis();
            nowMs = com.bumptech.glide.c_2.p0() + nowMs;

            // Both bounds are inclusive, so a programme is running at its exact start and stop
            // instants.
            boolean running = start <= nowMs && nowMs <= stop;

            if (running) {
                epg.setStartTimeStamp(start);
                epg.setEndTimeStamp(stop);
                resultLongList.add(toEpgListing(epg));

                if (maxResults <= 1) {
                    return resultLongList;
                }

                // Rows after the running one are added with their own parsed timestamps, without
                // checking their times, until the list holds maxResults entries. For maxResults 3,
                // the result is the running row and the next two rows.
                for (int j = next; j < list.size(); j++) {
                    EPGModel epg2 = (EPGModel) list.get(j);
                    epg2.setStartTimeStamp(parseXmltvTime(epg2.getStart()));
                    epg2.setEndTimeStamp(parseXmltvTime(epg2.getStop()));
                    resultLongList.add(toEpgListing(epg2));
                    if (resultLongList.size() >= maxResults) {
                        return resultLongList;
                    }
                }
            }
            i = next;
        }
        return resultLongList;
    }



    public final void loadEpg(StreamDataModel model, app.callbacks.EpgCallback callback){
        try {
            SharedPreferences sharedPreferences = AppPreferences.preferences;

            // A missing preferences object counts as external EPG enabled, matching the preference
            // default.
            if (sharedPreferences != null ? sharedPreferences.getBoolean("external_epg", true) : true) {
                loadExternalEpg(model, callback);
            } else {
                loadProviderEpg(model, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception from either loader ends with the not-found title and zero progress.
            showNoProgressCallback(callback);
        }
    }

    public final void loadExternalEpg(StreamDataModel model, app.callbacks.EpgCallback callback) {
        // Only the running programme is needed here, so a single result is requested.
        ArrayList arrayList = getProgramsForChannel(1, model);

        boolean isNullOrEmpty = (arrayList == null || arrayList.isEmpty());
        if (!isNullOrEmpty) {
            EpgListing program = (EpgListing) arrayList.get(0);

            Throwable th;
            ToastMaker toastMaker;
            try {
                toastMaker = this.toastMaker;
                if (program != null) {
                    String title = program.getTitle();
                    boolean b4 =
                            (title == null || title.length() == 0);
                    if (b4) {
                        title = toastMaker.getString(R.string.no_program_found);
                    }
                    if (callback != null) {
                        callback.setTitle(title);
                    }

                    long start = program.getExternalStartTimeStamp();
                    long stop = program.getExternalStopTimeStamp();

                    // A timestamp of 0 comes from a failed parse, so progress is computed only
                    // when both timestamps are positive.
                    if (start > 0L && stop > 0L) {
                        int jodaPerc = (
                                remainingPercentJoda(start, stop));
                        if (jodaPerc != 0) {
                            // Turns the remaining share into the elapsed share, so 75 left shows
                            // 25. A result of 0 (programme over, or an invalid range) stays 0, and
                            // 100 (not yet begun) becomes 0.
                            jodaPerc = 100 - jodaPerc;
                        }
                        if (callback != null) {
                            callback.setProgress(jodaPerc);
                        }
                    } else if (callback != null) {
                        callback.setProgress(0);
                    }
                } else {
                    if (callback != null) {
                        callback.setTitle(toastMaker.getString(R.string.no_program_found));
                        callback.setProgress(0);
                    }
                }
                return;
            } catch (Exception e) {
                th = e;
            }
            // Reached from any exception in the block above, possibly after the callback already
            // received a title.
            th.printStackTrace();
            showNoProgressCallback(callback);
            return;
        }
        // Reached when there are no rows for the channel or none is running now.
        showNoProgressCallback(callback);
    }

    public final void loadProviderEpg(StreamDataModel model, app.callbacks.EpgCallback callback) {
        SharedPreferences sharedPreferences = AppPreferences.preferences;
        String loginType =
                sharedPreferences != null ? sharedPreferences.getString("login_type", "xtream code api") : null;
        // A missing preferences object or a missing value falls back to the default login type.
        if (loginType == null) loginType = "xtream code api";

        boolean xtreamM3u = loginType.equals("xtream code m3u");
        String baseUrl;

        // In the m3u login mode, the stored "url" preference passes through c_2.n0 before use. In
        // every other mode it is used as stored.
        if (xtreamM3u) {
            SharedPreferences urlPrefs = com.google.android.material.internal.k_2.k;
            String url = urlPrefs != null ? urlPrefs.getString("url", "") : null;
            baseUrl = com.bumptech.glide.c_2.n0(url != null ? url : "");
        } else {
            SharedPreferences urlPrefs = com.google.android.material.internal.k_2.k;
            baseUrl = (urlPrefs != null ? urlPrefs.getString("url", "") : null);
        }
        if (baseUrl == null) {
            baseUrl = "";
        }

        SharedPreferences sharedPreferencesLoginType = AppPreferences.preferences;
        String activePlayer =
                sharedPreferencesLoginType != null ? sharedPreferencesLoginType.getString("login_type", "xtream code api") : null;
        // The login type is read a second time to decide the stream id: it goes through c_2.h0 in
        // the m3u mode and is used unchanged otherwise.
        if (activePlayer == null) activePlayer = "xtream code api";

        String streamId;

        if (activePlayer.equals("xtream code m3u")) {
            streamId = com.bumptech.glide.c_2.h0(model.getStreamId());
        } else {
            streamId = model.getStreamId();
        }

        boolean isEmpty = baseUrl.length() == 0;

        boolean cond2 = isEmpty;
        // Without a base URL or a stream id, the method returns without touching the callback, so
        // the UI keeps whatever it showed before.
        if (cond2) return;

        boolean isNullOrEmpty = (streamId == null || streamId.length() == 0);
        if (isNullOrEmpty) return;

        // The PlaylistHolder carries this helper and the callback, so the provider's response can
        // be applied to the callback afterwards.
        streamLoader.requestEpg(baseUrl, streamId, true, new PlaylistHolder(this, callback));
    }

    /**
     * next selects the second row of the updater. Only the current row (next false) drives the
     * progress bar.
     */
    public final void showListing(boolean next, EpgListing listing, ProgramFieldUpdater updater) {
        try {
            if (listing != null) {
                String title = listing.getTitle();
                String label = toastMaker.getString(next ? R.string.next : R.string.now);
                // The display text is the localized label, a colon and the title. An empty or null
                // title is replaced by the not-found text.
                String title2 = ": " + ((title == null || title.length() == 0) ? toastMaker.getString(R.string.no_program_found) : title);
                String displayText = label + title2;
                if (next) {
                    updater.setNextProgramName(displayText);
                } else {
                    updater.setCurrentProgramName(displayText);
                }

                long start = listing.getExternalStartTimeStamp();
                long stop = listing.getExternalStopTimeStamp();

                // External timestamps are UTC milliseconds from parseXmltvTime. A 0 marks a failed
                // parse, and in that case the row's time field is cleared instead.
                if (start > 0L && stop > 0L) {
                    if (!next) {
                        int percent = (remainingPercentJoda(start, stop));
                        if (percent != 0) {
                            // Converts the remaining share to the elapsed share, as in
                            // loadExternalEpg.
                            percent = 100 - percent;
                        }
                        updater.playerViewModel.programProgress.set(percent);
                    }
                    String timeRange = ViewBindings.formatExternalTime(start) + "-" + ViewBindings.formatExternalTime(stop);
                    if (next) {
                        updater.setNextProgramTime(timeRange);
                    } else {
                        updater.setCurrentProgramTime(timeRange);
                    }
                } else {
                    if (next) {
                        updater.setNextProgramTime("");
                    } else {
                        updater.setCurrentProgramTime("");
                    }
                }
            } else {
                // A null listing resets both rows, not just the one selected by next.
                showNoProgress(updater);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            showNoProgress(updater);
        }
    }

    /**
     * Variant for provider listings, whose titles are Base64 and whose times are strings read by
     * ViewBindings.parseTime. Unlike showListing, a null listing changes nothing.
     */
    public final void showDecodedListing(boolean next, EpgListing listing, ProgramFieldUpdater updater) {
        if (listing != null) {
            try {
                String title = listing.getTitle();
                String label = toastMaker.getString(next ? R.string.next : R.string.now);
                boolean empty = (title == null || title.length() == 0);
                String decodedText;
                if (empty) {
                    decodedText = toastMaker.getString(R.string.no_program_found);
                } else {
                    // Titles from the provider are Base64-encoded UTF-8.
                    try {
                        // Flag 0 is Base64.DEFAULT. A title that fails to decode appears as an
                        // empty name after the label.
                        byte[] decoded = Base64.decode(title, 0);
                        Charset charset = StandardCharsets.UTF_8;
                        decodedText = new String(decoded, charset);
                    } catch (Exception e) {
                        e.printStackTrace();
                        decodedText = "";
                    }
                }
                String displayText = label + ": " + decodedText;

                if (next) {
                    updater.setNextProgramName(displayText);
                } else {
                    updater.setCurrentProgramName(displayText);
                }

                String start = listing.getStart();
                String stop = listing.getEnd();

                boolean startEmpty = (start == null || start.length() == 0);
                boolean endEmpty = (stop == null || stop.length() == 0);
                // Both time strings are needed. If either is empty, only the time field is cleared
                // and the progress bar is left unchanged.
                if (!startEmpty && !endEmpty) {
                    long startTime = ViewBindings.parseTime(start);
                    long endTime = ViewBindings.parseTime(stop);
                    // Measured against the unshifted system clock, unlike showListing.
                    int percent = (remainingPercent(startTime, endTime));
                    if (percent != 0) {
                        percent = 100 - percent;
                    }
                    // Only the current programme's share, as in showListing: the next one's (0) would overwrite it.
                    if (!next) updater.playerViewModel.programProgress.set(percent);
                    String timeRange = ViewBindings.formatTime(startTime) + "-" + ViewBindings.formatTime(endTime);
                    if (next) {
                        updater.setNextProgramTime(timeRange);
                    } else {
                        updater.setCurrentProgramTime(timeRange);
                    }
                } else {
                    if (next) {
                        updater.setNextProgramTime("");
                    } else {
                        updater.setCurrentProgramTime("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure resets both rows through showNoProgress.
                showNoProgress(updater);
            }
        }
    }

}
