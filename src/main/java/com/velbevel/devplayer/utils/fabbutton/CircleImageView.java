/*
 * Draws a white disc, with an optional soft shadow, behind its image, plus a translucent ring
 * around the disc that can grow outward. The ValueAnimator set up in the constructor pushes each
 * animated value into ringWidth and redraws the view. onDraw sizes the disc so that both a ring of
 * animatorEnd width and the shadow fit inside the view's bounds.
 */
package com.velbevel.devplayer.utils.fabbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The round face of the FabButton: a filled circle (with a drop shadow unless turned off) under
 * its icon, and a halo ring around it whose width the animator grows from animatorStart to
 * animatorEnd; animating is set by whoever starts the animator and cleared when it ends.
 */
public class CircleImageView extends ImageView {
    /**
     * Black at alpha 90 of 255, about 35 percent opacity, used for the disc's shadow.
     */
    private static final int SHADOW_COLOR = Color.argb(90, 0, 0, 0);

    public final ValueAnimator animator = new ValueAnimator();
    public float animatorStart;
    public float animatorEnd;
    public boolean animating;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showShadow = true;
    private float ringWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_INSIDE);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setColor(Color.WHITE);
        circlePaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setAlpha(80);
        ringPaint.setStyle(Paint.Style.STROKE);
        animatorStart = 0f;
        // The ring's full width is 4 dp in pixels, for example 12 px at density 3; onDraw reserves
        // this margin around the disc even while no ring is shown.
        animatorEnd = 4f * density;
        animator.setDuration(600L);
        animator.addUpdateListener(animation -> {
            // The cast requires the animator to have been given float values, such as
            // animatorStart and animatorEnd, before it starts; the constructor sets none.
            ringWidth = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A cancelled ValueAnimator also reports its end, so cancelling clears animating
                // as well.
                animating = false;
            }
        });
        // Applies the shadow only after the paints are configured; with show set to true this also
        // moves the view to a software layer.
        setShowShadow(true);
    }

    /** Turns the circle's drop shadow on or off. */
    public void setShowShadow(boolean show) {
        showShadow = show;
        float density = getResources().getDisplayMetrics().density;
        if (show) {
            // A shadow layer on a drawn shape needs software rendering on many Android versions,
            // hence the layer switch; turning the shadow off later does not switch the layer back.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            circlePaint.setShadowLayer(3f * density, 0f, 1.5f * density, SHADOW_COLOR);
        } else {
            circlePaint.clearShadowLayer();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        float shadowSpace = showShadow ? 4f * getResources().getDisplayMetrics().density : 0f;
        // Leaves room for the ring's full width and, when the shadow is on, another 4 dp: a 120 px
        // square at density 3 gives 60 - 12 - 12 = 36 px, floored at 0 for tiny views.
        float radius = Math.max(0f, outer - animatorEnd - shadowSpace);
        if (ringWidth > 0f) {
            ringPaint.setStrokeWidth(ringWidth);
            // A stroke is centred on its path, so drawing at radius plus half the width makes the
            // ring start exactly at the disc's edge and grow outward.
            canvas.drawCircle(cx, cy, radius + ringWidth / 2f, ringPaint);
        }
        // The disc is drawn after the ring and before super.onDraw, so the icon sits on top of it.
        canvas.drawCircle(cx, cy, radius, circlePaint);
        super.onDraw(canvas);
    }
}
