/*
 * Holds the attribute array an XML list preference is read with; it has a single entry, so index 0
 * of the obtained TypedArray is that text array.
 */
package app.res;

/**
 * The attributes IjkListPreference reads from its XML (its first and only entry is a text array):
 * the IJK sample's entrySummaries has no attribute in this app's resources, so the list's own
 * android:entries stands for it.
 */
public final class StyleableAttrs {
    public static final int[] attrs = {android.R.attr.entries};

    private StyleableAttrs() {
    }
}
