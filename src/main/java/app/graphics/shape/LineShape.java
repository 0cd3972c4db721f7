/*
 * A drawing Shape with two end points that draws a straight line between them using the inherited
 * paint.
 */
package app.graphics.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import drawing.Shape;

public final class LineShape extends Shape {

    public PointF end;

    public PointF start;

    public LineShape() {
        super(5);
    }

    public final void drawLine(Canvas canvas) {
        // start and end begin as null and must both be assigned before drawLine runs, because it
        // reads them without checks.
        PointF startPoint = this.start;
        float startX = startPoint.x;
        float startY = startPoint.y;
        PointF endPoint = this.end;
        canvas.drawLine(startX, startY, endPoint.x, endPoint.y, (Paint) this.paint);
    }
}
