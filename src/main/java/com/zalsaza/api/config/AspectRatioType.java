package com.zalsaza.api.config;

/**
 * Aspect ratio of the picture or video frame (width to height, landscape).
 * OTHER (the full screen) is treated as 16:9, as its callers do.
 */
public enum AspectRatioType {
    ASPECT_RATIO_4_3,
    ASPECT_RATIO_16_9,
    ASPECT_RATIO_1_1,
    ASPECT_RATIO_OTHER;

    /** The ratio's width divided by its height. */
    public static float toValue(AspectRatioType type) {
        switch (type) {
            case ASPECT_RATIO_4_3:
                return 4f / 3f;
            case ASPECT_RATIO_1_1:
                return 1f;
            default:
                return 16f / 9f;
        }
    }
}
