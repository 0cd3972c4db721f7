package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

/**
 * Stand-in: achartengine is not served by the registry; a plain view that stores the dataset it is
 * given and draws each series as a line scaled to the view.
 */
public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        // The renderer is ignored, so colours, axes and labels set on it have no effect here,
        // unlike in achartengine.
        this.dataset = dataset;
        paint.setStrokeWidth(3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            int count = series.getItemCount();
            if (count < 2) {
                continue;
            }
            double minX = series.getX(0), maxX = minX, minY = series.getY(0), maxY = minY;
            for (int i = 1; i < count; i++) {
                minX = Math.min(minX, series.getX(i));
                maxX = Math.max(maxX, series.getX(i));
                minY = Math.min(minY, series.getY(i));
                maxY = Math.max(maxY, series.getY(i));
            }
            // Each series is scaled to its own range; a flat series gets span 1 and lies on the
            // bottom edge.
            double spanX = maxX > minX ? maxX - minX : 1d;
            double spanY = maxY > minY ? maxY - minY : 1d;
            for (int i = 1; i < count; i++) {
                float x0 = (float) ((series.getX(i - 1) - minX) / spanX * getWidth());
                float y0 = (float) (getHeight() - (series.getY(i - 1) - minY) / spanY * getHeight());
                float x1 = (float) ((series.getX(i) - minX) / spanX * getWidth());
                float y1 = (float) (getHeight() - (series.getY(i) - minY) / spanY * getHeight());
                canvas.drawLine(x0, y0, x1, y1, paint);
            }
        }
    }
}
