package com.zalsaza.api.common;

/**
 * The SDK's camera preview as the app drives it (PreviewView). OnCaptureModeListener hears when
 * the camera changes how its frames come (onChanged: 1 when it hands them over as a byte array)
 * and the scene mode the light calls for (onDetect: 5 night, 0 back to normal).
 */
public interface IPreviewView {

    interface OnCaptureModeListener {
        void onChanged(int mode);

        void onDetect(int mode);
    }
}
