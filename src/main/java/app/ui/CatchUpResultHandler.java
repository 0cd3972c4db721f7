/*
 * Callback for two kinds of result on the catch-up screen, chosen by the kind fixed at
 * construction. Kind 0 receives a Boolean and shows or hides the progress container. Any other
 * kind receives a list of EPG listings and stores it on the activity. It then collects into
 * filteredListings the distinct local calendar days on which the listings start, and filters by
 * the last day in that list. A null or empty result, or one that leaves the day list empty, hides
 * the content instead.
 */
package app.ui;

import android.widget.LinearLayout;

import collections.CollectionsUtils;
import com.velbevel.devplayer.activities.CatchUpActivity;
import com.velbevel.devplayer.models.EpgListing;
import com.google.android.material.internal.VisibilityUtils;
import databinding.ActivityCatchUpBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

public final class CatchUpResultHandler extends Lambda implements Function1 {
    /**
     * 0 for the progress flag, any other value for the listing list.
     */
    public final int kind;
    public final CatchUpActivity activity;

    public CatchUpResultHandler(CatchUpActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        CatchUpActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Boolean visible = (Boolean) p0;
                LinearLayout progressContainer = (LinearLayout) ((ActivityCatchUpBinding) activity.getBinding()).includeProgressBar.progressContainer;
                // The Boolean must not be null; the check throws before the view is touched.
                Intrinsics.checkNotNullExpressionValue(visible, "it");
                VisibilityUtils.setVisible(progressContainer, visible);
                return unit;
            }
            default: {
                ArrayList listings = (ArrayList) p0;
                // The old list is emptied first, so even a null or empty result leaves the
                // activity with no listings.
                activity.epgListings.clear();
                if (!(listings == null || listings.isEmpty())) {
                    activity.epgListings = listings;
                    Iterator iterator = listings.iterator();
                    ArrayList dateList;

                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // dateList is the same filteredListings list on every pass. It is read
                        // inside the loop so it is also set once the loop breaks.
                        dateList = activity.filteredListings;
                        if (!hasNext) {
                            break;
                        }

                        String start = ((EpgListing) iterator.next()).getStart();
                        // A listing without a start time adds no day.
                        if (start != null) {
                            String day;
                            try {
                                // The start is parsed as UTC and written as a local date, so the
                                // day can differ from the one in the string. For example, a start
                                // at 23:30 UTC falls on the next day for a device at UTC+2.
                                DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date date = utcFormat.parse(start);
                                DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                Calendar calendar = Calendar.getInstance();
                                // The zone comes from the default Calendar and is looked up again
                                // by its ID, which gives the device's current zone.
                                TimeZone timeZone = calendar.getTimeZone();
                                String zoneId = timeZone.getID();
                                Intrinsics.checkNotNullExpressionValue(zoneId, "tz.id");
                                timeZone = TimeZone.getTimeZone(zoneId);
                                localFormat.setTimeZone(timeZone);
                                day = localFormat.format(date);
                                Intrinsics.checkNotNullExpressionValue(day, "{\n        val utcFormat …Format.format(date)\n    }");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A start that does not parse contributes the empty string as its
                                // day, and that empty day is added at most once.
                                day = "";
                            }

                            // Only unseen days are added, so the list holds each day once, in the
                            // order it first appears.
                            if (!dateList.contains(day)) {
                                dateList.add(day);
                            }
                        }
                    }

                    // Can be empty only when no listing yielded a day and the list held nothing
                    // before.
                    if (dateList.isEmpty()) {
                        activity.setContentVisible(false);
                        return unit;
                    }

                    // Uses the last day in the list. When listings arrive in start order, this is
                    // the latest day.
                    Object lastDate = dateList.get(CollectionsUtils.lastIndex(dateList));
                    Intrinsics.checkNotNullExpressionValue(lastDate, "dateList[dateList.lastIndex]");
                    activity.filterByDate((String) lastDate);
                    return unit;
                }

                activity.setContentVisible(false);
                return unit;
            }
        }
    }
}
