package appcontext;

import android.content.Context;

import context.AppContext;

/**
 * The app-wide context under the name the Kotlin dialog callbacks use.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context getContext() {
        return AppContext.get();
    }
}
