/*
 * Static rectangle checks; the private constructor prevents instances.
 */
package checks;

import android.graphics.RectF;

/**
 * Checks of a rectangle transition: both rectangles must have the same aspect ratio (width over
 * height, rounded to three places, within 0.01).
 */
public final class Checks {
    private Checks() {
    }

    public static boolean isValidPair(RectF first, RectF second) {
        return Math.abs(ratio(first) - ratio(second)) <= 0.01f;
    }

    private static float ratio(RectF rect) {
        // Multiplying by 1000, rounding and dividing keeps three decimals. A 16 by 9 rectangle
        // gives 1.778 and a 4 by 3 one gives 1.333, so that pair differs by 0.445 and fails.
        return Math.round(rect.width() / rect.height() * 1000f) / 1000f;
    }
}
