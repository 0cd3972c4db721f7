/*
 * Opens a package-private library helper to outside callers by living in the same package; h()
 * only forwards and keeps no state.
 */
package com.google.android.material.datepicker;

import java.util.Calendar;

/**
 * Material's UtcDates under its shortened name (package-private in the library, so reached from
 * its own package): h() is today's calendar, as EventRunnable's date-format error example uses it.
 */
public final class g0_2 {
    private g0_2() {
    }

    public static Calendar h() {
        return UtcDates.getTodayCalendar();
    }
}
