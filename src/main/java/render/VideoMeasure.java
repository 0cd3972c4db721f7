package render;

import android.view.View;

/**
 * The size of a render view for a video: the video's width and height (times its sample aspect
 * ratio) fitted into the space offered, turned with the view by 90 or 270 degrees. Aspect mode 0
 * fits inside (letterbox), 1 fills and crops, 2 wraps the video size, 3 stretches over the space,
 * 4 fits 16:9 and 5 fits 4:3.
 */
final class VideoMeasure {
    private int videoWidth;
    private int videoHeight;
    private int sarNum;
    private int sarDen;
    private int rotation;
    private int aspectRatio;
    int measuredWidth;
    int measuredHeight;

    void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    void setSampleAspectRatio(int num, int den) {
        sarNum = num;
        sarDen = den;
    }

    void setRotation(int degree) {
        rotation = degree;
    }

    void setAspectRatio(int mode) {
        aspectRatio = mode;
    }

    void measure(int widthSpec, int heightSpec) {
        boolean turned = rotation == 90 || rotation == 270;
        if (turned) {
            // The view is measured as the video is stored and then turned by setRotation, so it
            // fits the turned space.
            int spec = widthSpec;
            widthSpec = heightSpec;
            heightSpec = spec;
        }
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int vw = videoWidth;
        int vh = videoHeight;
        if (vw <= 0 || vh <= 0 || aspectRatio == 3 || width <= 0 || height <= 0) {
            measuredWidth = View.getDefaultSize(vw, widthSpec);
            measuredHeight = View.getDefaultSize(vh, heightSpec);
            return;
        }
        if (aspectRatio == 2) {
            measuredWidth = Math.min(vw, width);
            measuredHeight = Math.min(vh, height);
            return;
        }
        float videoAspect = (float) vw / vh;
        if (sarNum > 0 && sarDen > 0) {
            videoAspect = videoAspect * sarNum / sarDen;
        }
        if (aspectRatio == 4) {
            videoAspect = turned ? 9f / 16f : 16f / 9f;
        } else if (aspectRatio == 5) {
            videoAspect = turned ? 3f / 4f : 4f / 3f;
        }
        float spaceAspect = (float) width / height;
        boolean wider = videoAspect > spaceAspect;
        if (aspectRatio == 1 ? !wider : wider) {
            measuredWidth = width;
            measuredHeight = (int) (width / videoAspect);
        } else {
            measuredHeight = height;
            measuredWidth = (int) (height * videoAspect);
        }
    }
}
