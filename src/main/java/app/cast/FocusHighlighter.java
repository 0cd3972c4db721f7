/*
 * Animates a view as it gains or loses focus. Gaining focus scales it by the configured factor
 * through AppUtils.scaleView, animates scaleY to 1.02 over 150 ms and gives a RadioButton
 * AppUtils' default text colour. Losing focus scales back to 1.0, animates scaleY to 1.0 and turns
 * RadioButton text white. The view stored by the constructor is the one styled, not the view
 * argument of onFocusChange.
 */
package app.cast;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.google.android.material.internal.AppUtils;
import com.velbevel.cineplay.R;

import androidx.core.content.ContextCompat;

public final class FocusHighlighter implements View.OnFocusChangeListener {
    public final View view;
    /**
     * Factor applied on focus gain; focus loss always returns the view to 1.0.
     */
    public final float scale;
    public final Context context;

    public FocusHighlighter(View view, float scale, Context context) {
        this.view = view;
        this.scale = scale;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        View view = this.view;
        Context context = this.context;
        if (!hasFocus) {
            AppUtils.scaleView(view, 1.0f);
            // ObjectAnimators are created only for a non-null view.
            if (view != null) {
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "scaleY", 1.0f);
                objectAnimatorOfFloat.setDuration(150L);
                objectAnimatorOfFloat.start();
            }
            if (view != null && hasFocus) {
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(view, "alpha", hasFocus ? 0.6f : 0.5f);
                objectAnimatorOfFloat2.setDuration(150L);
                objectAnimatorOfFloat2.start();
            }
            // Text colour changes only for a RadioButton and need a non-null context to resolve
            // the colour.
            if ((view instanceof RadioButton) && context != null) {
                ((RadioButton) view).setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            }
            return;
        }
        AppUtils.scaleView(view, this.scale);
        if (view != null) {
            ObjectAnimator objectAnimatorOfFloat3 = ObjectAnimator.ofFloat(view, "scaleY", 1.02f);
            objectAnimatorOfFloat3.setDuration(150L);
            objectAnimatorOfFloat3.start();
        }
        if ((view instanceof RadioButton) && context != null) {
            ((RadioButton) view).setTextColor(AppUtils.getDefaultTextColor(context));
        }
    }
}
