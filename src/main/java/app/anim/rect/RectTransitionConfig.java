/*
 * Holds one rectangle-to-rectangle transition: the start and end rectangles, a duration, an
 * interpolator, a reusable RectF, and the differences in width, height and center between the two
 * rectangles, computed once. The constructor throws IncompatibleRatioException when
 * Checks.isValidPair refuses the pair, so every constructed instance has passed that check.
 */
package app.anim.rect;

import android.graphics.RectF;
import android.view.animation.Interpolator;

import com.flaviofaria.kenburnsview.IncompatibleRatioException;

import checks.Checks;

public final class RectTransitionConfig {

    public final float centerXDelta;

    public final float centerYDelta;

    public final RectF endRect;

    public final float heightDelta;

    public final Interpolator interpolator;

    public final RectF scratch;

    public final RectF startRect;

    public final float widthDelta;

    public final long duration;

    public RectTransitionConfig(RectF startRect, RectF endRect, long duration, Interpolator interpolator) {
        this.scratch = new RectF();
        if (!Checks.isValidPair(startRect, endRect)) {
            throw new IncompatibleRatioException();
        }

        this.startRect = startRect;
        this.endRect = endRect;
        this.duration = duration;
        this.interpolator = interpolator;
        // Each delta is end minus start; for example, widths 100 and 150 give widthDelta 50, and a
        // smaller end rectangle gives a negative delta.
        this.widthDelta = endRect.width() - startRect.width();
        this.heightDelta = endRect.height() - startRect.height();
        this.centerXDelta = endRect.centerX() - startRect.centerX();
        this.centerYDelta = endRect.centerY() - startRect.centerY();
    }
}
