/*
 * Passes width 720 and height 1280, a 9:16 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 720x1280.
 */
public class RecordContants720P extends RecordContants {

    public RecordContants720P() {
        super(720, 1280);
    }
}
