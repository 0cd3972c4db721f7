package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: Google Cast's framework (play-services-cast-framework) is not served by the registry.
 * The shared cast entry point: made once from the app's OptionsProvider (named in the manifest
 * meta-data OPTIONS_PROVIDER_CLASS_NAME, as the real framework requires), it holds the options,
 * the SessionManager and the cast-state listeners. The no-argument getSharedInstance() returns it
 * only once it was made with a Context, else null. There are no devices here, so the state is
 * NO_DEVICES_AVAILABLE until a test starts a session.
 */
public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final SessionManager sessionManager;
    private final List<CastStateListener> castStateListeners = new ArrayList<>();
    private int castState = CastState.NO_DEVICES_AVAILABLE;

    /**
     * The application context goes unused here, where the library builds its media routing on it.
     */
    private CastContext(Context appContext, CastOptions castOptions) {
        this.castOptions = castOptions;
        this.sessionManager = new SessionManager(this);
    }

    public static CastContext getSharedInstance(Context context) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            OptionsProvider provider = optionsProvider(appContext);
            // Only getCastOptions is asked of the provider; the library also takes the session
            // providers from getAdditionalSessionProviders.
            sharedInstance = new CastContext(appContext, provider.getCastOptions(appContext));
        }
        return sharedInstance;
    }

    public static CastContext getSharedInstance() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return sharedInstance;
    }

    private static OptionsProvider optionsProvider(Context context) {
        String className = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                className = metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
        if (className == null) {
            throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be"
                    + " provided as a metadata in the AndroidManifest.xml with key " + OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
        }
        try {
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return castOptions;
    }

    public SessionManager getSessionManager() {
        Preconditions.checkMainThread("Must be called from the main thread.");
        return sessionManager;
    }

    public void addCastStateListener(CastStateListener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        Preconditions.checkNotNull(listener);
        if (!castStateListeners.contains(listener)) {
            castStateListeners.add(listener);
        }
    }

    public void removeCastStateListener(CastStateListener listener) {
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (listener != null) {
            castStateListeners.remove(listener);
        }
    }

    /** Records a new state and tells the listeners, in the order they were added. */
    void notifyCastState(int newState) {
        if (newState == castState) {
            return;
        }
        castState = newState;
        for (CastStateListener listener : new ArrayList<>(castStateListeners)) {
            listener.onCastStateChanged(newState);
        }
    }
}
