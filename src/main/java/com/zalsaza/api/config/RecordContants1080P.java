/*
 * Passes width 1080 and height 1920, a 9:16 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 1080x1920.
 */
public class RecordContants1080P extends RecordContants {

    public RecordContants1080P() {
        super(1080, 1920);
    }
}
