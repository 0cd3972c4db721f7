/*
 * Builds media3 data source factories for playback, sharing one configured HTTP factory.
 */
package app.exoplayer;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;

import app.prefs.AppPreferences;

/**
 * The data sources of the ExoPlayer screens: http(s) streams are read with the user agent of the
 * settings ("userAgent", "CPP" when unset) and follow redirects between http and https, as panel
 * stream urls often do; other uris (files, content) go through the default source.
 */
public final class PlayerUtil {
    private PlayerUtil() {
    }

    public static HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        // Cross-protocol redirects are off by default in DefaultHttpDataSource; enabling them lets
        // an http url redirect to https and back.
        return new DefaultHttpDataSource.Factory()
                .setUserAgent(AppPreferences.getString("userAgent", "CPP"))
                .setAllowCrossProtocolRedirects(true);
    }

    public static DataSource.Factory getDataSourceFactory(Context context) {
        // DefaultDataSource sends http(s) uris to the given HTTP factory and handles local schemes
        // itself; the application context means no reference to a shorter-lived caller is kept.
        return new DefaultDataSource.Factory(context.getApplicationContext(), getHttpDataSourceFactory(context));
    }
}
