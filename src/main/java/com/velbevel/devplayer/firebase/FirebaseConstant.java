/*
 * Fixed strings for reaching a Firestore project over REST: a project id, an API key, a documents
 * base URL built from that id, and a status field name with four status codes held as digit
 * strings.
 */
package com.velbevel.devplayer.firebase;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

@Keep
public final class FirebaseConstant {

    @NotNull
    public static final FirebaseConstant INSTANCE = new FirebaseConstant();

    @NotNull
    public static final String id = "";

    @NotNull
    public static final String BASE_ID = "YOUR_FIREBASE_PROJECT_ID";

    /**
     * Built from BASE_ID when the class loads, so changing BASE_ID changes the URL too. It ends
     * with a slash so a document path can follow directly.
     */
    @NotNull
    public static final String KEY_URL = "https://firestore.googleapis.com/v1/projects/" + BASE_ID + "/databases/(default)/documents/";

    @NotNull
    public static final String KEY_API = "YOUR_FIREBASE_API_KEY";

    @NotNull
    public static final String KEY_STATUS = "status";

    @NotNull
    public static final String KEY_ACTIVE = "0";

    @NotNull
    public static final String KEY_SUSPENDED = "1";

    @NotNull
    public static final String KEY_REMOVED = "2";

    @NotNull
    public static final String KEY_COMPLETED = "3";

    private FirebaseConstant() {
    }

}
