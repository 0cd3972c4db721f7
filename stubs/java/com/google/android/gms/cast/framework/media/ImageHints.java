package com.google.android.gms.cast.framework.media;

/**
 * Stand-in: Google Cast's framework is not served by the registry; what an image is wanted for
 * (its type) and the size wanted.
 */
public class ImageHints {
    private final int type;
    /**
     * This stub has no getters for width or height, unlike Google Cast's ImageHints.
     */
    private final int widthInPixels;
    private final int heightInPixels;

    public ImageHints(int type, int widthInPixels, int heightInPixels) {
        this.type = type;
        this.widthInPixels = widthInPixels;
        this.heightInPixels = heightInPixels;
    }

    public int getType() {
        return type;
    }
}
