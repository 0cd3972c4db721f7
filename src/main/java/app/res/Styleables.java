/*
 * Exposes appcompat's text view styleable array as one app constant, so reads index into the
 * library's own attribute order.
 */
package app.res;

/**
 * Styleable arrays read by app code: appcompat's AppCompatTextView. DatabaseProvider reads index 14
 * as emojiCompatEnabled (its place in the app's original build); here that attribute is at
 * AppCompatTextView_emojiCompatEnabled (21), so the read gives the default true.
 */
public final class Styleables {
    private Styleables() {
    }

    public static final int[] TEXT_VIEW = androidx.appcompat.R.styleable.AppCompatTextView;
}
