/*
 * Turns each check in a settings radio group into one stored preference, written through the
 * shared editor in AppPreferences. One listener is made per group, with its kind. onCheckedChanged
 * picks the key by kind and maps the checked id to a value, through view or format or a plain
 * comparison for the booleans and the time format. It then applies the edit before returning. No
 * state is kept between calls besides the kind, so listeners for different groups never interfere.
 */
package app.ui;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.velbevel.cineplay.R;

import app.prefs.AppPreferences;

/**
 * The settings screen's radio groups (SettingActivity.initData): the checked button is stored at
 * once under the key its group shows. The kind picks the group:
 * 0 EPG source ("external_epg"), 1 movie dashboard view ("movieDashboardContentView"),
 * 2 live stream format ("live_format"), 3 time format ("time_format"),
 * 4 cast stream format ("cast_live_format"), 5 cast type ("castType"), 6 decoder ("decoder"),
 * 7 series dashboard view ("seriesDashboardContentView"), 8 live dashboard view
 * ("liveDashboardView"). The values are the ones SettingActivity reads back; the dashboard views
 * are 1 (horizontal), 2 (vertical) and 3 (categories only).
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Selects the key and the value mapping in onCheckedChanged; any value outside 0 to 7,
     * negative ones included, falls to the live dashboard case.
     */
    public final int kind;

    public RadioCheckListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The editor is read on every call rather than held, so an editor set after this listener
        // was built is still used.
        SharedPreferences.Editor editor = AppPreferences.editor;
        // -1 is the cleared group; nothing is stored then, nor without an editor.
        if (editor == null || checkedId == -1) {
            return;
        }
        switch (kind) {
            case 0:
                editor.putBoolean("external_epg", checkedId == R.id.radioExternalEpg);
                break;
            case 1:
                // For example, with radioMovieOnlyCat checked, view returns 3 and the key holds 3;
                // any button other than the two named ones stores 1.
                editor.putInt("movieDashboardContentView",
                        view(checkedId, R.id.radioMovieVertically, R.id.radioMovieOnlyCat));
                break;
            case 2:
                // For example, with radioM3u8 checked the key holds ".m3u8"; a button that matches
                // none of the three ids stores an empty string.
                editor.putString("live_format",
                        format(checkedId, R.id.radioTs, R.id.radioM3u8, R.id.radioMpd));
                break;
            case 3:
                editor.putString("time_format", checkedId == R.id.radio24 ? "HH:mm" : "hh:mm a");
                break;
            case 4:
                editor.putString("cast_live_format",
                        format(checkedId, R.id.radioCastTs, R.id.radioCastM3u8, R.id.radioCastMpd));
                break;
            case 5:
                editor.putBoolean("castType", checkedId == R.id.radioChromeCastOnly);
                break;
            case 6:
                editor.putBoolean("decoder", checkedId == R.id.radioHardwareDecode);
                break;
            case 7:
                editor.putInt("seriesDashboardContentView",
                        view(checkedId, R.id.radioSeriesVertically, R.id.radioSeriesOnlyCat));
                break;
            default:
                editor.putInt("liveDashboardView",
                        view(checkedId, R.id.radioLiveVertically, R.id.radioLiveOnlyCat));
                break;
        }
        // SharedPreferences.apply updates memory at once and writes to disk in the background, so
        // a later read of the same preferences sees the new value without waiting.
        editor.apply();
    }

    /** 2 for the vertical button, 3 for categories only, 1 (horizontal) otherwise. */
    private static int view(int checkedId, int vertical, int onlyCategories) {
        if (checkedId == vertical) {
            return 2;
        }
        return checkedId == onlyCategories ? 3 : 1;
    }

    /** The stream extension of a format button; the default button stores "" (the server's own). */
    private static String format(int checkedId, int ts, int m3u8, int mpd) {
        if (checkedId == ts) {
            return ".ts";
        }
        if (checkedId == m3u8) {
            return ".m3u8";
        }
        return checkedId == mpd ? ".mpd" : "";
    }
}
