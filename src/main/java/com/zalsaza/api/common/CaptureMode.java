package com.zalsaza.api.common;

/**
 * What the camera is set up for: photos or video.
 */
public enum CaptureMode {
    Photo,
    Video,
}
