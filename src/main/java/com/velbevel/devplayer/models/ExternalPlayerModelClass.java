/*
 * Describes one external player entry for the list, the backup JSON and the table. The values are
 * set only through the constructor or by Gson, because there are no setters, and either value may
 * be null.
 */
package com.velbevel.devplayer.models;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * A video player app that streams can be opened in: its label and its package name (the backup
 * JSON keys appname and packagename, the columns of table_external_player).
 */
public final class ExternalPlayerModelClass {
    @SerializedName("appname")
    @Nullable
    private String appName;
    @SerializedName("packagename")
    @Nullable
    private String packageName;

    public ExternalPlayerModelClass(@Nullable String appName, @Nullable String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    @Nullable
    public final String getAppName() {
        return appName;
    }

    @Nullable
    public final String getPackageName() {
        return packageName;
    }
}
