/*
 * A one-time background job that reads the raw "terms_condition" resource as UTF-8 text and parses
 * it with Gson into Terms. If the pack or p0 field is present and differs from its expected value,
 * it writes "isActive" as false. Afterwards it stores "p5Check" as true so that later runs skip
 * the check. Every exception is printed and the job still reports success.
 */
package com.velbevel.devplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import androidx.work.ListenableWorker.Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.prefs.AppPreferences;

import com.velbevel.cineplay.R;
import com.velbevel.devplayer.models.Terms;
import kotlin.io.CloseableKt;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class P5Json extends Worker {
    /**
     * Kept from the constructor so that doWork can reach the app's resources.
     */
    public final Context context;

    public P5Json(@NotNull Context appContext, @NotNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        this.context = appContext;
    }

    @Override
    public Result doWork() {
        m4.y_2.k(P5Json.this, "P5 testing done");
        SharedPreferences preferences = AppPreferences.preferences;
        // A null preferences object, or an unset "p5Check", lets the check run.
        if (preferences == null || !preferences.getBoolean("p5Check", false)) {
            try {
                Resources res = this.context.getResources();
                String jsonString = null;
                if (res != null) {
                    InputStream inputStream = res.openRawResource( R.raw.terms_condition);
                    if (inputStream != null) {
                        Reader input = (Reader) (new BufferedReader((Reader) (new InputStreamReader(inputStream, Charsets.UTF_8))));
                        Throwable error = null;

                        try {
                            StringWriter writer = new StringWriter();
                            // read returns -1 at end of stream, which ends the loop. For example,
                            // a 20,000-character file is read in chunks of 8192, 8192 and 3616
                            // characters, then -1.
                            char[] buffer = new char[8192];

                            for (int n = input.read(buffer); n >= 0; n = input.read(buffer)) {
                                writer.write(buffer, 0, n);
                            }

                            String output = writer.toString();
                            jsonString = output;
                        } catch (Throwable t) {
                            // Keeping the read failure lets closeFinally attach any failure from
                            // closing as suppressed, instead of replacing it.
                            error = t;
                            throw t;
                        } finally {
                            // Closes the reader, keeping a failure from reading as the primary one
                            CloseableKt.closeFinally(input, error);
                        }
                    }
                }

                // A missing or empty resource skips parsing, but "p5Check" is still stored below.
                if (jsonString != null && jsonString.length() != 0) {
                    Gson gson = new Gson();
                    Terms terms = gson.fromJson(jsonString, Terms.class);
                    if (terms != null) {
                        String pack = terms.getPack();
                        // The pack must match "com.velbevel.cineplay" exactly, with case counted
                        // because ignoreCase is false. A null or empty pack is not treated as a
                        // failure.
                        if (pack != null && pack.length() != 0
                                && !StringsKt.equals(terms.getPack(), "com.velbevel.cineplay",  false)) {
                            SharedPreferences.Editor editor = AppPreferences.editor;
                            if (editor != null) {
                                editor.putBoolean("isActive", false);
                                editor.apply();
                            }
                        }

                        String p0 = terms.getP0();
                        // p0 must equal "CPP" exactly. A null or empty p0 is not treated as a
                        // failure.
                        if (p0 != null && p0.length() != 0 && !Intrinsics.areEqual(terms.getP0(), "CPP")) {
                            SharedPreferences.Editor editor = AppPreferences.editor;
                            if (editor != null) {
                                editor.putBoolean("isActive", false);
                                editor.apply();
                            }
                        }
                    }
                }

                // This is reached only if parsing did not throw. If Gson throws, the catch below
                // skips this write and the check runs again on the next execution.
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    editor.putBoolean("p5Check", true);
                    editor.apply();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Result.success();
    }
}
