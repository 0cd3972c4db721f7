/*
 * Keeps its own copies of the layout and format given to the superclass, whose fields are
 * unreachable here, and exposes the invalid-date hook through a(). Being abstract, it is only
 * created through subclasses.
 */
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

/**
 * Material's DateFormatTextWatcher (package-private in the library) under its shortened name, with
 * the members EventRunnable's kind 2 (the watcher's invalid-format error callback) reads: a, the
 * text field's layout; b, the date format; a(), the watcher's onInvalidDate().
 */
public abstract class g_2 extends DateFormatTextWatcher {
    public final TextInputLayout a;
    public final DateFormat b;

    public g_2(String formatString, DateFormat dateFormat, TextInputLayout textInputLayout, CalendarConstraints constraints) {
        super(formatString, dateFormat, textInputLayout, constraints);
        // Assigned after super() returns, so a and b are still null while the superclass
        // constructor runs.
        this.a = textInputLayout;
        this.b = dateFormat;
    }

    public final void a() {
        onInvalidDate();
    }
}
