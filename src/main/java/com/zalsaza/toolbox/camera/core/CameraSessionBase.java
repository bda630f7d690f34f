package com.zalsaza.toolbox.camera.core;

/**
 * 相机会话基类
 */
public abstract class CameraSessionBase {
}
