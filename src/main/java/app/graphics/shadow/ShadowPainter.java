/*
 * Holds the paints, path and gradient colors for painting a shadow, all derived from one base
 * color. setBaseColor sets three alpha levels of that color and gives the first to shadowPaint.
 * The static color buffers and stop arrays are shared by every instance.
 */
package app.graphics.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {

    public int startColor;

    public int midColor;

    public int endColor;

    public final Path path = new Path();

    public final Paint clearPaint = new Paint();

    public final Paint shadowPaint = new Paint();

    public final Paint cornerPaint;

    public final Paint edgePaint;


    public static final int[] shadowColorsBuffer = new int[3];


    public static final float[] shadowStops3 = {0.0F, 0.5F, 1.0F};


    public static final int[] shadowColorsBuffer4 = new int[4];


    public static final float[] shadowStops4 = {0.0F, 0.0F, 0.5F, 1.0F};


    public ShadowPainter() {
        // The ARGB value 0xFF000000 is opaque black, so shadows stay black until setBaseColor is
        // called with another color.
        setBaseColor(-16777216);

        clearPaint.setColor(0);
        cornerPaint = new Paint(4);
        cornerPaint.setStyle(Paint.Style.FILL);
        // The copy takes cornerPaint's settings as they are at this point, so later changes to
        // either paint do not reach the other.
        edgePaint = new Paint(cornerPaint);
    }


    public final void setBaseColor(int shadowColor) {
        // Only the alpha changes: for black the three colors become 0x44000000, 0x14000000 and
        // 0x00000000, which fades the alpha from 68 to 20 to 0.
        startColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        midColor = ColorUtils.setAlphaComponent(shadowColor, 20);
        endColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        shadowPaint.setColor(startColor);
    }
}
