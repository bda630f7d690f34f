package com.zalsaza.api.videorecord;

/** A recorder error: its code and message, on the main thread. */
public interface MediaRecordErrorListener {
    void onVideoRecordError(int what, String message);
}
