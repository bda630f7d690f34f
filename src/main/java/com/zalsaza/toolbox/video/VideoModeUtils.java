package com.zalsaza.toolbox.video;

/**
 * Where a video of one size is drawn in an output of another: AspectFit shows all of it (bars on
 * two sides), AspectFill covers the output (the overflow is cut), ScacleToFill stretches it over
 * the whole output.
 */
public class VideoModeUtils {

    public enum VideoMode {
        AspectFit,
        AspectFill,
        ScacleToFill,
    }

    /**
     * A viewport in output pixels; x and y may be negative when the video overflows.
     */
    public static class RenderRect {
        public int x;
        public int y;
        public int width;
        public int height;

        public RenderRect() {
        }

        public RenderRect(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static RenderRect calcVideoSize(int videoWidth, int videoHeight, int outputWidth,
                                           int outputHeight, VideoMode mode) {
        RenderRect rect = new RenderRect(outputWidth, outputHeight);
        if (mode == VideoMode.ScacleToFill || videoWidth <= 0 || videoHeight <= 0) {
            return rect;
        }
        float scaleX = outputWidth * 1f / videoWidth;
        float scaleY = outputHeight * 1f / videoHeight;
        float scale = mode == VideoMode.AspectFit ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
        rect.width = Math.round(videoWidth * scale);
        rect.height = Math.round(videoHeight * scale);
        rect.x = (outputWidth - rect.width) / 2;
        rect.y = (outputHeight - rect.height) / 2;
        return rect;
    }
}
