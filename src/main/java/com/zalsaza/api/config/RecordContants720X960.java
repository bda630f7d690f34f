/*
 * Passes width 720 and height 960, a 3:4 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 720x960.
 */
public class RecordContants720X960 extends RecordContants {

    public RecordContants720X960() {
        super(720, 960);
    }
}
