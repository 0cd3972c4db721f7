/*
 * Fades pages by their offset from the centre: the page in view has position 0, so its alpha is
 * one minus the distance from there, and a page a full width or more away is hidden.
 */
package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The backdrop slider's page transformer (the movie and series detail screens): the page in view
 * is opaque and a page fades out as it slides away. The kind is kept as the screens pass it; 0 is
 * the only one they use.
 */
public class PageTransformer implements ViewPager.PageTransformer {
    public final int kind;

    public PageTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        // At exactly -1 or 1 the page is fully off screen, so alpha is 0; a position of -0.25
        // gives alpha 0.75 in the branch below.
        if (position <= -1f || position >= 1f) {
            page.setAlpha(0f);
        } else {
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
