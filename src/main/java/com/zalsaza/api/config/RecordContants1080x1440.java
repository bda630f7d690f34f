/*
 * Passes width 1080 and height 1440, a 3:4 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 1080x1440.
 */
public class RecordContants1080x1440 extends RecordContants {

    public RecordContants1080x1440() {
        super(1080, 1440);
    }
}
