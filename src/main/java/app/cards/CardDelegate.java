/*
 * Abstracts a card so the elevation code can read its background and view and set the padding for
 * its shadow.
 */
package app.cards;

import android.graphics.drawable.Drawable;
import android.view.View;

/** What the card elevation code reads from a card: its rounded background, the view and padding. */
public interface CardDelegate {
    Drawable getBackground();

    View getCardView();

    void setShadowPadding(int left, int top, int right, int bottom);
}
