package com.zalsaza.api.common;

import android.util.Size;
import android.view.GestureDetector;

import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.ITakePictureListener.TakePictureResult;
import com.zalsaza.api.videorecord.IVideoPreviewListener;
import com.zalsaza.api.videorecord.MediaRecordErrorListener;
import com.zalsaza.api.videorecord.NewVideoRecord;
import com.zalsaza.toolbox.camera.core.ICameraEventCallback;

import java.util.Map;

/**
 * The SDK's camera preview as the app drives it (PreviewView). OnCaptureModeListener hears when
 * the camera changes how its frames come (onChanged: 1 when it hands them over as a byte array)
 * and the scene mode the light calls for (onDetect: 5 night, 0 back to normal). The members below are what the app's
 * camera screens call on it (camera2's CameraFragment and view controls).
 */
public interface IPreviewView {

    interface OnCaptureModeListener {
        void onChanged(int mode);

        void onDetect(int mode);
    }

    /** A still's progress and its result (posted to the main thread). */
    interface ITakePictureListener {
        void onCaptureBegin();

        void onCaptureExposureBegin(int EVIndex);

        void onComplete(TakePictureResult result);
    }

    /** A take's events; onStop gets the file the take ended in. */
    interface IVideoRecordListener {
        void onStart(boolean startImmediately);

        void onStop(boolean code, String outputPath);

        void onProgress(float progress);

        void onAudioError(int what, String message);
    }

    void setCameraEventCallback(ICameraEventCallback callback);

    void setGestureListener(GestureDetector.SimpleOnGestureListener listener);

    void setMediaRecordErrorListener(MediaRecordErrorListener errorListener);

    void switchMode(int mode);

    NewVideoRecord camera();

    void setPreviewListener(IVideoPreviewListener listener);

    void capturePhoto(TakePictureParam param, ITakePictureListener listener);

    void stopCapture();

    void startRecord(String videoRecordPath, IVideoRecordListener listener);

    void stopRecord();

    void switchCamera();

    void unlockFocusIfNeeded();

    boolean isSupportSceneMode(int mode);

    int getCurMode();

    void onCameraPermissionGrant();

    void switchCaptureMode(CaptureMode type);

    void setTakePictureConfig(Size takePictureSize);

    void setModeDetectListener(OnCaptureModeListener listener);

    void enableSceneModeDetected(boolean enable);

    int addEffect(int effect, String conf);

    void removeEffect(int effectIndexGroup);

    void updateEffectConf(int effectId, Map<Integer, Object> confMap);
}
