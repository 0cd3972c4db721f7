package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in: ru.tinkoff.scrollingpagerindicator is not served by the registry; a plain row of dots,
 * one per page, the current one drawn full. attachToPager hands it to an attacher that keeps the
 * dot count and the current dot in step with the pager.
 */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int currentPosition;
    private PagerAttacher<?> currentAttacher;

    public ScrollingPagerIndicator(Context context) {
        super(context);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Detaches from any earlier pager, then follows this one through the attacher. */
    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        detachFromPager();
        attacher.attachToPager(this, pager);
        currentAttacher = attacher;
    }

    public void detachFromPager() {
        if (currentAttacher != null) {
            currentAttacher.detachFromPager();
            currentAttacher = null;
        }
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int count) {
        dotCount = Math.max(0, count);
        if (currentPosition >= dotCount) {
            currentPosition = Math.max(0, dotCount - 1);
        }
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || (dotCount > 0 && position >= dotCount)) {
            throw new IndexOutOfBoundsException("position must be in [0, dotCount)");
        }
        currentPosition = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dotCount == 0) {
            return;
        }
        float radius = getHeight() / 4f;
        float step = radius * 3f;
        float start = (getWidth() - step * (dotCount - 1)) / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setAlpha(i == currentPosition ? 255 : 110);
            canvas.drawCircle(start + step * i, getHeight() / 2f, radius, paint);
        }
    }

    /** Keeps an indicator in step with one kind of pager. */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }
}
