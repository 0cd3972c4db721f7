/*
 * Draws a filled, anti-aliased rounded rectangle in the paint's colour. The rectangle is cached in
 * boundsF and recomputed on every bounds change; when insetForPadding is set, ShadowDrawable's
 * padding for the current padding and radius shrinks it on each side. Changing radius, padding or
 * either flag affects the drawn rectangle only after updateBounds runs again, and draw itself
 * never recomputes it.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle of radius, inset by padding on the sides that
 * insetForPadding/insetForRadius ask for.
 */
public class RoundedDrawable extends Drawable {
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF boundsF = new RectF();

    public RoundedDrawable(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /** Recomputes the drawn rectangle from bounds (the drawable's own when null). */
    public void updateBounds(Rect bounds) {
        Rect rect = bounds == null ? getBounds() : bounds;
        // Starts from the full bounds; without insetForPadding the rectangle fills them exactly.
        boundsF.set(rect.left, rect.top, rect.right, rect.bottom);
        if (insetForPadding) {
            float vertical = ShadowDrawable.verticalPadding(padding, radius, insetForRadius);
            float horizontal = ShadowDrawable.horizontalPadding(padding, radius, insetForRadius);
            // Example: padding 4 and radius 8 with insetForRadius false inset 4 px left and right
            // and 6 px top and bottom; with insetForRadius true each inset grows by about 2.34 (8
            // × (1 − cos 45°)).
            boundsF.inset(horizontal, vertical);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners outside the rounded rectangle are left
        // undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
