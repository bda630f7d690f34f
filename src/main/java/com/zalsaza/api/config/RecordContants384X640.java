/*
 * Passes width 384 and height 640, a 3:5 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 384x640.
 */
public class RecordContants384X640 extends RecordContants {

    public RecordContants384X640() {
        super(384, 640);
    }
}
