/*
 * A drawing Shape that stores a center and a radius and draws a circle with the inherited paint.
 */
package app.graphics.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import drawing.Shape;

public final class CircleShape extends Shape {

    public final PointF center = new PointF();

    public float radius;

    public CircleShape() {
        super(5);
    }

    public final void drawCircle(Canvas canvas) {
        PointF pointF = this.center;
        // The inherited paint field is cast to Paint, so it must hold a Paint when drawCircle
        // runs.
        canvas.drawCircle(pointF.x, pointF.y, this.radius, (Paint) this.paint);
    }

    public final void setCenter(float x, float y) {
        this.center.set(x, y);
    }
}
