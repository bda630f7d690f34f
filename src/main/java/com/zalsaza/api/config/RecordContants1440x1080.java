/*
 * Passes width 1440 and height 1080, a 4:3 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 1440x1080.
 */
public class RecordContants1440x1080 extends RecordContants {

    public RecordContants1440x1080() {
        super(1440, 1080);
    }
}
