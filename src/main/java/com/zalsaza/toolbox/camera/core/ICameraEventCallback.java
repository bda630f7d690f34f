/*
 * Lifecycle events a camera object reports to its owner: open failure with a message, open
 * success, preview parameters and release.
 */
package com.zalsaza.toolbox.camera.core;

import com.zalsaza.api.videorecord.CameraDataUtils;

public interface ICameraEventCallback {
    void onCameraOpenFail(CameraDataUtils.CameraFacing cameraFacing, String exceptionMsg);

    void onCameraOpenSuccess(CameraInfoX cameraInfoX);

    void onCameraPreviewParameter(CameraDataUtils.CameraFacing cameraFacing, CameraInfoX cameraInfoX);

    //相机释放了，给上层相应
    void onCameraRelease(CameraDataUtils.CameraFacing cameraFacing);
}
