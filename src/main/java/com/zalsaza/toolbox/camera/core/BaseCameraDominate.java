/*
 * Base for camera managers that forwards most operations to the camera object returned by the
 * subclass's getCamera. It also keeps the lens facing, a weak reference to an event listener, and
 * the latest device orientation. initCamera or setLifecycle registers this as a lifecycle observer
 * and posts a main-thread task that subscribes to the orientation detector. Each update is stored
 * in mCurrOrientation and stamped onto every takePicture request. Camera events arriving through
 * ICameraEventCallback are relayed to the listener while it is still reachable, and switchCamera
 * runs close, facing flip, picture config and reopen in that order.
 */
package com.zalsaza.toolbox.camera.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.toolbox.camera.utils.Angle;
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer;
import com.zalsaza.toolbox.camera.utils.OrientationDetector;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

import java.lang.ref.WeakReference;

/**
 * Camera管理类基类
 *
 */

public abstract class BaseCameraDominate implements ICameraEventCallback, LifecycleObserver {
    private static final String TAG = "BaseCameraDominate";

    protected Object cameraObj = new Object();

    /**
     * 实际的camera相关操作对象
     */
    protected BaseCameraObject cameraObject = null;

    protected CameraDataUtils.CameraFacing mCameraFacing = CameraDataUtils.CameraFacing.FacingBack;
    /**
     * Starts out empty, so every event relay is a no-op until setCameraEventCallback is called;
     * the weak reference does not keep the listener alive.
     */
    protected WeakReference<ICameraEventCallback> mCameraEventCallbackRef = new WeakReference<>(null);
    protected Context mContext = null;
    protected LifecycleOwner mLifecycleOwner = null;
    private OrientationDetector mOrientationDetector = null;
    /**
     * Written by the orientation observer on the main thread and read by takePicture; it stays
     * ROTATE_0 until the detector emits its first value.
     */
    protected Angle mCurrOrientation = Angle.ROTATE_0;

    abstract public BaseCameraObject getCamera();


    abstract public void setTakePictureConfig(TakePictureConfig takePictureConfig);

    /**
     * The base returns null for every key, so callers must handle null unless a subclass overrides
     * this.
     */
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        return null;
    }

    /**
     * Swaps lifecycle registration first, then builds a fresh detector when a context is given,
     * replacing any earlier one. The subscription is posted to the main handler, so the detector
     * is looked up when the task runs, not at call time. A null owner leaves orientation tracking
     * unsubscribed.
     */
    public void initCamera(Context context, final LifecycleOwner lifecycleOwner) {
        mContext = context;
        this.updateLifeCycleListener(lifecycleOwner);
        if (mContext != null) {
            mOrientationDetector = new OrientationDetector(mContext);
        }

        if (lifecycleOwner != null) {
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (getOrientationDetector(BaseCameraDominate.this) != null && lifecycleOwner != null) {
                        getOrientationDetector(BaseCameraDominate.this).observable().observe(lifecycleOwner, new Observer<Angle>() {
                            @Override
                            public void onChanged(Angle angle) {
                                mCurrOrientation = angle;
                            }
                        });
                    }
                }
            });
        }
    }

    private void closeAll() {
        if(cameraObject != null) {
            cameraObject.close();
        }
    }

    private void updateCameraFacing() {
        if (cameraObject != null) {
            cameraObject.setCameraFacing(mCameraFacing);
        }
    }

    /**
     * camera基础备注数据回调
     *
     * @param dataCallback
     */
    public void setCameraDataCallback(ICameraDataCallback dataCallback) {
        getCamera().setCameraDataCallback(dataCallback);
    }

    public void lockAutoWhiteBalance(boolean lock) {
        getCamera().lockAutoWhiteBalance(lock);
    }


    /**
     * 获取设备支持的场景模式集
     */
    public int[] getAvailableScene() {
        // The base reports no scene modes by returning an empty array, never null.
        return new int[0];
    }

    public void changeSceneMode(int mode) {

    }

    /**
     * The caller's parameter object is modified in place: its angle is overwritten with the latest
     * device orientation, so it must not be null.
     */
    public void takePicture(TakePictureParam takePictureConfig) {
        BaseCameraObject obj = getCamera();
        // 拍照时带上当前设备方向
        takePictureConfig.angle = mCurrOrientation;
        obj.takePicture(takePictureConfig);
    }

    /**
     * 查询当前场景模式
     */
    public int getCurMode() {
        return getCamera().getCurSceneMode();
    }

    /**
     * Set the tap focus area Size to be taken into account for focusing and metering.
     * @param focusSize The size of the tap focus area.
     */
    public void setFocusSize(int focusSize){
        getCamera().setFocusSize(focusSize);
    }


    /**
     * 尝试曝光锁定
     *
     * @param lock
     */
    public void lockExpose(boolean lock) {
        getCamera().lockExpose(lock);
    }

    /**
     * 设置对焦回调
     */
    public void setFocusCallback(ICameraFocusCallback focusCallback) {
        getCamera().setFocusCallback(focusCallback);
    }

    /**
     * 在指定的点屏幕上指定的位置设置一个聚焦和测光区域 <br/>
     *
     * @param x                  应该在0到1
     * @param y                  应该在0到1
     * @param width              区域宽度
     * @param height             区域高度
     * @param useExposurePoint   如果要将其设为曝光点，则传递true
     */
    public void focusAndMetering(float x, float y, int width, int height, boolean useExposurePoint) {
        getCamera().focusAndMetering(x, y, width, height, useExposurePoint);
    }

    @Override
    public void onCameraOpenSuccess(CameraInfoX cameraInfoX) {
        // Relays only while the weak reference still holds the listener; otherwise the event is
        // silently dropped.
        ICameraEventCallback callback = mCameraEventCallbackRef.get();
        if (callback != null) {
            callback.onCameraOpenSuccess(cameraInfoX);
        }
    }

    @Override
    public void onCameraOpenFail(CameraDataUtils.CameraFacing cameraFacing, String error) {
        ICameraEventCallback callback = mCameraEventCallbackRef.get();
        if (callback != null) {
            callback.onCameraOpenFail(cameraFacing, error);
        }
    }

    @Override
    public void onCameraRelease(CameraDataUtils.CameraFacing cameraFacing) {
        ICameraEventCallback callback = mCameraEventCallbackRef.get();
        if (callback != null) {
            callback.onCameraRelease(cameraFacing);
        }
    }


    /**
     * 发生对焦时取消
     */
    public void cancelFocusAndMetering() {
        getCamera().cancelFocusAndMetering();
    }

    /**
     * 直接取消自动对焦
     */
    public void cancelAutoFocus() {
        getCamera().cancelAutoFocus();
    }

    public void prepareCamera(SurfaceTexture surfaceTexture) {
        getCamera().prepareCamera(surfaceTexture);
    }

    public void startPreview(SurfaceTexture surfaceTexture) {
        // Only hands the current lifecycle owner to the camera object; after onDestroy that owner
        // is null.
        getCamera().setLifecycleOwner(mLifecycleOwner);
    }

    public boolean setFlashMode(CameraDataUtils.FlashMode flashMode) {
        return getCamera().setFlashMode(flashMode);
    }


    /**
     * 稳定模式
     * param enable
     */
    public void setStabilizationMode(boolean enable) {

    }

    public CameraInfoX getCameraInfoX() {
        return getCamera().getCameraInfo();
    }

    public int getCameraCount() {
        return getCamera().getCameraCount();
    }

    public float getZoomRatio() {
        return getCamera().getZoomRatio();
    }

    public void setSurfaceSize(int width, int height) {
        getCamera().setSurfaceSize(width, height);
    }

    public Range<Integer> getExposureCompensationRange() {
        return getCamera().getExposureCompensationRange();
    }

    public boolean isSupportExposure() {
        return getCamera().isSupportExposure();
    }

    public void setExposureCompensation(int index) {
        getCamera().setExposureCompensation(index);
    }

    /**
     * 设置缩放比例，范围0~1
     *
     * @param linearZoom
     */
    public void setLinearZoom(float linearZoom) {
        // Clamps the value into 0..1 before forwarding: -0.2 becomes 0, 1.5 becomes 1, and 0.4
        // passes through unchanged.
        if (linearZoom < 0) {
            linearZoom = 0f;
        } else if (linearZoom > 1) {
            linearZoom = 1f;
        }
        getCamera().setLinearZoom(linearZoom);
    }

    public float getLinearZoom() {
        return getCamera().getLinearZoom();
    }


    /**
     * 初始化加相应摄像头数据
     *
     * @param cameraConfig
     * @return
     */
    public long start(CameraDataUtils.CameraConfig cameraConfig) {
        BaseCameraObject obj = getCamera();
        // Disables the luminosity mode analyzer before each open; the return value is whatever the
        // camera object's open returns.
        LuminosityAnalyzer.INSTANCE.enableModeAnalyzer(false);
        return obj.open(cameraConfig);
    }

    /**
     * 内部拉流关闭操作
     */
    public void stop() {
        closeAll();
    }

    public void switchCamera(CameraDataUtils.CameraConfig cameraConfig) {
        switchCamera(cameraConfig, null);
    }

    public void switchCamera(CameraDataUtils.CameraConfig cameraConfig, TakePictureConfig takePictureConfig) {
        BaseCameraObject obj = getCamera();
        // With zero or one camera it logs and returns early, leaving the facing, picture config
        // and open state untouched.
        if (obj.getCameraCount() <= 1) {
            YYLog.error(TAG, "switchCamera failed");
            return;
        }
        // stop closes the current camera before the facing flips, and start reopens with the new
        // facing. The single-argument overload passes a null picture config here.
        stop();
        switchFacing();
        setTakePictureConfig(takePictureConfig);
        this.start(cameraConfig);
    }

    public boolean hasOpenCamera() {
        return getCamera().hasOpenCamera();
    }

    public CameraDataUtils.CameraFacing getCameraFacing() {
        return this.mCameraFacing;
    }

    /**
     * 切换前后置摄像头。
     */
    public void switchFacing() {
        // Only front and back are toggled; any other facing is kept unchanged, but it is still
        // pushed to the camera object.
        if (mCameraFacing == CameraDataUtils.CameraFacing.FacingFront) {
            mCameraFacing = CameraDataUtils.CameraFacing.FacingBack;
        } else if (mCameraFacing == CameraDataUtils.CameraFacing.FacingBack) {
            mCameraFacing = CameraDataUtils.CameraFacing.FacingFront;
        }
        updateCameraFacing();
    }

    public void setCameraEventCallback(ICameraEventCallback cameraEventCallback) {
        // Replaces the reference each time, so only the latest listener receives events, and
        // passing null stops all relays.
        mCameraEventCallbackRef = new WeakReference<ICameraEventCallback>(cameraEventCallback);
    }

    public void stopCapture() {
        getCamera().stopCapture();
    }


    private void updateLifeCycleListener(LifecycleOwner lifeCycleOwner) {
        // Detaches from the previous owner before attaching to the new one, so this is never
        // registered on two lifecycles; a null owner just detaches.
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(this);
        }

        mLifecycleOwner = lifeCycleOwner;
        YYLog.info(TAG, "updateLifeCycleListener mLifecycleOwner = ");
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().addObserver(this);
        }
    }


    public void setCameraFacing(CameraDataUtils.CameraFacing cameraFacing) {
        mCameraFacing = cameraFacing;
        updateCameraFacing();
        YYLog.info(TAG, "setCameraFacing cameraFacing:" + cameraFacing);
    }

    public void realOpenCamera(LifecycleOwner lifeCycleOwner) {
        // Attaches lifecycle handling and orientation tracking before asking the camera object to
        // open with the same owner.
        setLifecycle(lifeCycleOwner);
        getCamera().realOpenCamera(lifeCycleOwner);
    }

    public void setLifecycle(LifecycleOwner lifecycleOwner) {
        updateLifeCycleListener(lifecycleOwner);
        // Unlike initCamera, this keeps an existing detector and creates one only when none exists
        // and a context was set by initCamera.
        if (mContext != null && mOrientationDetector == null) {
            mOrientationDetector = new OrientationDetector(mContext);
        }
        if (lifecycleOwner != null) {
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    if (getOrientationDetector(BaseCameraDominate.this) != null && lifecycleOwner != null) {
                        getOrientationDetector(BaseCameraDominate.this).observable().observe(lifecycleOwner, new Observer<Angle>() {
                            @Override
                            public void onChanged(Angle angle) {
                                mCurrOrientation = angle;
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 设置结果回调，当结果可用时，将触发回调。
     */
	public void setNotifyResultListenerNew(ITakePictureListener mNotifyResult) {
        getCamera().setNotifyResultListener(mNotifyResult);
    }

    @Override
    public void onCameraPreviewParameter(CameraDataUtils.CameraFacing cameraFacing, CameraInfoX cameraInfo) {
        ICameraEventCallback callback = mCameraEventCallbackRef.get();
        if (callback != null) {
            callback.onCameraPreviewParameter(cameraFacing, cameraInfo);
        }
    }

    /**
     * Lifecycle method
     *
     * @param lifecycleOwner
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        YYLog.info(TAG, "onDestroy lifecycleOwner = " + lifecycleOwner);
        // Detaches from the owner and clears it, so later lifecycle swaps have nothing to remove.
        mLifecycleOwner.getLifecycle().removeObserver(this);
        mLifecycleOwner = null;
    }

    /**
     * Static accessor that the posted runnables use to read the detector at the moment they run.
     */
    public static OrientationDetector getOrientationDetector(BaseCameraDominate dominate) {
        return dominate.mOrientationDetector;
    }

    public void setNotifyResultListener(ITakePictureListener mNotifyResult) {
        getCamera().setNotifyResultListener(mNotifyResult);
    }




}
