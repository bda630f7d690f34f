package com.zalsaza.api.videorecord;

/** The recorder as the preview hands it out: record to a file, and stop. */
public interface IVideoRecord {
    void setOutputPath(String path);

    void setRecordListener(IVideoRecordListener listener);

    void startRecord();

    void stopRecord();

    void release();
}
