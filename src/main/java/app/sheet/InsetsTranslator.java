/*
 * Moves a view vertically in step with an animating input-method inset. onProgress scans the
 * running animations and takes the first whose type mask includes the IME bit. It sets the view's
 * translation from insetHeight toward 0 by that animation's interpolated fraction, and ignores
 * other animations.
 */
package app.sheet;

import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.animation.AnimationUtils;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.Iterator;
import java.util.List;

public final class InsetsTranslator {
    public WindowInsets insets;
    public int insetHeight;
    public final int[] location = new int[2];
    public int offsetY;
    public final View view;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    public final void onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat) it.next();
            // 8 is the IME insets type mask
            if ((animation.getTypeMask() & 8) != 0) {
                float fraction = animation.getInterpolatedFraction();
                // insetHeight 300 at fraction 0.25 gives a translation of 225.
                float translationY = AnimationUtils.lerp(this.insetHeight, 0, fraction);
                this.view.setTranslationY(translationY);
                break;
            }
        }
    }
}
