/*
 * Page transformer that scales and fades each page according to its offset from the centre, where
 * position 0 is the centred page and plus or minus 1 is a full page width to either side.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer of the backdrop pager; kind 1 shrinks the pages beside the current one to 85%
 * and fades them to half, so the centred page stands out while swiping.
 */
public final class PageEffect implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    public final int kind;

    public PageEffect(int kind) {
        this.kind = kind;
    }

    @Override
    public final void transformPage(View page, float position) {
        // Pages more than one width away become invisible, and the early return leaves their scale
        // as it was.
        if (position < -1f || position > 1f) {
            page.setAlpha(0f);
            return;
        }
        // Worked: position 0 gives scale 1 and alpha 1; position 0.1 gives scale 0.9 and alpha 0.5
        // + 0.05 / 0.15 * 0.5 ≈ 0.67; from 0.15 outward the scale stays 0.85 and the alpha 0.5.
        float scale = Math.max(MIN_SCALE, 1f - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1f - MIN_SCALE) * (1f - MIN_ALPHA));
    }
}
