/*
 * Exposes one process-wide camera object that forwards nearly every call to a single
 * BaseCameraDominate backend. CameraFactory.createCamera picks that backend when the singleton is
 * first built. preDetectCamera2 or CameraFactory.updateCameraSdk must therefore run before the
 * first getInstance for the chosen SDK to apply. release drops the singleton so the next
 * getInstance builds a fresh backend, and CameraFactory.updateCameraSdk calls it when the SDK
 * changes. A few calls are bracketed with CameraStats timing: action 4 for SDK detection, 1 for
 * preview start and 0 for capture start.
 */
package com.zalsaza.toolbox.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.view.Surface;

import androidx.lifecycle.LifecycleOwner;

import com.zalsaza.api.common.CaptureMode;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.toolbox.camera.core.BaseCameraDominate;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.camera.core.ICameraDataCallback;
import com.zalsaza.toolbox.camera.core.ICameraEventCallback;
import com.zalsaza.toolbox.camera.core.ICameraFocusCallback;
import com.zalsaza.toolbox.common.ContextUtil;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.CameraStats;

public class CameraManagerX {
    private static final String TAG = "CameraManagerX";

    /**
     * volatile lets the double-checked locking in getInstance and release publish a fully
     * constructed instance to other threads.
     */
    private static volatile CameraManagerX sCameraSingleton;

    public CaptureMode captureMode;



    /**
     * Fixed for this instance's lifetime; switching SDK needs a new instance through release
     * followed by getInstance.
     */
    private BaseCameraDominate mBaseCamera;

    private CameraManagerX() {
        mBaseCamera = CameraFactory.createCamera();
    }

    /**
     * Converts the display's Surface rotation constant to degrees, so ROTATION_90 gives 90 and any
     * unmatched value leaves 0. It is static and does not touch the camera backend.
     */
    public static int getDisplayRotation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();
        int cameraOrientation = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                cameraOrientation = 0;
                break;
            case Surface.ROTATION_90:
                cameraOrientation = 90;
                break;
            case Surface.ROTATION_180:
                cameraOrientation = 180;
                break;
            case Surface.ROTATION_270:
                cameraOrientation = 270;
                break;
        }
        YYLog.info(TAG, "getDisplayRotation from activity:" + cameraOrientation);
        return cameraOrientation;
    }

    public static CameraManagerX getInstance() {
        // The outer check skips the lock once the instance exists; the inner one, under the lock,
        // stops two racing threads from each constructing a backend.
        if (sCameraSingleton == null) {
            synchronized (CameraManagerX.class) {
                if (sCameraSingleton == null) {
                    sCameraSingleton = new CameraManagerX();
                }
            }
        }
        return sCameraSingleton;
    }

    /**
     * Times SDK detection as stats action 4; detection returns early once an SDK is set, so later
     * calls only record a short interval.
     */
    public static void preDetectCamera2(Context context) {
        CameraStats.getInstance().onActionStart(4,
                System.currentTimeMillis());
        CameraFactory.preDetectCameraSDK(context);

        CameraStats.getInstance().onActionFinish(4,
                System.currentTimeMillis());

    }

    public static void release() {
        // Only clears the static reference and leaves the old instance and its backend as they
        // are; the next getInstance constructs a new one.
        if (sCameraSingleton != null) {
            synchronized (CameraManagerX.class) {
                if (sCameraSingleton != null) {
                    sCameraSingleton = null;
                }
            }
        }
    }

    /**
     * 取消对焦
     */
    public void cancelAutoFocus() {
        mBaseCamera.cancelAutoFocus();
    }

    /**
     * 取消对焦测光模式
     */
    public void cancelFocusAndMetering() {
        mBaseCamera.cancelFocusAndMetering();
    }

    /**
     * 切换场景
     *
     * @param sceneMode 场景常量，参考 {@link android.hardware.camera2.CameraMetadata}
     */
    public void changeSceneMode(int sceneMode) {
        mBaseCamera.changeSceneMode(sceneMode);
    }

    /**
     * 手动对焦
     *
     * @param cancelAble   对焦后，是否自动取消对焦
     */
    public void focusAndMetering(float x, float y, int focusSize, int meteringSize, boolean cancelAble) {
        mBaseCamera.focusAndMetering(x, y, focusSize, meteringSize, cancelAble);
    }

    /**
     * 当前允许使用的特殊模式
     *
     * @return 返回值，参考 {@link android.hardware.camera2.CameraMetadata}
     */
    public int[] getAvailableScene() {
        return mBaseCamera.getAvailableScene();
    }

    /**
     * 根据相机信息获取对应的配置
     *
     * @param cameraCharacteristicsKey 详情参加 {@link CameraCharacteristics}
     */
    public <T> T getCameraConfig(final CameraCharacteristics.Key<T> cameraCharacteristicsKey) {
        return mBaseCamera.getCameraConfig(cameraCharacteristicsKey);
    }

    /**
     * 当前设备相机的个数
     *
     * @return 相机的个数
     */
    public int getCameraCount() {
        return mBaseCamera.getCameraCount();
    }

    /**
     * @return 获取当前相机方向
     * @see CameraDataUtils.CameraFacing#CAMERA_FACE_BACK
     * @see CameraDataUtils.CameraFacing#CAMERA_FACE_FRONT
     */
    public CameraDataUtils.CameraFacing getCameraFacing() {
        return mBaseCamera.getCameraFacing();
    }

    /**
     * @return 当前相机的信息
     */
    public CameraInfoX getCameraInfoX() {
        return mBaseCamera.getCameraInfoX();
    }

    /**
     * 拍照模式
     *
     * @return 当前不是拍照模式，返回0，是返回1
     */
    public int getCurMode() {
        return mBaseCamera.getCurMode();
    }

    /**
     * 获取曝光补偿范围值
     *
     * @return 返回曝光补偿范围值
     */
    public Range<Integer> getExposureCompensationRange() {
        return mBaseCamera.getExposureCompensationRange();
    }

    /**
     * 获取线性缩放值
     *
     * @return 放回线性缩放值，范围0--1
     */
    public float getLinearZoom() {
        return mBaseCamera.getLinearZoom();
    }

    public float getZoomRatio() {
        // Returns the backend's value unchanged; no range is enforced here.
        return mBaseCamera.getZoomRatio();
    }

    /**
     * 返回当前是否已打开相机
     */
    public boolean hasOpenCamera() {
        return mBaseCamera.hasOpenCamera();
    }

    public void initCamera(Context context, LifecycleOwner owner) {
        // A null context is rejected with a RuntimeException before the backend is touched;
        // otherwise the backend receives the context produced by ContextUtil.getAppContext, not
        // the one passed in.
        if (context == null) {
            throw new RuntimeException("init camera with null context");
        }

        Context appContextSafe = ContextUtil.getAppContext(context);
        mBaseCamera.initCamera(appContextSafe, owner);
    }

    /**
     * 当前相机是否支持曝光
     *
     * @return 是否支持曝光
     */
    public boolean isSupportExposure() {
        return mBaseCamera.isSupportExposure();
    }

    /**
     * 是否锁定自动白平衡
     */
    public void lockAutoWhiteBalance(boolean lock) {
        mBaseCamera.lockAutoWhiteBalance(lock);
    }

    public void lockExpose(boolean lock) {
        // Passes the exposure lock flag straight to the backend; no state is kept here.
        mBaseCamera.lockExpose(lock);
    }

    /**
     * 准备打开相机,主要是配置相机相关信息
     */

    public void prepareCamera(
            SurfaceTexture previewSurfaceTexture) {
        mBaseCamera.prepareCamera(previewSurfaceTexture);
    }

    /**
     * 打开相机，同时绑定相机生命周期
     *
     * @param lifecycleOwner 当前相机生命周期对象
     */
    public void realOpenCamera(LifecycleOwner lifecycleOwner) {
        mBaseCamera.realOpenCamera(lifecycleOwner);
    }

    /**
     * 获取数据用的回调
     */
    public void setCameraDataCallback(ICameraDataCallback cameraDataCallback) {
        mBaseCamera.setCameraDataCallback(cameraDataCallback);
    }

    public void setCameraEventCallback(ICameraEventCallback callback) {
        // This class keeps no copy of the callback, so it is not carried over to a backend built
        // after release.
        mBaseCamera.setCameraEventCallback(callback);

    }

    /**
     * 设置前后摄像头
     *
     * @see CameraDataUtils.CameraFacing#CAMERA_FACE_BACK
     * @see CameraDataUtils.CameraFacing#CAMERA_FACE_FRONT
     */
    public void setCameraFacing(CameraDataUtils.CameraFacing cameraFacing) {
        mBaseCamera.setCameraFacing(cameraFacing);
    }

    /**
     * 设置底光曝光
     */
    public void setExposureCompensation(int compensation) {
        mBaseCamera.setExposureCompensation(compensation);
    }

    /**
     * 设置闪光模式
     */
    public boolean setFlashMode(CameraDataUtils.FlashMode mode) {
        return mBaseCamera.setFlashMode(mode);
    }

    /**
     * 设置对焦的回调
     */
    public void setFocusCallback(ICameraFocusCallback callback) {
        mBaseCamera.setFocusCallback(callback);
    }

    /**
     * 设置对焦的宽高
     */
    public void setFocusSize(int focusSize) {
        mBaseCamera.setFocusSize(focusSize);
    }

    public void setLifecycle(LifecycleOwner lifecycle) {
        // The owner is forwarded as is; initCamera and realOpenCamera also pass an owner to the
        // backend.
        mBaseCamera.setLifecycle(lifecycle);
    }

    /**
     * 线性缩放，范围 0--1
     */
    public void setLinearZoom(float linearZoom) {
        mBaseCamera.setLinearZoom(linearZoom);
    }

    //==================================照相====================================

    public void setNotifyResultListener(ITakePictureListener mITakePictureLisener) {
        // The two listener setters forward to separate backend setters; the backend decides which
        // one takePicture reports through.
        mBaseCamera.setNotifyResultListener(mITakePictureLisener);
    }

    public void setNotifyResultListenerNew(ITakePictureListener pictureListener) {
        mBaseCamera.setNotifyResultListenerNew(pictureListener);
    }

    /**
     * 是否开启防抖
     */
    public void setStabilizationMode(boolean enable) {
        mBaseCamera.setStabilizationMode(enable);
    }

    public void setSurfaceSize(int width, int height) {
        // Dimensions are forwarded unchanged, without validation.
        mBaseCamera.setSurfaceSize(width, height);
    }

    public void setTakePictureConfig(TakePictureConfig takePictureConfig) {
        // Handed to the backend; the two-argument switchCamera also carries a TakePictureConfig.
        mBaseCamera.setTakePictureConfig(takePictureConfig);
    }

    /**
     * 开始采集相机数据回调，在textrue有效可用后调用
     *
     * @param cameraConfig
     *         相机配置相关
     */
    public long start(CameraDataUtils.CameraConfig cameraConfig) {
        // Only the start of action 0 is recorded here; the returned long is the backend's result,
        // passed through unchanged.
        CameraStats.getInstance().onActionStart(0,
                System.currentTimeMillis());
        return mBaseCamera.start(cameraConfig);
    }

    /**
     * 开启预览
     */
    public void startPreview(
            SurfaceTexture previewSurfaceTexture) {
        // Action 1 is timed around the backend call, so the interval covers only the synchronous
        // part of starting the preview.
        CameraStats.getInstance().onActionStart(1,
                System.currentTimeMillis());

        mBaseCamera.startPreview(previewSurfaceTexture);
        CameraStats.getInstance().onActionFinish(1,
                System.currentTimeMillis());

    }

    /**
     * 停止采集相机数据回调，在textrue失效前调用
     */
    public void stop() {


        // stop and stopCapture forward to different backend methods; this class adds nothing
        // between them.
        mBaseCamera.stop();
    }

    /**
     * 停止采集相机数据回调，在surfaceTexture失效前调用
     */
    public void stopCapture() {
        mBaseCamera.stopCapture();
    }

    // ==================================切换摄像头====================================

    /**
     * 切换摄像头
     */
    public void switchCamera(CameraDataUtils.CameraConfig cameraConfig) {
        // Forwards the new config; the overload below also passes a picture config for the
        // switched camera.
        mBaseCamera.switchCamera(cameraConfig);
    }

    /**
     * 拍照的接口
     */
    public void takePicture(TakePictureParam pictureParam) {
        mBaseCamera.takePicture(pictureParam);
    }

    /**
     * Hands both the camera config and the picture config to the backend in one call.
     */
    public void switchCamera(CameraDataUtils.CameraConfig cameraConfig, TakePictureConfig takePictureConfig) {
        mBaseCamera.switchCamera(cameraConfig, takePictureConfig);
    }
}
