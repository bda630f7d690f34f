/*
 * Passes width 576 and height 1024, a 9:16 frame, to the base's final fields.
 */
package com.zalsaza.api.config;

/**
 * Recording at 576x1024.
 */
public class RecordContants576X1024 extends RecordContants {

    public RecordContants576X1024() {
        super(576, 1024);
    }
}
