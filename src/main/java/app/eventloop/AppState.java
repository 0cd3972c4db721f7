/*
 * Groups static pass-throughs to androidx and media3 helpers: integer clamping, XmlPullParser tag
 * and attribute checks, and AppCompat drawable loading; none of them keeps state.
 */
package app.eventloop;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.math.MathUtils;
import androidx.media3.common.util.XmlPullParserUtil;

import org.xmlpull.v1.XmlPullParser;

/**
 * Library helpers that R8 merged under one name: integer clamping, XMP tag reading for motion
 * photos and compat drawable loading. Each is a one-line call into the real library.
 */
public final class AppState {

    private AppState() {
    }

    public static int clamp(int value, int min, int max) {
        // For example, clamp(15, 0, 10) returns 10 and clamp(-3, 0, 10) returns 0.
        return MathUtils.clamp(value, min, max);
    }

    public static boolean isStartTag(XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        // True only when the parser sits on a start tag with that name.
        return XmlPullParserUtil.isStartTag(parser, name);
    }

    public static boolean isEndTag(XmlPullParser parser, String name) throws org.xmlpull.v1.XmlPullParserException {
        return XmlPullParserUtil.isEndTag(parser, name);
    }

    public static String getAttributeValue(XmlPullParser parser, String attributeName) {
        // Null when the current tag lacks the attribute.
        return XmlPullParserUtil.getAttributeValue(parser, attributeName);
    }

    public static Drawable getDrawable(Context context, int resId) {
        // AppCompat's loader also inflates vector drawables on older Android versions.
        return AppCompatResources.getDrawable(context, resId);
    }
}
