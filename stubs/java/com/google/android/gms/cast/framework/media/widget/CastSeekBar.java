package com.google.android.gms.cast.framework.media.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in: Google Cast's framework is not served by the registry; the seek bar of the cast
 * controls, holding its progress in ms from the start of the seekable range.
 */
public class CastSeekBar extends View {
    private int progress;

    public CastSeekBar(Context context) {
        super(context);
    }

    public CastSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // This stub has no onDraw, so nothing is drawn, unlike Google Cast's visible bar.
        invalidate();
    }
}
