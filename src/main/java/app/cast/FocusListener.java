/*
 * Styles a button as it gains or loses focus. On gain it scales to 1.02 through
 * AppUtils.scaleView, sets button1_drawable with white text and, when applyFocusEffect is set,
 * calls AppUtils.applyFocusEffect. On loss it animates scaleX and scaleY back to 1.0 over 150 ms
 * and restores button2_drawable with AppUtils' default text colour. Drawable and colour changes
 * need a non-null context, and the stored button is styled rather than the view passed to
 * onFocusChange.
 */
package app.cast;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.google.android.material.internal.AppUtils;
import com.velbevel.cineplay.R;

import androidx.core.content.ContextCompat;

public final class FocusListener implements View.OnFocusChangeListener {
    public final Button button;
    public final Context context;
    /**
     * Read only on focus gain, and only when context is non-null.
     */
    public final boolean applyFocusEffect;

    public FocusListener(Button button, Context context, boolean applyFocusEffect) {
        this.button = button;
        this.context = context;
        this.applyFocusEffect = applyFocusEffect;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        Context context = this.context;
        Button button = this.button;
        if (hasFocus) {
            AppUtils.scaleView(button, 1.02f);
            // With a null context, focus gain only scales the button: no background, colour or
            // focus effect is applied, even when applyFocusEffect is set.
            if (context != null) {
                if (button != null) {
                    Object lock = ContextCompat.class;
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.button1_drawable));
                }
                if (button != null) {
                    button.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                }
                if (this.applyFocusEffect) {
                    AppUtils.applyFocusEffect(context, button);
                }
            }
        } else {
            // Focus loss uses two separate ObjectAnimators, one per axis, each lasting 150 ms and
            // started independently.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(button, "scaleX", 1.0f);
            objectAnimatorOfFloat.setDuration(150L);
            objectAnimatorOfFloat.start();
            ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(button, "scaleY", 1.0f);
            objectAnimatorOfFloat2.setDuration(150L);
            objectAnimatorOfFloat2.start();
            if (hasFocus) {
                ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(button, "alpha", hasFocus ? 0.6f : 0.5f);
                objectAnimatorOfFloat3.setDuration(150L);
                objectAnimatorOfFloat3.start();
            }
            // Background and text colour are restored only when a context is available; otherwise
            // only the scale animations run.
            if (context != null) {
                if (button != null) {
                    Object lock = ContextCompat.class;
                    button.setBackground(ContextCompat.getDrawable(context, R.drawable.button2_drawable));
                }
                if (button != null) {
                    button.setTextColor(AppUtils.getDefaultTextColor(context));
                }
            }
        }
    }
}
