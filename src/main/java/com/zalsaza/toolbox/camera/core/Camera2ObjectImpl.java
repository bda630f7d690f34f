/*
 * Runs an Android camera2 backend: it opens a camera by facing, streams preview into a
 * SurfaceTexture and a YUV ImageReader, and passes the converted frames to a data callback. open()
 * picks the device, the sizes, the reader and the frame rate, then asks for the device
 * asynchronously. onOpened and startPreview both call startCaptureSession, which does nothing
 * until the device, the preview surface and the reader all exist, so either call order works.
 * onConfigured stores the session and starts the repeating preview request. The focus, flash, zoom
 * and white-balance methods then edit the shared mPreviewRequestBuilder and resubmit it through
 * innerSessionRequest, with most shared state guarded by mCameraLock.
 */
package com.zalsaza.toolbox.camera.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureRequest.Builder;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraConfig;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraDataFormat;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraFacing;
import com.zalsaza.api.videorecord.CameraDataUtils.CameraState;
import com.zalsaza.api.videorecord.CameraDataUtils.FlashMode;
import com.zalsaza.facedetection.DataDetectionCenter;
import com.zalsaza.toolbox.camera.utils.Camera2Utils;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.CameraStats;
import com.zalsaza.toolbox.statistics.TimeCost;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@TargetApi(21)
public class Camera2ObjectImpl extends BaseCameraObject {
	private static final String TAG = "Camera2ObjectImpl";
	/**
	 * Maps the public facing enum to camera2 LENS_FACING values; chooseCameraByFacing uses it in
	 * both directions, and facings absent from it have no mapping.
	 */
	private static final HashMap<CameraFacing, Integer> sFacingMap = new HashMap<>();
	static {
		sFacingMap.put(CameraFacing.FacingBack, CameraCharacteristics.LENS_FACING_BACK);
		sFacingMap.put(CameraFacing.FacingFront, CameraCharacteristics.LENS_FACING_FRONT);
	}
	private CameraManager mCameraManager = null;
	private CameraDevice mCamera = null;
	private CameraCaptureSession mCaptureSession = null;
	private Builder mPreviewRequestBuilder = null;
	private String mCameraId;
	private CameraCharacteristics mCameraCharacteristics = null;
	/**
	 * Minimum hardware level passed to Camera2Utils.isHardwareLevelSupported; cameras below it are
	 * skipped when choosing a device.
	 */
	private int mRequiredLevel;
	private Surface mPreviewSurface = null;
	/**
	 * Held weakly so this object does not keep the texture from being collected;
	 * startCaptureSession returns early once it has been collected.
	 */
	private WeakReference<SurfaceTexture> mPreviewSurfaceTextureRef = new WeakReference<SurfaceTexture>(null);
	private Handler mCameraHandler;

	private ImageReader mImageReader = null;
	/**
	 * Conversion buffer handed back to Camera2Utils.imageToByteData on every frame, so a buffer
	 * from an earlier frame can be reused instead of allocating each time.
	 */
	private byte[] mCameraImageData = null;

	private final ImageReader.OnImageAvailableListener mOnImageAvailableListener = new ImageReader.OnImageAvailableListener() {
		@Override
		public void onImageAvailable(ImageReader reader) {
			// Runs on mImageReaderHandler's thread; a null image means nothing was queued, so the
			// callback returns without converting.
			Image image = reader.acquireNextImage();
			if (null == image) {
				return;
			}
			YYLog.d("Camera", "Camera2 listener");
			CameraDataFormat format = CameraDataFormat.CameraDataYUV_888_Skip1;
			// if need cpu gesture detect,use nv21data
			boolean useNv21 = DataDetectionCenter.getInstance(mContext).getNeedGestureDetectCpu();
            if(useNv21){
                format = CameraDataFormat.CameraDataNV21;
            }
			mCameraImageData = Camera2Utils.imageToByteData(image, mCameraImageData, format);
			ICameraDataCallback callback = mCameraDataCallbackRef.get();
            if (callback != null) {
                callback.onCameraData(mCameraImageData, format, true, image.getWidth(), image.getHeight());
            }
			// Closing the image returns its buffer to the reader, which holds at most three images
			// (see configImageReader); frames stop arriving if images are not released.
			image.close();
		}
	};

	private ArrayList<Size> mPreviewSizes = new ArrayList<Size>();
	private ArrayList<Size> mPictureSizes = new ArrayList<Size>();
	/**
	 * Preview size chosen by configPreviewSize; it sizes the ImageReader, the SurfaceTexture
	 * buffer and the preview fields of mCameraInfo.
	 */
	private Size mSpecialSize = null;
	private Size mPictureSize = null;
	/**
	 * Last target FPS range reported by the device, or null if none was reported; it is applied to
	 * the request in onConfigured.
	 */
	private Range<Integer> mFrameRate = null;
	private Handler mImageReaderHandler;
	private final CameraCaptureSession.StateCallback mSessionCallback = new CameraCaptureSession.StateCallback() {

		@Override
		public void onConfigured(CameraCaptureSession session) {
			// A session can finish configuring after close() has cleared mCamera; checking under
			// the lock stops a stale session from being stored.
			synchronized (mCameraLock) {
				//当CameraDevice关闭时，直接返回
				if (null == mCamera) {
					YYLog.info(TAG, "Camera2 configured, but camera is closed");
					return;
				}
				YYLog.info(TAG, "Camera2.CameraCaptureSession configured");
				mCaptureSession = session;
				// The frame rate must be set on the builder before any build() below, or the first
				// repeating request would lack it.
				if (null != mFrameRate) {
					mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, mFrameRate);
				}
				// autoFocusInner and setFlashMode each resubmit the request, because
				// mCaptureSession is already set; the last setRepeatingRequest makes sure preview
				// starts with every setting applied.
				autoFocusInner();
				setFlashMode(mFlashMode);
				try {
					mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, null);
				} catch (CameraAccessException e) {
					YYLog.error(TAG, "Failed to start camera preview because it couldn't access camera", e);
				} catch (IllegalStateException e) {
					YYLog.error(TAG, "Failed to start camera preview.", e);
				}
			}
		}

		@Override
		public void onConfigureFailed(CameraCaptureSession session) {
			YYLog.error(TAG, "Failed to configure capture session.");
		}

		@Override
		public void onClosed(CameraCaptureSession session) {
			YYLog.info(TAG, "Camera2.CameraCaptureSession closed");
			synchronized (mCameraLock) {
				// Only clears the field when the closed session is the current one, so a late
				// close of an older session cannot null a newer session created after it.
				if (null != mCaptureSession && mCaptureSession.equals(session)) {
					mCaptureSession = null;
				}
			}
		}
	};

	private final CameraDevice.StateCallback mCameraDeviceCallback = new CameraDevice.StateCallback() {
		@Override
		public void onOpened(CameraDevice camera) {
			CameraStats.getInstance().onActionFinish(0, System.currentTimeMillis());
			YYLog.info(TAG, "Camera2 open:" + camera.getId());
			// Runs on mCameraHandler's thread. The session is started here when startPreview has
			// already supplied a surface; otherwise startPreview starts it later.
			synchronized (mCameraLock) {
				mCamera = camera;
				mCameraInfo.mState = CameraState.CameraStateOpen;
				startCaptureSession();
			}
			// The event callback is invoked outside the lock, so a listener that calls back into
			// this object does not run while the lock is held.
			ICameraEventCallback callback = mCameraEventCallbackRef.get();
			if (callback != null) {
				callback.onCameraOpenSuccess(mCameraInfo);
			}
		}

		@Override
		public void onDisconnected(CameraDevice camera) {
			YYLog.info(TAG, "Camera2 disconnect");
			synchronized (mCameraLock) {
				// Clearing the reference makes hasOpenCamera return false and makes
				// startCaptureSession skip this device.
				mCamera = null;
			}
		}

		@Override
		public void onError(CameraDevice camera, int error) {
			CameraStats.getInstance().onActionFinish(0, System.currentTimeMillis());
			YYLog.error(TAG, "Camera2 error:" + (null != camera ? camera.getId() : 0) + ", errorCode:" + error);
			synchronized (mCameraLock) {
				// An error during or after opening is reported to the listener as an open failure
				// carrying the camera2 error code.
				mCamera = null;
			}
			ICameraEventCallback callback = mCameraEventCallbackRef.get();
			if (callback != null) {
				callback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "errorCode:" + error);
			}
		}

		@Override
		public void onClosed(CameraDevice camera) {
			YYLog.info(TAG, "Camera2 close:" + (null != camera ? camera.getId() : 0));
			ICameraEventCallback callback = mCameraEventCallbackRef.get();
			if (callback != null) {
				callback.onCameraRelease(mCameraInfo.getCameraFacing());
			}
		}
	};
	private AtomicBoolean mFocusing = new AtomicBoolean(false);
	private float mCurrnetZoom = 0f;

	public Camera2ObjectImpl(Context context, CameraFacing facing, ICameraEventCallback callback, int requiredLevel) {
		super(context, facing, callback);
		// Only the manager is fetched here; no device is chosen or opened until open() is called.
		mCameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
		this.mRequiredLevel = requiredLevel;
	}

	@Override
	public void startPreview(SurfaceTexture surfaceTexture) {
		synchronized (mCameraLock) {
			// Repeating the call with the same texture does nothing. A new texture releases the
			// previous Surface and builds a new session around the new one.
			if (mPreviewSurfaceTextureRef.get() != surfaceTexture) {
				if (mPreviewSurface != null) {
					mPreviewSurface.release();
					mPreviewSurface = null;
				}

				mPreviewSurfaceTextureRef = new WeakReference<SurfaceTexture>(surfaceTexture);
				mPreviewSurface = new Surface(surfaceTexture);
				startCaptureSession();
			}
		}
	}

	@Override
	public void takePicture(TakePictureParam takePictureParam) {

	}

	@Override
	public void focusAndMetering(float directX, float directY, int viewWidth, int viewHeight, boolean autoFocus) {
		// Requires open() to have set mCameraCharacteristics and a session start to have created
		// mPreviewRequestBuilder.
		Rect rect = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
		// 需要屏幕和实际图像进行坐标转换
		int dirX = (int) ((directX / viewWidth) * rect.height());
		int dirY = (int) ((directY / viewHeight) * rect.width());
		// The square is 2*mFocusSize wide and centred on the mapped point, and only its left and
		// top are clamped at 0. With mFocusSize 100 and the point above it is (1900,1400,200,200).
		MeteringRectangle rectangle = new MeteringRectangle(Math.max(dirY - mFocusSize, 0), Math.max(dirX - mFocusSize, 0),
				2 * mFocusSize, 2 * mFocusSize, MeteringRectangle.METERING_WEIGHT_MAX - 1);
		if (isAfAreaSupported()) {
			mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[] { rectangle });
			mPreviewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
			mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
			// 触发自动对焦
			mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
		}
		if (isAeAreaSupported()){
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[] { rectangle });
            mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        }
		// The trigger values stay in the builder, so each later resubmit carries them too, until
		// autoFocusInner or cancelAutoFocus changes the AF mode.
		innerSessionRequest();
	}

	@Override
	public void cancelFocusAndMetering() {
		autoFocusInner();
	}

	@Override
	public void close() {
		YYLog.info(TAG, "CameraObject.release. cameraFacing=" + mCameraInfo.getCameraFacing());
		synchronized (mCameraLock) {
			try {
				// The session is closed before the device, and the reader after both, so no
				// request still targets the reader's surface when it is closed.
				stopCaptureSession();
				if (null != mCamera) {
					mCamera.close();
                    mCamera = null;
				}
				if (mImageReader != null) {
					mImageReader.close();
					mImageReader = null;
				}
				mCameraInfo.reset();
				isVideoRecordMode();
				YYLog.info(TAG, "releaseCamera -- done");
			} catch (Throwable ex) {
				YYLog.error(TAG, "releaseCamera error! " + ex);
			}
		}
		// The release listener is called after the lock is dropped, and it is called even when the
		// device was never opened.
		ICameraEventCallback callback = mCameraEventCallbackRef.get();
        if (callback != null) {
            callback.onCameraRelease(mCameraInfo.getCameraFacing());
        }

	}

	public void collectPictureSizes(StreamConfigurationMap map) {
		mPictureSizes.clear();
		// Each reported size is copied into a new Size; the list is cleared first, so reopening
		// does not accumulate sizes from earlier cameras.
		for (android.util.Size s : map.getOutputSizes(ImageFormat.JPEG)) {
			mPictureSizes.add(new Size(s.getWidth(), s.getHeight()));
		}
	}

	public void collectPreviewSizes(StreamConfigurationMap map) {
		mPreviewSizes.clear();
		// Uses the sizes supported for SurfaceTexture outputs, which is the kind of output the
		// preview targets.
		for (android.util.Size s : map.getOutputSizes(SurfaceTexture.class)) {
			mPreviewSizes.add(new Size(s.getWidth(), s.getHeight()));
		}
	}

	// 自动聚焦 定点聚焦，重置完成连续聚焦，这里的AF聚焦模式都是CAF连续聚焦模式
	private void autoFocusInner() {
		// Does nothing before a session start has created the builder, which makes calls from
		// setFocusCallback or cancelFocusAndMetering harmless before preview runs.
		synchronized (mCameraLock) {
			if (null == mPreviewRequestBuilder) {
				return;
			}
			int afMode = 0;
			int[] afAvailableModeArray = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
			// Focus is switched off when the device lists no AF modes, or lists only OFF.
			if (null == afAvailableModeArray || afAvailableModeArray.length == 0
					|| (afAvailableModeArray.length == 1 && afAvailableModeArray[0] == CameraCharacteristics.CONTROL_AF_MODE_OFF)) {
				// camera不支持聚焦，关闭聚焦
				mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
			} else {
				// Picks one of the two continuous AF modes according to isVideoRecordMode.
				if (isVideoRecordMode()) {
					afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE;
				} else {
					afMode = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO;
				}

				mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);
			}
			innerSessionRequest();
		}
	}

	@Override
	public int getCameraCount() {
		synchronized (mCameraLock) {
			try {
				// Counts every camera id, whatever its hardware level or facing, and returns 0
				// when the list cannot be read.
				String[] cameraIdList = mCameraManager.getCameraIdList();
				if (null == cameraIdList) {
					return 0;
				}
				return cameraIdList.length;
			} catch (CameraAccessException e) {
				YYLog.error(TAG, "getCameraCount error:" + e.getMessage());
				return 0;
			}
		}
	}

	@Override
	public float getLinearZoom() {
		// Returns the last value passed to setLinearZoom, not a value read back from the device;
		// getZoomRatio returns the same value.
		return mCurrnetZoom;
	}

	@Override
	public float getZoomRatio() {
		return mCurrnetZoom;
	}

	@Override
	public boolean hasOpenCamera() {
		return mCamera != null;
	}

	@Override
	public void lockAutoWhiteBalance(boolean lock) {
		synchronized (mCameraLock) {
			if (null == mPreviewRequestBuilder) {
				return;
			}
			// Both branches keep AWB in AUTO, so the only difference is whether CONTROL_AWB_LOCK
			// freezes its current gains.
			if (lock) {
				mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
				mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, true);
			} else {
				mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
				mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, false);
			}
			innerSessionRequest();
		}
	}

	@Override
	public void lockExpose(boolean lock) {

	}

	@Override
	public long open(final CameraConfig config) {
		TimeCost timeCost = new TimeCost();
		YYLog.info(TAG, "[Camera] open camera, expectWidth=" + config.mCameraExpectWidth + " expectHeight=" + config.mCameraExpectHeight
				+ ", displayRotation=" + config.mDisplayRotation + ", resolutionMode=" + config.mResolutionMode);
		synchronized (mCameraLock) {
			// Leftover resources from an earlier open are released first; if any still remain
			// after close(), this open is refused with -1.
			if (null != mCaptureSession || null != mCamera || null != mImageReader) {
				close();
				if (null != mCaptureSession || null != mCamera || null != mImageReader) {
					YYLog.error(TAG, "camera already initialized, should release first!");
					return -1;
				}
			}
			mCurrnetZoom = 0;
			mFocusing.set(false);
			try {
				// The order below matters: the preview size must be known before the reader is
				// created, and the reader must exist before the device opens so that onOpened can
				// build a session.
				if (chooseCameraByFacing() == false) {
					YYLog.error(TAG, "can not choose camera by facing!");
					return -1;
				}
				mExpectWidth = config.mCameraExpectWidth;
				mExpectHeight = config.mCameraExpectHeight;
				mDisplayRotation = config.mDisplayRotation;
				mResolutionMode = config.mResolutionMode;
				StreamConfigurationMap map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
				if (null == map) {
					YYLog.error(TAG, "Failed to get configuration map: " + mCameraId);
					return -1;
				}
				configPreviewSize(map);
				// A zero width or height from the size chooser means no usable preview size, and
				// open fails before any device is requested.
				if (mSpecialSize.getWidth() == 0 || mSpecialSize.getHeight() == 0) {
					YYLog.error(TAG, "No preview size for facing:" + mCameraInfo.getCameraFacing());
					return -1;
				}
				configTakePicture(map);
				configImageReader();
				configFramerate();
				// Success here only means the open request was accepted. The device itself arrives
				// later in onOpened or onError on mCameraHandler's thread.
				if (false == openCamera()) {
					YYLog.error(TAG, "open camera failed for facing:" + mCameraInfo.getCameraFacing());
					return -1;
				}
				storeCameraInfo();
				YYLog.info(TAG, "openCamera success!!!, " + mCameraInfo.toString());
			} catch (Throwable ex) {
				YYLog.error(TAG, "[exception] openCamera error! " + ex);
				mCamera = null;
				mCameraInfo.mState = CameraState.CameraStateClosed;
				ICameraEventCallback callback = mCameraEventCallbackRef.get();
				if (callback != null) {
					callback.onCameraOpenFail(mCameraInfo.getCameraFacing(), "Unable to open camera");
				}
				return -1;
			}
		}
		YYLog.info(this, "[camera] open camera2 cost:  " + timeCost.elapseMs());
		ICameraEventCallback callback = mCameraEventCallbackRef.get();
		if (callback != null) {
			callback.onCameraPreviewParameter(mCameraInfo.getCameraFacing(), mCameraInfo);
		}
		// The link id is newly generated in storeCameraInfo, so each successful open returns a
		// different id.
		return mCameraInfo.getCameraLinkID();
	}

	private boolean chooseCameraByFacing() {
		try {
			// Unboxes the mapped value, so it relies on the current facing being a key of
			// sFacingMap.
			int internalFacing = sFacingMap.get(mCameraInfo.getCameraFacing());
			String[] ids = mCameraManager.getCameraIdList();
			if (ids.length == 0) {
				YYLog.error(TAG, "No camera available");
				return false;
			}
			for (String id : ids) {
				CameraCharacteristics c = mCameraManager.getCameraCharacteristics(id);
				// Devices below mRequiredLevel are skipped. The first remaining device whose lens
				// faces the requested way wins, and a device with no LENS_FACING ends the whole
				// search with false.
				if (Camera2Utils.isHardwareLevelSupported(c, mRequiredLevel) == false) {
					continue;
				}
				Integer facing = c.get(CameraCharacteristics.LENS_FACING);
				if (null == facing) {
					YYLog.error(TAG, "Unexpected state: LENS_FACING null");
					return false;
				}
				if (facing == internalFacing) {
					mCameraId = id;
					mCameraCharacteristics = c;
					return true;
				}
			}
			// With no match, the first listed id is used if it meets the level, and the stored
			// facing is changed to match that device's lens.
			mCameraId = ids[0];
			mCameraCharacteristics = mCameraManager.getCameraCharacteristics(mCameraId);
			if (Camera2Utils.isHardwareLevelSupported(mCameraCharacteristics, mRequiredLevel) == false) {
				return false;
			}
			Integer level = mCameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
			if (null == level) {
				YYLog.error(TAG, "Unexpected state: LENS_FACING null");
				return false;
			}
			for (Map.Entry<CameraFacing, Integer> entry : sFacingMap.entrySet()) {
				if (entry.getValue() == level) {
					mCameraInfo.setCameraFacing(entry.getKey());
					return true;
				}
			}
			// Unknown lens facing, fall back to back facing.
			mCameraInfo.setCameraFacing(CameraFacing.FacingBack);
			return true;
		} catch (CameraAccessException e) {
			YYLog.error(TAG, "Failed to get a list of camera devices ex:" + e.getMessage());
			return false;
		}
	}

	private void configFramerate() {
		// Takes the last entry of the array as reported, not a computed best. For example, if the
		// device reports [15,15], [7,30], [30,30], the preview range becomes 30–30.
		Range<Integer>[] fpsLimits = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
		if (fpsLimits.length > 0) {
			mCameraInfo.mPreviewFpsRange[0] = fpsLimits[fpsLimits.length - 1].getLower();
			mCameraInfo.mPreviewFpsRange[1] = fpsLimits[fpsLimits.length - 1].getUpper();
			mFrameRate = new Range<>(mCameraInfo.mPreviewFpsRange[0], mCameraInfo.mPreviewFpsRange[1]);
		}
	}

	private void configImageReader() {
		if (null != mImageReader) {
			mImageReader.close();
			mImageReader = null;
		}
		// YUV_420_888 frames at the preview size, with up to three images in flight before the
		// listener must close one.
		mImageReader = ImageReader.newInstance(mSpecialSize.getWidth(), mSpecialSize.getHeight(), ImageFormat.YUV_420_888, 3);
		// The handler thread is created on the first call and reused by later opens.
		if (null == mImageReaderHandler) {
			HandlerThread thread = new HandlerThread("Camera2ObjectImpl-ImageReader-Cb");
			thread.start();
			mImageReaderHandler = new Handler(thread.getLooper());
		}
		mImageReader.setOnImageAvailableListener(mOnImageAvailableListener, mImageReaderHandler);
	}

	private boolean configPreviewSize(StreamConfigurationMap map) {
        collectPreviewSizes(map);
        // Allows an aspect-ratio tolerance of 0.05 when matching the expected size against
        // mPreviewSizes. The method always returns true, so a failed choice shows up only as a
        // zero size in mSpecialSize.
        mSpecialSize = Camera2Utils.chooseBestAspectPreviewSize(mDisplayRotation, mExpectWidth, mExpectHeight, 0.05, mPreviewSizes, mResolutionMode);
        return true;
    }

	private boolean configTakePicture(StreamConfigurationMap map) {
		collectPictureSizes(map);
		// A picture size is chosen only in video-record mode with a config present: SET_RESOLUTION
		// matches the requested size, and any other type picks an ultra-HD size for the configured
		// aspect ratio.
		if (isVideoRecordMode()) {
			if (null != mTakePictureConfig) {
				Size pictureSize = null;
				if (mTakePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.SET_RESOLUTION) {
					pictureSize = Camera2Utils.getBestAspectPictureSize(mDisplayRotation, mTakePictureConfig.mPictureWidth,
							mTakePictureConfig.mPictureHeight, mPictureSizes, 0.05, false);
				} else {
					pictureSize = Camera2Utils.getUltraHDPictureSize(mPictureSizes, mTakePictureConfig.mAspectRatio, 0.05);
				}

				mPictureSize = new Size(pictureSize.getWidth(), pictureSize.getHeight());
				YYLog.info(TAG, "setPictureSize " + pictureSize.getWidth() + "x" + pictureSize.getHeight());
			}
		}
		return true;
	}

	@Override
	public void setExposureCompensation(int expoValue) {

	}

	@Override
	public boolean setFlashMode(final FlashMode flashMode) {
		synchronized (mCameraLock) {
			// Returns false without changes while no builder exists. It is also called from
			// onConfigured, so a mode set before preview is applied once the session is ready.
			boolean result = innerSetFlashMode(flashMode, mPreviewRequestBuilder);
			if (result) {
				innerSessionRequest();
			}
			return result;
		}
	}

	@Override
	public void setFocusCallback(ICameraFocusCallback callback) {
		super.setFocusCallback(callback);
		// Re-applies continuous focus after the callback changes, resubmitting the request if a
		// session is running.
		autoFocusInner();
	}

	@Override
	public void setLinearZoom(float zoom) {
		synchronized (mCameraLock) {
			if (null == mCameraCharacteristics) {
				return;
			}
			Rect sensorRect = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
			// 最大数字变焦倍数(取整)乘以10
			int zoomHundredInterval = mCameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM).intValue() * 10;
			int cropWidth = sensorRect.width() / zoomHundredInterval;
			int cropHeight = sensorRect.height() / zoomHundredInterval;

			// 裁剪出中心矩形值
			int seekWidth = sensorRect.width() - cropWidth;
			int seekHeight = sensorRect.height() - cropHeight;
			// The /100 is integer division, so 3900 becomes 39 and 2925 becomes 29. With zoom 0.5
			// the offsets are 39*0.5*40=780 and 29*0.5*40=580, giving the crop
			// (780,580,3220,2420); zoom 0 keeps the full array.
			int changedWidth = (int) ((seekWidth / 100) * zoom * zoomHundredInterval);
			int changedHeight = (int) ((seekHeight / 100) * zoom * zoomHundredInterval);
			Rect cropRect = new Rect(changedWidth, changedHeight, sensorRect.width() - changedWidth, sensorRect.height() - changedHeight);
			mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRect);
			mCurrnetZoom = zoom;
			innerSessionRequest();
		}
	}

	private void innerSessionRequest() {
        try {
            if (null != mCaptureSession) {
                // Stopping first and then restarting with a freshly built request makes every edit
                // to the shared builder take effect; without a session the edits wait for
                // onConfigured.
                mCaptureSession.stopRepeating();
                mCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), null, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private boolean innerSetFlashMode(final FlashMode flashMode, Builder builder) {
        synchronized (mCameraLock) {
            if (builder == null) {
                return false;
            }
            // On, Auto and RedEye hand flash control to the AE mode and keep FLASH_MODE off, while
            // Torch keeps AE on and sets FLASH_MODE_TORCH. A mode not listed leaves the builder
            // unchanged but still returns true.
            switch (flashMode) {
            case FlashOff:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case FlashOn:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case FlashTorch:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case FlashAuto:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case FlashRedEye:
                builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE);
                builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            default:
                break;
            }
            return true;
        }
    }

    private boolean isAeAreaSupported() {
        Integer maxAeRegion = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        // Reports area support when the device allows at least one AE metering region;
        // focusAndMetering sets AE regions only in that case.
        return maxAeRegion != null && maxAeRegion >= 1;
    }

    private boolean isAfAreaSupported() {
        Integer maxAfRegion = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        // The same check for AF regions; if it fails, focusAndMetering leaves the AF mode and
        // trigger untouched.
        return maxAfRegion != null && maxAfRegion >= 1;
    }

	// 必须在锁{@link mCameraLock}范围内被调用
	private void startCaptureSession() {
		// Each caller runs this speculatively, so it quietly returns until the device, the preview
		// surface and the reader all exist.
		if (null == mCamera || null == mPreviewSurface || null == mImageReader) {
			return;
		}
		SurfaceTexture surfaceTexture = mPreviewSurfaceTextureRef.get();
		if (null == surfaceTexture) {
			return;
		}
		// Sizing the texture buffer to the chosen preview size makes the preview stream match a
		// size reported for SurfaceTexture outputs.
		surfaceTexture.setDefaultBufferSize(mSpecialSize.getWidth(), mSpecialSize.getHeight());
		try {
			// A new builder is created for each session, so earlier settings such as zoom, AWB
			// lock or metering regions do not carry over; onConfigured re-applies frame rate,
			// focus and flash.
			mPreviewRequestBuilder = mCamera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
			// 添加预览和录制surface
			mPreviewRequestBuilder.addTarget(mPreviewSurface);
			mPreviewRequestBuilder.addTarget(mImageReader.getSurface());
			// Passing a null handler delivers the session callbacks on the calling thread's
			// looper; when called from onOpened, that is the camera handler thread.
			mCamera.createCaptureSession(Arrays.asList(mPreviewSurface, mImageReader.getSurface()), mSessionCallback, null);
		} catch (CameraAccessException ex) {
			YYLog.error(TAG, "Failed to start camera session:" + ex.getMessage());
		} catch (IllegalArgumentException ex) {
			YYLog.error(TAG, "Failed to start camera session:" + ex.getMessage());
		} catch (Exception ex) {
			YYLog.error(TAG, "Failed to start camera session:" + ex.getMessage());
		}

	}

	// 必须在锁{@link mCameraLock}范围内被调用
	private void stopCaptureSession() {
		if (null != mCaptureSession) {
			// The field is cleared at once; when onClosed later arrives, its equality check fails
			// and it leaves any newer session alone.
			mCaptureSession.close();
			mCaptureSession = null;
		}
	}

	@SuppressWarnings("deprecation")
	private boolean openCamera() {
		// Open the camera
		try {
			// Device callbacks run on this one long-lived thread, which is created on the first
			// open and reused afterwards.
			if (null == mCameraHandler) {
				HandlerThread thread = new HandlerThread("Camera2ObjectImpl-CameraDevice-Cb");
				thread.start();
				mCameraHandler = new Handler(thread.getLooper());
			}
			mCameraManager.openCamera(mCameraId, mCameraDeviceCallback, mCameraHandler);
		} catch (CameraAccessException e) {
			YYLog.error(TAG, "Failed to open camera:" + mCameraId + ", ex:" + e.getMessage());
			return false;
		}
		return true;
	}

	private void storeCameraInfo() {
		mCameraInfo.mCameraOrientation = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
		// A result of -1 keeps the previous mDisplayOrientation.
		int cameraDisplayOrientation = Camera2Utils.getCameraDisplayOrientation(mDisplayRotation, mCameraInfo);
		if (cameraDisplayOrientation != -1) {
			mCameraInfo.mDisplayOrientation = cameraDisplayOrientation;
			YYLog.info(TAG, "[Camera] mDisplayOrientation=" + mCameraInfo.mDisplayOrientation);
		}
		mCameraInfo.mCameraPreviewWidth = mSpecialSize.getWidth();
		mCameraInfo.mCameraPreviewHeight = mSpecialSize.getHeight();
		YYLog.info(TAG, "openCamera width:" + mCameraInfo.mCameraPreviewWidth + ", height:" + mCameraInfo.mCameraPreviewHeight
				+ ", displayRotation:" + mDisplayRotation);

		// When the display is upright or upside down, a landscape preview size is stored as
		// portrait. For example, 1920x1080 at rotation 0 is recorded as 1080x1920.
		if (mDisplayRotation == 0 || mDisplayRotation == 180) {
			if (mCameraInfo.mCameraPreviewWidth > mCameraInfo.mCameraPreviewHeight) {
				int iCurPreviewWidth = mCameraInfo.mCameraPreviewWidth;
				mCameraInfo.mCameraPreviewWidth = mCameraInfo.mCameraPreviewHeight;
				mCameraInfo.mCameraPreviewHeight = iCurPreviewWidth;
				YYLog.info(TAG, "landscape view, so switch width with width:" + mCameraInfo.mCameraPreviewWidth + ", height:"
						+ mCameraInfo.mCameraPreviewHeight + ", displayRotation:" + mDisplayRotation);
			}
		}

		mCameraInfo.mDisplayRotation = mDisplayRotation;
		mCameraInfo.mResolutionMode = mResolutionMode;
		// The static generator is shared by all instances, so link ids keep increasing across
		// cameras and reopenings.
		mCameraInfo.setCameraLinkID(sCameraLindIDGenerator.addAndGet(1));
	}

	@Override
	public void cancelAutoFocus() {
		// Switches AF off outright, unlike cancelFocusAndMetering, which goes back to continuous
		// focus. Without a builder the call does nothing.
		if (null == mPreviewRequestBuilder) {
			return;
		}
		mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_OFF);
		innerSessionRequest();
	}

}
