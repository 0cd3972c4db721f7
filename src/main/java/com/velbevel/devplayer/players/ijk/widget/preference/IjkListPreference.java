/*
 * A ListPreference built from XML that also reads text array 0 from its StyleableAttrs.attrs
 * styled attributes and then recycles the TypedArray.
 */
package com.velbevel.devplayer.players.ijk.widget.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import app.res.StyleableAttrs;

public class IjkListPreference extends ListPreference {

    public IjkListPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.attrs, 0, 0);
        if (obtainStyledAttributes != null) {
            obtainStyledAttributes.getTextArray(0);
            // Returns the TypedArray to the framework, so it must not be read after this call.
            obtainStyledAttributes.recycle();
        }
    }
}
