package com.zalsaza.api.videorecord;

/**
 * Hears when the recorder's camera preview has started (the camera opened on the preview surface).
 */
public interface IVideoPreviewListener {
    void onPreviewStart();
}
