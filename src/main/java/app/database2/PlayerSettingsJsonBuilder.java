/*
 * Runs as a coroutine body that reads the player, display and category settings from
 * AppPreferences and returns them as one JSONObject. Each key is read with its own default, so
 * unset preferences still give an object that holds every key. Any throwable, including a JSON
 * error from put, passes up unchanged through sneakyThrow, which lets invokeSuspend rethrow
 * checked exceptions without declaring them.
 */
package app.database2;

import androidx.appcompat.widget.j4_2;

import app.database.ToastMaker;

import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import org.json.JSONObject;

public final class PlayerSettingsJsonBuilder extends SuspendLambda implements Function2<Object, Object, Object> {

    public final j4_2 dataHolder;

    public PlayerSettingsJsonBuilder(j4_2 dataHolder, Continuation continuation) {
        super(2, continuation);
        this.dataHolder = dataHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerSettingsJsonBuilder(this.dataHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSettingsJsonBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            JSONObject obj;
            ResultKt.throwOnFailure(result);
            // The holder's g field is cast to ToastMaker, and getClass makes a null value fail
            // here with NullPointerException. The ToastMaker is not used after this check.
            ToastMaker toastMaker = (ToastMaker) this.dataHolder.g;
            toastMaker.getClass();
            obj = new JSONObject();
            // themes is the only entry stored as an int, with default 4. The others are strings or
            // booleans.
            obj.put("themes", AppPreferences.getInt("themes", 4));
            obj.put("language", AppPreferences.getString("language", "es"));
            obj.put("time_format", AppPreferences.getString("time_format", "hh:mm a"));
            // The output key stream_format is filled from the live_format preference, so the two
            // names differ here. An unset value gives an empty string.
            obj.put("stream_format", AppPreferences.getString("live_format", ""));
            obj.put("catchup_player_package_name", AppPreferences.getString("catchup_player_package_name", "Native Player"));
            obj.put("catchup_player_name", AppPreferences.getString("catchup_player_name", "Native Player"));
            obj.put("series_player_package_name", AppPreferences.getString("series_player_package_name", "Native Player"));
            obj.put("series_player_name", AppPreferences.getString("series_player_name", "Native Player"));
            // The live player entries default to Default Player, while the catchup, series and
            // movie player entries default to Native Player.
            obj.put("live_player_package_name", AppPreferences.getString("live_player_package_name", "Default Player"));
            obj.put("live_player_name", AppPreferences.getString("live_player_name", "Default Player"));
            // The movie package key keeps its capital M both when it is read and when it is
            // written, so it must match the stored preference name exactly.
            obj.put("Movie_player_package_name", AppPreferences.getString("Movie_player_package_name", "Native Player"));
            obj.put("movie_player_name", AppPreferences.getString("movie_player_name", "Native Player"));
            // epg_time_shift is copied as a string with default "0" and is not parsed into a
            // number.
            obj.put("epg_time_shift", AppPreferences.getString("epg_time_shift", "0"));
            // Every literal boolean default in this block is true except auto_play_next_movies,
            // which defaults to false.
            obj.put("subTitleEnable", AppPreferences.getBoolean("subTitleEnable", true));
            obj.put("hideParentalLockedCat", AppPreferences.getBoolean("hideParentalLockedCat", true));
            obj.put("autoBootEnable", AppPreferences.getBoolean("autoBootEnable", true));
            obj.put("auto_play_next_series", AppPreferences.getBoolean("auto_play_next_series", true));
            obj.put("auto_play_next_movies", AppPreferences.getBoolean("auto_play_next_movies", false));
            obj.put("hideAllLiveCat", AppPreferences.getBoolean("hideAllLiveCat", true));
            obj.put("hideAllMovieCat", AppPreferences.getBoolean("hideAllMovieCat", true));
            obj.put("hideAllSeriesCat", AppPreferences.getBoolean("hideAllSeriesCat", true));
            // hideLiveTv takes its default from AppPreferences.isHideLiveTv rather than a literal
            // here.
            obj.put("hideLiveTv", AppPreferences.isHideLiveTv());
            return obj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable propagates as it
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(t); the
        // method never returns.
        throw (T) thrown;
    }
}
