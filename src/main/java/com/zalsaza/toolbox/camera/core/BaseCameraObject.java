/*
 * Abstract base for a camera backend. It holds the state every backend shares: the context, a
 * CameraInfoX built from the requested facing, the preview size, rotation, resolution, focus and
 * flash settings, and a lock for subclasses. Subclasses implement the abstract open, preview,
 * close, focus, zoom, exposure and flash operations. Event, data and focus callbacks are held
 * through weak references, while the picture-taking listener is held strongly. The notify methods
 * forward capture and focus outcomes to whichever listener is currently set. Two single-thread
 * executors, one for camera work and one for capture, are created on first request and then
 * reused.
 */
package com.zalsaza.toolbox.camera.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;

import androidx.lifecycle.LifecycleOwner;

import com.zalsaza.api.common.CaptureMode;
import com.zalsaza.api.common.IPreviewView;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.thread.HandlerThreadExecutorService;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseCameraObject {

    private static final String TAG = "BaseCameraObject";
    /**
     * Static, so one counter is shared by every camera object of every subclass; AtomicLong keeps
     * increments consistent across threads.
     */
    protected static AtomicLong sCameraLindIDGenerator = new AtomicLong(0);

    protected Context mContext = null;
    /**
     * Built in the constructor from the requested facing; setCameraFacing updates this instance in
     * place instead of replacing it.
     */
    protected CameraInfoX mCameraInfo = null;
    /**
     * 默认对焦模式
     */
    protected String mDefaultMasterFocusMode;
    /**
     * 同步锁
     */
    protected final Object mCameraLock = new Object();

    /**
     * 预览尺寸
     */
    protected int mExpectWidth = 0;
    protected int mExpectHeight = 0;

    protected int mDisplayRotation = 0;

    /**
     * 分辨率策略, 精准or宽泛
     */
    protected CameraDataUtils.CameraResolutionMode mResolutionMode = CameraDataUtils.CameraResolutionMode.CAMERA_RESOLUTION_PRECISE_MODE;

    /**
     * Each starts as a WeakReference to null rather than a null field, so get() can always be
     * called and simply returns null until a callback is set or after the callback is collected.
     */
    protected WeakReference<ICameraEventCallback> mCameraEventCallbackRef = new WeakReference<>(null);
    protected WeakReference<ICameraDataCallback> mCameraDataCallbackRef = new WeakReference<>(null);
    protected WeakReference<ICameraFocusCallback> mCameraFocusCallbackRef = new WeakReference<>(null);

    /**
     * 设置对焦的聚焦范围
     */
    protected int mFocusSize = sFocusSize;
    /**
     * Default focus area size, restored by setFocusSize(0).
     */
    protected static final int sFocusSize = 150;
    /**
     * 设置闪光灯模式
     */
    protected CameraDataUtils.FlashMode mFlashMode = CameraDataUtils.FlashMode.FlashOff;

    /**
     * 相机工作线程与拍照线程
     */
    private HandlerThreadExecutorService mSingleThreadExecutor = null;
    /**
     * Both executors stay null until getSingleExecutor or getCaptureExecutor is first called.
     */
    private HandlerThreadExecutorService mSingleCaptureExecutor = null;

    protected LifecycleOwner mLifecycleOwner;

    protected TakePictureConfig mTakePictureConfig;

    /**
     * Keeps a clone, so later changes to the caller's object do not reach this camera; passing
     * null clears the config. If clone throws CloneNotSupportedException, the stack trace is
     * printed and the previous config stays in place.
     */
    public void setTakePictureConfig(TakePictureConfig takePictureConfig){
        try {
            if(takePictureConfig != null) {
                mTakePictureConfig = (TakePictureConfig) takePictureConfig.clone();
            }else {
                mTakePictureConfig = null;
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
    }

    protected TakePictureParam mTakePictureParam;
    /**
     * Only records the request in mTakePictureParam; nothing in this class starts a capture.
     */
    public void takePicture(TakePictureParam takePictureParam){
        mTakePictureParam = takePictureParam;
    }

    /**
     * Unlike the weakly held callbacks, this listener is a strong reference, so it stays alive
     * until setNotifyResultListener replaces it.
     */
    private ITakePictureListener mTakePictureListener = null; //拍照结果回调接口

    public BaseCameraObject(Context context, CameraDataUtils.CameraFacing cameraFacing, ICameraEventCallback cameraEventCallback) {
        mContext = context;
        mCameraInfo = new CameraInfoX(cameraFacing);
        // Only the event callback is set here; the data and focus callbacks keep their empty weak
        // references until their setters are called.
        mCameraEventCallbackRef = new WeakReference<>(cameraEventCallback);
    }

    /**
     * 是否支持曝光
     */
    public boolean isSupportExposure(){ return true; }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner){mLifecycleOwner = lifecycleOwner;}

    public void realOpenCamera(LifecycleOwner lifecycleOwner) {}

    /**
     * 停止捕获图像
     */
    public void stopCapture(){};

    /**
     * 打开相机
     */
    public abstract long open(CameraDataUtils.CameraConfig cameraConfig);

    /**
     * camera实例是否已经open
     */
    public abstract boolean hasOpenCamera();

    /**
     * 开始预览
     */
    public abstract void startPreview(SurfaceTexture previewTexture);

    /**
     * 准备相机
     */
    public void prepareCamera(SurfaceTexture previewTexture){
    };

    /**
     * 关闭摄像头
     */
    public abstract void close();

    /**
     * 锁曝光
     *
     * @param lock true=lock,false=unlock
     */
    public abstract void lockExpose(boolean lock);

    /**
     * 设置摄像头方向
     *
     * @param cameraFacing 前置或者后置
     */
    public void setCameraFacing(CameraDataUtils.CameraFacing cameraFacing) {
        // Recreates the info object if it has been cleared; otherwise only the facing changes and
        // the rest of its state is kept.
        if (mCameraInfo == null) {
            mCameraInfo = new CameraInfoX(cameraFacing);
        } else {
            mCameraInfo.setCameraFacing(cameraFacing);
        }
    }

    public void setStabilizationMode(boolean stabilizationMode){}

    public void changeSceneMode(int sceneMode){}

    public int[] getAvailableScene(){return new int[0];}
    public int getCurSceneMode(){return 0;}

    public void setFocusCallback(ICameraFocusCallback focusResultCallback) {
        mCameraFocusCallbackRef = new WeakReference<>(focusResultCallback);
    }

    /**
     * 设置对焦范围, 0 时使用默认值
     */
    public void setFocusSize(int focusSize) {
        // A zero size means "use the default", so 0 gives 150. Any other value is made positive,
        // so -200 gives 200.
        if (focusSize == 0) {
            mFocusSize = sFocusSize;
        } else {
            mFocusSize = Math.abs(focusSize);
        }
    }

    public void notifyFocusResult(boolean autoFocusSuccess){
        // The weak reference may already be cleared; in that case the result is dropped without a
        // call.
        ICameraFocusCallback focusCallback = mCameraFocusCallbackRef.get();
        if(focusCallback != null){
            focusCallback.onAutoFocus(autoFocusSuccess);
        }
    }

    /**
     * 自动对焦
     *
     * @param x           焦点X坐标
     * @param y           焦点Y坐标
     * @param width       焦点宽度
     * @param height      焦点高度
     * @param afterLocked 对焦完成后是否锁定自动曝光
     */
    public abstract void focusAndMetering(float x, float y, int width, int height, boolean afterLocked);

    /**
     * 取消对焦
     */
    public abstract void cancelFocusAndMetering();

    /**
     * 取消对焦
     */
    public abstract void cancelAutoFocus();

    /**
     * 锁白平衡
     */
    public abstract void lockAutoWhiteBalance(boolean lock);

    /**
     * 获取最大数码缩放倍数
     */
    public abstract float getZoomRatio();

    /**
     * 设置数码缩放
     */
    public abstract void setLinearZoom(float linearZoom);

    /**
     * 获取当前线性变焦的百分比。
     */
    public abstract float getLinearZoom();

    public abstract int getCameraCount();

    /**
     * 设置曝光值
     */
    public abstract void setExposureCompensation(int value);

    /**
     * Returns null in the base class, meaning no range is known; callers must check for null.
     */
    public Range<Integer> getExposureCompensationRange(){
        return null;
    }
    /**
     * 设置闪光灯模式
     */
    public abstract boolean setFlashMode(CameraDataUtils.FlashMode flashMode);

    /**
     * 获取相机配置
     */
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key){ return null;}

    public CameraInfoX getCameraInfo() {
        return mCameraInfo;
    }

    public void setSurfaceSize(int width, int height) {
        // Writes directly into the shared CameraInfoX, which the constructor always creates.
        mCameraInfo.mSurfacePreviewWidth = width;
        mCameraInfo.mSurfacePreviewHeight = height;
        YYLog.i(TAG, "setSurfaceSize width = " + width + ",height = " + height + ",mCameraInfo = " + mCameraInfo);
    }

    public HandlerThreadExecutorService getSingleExecutor() {
        // Created on first use under the thread name "CameraImpl" and reused for every later call.
        if(mSingleThreadExecutor == null){
            mSingleThreadExecutor = HandlerThreadExecutorService.getBackgroundExecutor("CameraImpl");
        }
        return mSingleThreadExecutor;
    }

    public HandlerThreadExecutorService getCaptureExecutor() {
        // A separate "CameraCapture" executor, created lazily like the camera one, so capture work
        // has its own thread.
        if(mSingleCaptureExecutor == null){
            mSingleCaptureExecutor = HandlerThreadExecutorService.getBackgroundExecutor("CameraCapture");
        }
        return mSingleCaptureExecutor;
    }

    public boolean isVideoRecordMode(){
        // The mode comes from the global CameraManagerX singleton rather than from this object, so
        // it is true only while that mode is CaptureMode.Video.
        if(CameraManagerX.getInstance().captureMode == CaptureMode.Video){
            return true;
        }
        return false;
    }

    public String getDefaultFocusMode() {
        return mDefaultMasterFocusMode;
    }

    public void setNotifyResultListener(ITakePictureListener notifyResultListener){
        mTakePictureListener = notifyResultListener;
    }

    public void setCameraDataCallback(ICameraDataCallback cameraDataCallback) {
        mCameraDataCallbackRef = new WeakReference<>(cameraDataCallback);
    }

    public  void notifyCaptureBegin( )
    {
        // Each of the capture notifiers does nothing while no listener is set.
        if (mTakePictureListener != null) {
            mTakePictureListener.onCaptureBegin();
        }

    }
    public  void notifyCaptureFinished( )
    {
        if (mTakePictureListener != null) {
            mTakePictureListener.onCaptureFinish();
        }
    }

    public void notifyCaptureResult(ITakePictureListener.TakePictureResult result){
        if(mTakePictureListener != null){
            mTakePictureListener.onTakenPicture(result);
        }
    }


    /**
     * 通知拍照失败给外部
     **/
    public void notifyCaptureFailed(int errorCode, String msg){
        if(mTakePictureListener != null){
            // Wraps the code and message in an error TakePictureResult; the two trailing arguments
            // are passed as 0.
            mTakePictureListener.onTakenPicture(ITakePictureListener.TakePictureResult.error(errorCode, msg, 0, 0));
        }
    }

    public void notifyCaptureExposureBegin(int exposeTimeNs){
        if(mTakePictureListener!=null){
            mTakePictureListener.onCaptureExposureBegin(exposeTimeNs);
        }
    }

    /**
     * 通知捕获模式【如夜景】变化
     */
    public void notifyCaptureModeChanged(int supportByteArray){
        // This listener comes from the LuminosityAnalyzer singleton, not from
        // mTakePictureListener; when it is absent, the change is only logged.
        IPreviewView.OnCaptureModeListener listener = LuminosityAnalyzer.INSTANCE.getDetectListener();
        if( listener != null ) {
            listener.onChanged(supportByteArray);
        }
        else
        {
            YYLog.i(TAG, "notifyCaptureModeChanged Failed! " + supportByteArray);
        }
    }


}
