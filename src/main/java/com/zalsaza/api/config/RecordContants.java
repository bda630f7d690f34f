package com.zalsaza.api.config;

/**
 * The recording constants of one ResolutionType: the encoded video's width and height.
 */
public class RecordContants {

    public final int mRecordWidth;
    public final int mRecordHeight;

    protected RecordContants(int width, int height) {
        mRecordWidth = width;
        mRecordHeight = height;
    }
}
