/*
 * Computes the inset a rounded card's shadow needs on each axis: the shadow size, times 1.5
 * vertically, plus, when asked, the part of the corner radius outside a 45-degree diagonal.
 */
package app.shapes;

/** The shadow padding of a rounded card: 1.5 times the elevation vertically, plus the corner part. */
public final class ShadowDrawable {
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    private ShadowDrawable() {
    }

    public static float verticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            // Example: shadow 4 and radius 10 give 6 + 0.293 × 10 ≈ 8.93.
            return (float) (maxShadowSize * 1.5f + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize * 1.5f;
    }

    public static float horizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1 - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }
}
