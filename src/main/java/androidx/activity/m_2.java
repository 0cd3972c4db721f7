/*
 * Reads the parcelable under the key "model" as a CategoryModel using the class-typed
 * getParcelable. That method exists only from API 33 on, so callers must check the level first. A
 * missing key yields null.
 */
package androidx.activity;

import android.os.Bundle;

import com.velbevel.devplayer.models.CategoryModel;

/**
 * API 33 argument reads of the app: f(bundle) is the CategoryModel under "model", read with the
 * typed getParcelable of Android 13 (StreamCategoryFragment3).
 */
public final class m_2 {
    private m_2() {
    }

    public static Object f(Bundle bundle) {
        return bundle.getParcelable("model", CategoryModel.class);
    }
}
