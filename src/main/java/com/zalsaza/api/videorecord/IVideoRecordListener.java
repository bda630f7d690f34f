package com.zalsaza.api.videorecord;

/**
 * A recording's events, delivered on the main thread: started (or not), stopped (true when the
 * file was written) and the recorded length in seconds.
 */
public interface IVideoRecordListener {
    void onStart(boolean successed);

    void onStop(boolean successed);

    void onProgress(float seconds);
}
