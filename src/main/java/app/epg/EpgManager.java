/*
 * Stores one Context, fixed at construction; the class has no behavior of its own beyond holding
 * it.
 */
package app.epg;

import android.content.Context;

/**
 * The EPG manager that ModuleProvider builds for id 5 (AppComponent.mainProvider, also under the
 * name epgManagerProvider): it holds the application context; no screen reads it from the
 * provider.
 */
public final class EpgManager {
    public final Context context;

    public EpgManager(Context context) {
        this.context = context;
    }
}
