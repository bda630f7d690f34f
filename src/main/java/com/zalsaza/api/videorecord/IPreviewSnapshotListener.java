package com.zalsaza.api.videorecord;

/**
 * Hears the result of a snapshot of the preview: code 0 and the file it was written to.
 */
public interface IPreviewSnapshotListener {
    void onScreenSnapshot(int code, String path);
}
