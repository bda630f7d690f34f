/*
 * Receives raw camera frame bytes with their format, facing and size.
 */
package com.zalsaza.toolbox.camera.core;

import com.zalsaza.api.videorecord.CameraDataUtils;

public interface ICameraDataCallback {
    void onCameraData(byte[] data, CameraDataUtils.CameraDataFormat format, boolean isFront , int width, int height);
}
