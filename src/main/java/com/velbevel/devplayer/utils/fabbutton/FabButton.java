/*
 * Wraps a CircleImageView that fills the frame and shows a play icon, then paints a rounded white
 * arc over it after the children have been drawn. setProgress clamps the value and invalidates the
 * view, and dispatchDraw turns the stored share into a sweep angle on each redraw. The view is
 * clickable and focusable itself, so it takes the clicks rather than the inner circle.
 */
package com.velbevel.devplayer.utils.fabbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * A round button (its CircleImageView) with a progress ring drawn around it: setProgress takes 0 to
 * 100 and the ring fills clockwise from the top by that share. The auto-play dialog uses it as
 * the countdown to the next episode.
 */
public class FabButton extends FrameLayout {
    private static final float MAX_PROGRESS = 100f;

    public final CircleImageView circleImageView;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private float progress;

    public FabButton(Context context) {
        this(context, null);
    }

    public FabButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FabButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
        setFocusable(true);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setStrokeWidth(3f * density);
        circleImageView = new CircleImageView(context);
        circleImageView.setImageResource(android.R.drawable.ic_media_play);
        addView(circleImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sets the ring's filled share, clamped to 0..100, and redraws it. */
    public void setProgress(float progress) {
        // 150 becomes 100 and -5 becomes 0, so the sweep never exceeds one full turn and never
        // runs backward.
        this.progress = Math.max(0f, Math.min(MAX_PROGRESS, progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the arc on top of the circle view.
        super.dispatchDraw(canvas);
        if (progress <= 0f) {
            return;
        }
        // Half the 3 dp stroke is inset on every side so that the stroke, which is centred on the
        // oval, is not clipped at the view's edge.
        float inset = ringPaint.getStrokeWidth() / 2f;
        ringBounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The sweep is 360 times the share: progress 25 gives 90 degrees, running from -90 (the
        // top) to 0. With useCenter false the result is an open arc rather than a wedge.
        canvas.drawArc(ringBounds, -90f, 360f * progress / MAX_PROGRESS, false, ringPaint);
    }
}
