/*
 * Restores user settings from a backup JSON object through AppPreferences.editor. Each known key
 * is checked with has, read with the getter for its type, written under a preference key and
 * applied at once, so keys missing from the backup leave the current preference untouched. Four
 * player choices are then restored through ToastMaker.restorePlayerPreference. Everything shares
 * one try: the first value of the wrong type throws, is printed, and skips every later key, while
 * keys already applied stay written.
 */
package app.database2;

import android.content.SharedPreferences;

import androidx.appcompat.widget.DatabaseHolder;

import app.database.ToastMaker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import app.prefs.AppPreferences;

/**
 * Coroutine job that restores application settings from a JSON object into the shared preferences.
 */
public final class SettingsRestoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DatabaseHolder holder;
    public final JSONObject settingsJson;

    public SettingsRestoreJob(DatabaseHolder holder, JSONObject settingsJson, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.settingsJson = settingsJson;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsRestoreJob(this.holder, this.settingsJson, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsRestoreJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        JSONObject settings = this.settingsJson;
        // A null settings object skips everything, and the job still completes with Unit.
        if (settings != null) {
            try {
                if (settings.has("themes")) {
                    // getInt also accepts a numeric string but throws JSONException for a
                    // non-numeric value, which ends the restore at this key.
                    int themes = settings.getInt("themes");
                    // The editor is read from the static field for each key; when it is null, the
                    // value is silently dropped.
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putInt("themes", themes);
                    }
                    if (editor != null) {
                        // apply is called after every key, so a later exception cannot undo values
                        // already applied.
                        editor.apply();
                    }
                }
                if (settings.has("language")) {
                    // getString turns non-string values such as numbers into their text; the en
                    // fallback applies only if it yields null.
                    String value = settings.getString("language");
                    String str = "en";
                    if (value != null) {
                        str = value;
                    }
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("language", str);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("time_format")) {
                    String value = settings.getString("time_format");
                    // This default pattern is used only if getString yields null.
                    String str = "hh:mm a";
                    if (value != null) {
                        str = value;
                    }
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("time_format", str);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("stream_format")) {
                    // The backup key stream_format is written to the preference key live_format,
                    // so renaming either side breaks the mapping.
                    String value = settings.getString("stream_format");
                    String str = "";
                    if (value != null) {
                        str = value;
                    }
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("live_format", str);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("epg_time_shift")) {
                    String value = settings.getString("epg_time_shift");
                    // The time shift is stored as a string, unlike the int and boolean settings,
                    // and falls back to empty.
                    String str = "";
                    if (value != null) {
                        str = value;
                    }
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putString("epg_time_shift", str);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("subTitleEnable")) {
                    // getBoolean also accepts the strings true and false in any case; any other
                    // value throws and ends the restore.
                    boolean subTitleEnable = settings.getBoolean("subTitleEnable");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("subTitleEnable", subTitleEnable);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("hideParentalLockedCat")) {
                    // This and each boolean block below follow the same pattern: a missing key is
                    // skipped, and a present one overwrites the stored flag.
                    boolean hideParentalLockedCat = settings.getBoolean("hideParentalLockedCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideParentalLockedCat", hideParentalLockedCat);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("autoBootEnable")) {
                    boolean autoBootEnable = settings.getBoolean("autoBootEnable");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("autoBootEnable", autoBootEnable);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("auto_play_next_series")) {
                    boolean autoPlayNextSeries = settings.getBoolean("auto_play_next_series");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("auto_play_next_series", autoPlayNextSeries);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("auto_play_next_movies")) {
                    boolean autoPlayNextMovies = settings.getBoolean("auto_play_next_movies");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("auto_play_next_movies", autoPlayNextMovies);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                // The three hideAll flags for live, movie and series categories are restored
                // independently, so a backup can carry any subset of them.
                if (settings.has("hideAllLiveCat")) {
                    boolean hideAllLiveCat = settings.getBoolean("hideAllLiveCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllLiveCat", hideAllLiveCat);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("hideAllMovieCat")) {
                    boolean hideAllMovieCat = settings.getBoolean("hideAllMovieCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllMovieCat", hideAllMovieCat);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                if (settings.has("hideAllSeriesCat")) {
                    boolean hideAllSeriesCat = settings.getBoolean("hideAllSeriesCat");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideAllSeriesCat", hideAllSeriesCat);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                // Last plain key; the player preferences below run only if every earlier read
                // succeeded.
                if (settings.has("hideLiveTv")) {
                    boolean hideLiveTv = settings.getBoolean("hideLiveTv");
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putBoolean("hideLiveTv", hideLiveTv);
                    }
                    if (editor != null) {
                        editor.apply();
                    }
                }
                // Each call gets the settings object, a package-name key, a player-name key and a
                // type; the four calls cover tv_archive, movie, series and live.
                ToastMaker.restorePlayerPreference(settings, "catchup_player_package_name", "catchup_player_name", "tv_archive");
                // The capital M in Movie_player_package_name must match the backup key exactly.
                ToastMaker.restorePlayerPreference(settings, "Movie_player_package_name", "movie_player_name", "movie");
                ToastMaker.restorePlayerPreference(settings, "series_player_package_name", "series_player_name", "series");
                ToastMaker.restorePlayerPreference(settings, "live_player_package_name", "live_player_name", "live");
            } catch (Exception exception) {
                // The exception is only printed and the job still returns Unit, so callers cannot
                // tell a partial restore from a full one.
                exception.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
