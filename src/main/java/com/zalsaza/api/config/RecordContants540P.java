/*
 * Passes width 540 and height 960, a 9:16 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 540x960.
 */
public class RecordContants540P extends RecordContants {

    public RecordContants540P() {
        super(540, 960);
    }
}
