/*
 * Focus notifications: the auto-focus outcome, delivered by BaseCameraObject.notifyFocusResult,
 * and focus scene changes.
 */
package com.zalsaza.toolbox.camera.core;

/**
 * 对焦的相关行为回调
 */
public interface ICameraFocusCallback {
    void onAutoFocus(boolean result);
    void onFocusSceneChange();
}
