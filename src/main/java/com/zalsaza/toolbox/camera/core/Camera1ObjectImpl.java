/*
 * Drives one android.hardware.Camera device for preview, frame delivery, tap-to-focus and
 * metering, zoom, exposure, flash and JPEG capture. open() opens the camera for the facing given
 * to the constructor. It applies preview size, picture, focus, stabilization, white balance, frame
 * rate and NV21 format settings, records the result in mCameraInfo and returns a new link ID.
 * startPreview() and setCameraDataCallback() must then run on the open camera before frames reach
 * onPreviewFrame, which crops each frame to the visible surface region, hands it on and requeues
 * the buffer. takePicture() snapshots parameters, switches to capture settings, and the JPEG
 * callback restores them before rendering the bitmap asynchronously.
 */
package com.zalsaza.toolbox.camera.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.SystemClock;
import android.util.Size;

import com.zalsaza.api.config.RecordDynamicParam;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.imageprocess.CaptureImageHandler;
import com.zalsaza.jpeg.JpegExifExtractor;
import com.zalsaza.toolbox.camera.utils.Camera1Utils;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.TimeCost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 只针对Camera1版本的封装
 */
public class Camera1ObjectImpl extends BaseCameraObject implements Camera.PreviewCallback, Camera.AutoFocusCallback {

    public static final String TAG = "Camera1ObjectImpl";

    private Camera mCamera = null;

    /**
     * Set when focusAndMetering starts a request and cleared by onAutoFocus, by
     * cancelFocusAndMetering, by open(), or when focus areas turn out unsupported. While it is
     * set, further focusAndMetering calls return early. It is atomic because it is written both by
     * callers and by the autofocus callback.
     */
    private AtomicBoolean mFocusing = new AtomicBoolean(false);

    /**
     * Maps the driver's area coordinate space, -1000..1000 on both axes, to view pixels.
     * mPreviewToCameraMatrix is its inverse and turns a touch point into driver coordinates. Both
     * are rebuilt on every getAreas call.
     */
    private Matrix mCameraToPreviewMatrix = new Matrix();
    private Matrix mPreviewToCameraMatrix = new Matrix();

    /**
     * Crop rectangle, in preview-frame pixels, for the visible surface region. It is recomputed
     * for every frame, and the previous value is passed back into the calculation. Its width and
     * height are reported with each cropped frame.
     */
    private Rect mAnalyzerClipRect;

    // 自动取消聚焦测光开关，默认为false
    public boolean mAutoCancelFocusAndMetering = false;

    /**
     * Areas last applied by focusAndMetering. A non-null value makes the next call clear the old
     * areas first. resetFocusMeteringArea sets both back to null.
     */
    private List<Camera.Area> mFocusArea = null;
    private List<Camera.Area> mMeteringArea = null;

    /**
     * Snapshot taken at the start of takePicture. The JPEG callback restores it and then drops it.
     */
    ParametersSaver mParametersSaver = null;
    /**
     * Config passed to the latest open(). configFramerate reads its frame rate and falls back to
     * 30 while this is null.
     */
    private CameraDataUtils.CameraConfig mCameraConfig = null;

    /**
     * The constructor only hands the context, facing and event callback to the base class. No
     * camera is opened until open().
     */
    public Camera1ObjectImpl(Context context, CameraDataUtils.CameraFacing cameraFacing,
                             ICameraEventCallback cameraEventCallback) {
        super(context, cameraFacing, cameraEventCallback);
    }

    /**
     * Captures the picture-related parameters in effect at construction, so that recover() can
     * undo the changes takePicture makes. Fields keep their -1 or null value when the camera was
     * closed or the parameters could not be read. recover() skips those fields, so a partial
     * snapshot restores only what it captured.
     */
    public class ParametersSaver
    {
         Camera.Size mSize = null;
         /**
          * Taken from the sensor orientation stored in mCameraInfo rather than from the
          * parameters, so recover() writes the sensor orientation back as the JPEG rotation.
          */
         int mRotation = -1;
         int mPictureFormat = -1;
         int mJpegQuality = -1;
         /**
          * Holds the JPEG thumbnail size, not a picture size.
          */
         Camera.Size mBestAspectPictureSize = null;
         int mThumbnailQuality = -1;
         String mFocusMode = null;

        public ParametersSaver() {
            if(mCamera != null){
                Camera.Parameters params = getParameters();
                if(params == null){
                    YYLog.error(TAG,"takePicture camera parameters is null");
                    return;
                }

                mSize = params.getPictureSize();
                if(mCameraInfo != null){
                    mRotation = mCameraInfo.mCameraOrientation;
                }
                mPictureFormat = params.getPictureFormat();

                mJpegQuality = params.getJpegQuality();
                mBestAspectPictureSize = params.getJpegThumbnailSize();
                mThumbnailQuality = params.getJpegThumbnailQuality();
                mFocusMode = params.getFocusMode();
            }
        }

        /**
         * Reads fresh parameters, overwrites only the captured fields and applies them through
         * setParameters, which takes mCameraLock. Nothing changes if the camera is closed or its
         * parameters cannot be read.
         */
        public void recover(){
            Camera.Parameters params = getParameters();
            if(params == null){
                YYLog.error(TAG,"takePicture camera parameters is null");
                return;
            }

            if(mSize != null){
                params.setPictureSize(mSize.width,mSize.height);
            }

            if(mRotation != -1){
                params.setRotation(mRotation);
            }

            if(mPictureFormat != -1){
                params.setPictureFormat(mPictureFormat);
            }

            if(mBestAspectPictureSize != null)
            {
                params.setJpegThumbnailSize(mBestAspectPictureSize.width,
                        mBestAspectPictureSize.height);
            }

            if(mJpegQuality != -1){
                params.setJpegQuality(mJpegQuality);
            }

            if(mThumbnailQuality != -1){
                params.setJpegThumbnailQuality(mThumbnailQuality);
            }

            if(mFocusMode != null){
                params.setFocusMode(mFocusMode);
            }

            setParameters(params);
        }
    }

    /**
     * Returns a preview buffer to the camera's queue only when its length matches the current NV21
     * frame size. A buffer sized for an earlier resolution is therefore dropped instead of
     * requeued. Null, empty and mismatched buffers are all ignored.
     */
    private void addCallbackBuffer(byte[] previewBuffer) {
        if (previewBuffer == null) {
            return;
        }
        synchronized (mCameraLock) {
            if (mCamera != null && previewBuffer.length != 0 && previewBuffer.length == getCurrentPreviewBufferSize()) {
                mCamera.addCallbackBuffer(previewBuffer);
            }
        }
    }

    /**
     * Starts a one-shot autofocus whose result comes back to onAutoFocus. Exceptions from the
     * driver are logged and swallowed, and a closed camera is skipped.
     */
    private void autoFocusInner() {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                return;
            }
            try {
                mCamera.autoFocus(this);
            } catch (Exception e) {
                YYLog.error(TAG, "auto focus error!");
            }
        }
    }

    /**
     * Builds the driver-to-view transform in four steps. It mirrors horizontally for the front
     * camera, rotates by the display orientation, scales the 2000-unit span to the view size, then
     * moves the origin from the center to the top-left. For a 1080x1920 view, the driver point
     * (0,0) lands at (540,960).
     */
    private void calculateCameraToPreviewMatrix(final int width, final int height) {
        mCameraToPreviewMatrix.reset();
        boolean mirror = mCameraInfo.mCameraFacingFront;
        mCameraToPreviewMatrix.setScale(mirror ? -1 : 1, 1);
        mCameraToPreviewMatrix.postRotate(mCameraInfo.mDisplayOrientation);
        mCameraToPreviewMatrix.postScale(width / 2000f, height / 2000f);
        mCameraToPreviewMatrix.postTranslate(width / 2f, height / 2f);
    }

    private void calculatePreviewToCameraMatrix(final int width, final int height) {
        calculateCameraToPreviewMatrix(width, height);
        // invert() returns false only when the matrix is singular, which here needs a zero width
        // or height. In that case mPreviewToCameraMatrix keeps its previous contents.
        if (!mCameraToPreviewMatrix.invert(mPreviewToCameraMatrix)) {
            YYLog.e(TAG, "calculatePreviewToCameraMatrix failed to invert matrix!?");
        }
    }

    private void configFocus(Camera.Parameters parameters) {
        // 选择自动对焦模式
        List<String> focusModes = parameters.getSupportedFocusModes();
        for (int i = 0; i < focusModes.size(); i++) {
            YYLog.info(TAG, "focuse mode " + focusModes.get(i));
        }

        // In record mode the code picks continuous-picture focus when it is available. Otherwise
        // it prefers continuous-video, then auto. If no candidate is supported, the driver's
        // current mode is left unchanged.
        if (isVideoRecordMode()) {
            // 录像模式时配置连续自动对焦模式
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
        } else {
            // 不录像模式时配置连续视频对焦或自动对焦模式
            if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
        }
    }

    private void configFramerate(Camera.Parameters parameters) {
        // 使用配置的帧率，超过设备支持的最大帧率时取最大值
        int min = 30;
        if (mCameraConfig != null) {
            min = mCameraConfig.mFramerate;
        }
        int max = Collections.max(parameters.getSupportedPreviewFrameRates());
        if (min > max) {
            YYLog.warn(TAG, "support max frame rate is:" + max);
            min = max;
        }
        parameters.setPreviewFrameRate(min);
    }

    /**
     * NV21 is the format that getCurrentPreviewBufferSize, setCameraDataCallback and the frame
     * cropping all assume.
     */
    private void configPreviewFormat(Camera.Parameters parameters) {
        // 选择帧数据的颜色编码格式 NV21
        parameters.setPreviewFormat(ImageFormat.NV21);
    }

    /**
     * Reads mDisplayRotation, mExpectWidth, mExpectHeight and mResolutionMode, so open() must
     * store them before calling this. When the per-model lookup returns a size for this
     * Build.MODEL and facing, that size replaces the one chosen before.
     */
    private void configPreviewSize(Camera.Parameters parameters) {
        //根据期望的宽高比，选择最符合的previewSize
        Camera1Utils.chooseBestAspectPreviewSize(mDisplayRotation,mExpectWidth, mExpectHeight,
                parameters, 0.05,mResolutionMode);

        //按机型读取特殊配置，有特殊需要时，进行修改相机preview大小
        CameraDataUtils.PreviewSize previewSize = Camera1Utils.getSpecialCameraPreviewSizeWithModel(
                Build.MODEL, parameters.getPreviewSize(), mCameraInfo.mCameraFacingFront);
        if (previewSize != null) {
            parameters.setPreviewSize(previewSize.mWidth, previewSize.mHeight);
        }
    }

    /**
     * Stabilization is turned on only when the device supports it and the global dynamic
     * parameters do not forbid it.
     */
    private void configStabilization(Camera.Parameters parameters) {
        // 视频防抖
        if (parameters.isVideoStabilizationSupported() && !RecordDynamicParam.getInstance().isForbidSetVideoStabilization()) {
            parameters.setVideoStabilization(true);
        }
    }

    /**
     * Applies capture settings from mTakePictureConfig; without a config, the picture parameters
     * stay untouched. It runs at open() and again before every capture, so settings restored by
     * ParametersSaver are reapplied each time.
     */
    private void configTakePicture(Camera.Parameters parameters) {
        if (mTakePictureConfig == null) {
            return;
        }

        Camera.Size bestAspectPictureSize;
        // An explicit resolution is first adjusted by CameraXUtil.fixedCaptureSize and then
        // matched against the supported sizes. Otherwise the ultra-HD helper picks a size for the
        // configured aspect ratio.
        if (mTakePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.SET_RESOLUTION) {
            Size mSize = CameraXUtil.INSTANCE.fixedCaptureSize(new Size(mTakePictureConfig.mPictureWidth, mTakePictureConfig.mPictureHeight));
            bestAspectPictureSize = Camera1Utils.getBestAspectPictureSize(mDisplayRotation,
                    mSize.getWidth(), mSize.getHeight(), parameters, 0.05, false,mTakePictureConfig.mSizeGapFloorPrior);
        } else {
            bestAspectPictureSize = Camera1Utils.getUltraHDPictureSize(
                    parameters, mTakePictureConfig.mAspectRatio, 0.05);
        }
        YYLog.info(TAG, "setPictureSize " + bestAspectPictureSize.width + "x" + bestAspectPictureSize.height);
        parameters.setPictureSize(bestAspectPictureSize.width, bestAspectPictureSize.height);

        parameters.setPictureFormat(ImageFormat.JPEG);
        // The JPEG rotation is fixed per facing, 270 for front and 90 for back, whatever the
        // device angle. onPictureTaken later reads the resulting EXIF orientation and combines it
        // with the real device angle.
        if (mCameraInfo.getCameraFacing() == CameraDataUtils.CameraFacing.FacingFront) {
            parameters.setRotation(270);
        } else if (mCameraInfo.getCameraFacing() == CameraDataUtils.CameraFacing.FacingBack) {
            parameters.setRotation(90);
        }
        parameters.setJpegQuality(100);

        // The thumbnail is matched against the configured width and height without the
        // fixedCaptureSize adjustment, and with the flag set to true, unlike the picture size
        // above. A null result leaves the driver's thumbnail size as it was.
        bestAspectPictureSize = Camera1Utils.getBestAspectPictureSize(
                mDisplayRotation, mTakePictureConfig.mPictureWidth, mTakePictureConfig.mPictureHeight,
                parameters, 0.05, true,mTakePictureConfig.mSizeGapFloorPrior);

        if (bestAspectPictureSize != null) {
            YYLog.info(TAG, "setJpegThumbnailSize width " + bestAspectPictureSize.width+" height "+bestAspectPictureSize.height);
            parameters.setJpegThumbnailSize(bestAspectPictureSize.width, bestAspectPictureSize.height);
        }

        parameters.setJpegThumbnailQuality(100);
    }

    private void configWhiteBalance(Camera.Parameters parameters) {
        // 配置白平衡为自动调整
        parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
    }

    /**
     * Converts a view touch point into one driver-space square of half-size mFocusSize, with the
     * maximum weight of 1000. A square that would cross the -1000..1000 border is shifted back
     * inside, not shrunk. With mFocusSize 100 and a mapped center at (-950, 300), left -1050
     * becomes -1000 and right -800, while top and bottom stay 200 and 400.
     */
    private ArrayList<Camera.Area> getAreas(float x, float y, final int width, final int height) {
        float[] coords = new float[]{x, y};
        calculatePreviewToCameraMatrix(width, height);
        mPreviewToCameraMatrix.mapPoints(coords);
        float focusCenterX = coords[0];
        float focusCenterY = coords[1];

        Rect focusRect = new Rect();
        // Fractional driver coordinates are truncated toward zero.
        int centerX = (int) focusCenterX;
        int centerY = (int) focusCenterY;
        focusRect.left = centerX - mFocusSize;
        focusRect.right = centerX + mFocusSize;
        focusRect.top = centerY - mFocusSize;
        focusRect.bottom = centerY + mFocusSize;

        if (focusRect.left < -1000) {
            focusRect.left = -1000;
            focusRect.right = -1000 + mFocusSize * 2;
        } else if (focusRect.right > 1000) {
            focusRect.right = 1000;
            focusRect.left = 1000 - mFocusSize * 2;
        }
        if (focusRect.top < -1000) {
            focusRect.top = -1000;
            focusRect.bottom = -1000 + mFocusSize * 2;
        } else if (focusRect.bottom > 1000) {
            focusRect.bottom = 1000;
            focusRect.top = 1000 - mFocusSize * 2;
        }

        ArrayList<Camera.Area> arrayList = new ArrayList<>();
        arrayList.add(new Camera.Area(focusRect, 1000));
        return arrayList;
    }

    /**
     * NV21 uses 12 bits per pixel, so a 1280x720 preview needs 1280*720*12/8 = 1,382,400 bytes.
     * storeCameraInfo may have swapped width and height for portrait, which leaves the product
     * unchanged. Returns 0 when the camera is closed, and addCallbackBuffer then rejects every
     * buffer.
     */
    private int getCurrentPreviewBufferSize() {
        synchronized (mCameraLock) {
            if (mCamera == null) {
                return 0;
            }
            int previewWidth = mCameraInfo.mCameraPreviewWidth;
            int previewHeight = mCameraInfo.mCameraPreviewHeight;
            int bpp = ImageFormat.getBitsPerPixel(ImageFormat.NV21);
            return previewWidth * previewHeight * bpp / 8;
        }
    }

    /**
     * Copies mCamera into a local first, so a concurrent close cannot null it between the check
     * and the call; this method takes no lock itself. A RuntimeException from the driver is logged
     * and turned into null, which every caller in this class checks.
     */
    private Camera.Parameters getParameters() {
        Camera camera = mCamera;
        if (camera == null) {
            return null;
        }

        Camera.Parameters params = null;
        try {
            params = camera.getParameters();
        } catch (RuntimeException e) {
            YYLog.error(this, "camera1ObjectImpl getParameters fail: " + e.toString());
        }
        return params;
    }

    /**
     * Forgets the stored areas and clears the driver's focus and metering areas, each only for the
     * supported kind. Nothing reaches the driver until the caller applies params.
     */
    private void resetFocusMeteringArea(boolean enableFocus, boolean enableMetering,
                                        Camera.Parameters params) {
        mFocusArea = null;
        mMeteringArea = null;
        if (enableFocus) {
            params.setFocusAreas(null);
        }
        if (enableMetering) {
            params.setMeteringAreas(mMeteringArea);
        }
    }

    /**
     * Returns true only when the camera is open and the driver accepted the parameters. A
     * RuntimeException is logged and reported as false instead of propagating.
     */
    private boolean setParameters(Camera.Parameters parameters) {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                try {
                    mCamera.setParameters(parameters);
                    YYLog.info(TAG, "set Parameters success");
                    return true;
                } catch (RuntimeException e) {
                    YYLog.error(TAG, "failed to set parameters:" + e.getMessage());
                    return false;
                }
            } else {
                YYLog.error(TAG, "set Parameters fail, camera is not open");
            }
        }

        return false;
    }

    /**
     * open() calls this after applying params, so mCameraInfo copies the values actually set. It
     * also sets the display orientation on the camera and records the sensor orientation.
     */
    private void storeCameraInfo(Camera.Parameters parameters) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraInfo.getCameraFacing().getValue(), info);
        int displayOrientation = Camera1Utils.setCameraDisplayOrientation(mDisplayRotation, mCamera, info);
        // A result of -1 from the helper leaves the previous display orientation in place.
        if (displayOrientation != -1) {
            mCameraInfo.mDisplayOrientation = displayOrientation;
            YYLog.info(TAG, "[Camera] mDisplayOrientation=" + mCameraInfo.mDisplayOrientation);
        }

        mCameraInfo.copyFrom(parameters);
        mCameraInfo.mCameraOrientation = info.orientation;
        YYLog.info(TAG, "openCamera width:" + mCameraInfo.mCameraPreviewWidth + ", height:" + mCameraInfo.mCameraPreviewHeight + ", displayRotation:" + mDisplayRotation);
        // In portrait (rotation 0 or 180), the stored preview size is made taller than wide, so a
        // 1280x720 preview is recorded as 720x1280. Landscape rotations keep the driver's order.
        if (mDisplayRotation == 0 || mDisplayRotation ==  180) {//竖屏时预览尺寸保持宽比高窄
            if (mCameraInfo.mCameraPreviewWidth > mCameraInfo.mCameraPreviewHeight) {//宽大于高时交换宽高
                int temp = mCameraInfo.mCameraPreviewWidth;
                mCameraInfo.mCameraPreviewWidth = mCameraInfo.mCameraPreviewHeight;
                mCameraInfo.mCameraPreviewHeight = temp;
                YYLog.info(TAG, "landscape view, so switch width with width:" + mCameraInfo.mCameraPreviewWidth + ", height:" + mCameraInfo.mCameraPreviewHeight + ", displayRotation:" + mDisplayRotation);
            }
        }
        mCameraInfo.mDisplayRotation = mDisplayRotation;
        mCameraInfo.mResolutionMode = mResolutionMode;
        // Each successful open takes a fresh link ID, one above the last one issued by the shared
        // generator, and open() returns it.
        mCameraInfo.setCameraLinkID(sCameraLindIDGenerator.addAndGet(1));
    }

    @Override
    public void cancelAutoFocus() {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                mCamera.cancelAutoFocus();
            }
        }
    }

    @Override
    public void cancelFocusAndMetering() {
        mAutoCancelFocusAndMetering = false;
        mFocusing.set(false);
        cancelAutoFocus();
        Camera.Parameters params = null;
        synchronized (mCameraLock) {
            if (mCamera == null) {
                return;
            }
            params = getParameters();
        }

        if (params == null) {
            YYLog.error(TAG, "get camera param return null, just return!!!");
            return;
        }

        List<String> supportedFocusModes = params.getSupportedFocusModes();
        if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
        } else if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }

        ArrayList<Camera.Area> cameraAreaList = new ArrayList<>();
        cameraAreaList.add(new Camera.Area(new Rect(0, 0, 0, 0), 0));
        // Focus areas are set only when the device accepts at least one. Metering is set on its
        // own condition in both branches.
        if (params.getMaxNumFocusAreas() != 0) {
            params.setFocusAreas(cameraAreaList);
            if (params.getMaxNumMeteringAreas() != 0) {
                params.setMeteringAreas(cameraAreaList);
            }
        } else {
            if (params.getMaxNumMeteringAreas() != 0) {
                params.setMeteringAreas(cameraAreaList);
            }
        }

        setParameters(params);
    }

    @Override
    public void close() {
        YYLog.info(TAG, "CameraObject.release. cameraFacing=" + mCameraInfo.getCameraFacing());

        synchronized (mCameraLock) {
            if (mCamera != null) {
                try {
                    mCamera.setPreviewCallback(null);
                    mCamera.stopPreview();
                    mCamera.release();
                    mCamera = null;

                    mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateClosed;
                    mCameraInfo.reset();
                    YYLog.info(TAG, "releaseCamera -- done");
                } catch (Throwable e) {
                    YYLog.error(TAG,"releaseCamera error! "+e);
                }
            }

        }

        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (cameraEventCallback != null) {
            cameraEventCallback.onCameraRelease(mCameraInfo.getCameraFacing());
        }

    }

    @Override
    public void focusAndMetering(float x, float y, int surfaceWidth, int surfaceHeight, boolean autoReset) {
        ArrayList<Camera.Area> areas = getAreas(x, y, surfaceWidth, surfaceHeight);
        /* 避免聚焦测光未结束时多次调用 */
        if (mFocusing.get()) {
            YYLog.info(TAG, "focusAndMetering last focus not finish yet ~!");
            return;
        }
        mFocusing.set(true);
        // When autoReset is true, onAutoFocus cancels autofocus after it reports, and the focus
        // mode below is left unchanged.
        mAutoCancelFocusAndMetering = autoReset;

        Camera.Parameters params = null;
        synchronized (mCameraLock) {
            if (mCamera == null) {
                return;
            }
            params = getParameters();
        }
        if (params == null) {
            YYLog.error(TAG, "focusAndMetering params == null !");
            return;
        }

        boolean support_focus = Camera1Utils.isFocusAreaSupported(params);
        boolean support_metering = Camera1Utils.isMeteringAreaSupported(params);
        YYLog.info(TAG, " focusAreaSupported " + support_focus + " meteringAreaSupported " + support_metering);

        // 已设置过区域时先重置
        if (mFocusArea != null || mMeteringArea != null) {
            resetFocusMeteringArea(support_focus, support_metering, params);
            setParameters(params);
        }

        cancelAutoFocus();

        if (support_focus) {
            params.setFocusAreas(areas);
            mFocusArea = areas;
        } else {
            YYLog.warn(TAG, "focus areas not supported !");
            // Without focus-area support no autofocus starts below, so the flag is cleared here;
            // otherwise every later tap would be ignored.
            mFocusing.set(false);
        }

        if (support_metering) {
            if (mMeteringArea == null) {
                params.setMeteringAreas(areas);
                mMeteringArea = areas;
            }
        } else {
            YYLog.warn(TAG, "metering areas not supported !");
        }

        // With autoReset false the mode switches to one-shot auto, which does not refocus on its
        // own, so the tapped focus holds until cancelFocusAndMetering restores a continuous mode.
        if (autoReset == false && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        setParameters(params);

        if (support_focus) {
            autoFocusInner();
        }
    }

    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public float getLinearZoom() {
        float f = 0.0f;
        synchronized (mCameraLock) {
            if (mCamera != null) {
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return f;
                }

                if (params.isZoomSupported()) {
                    f = (float)params.getZoom() / (float)params.getMaxZoom();
                } else {
                    YYLog.info(TAG, "camera zoom not Supported");
                }
            }

            return f;
        }
    }

    @Override
    public float getZoomRatio() {
        float ratio = 0.0f;
        synchronized (mCameraLock) {
            if (mCamera != null) {
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return ratio;
                }

                if (params.isZoomSupported()) {
                    ratio = params.getZoom();
                } else {
                    YYLog.info(TAG, "camera zoom not Supported");
                }
            }

            return ratio;
        }
    }

    @Override
    public boolean hasOpenCamera()
    {
        if(mCamera != null){
            return true;
        }
        return false;
    }

    public boolean isCameraOpened()
    {
        return mCamera != null;
    }

    @Override
    public void lockAutoWhiteBalance(boolean autoWhite) {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return;
                }
                if (params.isAutoWhiteBalanceLockSupported()) {
                    params.setAutoWhiteBalanceLock(autoWhite);
                    setParameters(params);
                }
            }
        }
    }

    @Override
    public void lockExpose(boolean autoExpose) {

        synchronized (mCameraLock) {
            if (mCamera != null) {
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return;
                }
                if (params.isAutoExposureLockSupported()) {
                    params.setAutoExposureLock(autoExpose);
                    setParameters(params);
                }
            }
        }

    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        YYLog.info(TAG, " onAutoFocus focused " + success);

        mFocusing.set(false);
        if (mAutoCancelFocusAndMetering) {
            camera.cancelAutoFocus();
        }

        if (success) {
            ICameraFocusCallback cameraFocusCallback = mCameraFocusCallbackRef.get();
            if (cameraFocusCallback != null) {
                cameraFocusCallback.onAutoFocus(success);
            }
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null || camera == null) {
            YYLog.error(TAG, "onPreviewFrame data=null || camera=null");
            return;
        }

        Camera.Parameters params = camera.getParameters();
        Camera.Size size = params.getPreviewSize();

        // The crop depends on the sensor orientation and on the surface size recorded at open. The
        // previous rectangle is passed in.
        mAnalyzerClipRect = CameraXUtil.INSTANCE.getCameraPreviewClipRect(
                mCameraInfo.mCameraOrientation,
                mCameraInfo.mSurfacePreviewWidth,
                mCameraInfo.mSurfacePreviewHeight,
                size.width,
                size.height,
                mAnalyzerClipRect);

        long beginCutTime = System.currentTimeMillis();
        //按裁剪区域截取NV21数据
        byte[] cut = Camera1Utils.cutImageNv21(data, size, mAnalyzerClipRect);
        YYLog.d(TAG, "analyze width=" + size.width +
                ",height = " + size.height +
                ",surfaceWidth=" + mCameraInfo.mSurfacePreviewWidth +
                ",surfaceHeight =" + mCameraInfo.mSurfacePreviewHeight +
                " mAnalyzerClipRect = " + mAnalyzerClipRect +
                " Spend:" + (System.currentTimeMillis() - beginCutTime));

        // The cropped copy goes to the callback. The original buffer goes back to the camera even
        // when no callback is set, so the buffer pool keeps cycling.
        ICameraDataCallback cameraDataCallback = mCameraDataCallbackRef.get();
        if (cameraDataCallback != null) {
            cameraDataCallback.onCameraData(cut, CameraDataUtils.CameraDataFormat.CameraDataNV21, true,
                    mAnalyzerClipRect.width(), mAnalyzerClipRect.height());
        }

        addCallbackBuffer(data);
    }

    @Override
    public long open(CameraDataUtils.CameraConfig config) {

        TimeCost timeCost = new TimeCost();
        mCameraConfig = config;
        // A zero expected surface size keeps the surface dimension stored before.
        if (config.mSurfaceExpectWidth != 0) {
            mCameraInfo.mSurfacePreviewWidth = config.mSurfaceExpectWidth;
        }
        if (config.mSurfaceExpectHeight != 0) {
            mCameraInfo.mSurfacePreviewHeight = config.mSurfaceExpectHeight;
        }

        YYLog.info(TAG, "[Camera] open camera, expectWidth=" + config.mCameraExpectWidth +
                " expectHeight=" + config.mCameraExpectHeight +
                ", displayRotation=" + config.mDisplayRotation +
                ", resolutionMode=" + config.mResolutionMode);

        synchronized (mCameraLock) {
            if(mCamera != null){
                // close() takes mCameraLock again; Java monitors are reentrant, so this does not
                // deadlock. close() also sends onCameraRelease.
                close();
                if(mCamera != null){
                    YYLog.error(TAG, "camera already initialized, should release first!");
                    return -1;
                }
            }

            mFocusing.set(false);

            try {
                mCamera = Camera1Utils.openCamera(mCameraInfo.getCameraFacing().getValue());
                if (mCamera == null) {
                    YYLog.error(TAG, "Unable to open camera");
                    ICameraEventCallback openFailCallback = mCameraEventCallbackRef.get();
                    if(openFailCallback != null){
                        openFailCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(),"Unable to open camera");
                    }
                    return -1;
                }

                Camera.Parameters params = getParameters();
                // This path releases the camera and returns -1 without an open-fail callback,
                // unlike the other failure paths.
                if (params == null) {
                    YYLog.error(TAG, "camera parameters is null");
                    mCamera.release();
                    mCamera = null;
                    return -1;
                }

                // These must be stored before the config helpers below, which read them.
                mExpectWidth = config.mCameraExpectWidth;
                mExpectHeight = config.mCameraExpectHeight;
                mDisplayRotation = config.mDisplayRotation;
                mResolutionMode = config.mResolutionMode;

                //保存默认的对焦mode
                mDefaultMasterFocusMode = params.getFocusMode();
                YYLog.info(TAG,"mDefaultMasterFocusMode: "+mDefaultMasterFocusMode);

                /*默认预览尺寸*/
                configPreviewSize(params);
                /* 设置拍照参数 */
                configTakePicture(params);
                /* 自动对焦及连续对焦，对焦mode设置 */
                configFocus(params);
                /* 视频防抖 */
                configStabilization(params);
                /*自动白平衡*/
                configWhiteBalance(params);
                /* 帧率控制*/
                configFramerate(params);
                /* 预览格式 */
                configPreviewFormat(params);

                mCamera.setParameters(params);
                //保存 参数
                storeCameraInfo(params);
                mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateOpen;

                ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                if (cameraEventCallback != null) {
                    cameraEventCallback.onCameraOpenSuccess(mCameraInfo);
                }

                YYLog.info(TAG, "openCamera success!!!, " + mCameraInfo.toString());

            } catch (Throwable e) {
                YYLog.error(TAG,"[exception] openCamera error! "+e);
                if (mCamera != null) {
                    try {
                        mCamera.release();
                    } catch (Throwable releaseError) {
                        YYLog.error(TAG, "releaseCamera error! " + releaseError);
                    }
                }
                mCamera = null;
                mCameraInfo.mState = CameraDataUtils.CameraState.CameraStateClosed;

                ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
                if (cameraEventCallback != null) {
                    cameraEventCallback.onCameraOpenFail(mCameraInfo.getCameraFacing(),"Unable to open camera");
                }
                return -1;
            }
        }

        YYLog.info(this, "[camera] open camera cost: " + timeCost.elapseMs());

        // Sent only on success, after the lock is released and after onCameraOpenSuccess.
        ICameraEventCallback cameraEventCallback = mCameraEventCallbackRef.get();
        if (cameraEventCallback != null) {
            cameraEventCallback.onCameraPreviewParameter(mCameraInfo.getCameraFacing(), mCameraInfo);
        }
        return mCameraInfo.getCameraLinkID();
    }

    @Override
    public void setCameraDataCallback(ICameraDataCallback callback) {
        super.setCameraDataCallback(callback);
        synchronized (mCameraLock) {
            if (mCamera != null) {
                int count;
                byte[] cameraBuffer;
                int bufferSize = mCameraInfo.mCameraPreviewWidth * mCameraInfo.mCameraPreviewHeight
                        * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
                for (count = 0; count < 3; count++) {
                    cameraBuffer = new byte[bufferSize];
                    mCamera.addCallbackBuffer(cameraBuffer);
                }
                mCamera.setPreviewCallbackWithBuffer(this);
                YYLog.info(TAG, "setPreviewCallbackWithBuffer success");
            }
        }
    }

    @Override
    public void setExposureCompensation(int value) {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return;
                }
                params.setExposureCompensation(value);
                setParameters(params);
            }
        }
    }

    @Override
    public boolean setFlashMode(CameraDataUtils.FlashMode mFlashMode) {
        synchronized (mCameraLock) {
            if (mCamera != null) {
                YYLog.info(TAG, "setFlashMode flashMode:" + mFlashMode.getValue());
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return false;
                }
                String mode = CameraDataUtils.sFlashModeMap.get(mFlashMode);
                List<String> supportedFlashModes = params.getSupportedFlashModes();
                if (mode == null || supportedFlashModes == null) {
                    YYLog.error(TAG, "setFlashMode is null");
                    return false;
                }
                //校验mode是否支持
                if (supportedFlashModes.contains(mode)) {
                    params.setFlashMode(mode);
                    setParameters(params);
                    this.mFlashMode = mFlashMode;
                    return true;
                } else {
                    YYLog.error(TAG, "mode not supported: " + mode);
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public void setFocusCallback(ICameraFocusCallback callback) {
        super.setFocusCallback(callback);
        autoFocusInner();
    }

    @Override
    public void setLinearZoom(float value) {
        YYLog.info(this,"[camera] setZoom: "+value);
        synchronized (mCameraLock) {
            if (mCamera != null) {
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return;
                }
                try {
                    if (params.isZoomSupported()) {
                        params.setZoom((int) (value * params.getMaxZoom()));
                        mCamera.setParameters(params);
                    } else {
                        YYLog.info(TAG, "camera zoom not Supported");
                    }
                } catch (RuntimeException e) {
                    YYLog.info(TAG,"[camera] setZoom exception: "+e.toString());
                }
            }
        }
    }

    @Override
    public void startPreview(SurfaceTexture surface) {
        YYLog.info(TAG, "startPreviewWithSurfaceTexture");

        synchronized (mCameraLock) {

            if (mCamera != null) {
                try {
                    mCamera.setPreviewTexture(surface);
                    mCamera.startPreview();
                } catch (Throwable e) {
                    YYLog.error(TAG, "startPreviewWithSurfaceTexture error! " + e);
                }
            } else {
                YYLog.info(TAG, "startPreview, mCamera == null, should openCamera first!");
            }
        }
    }

    /**
     * Elapsed-realtime stamp of the last takePicture call; the JPEG callback measures capture and
     * processing times from it.
     */
    private long takePictureBegin = 0;

    @Override
    public void takePicture(TakePictureParam param) {

        synchronized (mCameraLock) {
            if (mCamera != null) {
                mParametersSaver = new ParametersSaver();
                Camera.Parameters params = getParameters();
                if (params == null) {
                    return;
                }

                configTakePicture(params);
                configFocus(params);
                setParameters(params);

                mTakePictureParam = param;
                takePictureBegin = SystemClock.elapsedRealtime();

                // The shutter callback is passed only when the config asks for the default sound
                // effect.
                if (mTakePictureConfig != null && mTakePictureConfig.mUseDefaultSoundEffect) {
                    mCamera.takePicture(mShutterCB, null, mJpgCallback);
                } else {
                    mCamera.takePicture(null, null, mJpgCallback);
                }
            } else {
                notifyCaptureFailed(ITakePictureListener.ERROR_NOT_INIT, "");
            }
            YYLog.i(TAG, "takePicture Begin");
        }
    }

    private byte[] mCutData = null;

    private Camera.ShutterCallback mShutterCB = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    };

    /**
     * Restores the pre-capture parameters first, so preview settings come back even if the rest
     * returns early. It then notifies that the capture step finished, reads the EXIF orientation
     * and renders asynchronously.
     */
    private Camera.PictureCallback mJpgCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            if(mParametersSaver != null){
                mParametersSaver.recover();
                mParametersSaver = null;
            }

            notifyCaptureFinished();
            if (mCamera == null || data == null || camera == null) {
                YYLog.error(TAG, "onPictureTaken camera released ! return.");
                return;
            }

            // Re-reading parameters only checks that the driver still answers; the value itself is
            // not used.
            if (getParameters() == null) {
                return;
            }

            // The per-call config takes precedence over the one set up front.
            TakePictureConfig takePictureConfig = mTakePictureParam.takePictureConfig;
            if (takePictureConfig == null) {
                takePictureConfig = mTakePictureConfig;
            }

            long pictureBuffTime = SystemClock.elapsedRealtime();
            // The EXIF orientation from the driver is combined with the request's device angle,
            // the facing and the horizontal flip to get the render rotation.
            int rotations = JpegExifExtractor.INSTANCE.extractImageDegress(data);
            YYLog.i(TAG, "JpegExifExtractor JPEG buffer get " + " bytes" + " Orient:" + rotations + " Spend:" + (SystemClock.elapsedRealtime() - pictureBuffTime));

            int displayOrientation = (int) mTakePictureParam.angle.getDegree();
            CameraXUtil cameraXUtil = CameraXUtil.INSTANCE;
            int degrees = cameraXUtil.getDegrees(rotations,
                    displayOrientation,
                    mCameraInfo.mCameraFacingFront,
                    mTakePictureParam.mFlipX);
            CaptureImageHandler.TakePictureResolution takePictureSize = cameraXUtil.getCaptureResolution(takePictureConfig, mTakePictureParam.angle);

            // Either outcome reports two durations in milliseconds, narrowed to int: takePicture
            // to JPEG arrival, and JPEG arrival to render end. For example, takePicture at 1000,
            // JPEG at 1350 and render done at 1600 gives 350 and 250.
            CaptureImageHandler.renderBitmap(data, mContext, mTakePictureParam, takePictureSize, mTakePictureParam.mFlipX, degrees, new CaptureImageHandler.CaptureRenderCallback() {
                @Override
                public void onRenderFinish(Bitmap bitmap, Bitmap thumbBitmap) {
                    final long timeAfterJEGExtact = SystemClock.elapsedRealtime();
                    YYLog.i(TAG, "拍摄采集相机数据 总时间 = " + (timeAfterJEGExtact - takePictureBegin) + "拍摄时间 = " + (pictureBuffTime - takePictureBegin) + "  bitmap.size = " + bitmap.getWidth()+","+bitmap.getHeight()+",");

                    YYLog.i(TAG, "notifyResultNew bitmap");
                    notifyCaptureResult(ITakePictureListener.TakePictureResult.success(bitmap, thumbBitmap,
                            (int) (pictureBuffTime - takePictureBegin),
                            (int) (timeAfterJEGExtact - pictureBuffTime)));
                }

                @Override
                public void onCaptureFail(int code, String msg) {
                    final long timeAfterJEGExtact = SystemClock.elapsedRealtime();
                    YYLog.error(TAG, "handleCaptureImage fail code = " + code + ",msg = " + msg);
                    notifyCaptureResult(ITakePictureListener.TakePictureResult.error(
                            code, msg,
                            (int) (pictureBuffTime - takePictureBegin),
                            (int) (timeAfterJEGExtact - pictureBuffTime)));
                }
            });
        }
    };
}
