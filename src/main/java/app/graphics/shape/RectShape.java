/*
 * A drawing Shape that only stores a rectangle and its two corner radii; it has no drawing method
 * of its own.
 */
package app.graphics.shape;

import android.graphics.RectF;

import drawing.Shape;

public final class RectShape extends Shape {

    public RectF bounds;

    public float radiusX;

    public float radiusY;

    public RectShape() {
        super(5);
    }
}
