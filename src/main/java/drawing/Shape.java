/*
 * Each shape builds its own Paint, so changing one shape's paint leaves the others alone; paint is
 * typed Object, so users must cast it.
 */
package drawing;

import android.graphics.Paint;

/**
 * Base of the drawn shapes (circle, line, rectangle): each draws with its own anti-aliased paint.
 * The kind names the shape family and is only kept.
 */
public abstract class Shape {
    public final int kind;
    public Object paint;

    protected Shape(int kind) {
        this.kind = kind;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }
}
