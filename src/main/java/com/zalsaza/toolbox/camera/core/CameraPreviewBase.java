package com.zalsaza.toolbox.camera.core;

/**
 * 摄像头预览基类
 */
public abstract class CameraPreviewBase {
}
