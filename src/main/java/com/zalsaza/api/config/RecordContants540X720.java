/*
 * Passes width 540 and height 720, a 3:4 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 540x720.
 */
public class RecordContants540X720 extends RecordContants {

    public RecordContants540X720() {
        super(540, 720);
    }
}
