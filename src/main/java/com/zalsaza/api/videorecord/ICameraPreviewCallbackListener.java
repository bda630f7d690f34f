package com.zalsaza.api.videorecord;

/**
 * Someone outside the SDK that wants the camera's preview frames (DataDetectionCenter keeps it).
 */
public interface ICameraPreviewCallbackListener {
}
