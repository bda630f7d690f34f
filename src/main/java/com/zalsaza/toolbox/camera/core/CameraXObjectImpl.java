/*
 * Runs one camera through CameraX. open records the requested sizes and returns a link id.
 * startPreview and prepareCamera build a Preview use case, an optional ImageAnalysis and an
 * optional ImageCapture, and realOpenCamera then binds them on the main thread to the lifecycle
 * owner. After binding, reflection pulls the Camera2 control's session config builder, update
 * callback, executor and focus-metering object, so updateControl can merge capture-request options
 * such as scene mode, AE/AWB lock, stabilization and AF into the repeating request. Analysis
 * frames are cropped to YUV bytes and sent to the data callback, while the preview texture's frame
 * listener only signals that a frame arrived. takePicture serializes captures through mCaptureLock
 * held on the capture executor, and close waits for both locks before unbinding and clearing the
 * use cases.
 */
package com.zalsaza.toolbox.camera.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaActionSound;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.math.MathUtils;
import androidx.core.util.Consumer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.api.videorecord.ITakePictureListener;
import com.zalsaza.common.SPConfig;
import com.zalsaza.imageprocess.CaptureImageHandler;
import com.zalsaza.toolbox.camera.analyzer.AnalyzerImageReader;
import com.zalsaza.toolbox.camera.utils.Camera2Utils;
import com.zalsaza.toolbox.camera.utils.CameraXUtil;
import com.zalsaza.toolbox.camera.utils.PhoneModelUtil;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Camera object backed by CameraX and Camera2 internals. Its fields are touched from the main
 * thread (binding), the Camera2 control executor (session option updates), the analyzer executor
 * and the capture executor, so the two ReentrantLocks guard preparation, capture and teardown.
 */
public class CameraXObjectImpl extends BaseCameraObject {
    private static final int PREVIEW_REFRESH_TIME = 33;
    private static final String TAG = "CameraXObjectImpl";
    private static final String TEMP_SUFF = "camerax_";
    /**
     * Reflected getSessionOptions of the Camera2 control implementation, looked up during binding.
     * While it is null, getControlOption falls back to an empty config.
     */
    private Method getSessionOptionsMethod;
    /**
     * Recomputed for every analysis frame, with the previous rect passed back in. Its width and
     * height are the frame dimensions reported to the data callback.
     */
    private Rect mAnalyzerClipRect;
    /**
     * Set by bindToLifecycle and cleared by close or by a change of surface texture. Most control
     * methods do nothing, or return 0, while it is null, and a null value makes bindCameraUseCase
     * rebind.
     */
    @Nullable
    private Camera mCamera;
    private CameraSelector mCameraSelector;
    /**
     * Zoom limits cached from the first non-null ZoomState read by getMaxZoomRatio and
     * getMinZoomRatio.
     */
    private Float mMaxZoomRatio;
    private Float mMinZoomRatio;
    private Preview mPreview;
    /**
     * Disposed and cleared in close.
     */
    private Disposable mRefreshDisposable;
    /**
     * Output buffer of Camera2Utils.cropImageYUV420888. It is passed back in on every analysis
     * frame and handed straight to onCameraData.
     */
    private byte[] mCameraImageData = null;
    private byte[] mCropImageData = null;
    /**
     * Characteristics of the first camera id whose LENS_FACING matches the requested facing.
     * prepareCamera stops and reports an open failure while this is null, and scene,
     * stabilization, focus tuning and getCameraConfig read it.
     */
    private CameraCharacteristics mCameraCharacteristics = null;
    /**
     * Expected camera size copied from the config in open.
     */
    protected int mExpectWidth = 0;
    protected int mExpectHeight = 0;
    /**
     * Preview output Surface. setPreviewSurface creates it when the texture changes, and
     * onSurfaceRequested recreates it from the current texture. It is released only when the
     * texture changes.
     */
    private Surface mPreviewSurface = null;
    /**
     * Weak so that holding the texture here does not keep it alive. get() may return null once the
     * texture is collected, and the code checks for that before use.
     */
    private WeakReference<SurfaceTexture> mPreviewSurfaceTextureRef = new WeakReference<>(null);
    private MediaActionSound mMediaActionSound = null;
    /**
     * Last requested flash mode. It is stored even when the camera cannot apply it, and
     * setFlashMode uses it to decide whether the torch must be turned off.
     */
    private CameraDataUtils.FlashMode mFlashMode = CameraDataUtils.FlashMode.FlashAuto;
    private boolean isSupportYuv = true;
    /**
     * Taken by a task on the capture executor at the start of each takePicture and released when
     * the capture ends. close waits up to four seconds for it, and unlockOnLockedThread may
     * replace it with a fresh lock.
     */
    private ReentrantLock mCaptureLock = new ReentrantLock();
    /**
     * Guards preparation, preview start and capture setup through lock()/unlock(). The
     * synchronized blocks on this object use its Java monitor, which is separate from the
     * ReentrantLock's own locking.
     */
    private ReentrantLock mCameraLock = new ReentrantLock();
    private ImageCapture mImageCapture = null;
    private ImageAnalysis mImageAnalyzer = null;
    /**
     * These four values are copied out of the Camera2 control during binding. updateControl and
     * focusAndMetering do nothing unless the ones they need are non-null.
     */
    private CameraControlInternal.ControlUpdateCallback mControlUpdateCallback = null;
    private SessionConfig.Builder mSessionConfigBuilder = null;
    private Executor mCameraExecutor = null;
    private Object mFocusMeteringControl = null;
    /**
     * Reset to false on each surface request and set to true by the first preview frame, so the
     * first-frame log appears once per surface request.
     */
    private final AtomicBoolean cameraPreviewStart = new AtomicBoolean(false);
    /**
     * Wrapped in CaptureCallbackContainer and added as a repeating callback to the control's
     * session config during binding. Only onCaptureCompleted acts: it forwards a detected AF scene
     * change to the focus callback.
     */
    private final CameraCaptureSession.CaptureCallback mCaptureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureBufferLost(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull Surface target, long frameNumber) {
            super.onCaptureBufferLost(session, request, target, frameNumber);
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            // CONTROL_AF_SCENE_CHANGE exists only from API 28, so older devices never report scene
            // changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Integer sceneChange = result.get(CaptureResult.CONTROL_AF_SCENE_CHANGE);
                if (sceneChange != null && sceneChange.intValue() == CaptureResult.CONTROL_AF_SCENE_CHANGE_DETECTED) {
                    YYLog.i("onFocusSceneChange", "detected");
                    ICameraFocusCallback callback = CameraXObjectImpl.this.mCameraFocusCallbackRef.get();
                    if (callback != null) {
                        callback.onFocusSceneChange();
                    }
                }
            }
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureSequenceAborted(@NonNull CameraCaptureSession session, int sequenceId) {
            super.onCaptureSequenceAborted(session, sequenceId);
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureSequenceCompleted(@NonNull CameraCaptureSession session, int sequenceId, long frameNumber) {
            super.onCaptureSequenceCompleted(session, sequenceId, frameNumber);
        }

        @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
        public void onCaptureStarted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, long timestamp, long frameNumber) {
            super.onCaptureStarted(session, request, timestamp, frameNumber);
        }
    };
    /**
     * Maps a thread-name prefix to message fragments. An uncaught exception on a matching camera
     * thread whose message contains one of the fragments becomes an open failure and a close, not
     * a crash.
     */
    private final Map<String, String[]> mThreadExceptionInfo = new HashMap<String, String[]>() {
        {
            put("RequestThread-", new String[]{"Surface had no valid native window."});
            put("LegacyCameraCallback", new String[]{"java.util.List android.hardware.camera2.params.OutputConfiguration.getSurfaces()", "android.view.Surface android.hardware.camera2.params.OutputConfiguration.getSurface()"});
        }
    };
    private CameraManagerCompat mCameraManager;

    /**
     * Only stores the facing and callback through the base class and gets a CameraManagerCompat.
     * Nothing is opened here.
     */
    public CameraXObjectImpl(Context context, CameraDataUtils.CameraFacing cameraFacing, ICameraEventCallback cameraEventCallback) {
        super(context, cameraFacing, cameraEventCallback);
        this.mCameraManager = CameraManagerCompat.from(mContext);
    }

    /**
     * Must run on the main thread (see realOpenCamera). It rebinds only when no camera is bound or
     * the owner changed, so a repeat call with the same owner and a live camera does nothing.
     * ProcessCameraProvider.get() blocks until the provider is initialized; when called from
     * prepareAndOpenCamera's listener, the future has already completed.
     */
    private void bindCameraUseCase(LifecycleOwner owner) {
        YYLog.i(TAG, "CameraXObjectImpl bindLifecycle1");
        try {
            if (this.mCamera == null || owner != this.mLifecycleOwner) {
                this.mLifecycleOwner = owner;
                long time = SystemClock.elapsedRealtime();
                ProcessCameraProvider cameraProvider = ProcessCameraProvider.getInstance(mContext).get();
                // Clears use cases bound for any owner, so the bindToLifecycle call below starts
                // from an empty set.
                cameraProvider.unbindAll();
                // CameraX calls this whenever the Preview needs an output. Each request is
                // answered with a Surface built from the current texture.
                this.mPreview.setSurfaceProvider(new Preview.SurfaceProvider() {
                    @Override // androidx.camera.core.Preview.SurfaceProvider
                    public void onSurfaceRequested(@NonNull SurfaceRequest request) {
                        SurfaceTexture previewTexture = CameraXObjectImpl.this.mPreviewSurfaceTextureRef.get();
                        YYLog.i(CameraXObjectImpl.TAG, "onSurfaceRequested surfaceTexture = " + previewTexture);
                        // If the weak texture is gone, the Surface left from setPreviewSurface,
                        // possibly null, is offered instead.
                        if (previewTexture != null) {
                            CameraXObjectImpl.this.mPreviewSurface = new Surface(previewTexture);
                        }
                        // The result consumer ignores the outcome, so a Surface that CameraX stops
                        // using is not released here.
                        request.provideSurface(CameraXObjectImpl.this.mPreviewSurface, CameraXExecutors.directExecutor(), new Consumer<SurfaceRequest.Result>() {
                            @Override // androidx.core.util.Consumer
                            public void accept(SurfaceRequest.Result value) {
                            }
                        });
                        CameraXObjectImpl.this.cameraPreviewStart.set(false);
                        ICameraEventCallback cameraEventCallback = CameraXObjectImpl.this.mCameraEventCallbackRef.get();
                        if (cameraEventCallback != null) {
                            // Open success is reported when the preview surface is requested,
                            // before any frame arrives.
                            cameraEventCallback.onCameraOpenSuccess(CameraXObjectImpl.this.mCameraInfo);
                        }
                        YYLog.i(CameraXObjectImpl.TAG, "CameraXObjectImpl onCameraOpenSuccess");
                        // Installed at this point because the camera's worker threads exist once a
                        // surface is requested.
                        CameraXObjectImpl.this.setCameraThreadExceptionHandler();
                    }
                });
                YYLog.i(TAG, "CameraXObjectImpl bindLifecycle2 time = " + (SystemClock.elapsedRealtime() - time));
                // Preview is always bound, and the analyzer and capture use cases join it when
                // they were built. For example, with an analyzer but no capture config, the
                // binding is Preview plus ImageAnalysis.
                if (this.mImageCapture != null) {
                    cameraProvider.unbind(this.mImageCapture);
                    if (this.mImageAnalyzer != null) {
                        this.mCamera = cameraProvider.bindToLifecycle(this.mLifecycleOwner, this.mCameraSelector, this.mPreview, this.mImageAnalyzer, this.mImageCapture);
                    } else {
                        this.mCamera = cameraProvider.bindToLifecycle(this.mLifecycleOwner, this.mCameraSelector, this.mPreview, this.mImageCapture);
                    }
                } else if (this.mImageAnalyzer != null) {
                    this.mCamera = cameraProvider.bindToLifecycle(this.mLifecycleOwner, this.mCameraSelector, this.mPreview, this.mImageAnalyzer);
                } else {
                    this.mCamera = cameraProvider.bindToLifecycle(this.mLifecycleOwner, this.mCameraSelector, this.mPreview);
                }
                YYLog.i(TAG, "CameraXObjectImpl bindLifecycle3 time = " + (SystemClock.elapsedRealtime() - time));
                // Binding has already succeeded at this point. If any field or method below is
                // missing, the catch reports an open failure while mCamera stays bound, and
                // updateControl does nothing while any of the three fields it checks is null.
                // CameraX 1.5 hands out a forwarding control; the Camera2 one is its implementation.
                CameraControl cameraControl = ((CameraControlInternal) this.mCamera.getCameraControl()).getImplementation();
                // Reach into the Camera2 control implementation to push session options directly
                Field field = cameraControl.getClass().getDeclaredField("mControlUpdateCallback");
                Field sessionConfigBuilderField = cameraControl.getClass().getDeclaredField("mSessionConfigBuilder");
                Field camera2CameraExecutorField = cameraControl.getClass().getDeclaredField("mExecutor");
                Field focusMeterFiled = cameraControl.getClass().getDeclaredField("mFocusMeteringControl");
                // Kept for getControlOption, which invokes it on each option update to read the
                // options already pushed.
                this.getSessionOptionsMethod = cameraControl.getClass().getDeclaredMethod("getSessionOptions", new Class[0]);
                field.setAccessible(true);
                sessionConfigBuilderField.setAccessible(true);
                camera2CameraExecutorField.setAccessible(true);
                focusMeterFiled.setAccessible(true);
                // The builder, callback and executor let updateControl push options. The
                // focus-metering object is only handed to CameraXUtil.optimalAutoFocus.
                this.mSessionConfigBuilder = (SessionConfig.Builder) sessionConfigBuilderField.get(cameraControl);
                this.mControlUpdateCallback = (CameraControlInternal.ControlUpdateCallback) field.get(cameraControl);
                this.mCameraExecutor = (Executor) camera2CameraExecutorField.get(cameraControl);
                this.mFocusMeteringControl = focusMeterFiled.get(cameraControl);
                YYLog.i(TAG, "bindCameraUseCases Success");
                // getDeclaredConstructor plus setAccessible reaches a non-public constructor. The
                // wrapper adapts the platform CaptureCallback to CameraX's CameraCaptureCallback,
                // so mCaptureCallback can sit in the control's repeating callbacks.
                Class<?> camera2CaptureCallbackClazz = Class.forName("androidx.camera.camera2.internal.CaptureCallbackContainer");
                Constructor constructor = camera2CaptureCallbackClazz.getDeclaredConstructor(CameraCaptureSession.CaptureCallback.class);
                constructor.setAccessible(true);
                this.mSessionConfigBuilder.addRepeatingCameraCaptureCallback((CameraCaptureCallback) constructor.newInstance(this.mCaptureCallback));
                YYLog.i(TAG, "CameraXObjectImpl bindLifecycle4 time = " + (SystemClock.elapsedRealtime() - time));
            }
        } catch (Exception e) {
            YYLog.e(TAG, "bindCameraUseCases error = " + e.getMessage());
            e.printStackTrace();
            ICameraEventCallback callback = this.mCameraEventCallbackRef.get();
            if (callback != null) {
                callback.onCameraOpenFail(this.mCameraInfo.getCameraFacing(), "Unable to open camera");
            }
        }
    }

    /**
     * Starts from the options already pushed, so one new key overrides only itself. For example,
     * locking AE after a scene mode was set keeps the scene mode in the merged config.
     */
    private Camera2ImplConfig.Builder getControlConfigBuilder() {
        return new Camera2ImplConfig.Builder().insertAllOptions(getControlOption());
    }

    /**
     * Returns the control's current session options, or an empty config when no camera is bound,
     * the method was not found, or the invocation throws.
     */
    private Config getControlOption() {
        if (this.mCamera != null && this.getSessionOptionsMethod != null) {
            try {
                this.getSessionOptionsMethod.setAccessible(true);
                return (Config) this.getSessionOptionsMethod.invoke(((CameraControlInternal) this.mCamera.getCameraControl()).getImplementation(), new Object[0]);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return new Camera2ImplConfig.Builder().build();
    }

    /**
     * Context.getMainExecutor exists only from API 28. Older versions wrap a main-looper Handler
     * instead.
     */
    public static Executor getMainExecutor(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return context.getMainExecutor();
        }
        return new MainHandlerExecutor(new Handler(context.getMainLooper()));
    }

    /**
     * Returns 0 while no camera is bound or the ZoomState LiveData has no value yet, and nothing
     * is cached in that case.
     */
    private float getMaxZoomRatio() {
        if (this.mMaxZoomRatio != null) {
            return this.mMaxZoomRatio.floatValue();
        }
        if (this.mCamera != null) {
            ZoomState zoomState = this.mCamera.getCameraInfo().getZoomState().getValue();
            if (zoomState != null) {
                this.mMaxZoomRatio = Float.valueOf(zoomState.getMaxZoomRatio());
                return this.mMaxZoomRatio.floatValue();
            }
        }
        return 0.0f;
    }

    private float getMinZoomRatio() {
        if (this.mMinZoomRatio != null) {
            return this.mMinZoomRatio.floatValue();
        }
        if (this.mCamera != null) {
            ZoomState zoomState = this.mCamera.getCameraInfo().getZoomState().getValue();
            if (zoomState != null) {
                this.mMinZoomRatio = Float.valueOf(zoomState.getMinZoomRatio());
                return this.mMinZoomRatio.floatValue();
            }
        }
        return 0.0f;
    }

    /**
     * Maps a 0..1 fraction linearly onto the zoom range. With min 1.0 and max 8.0, 0.5 gives 1 + 7
     * × 0.5 = 4.5. Exact 0 and 1 return the endpoints, and the clamp keeps other inputs in range:
     * 1.5 gives 11.5, clamped to 8.0.
     */
    private float getRatioByPercentage(float percentage) {
        if (percentage == 1.0f) {
            return getMaxZoomRatio();
        }
        if (percentage == 0.0f) {
            return getMinZoomRatio();
        }
        float zoomRatio = getMinZoomRatio() + ((getMaxZoomRatio() - getMinZoomRatio()) * percentage);
        return MathUtils.clamp(zoomRatio, getMinZoomRatio(), getMaxZoomRatio());
    }

    /**
     * Built per thread-name prefix. On a listed message fragment it reports an open failure and
     * closes the camera from the failing thread. Any other exception is rethrown, wrapped, on the
     * main looper, so the process still crashes, from the main thread.
     */
    private Thread.UncaughtExceptionHandler getUncaughtExceptionHandler(final String threadName) {
        return new Thread.UncaughtExceptionHandler() {
            @Override // java.lang.Thread.UncaughtExceptionHandler
            public void uncaughtException(@NonNull Thread t, @NonNull final Throwable e) {
                String[] matchExceptions = (String[]) CameraXObjectImpl.this.mThreadExceptionInfo.get(threadName);
                if (matchExceptions != null) {
                    int length = matchExceptions.length;
                    for (int i = 0; i < length; i++) {
                        String matchException = matchExceptions[i];
                        // An exception with a null message never matches, so it takes the rethrow
                        // path.
                        if (e.getMessage() != null && e.getMessage().contains(matchException)) {
                            ICameraEventCallback callback = CameraXObjectImpl.this.mCameraEventCallbackRef.get();
                            if (callback != null) {
                                callback.onCameraOpenFail(CameraXObjectImpl.this.mCameraInfo.getCameraFacing(), e.getMessage());
                            }
                            CameraXObjectImpl.this.close();
                            return;
                        }
                    }
                }
                // Posting makes the crash happen on the main thread, not the camera worker thread,
                // which has already ended its handler.
                MainHandler.getInstance().post(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        throw new RuntimeException(e);
                    }
                });
            }
        };
    }

    /**
     * Any facing other than front is searched as LENS_FACING_BACK. When no id matches,
     * mCameraCharacteristics keeps its previous value. A CameraAccessExceptionCompat from the id
     * list goes to the caller.
     */
    private void initCameraCharacteristics() throws CameraAccessExceptionCompat {
        int cameraLensFacing = this.mCameraInfo.mCameraFacing == CameraDataUtils.CameraFacing.FacingFront ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        String[] cameraIDList = this.mCameraManager.getCameraIdList();
        for (String cameraID : cameraIDList) {
            CameraCharacteristics tempCharacteristics = this.mCameraManager.getCameraCharacteristicsCompat(cameraID).toCameraCharacteristics();
            // intValue unboxes the result, so a camera reporting no LENS_FACING throws a
            // NullPointerException, which prepareCamera catches.
            int facing = tempCharacteristics.get(CameraCharacteristics.LENS_FACING).intValue();
            if (facing == cameraLensFacing) {
                this.mCameraCharacteristics = tempCharacteristics;
                return;
            }
        }
    }

    /**
     * prepareCamera locks mCameraLock again; the lock is reentrant, so the hold count goes to 2
     * and falls back as each finally unlocks. Binding waits for the provider future and then runs
     * on the main executor, outside this lock.
     */
    private void prepareAndOpenCamera() {
        try {
            this.mCameraLock.lock();
            prepareCamera(this.mPreviewSurfaceTextureRef.get());
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
            cameraProviderFuture.addListener(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    CameraXObjectImpl.this.realOpenCamera(CameraXObjectImpl.this.mLifecycleOwner);
                }
            }, getMainExecutor(mContext));
        } finally {
            realUnLock(this.mCameraLock);
        }
    }

    /**
     * Unlocks only if the calling thread holds the lock, and returns whether it did.
     * ReentrantLock.unlock from another thread would throw, so this check lets callers fall back
     * to unlocking on the holding thread.
     */
    private Boolean realUnLock(ReentrantLock targetLock) {
        boolean zUnlockSucc = false;
        try {
            if (targetLock.isHeldByCurrentThread()) {
                YYLog.i(TAG, "realUnLock UNLOCK ! ");
                targetLock.unlock();
                zUnlockSucc = true;
            } else {
                YYLog.i(TAG, "realUnLock UNLOCK2 ! ");
            }
            return Boolean.valueOf(zUnlockSucc);
        } catch (Throwable unlockErr) {
            YYLog.e(TAG, "realUnLock UNLOCK Failed! " + unlockErr.getMessage());
            return false;
        }
    }

    /**
     * Merges one capture-request key into the current options and pushes the result. The log line
     * is written even when updateControl(Config) skips the push because the reflected fields are
     * missing.
     */
    private <ValueT> void updateControl(@NonNull CaptureRequest.Key<ValueT> propertyID, @NonNull ValueT value) {
        try {
            Camera2ImplConfig.Builder configBuilder = getControlConfigBuilder();
            configBuilder.setCaptureRequestOption(propertyID, value);
            updateControl(configBuilder.build());
            YYLog.i(TAG, "updateControl key = " + propertyID.toString() + "，value = " + value.toString());
        } catch (Exception e) {
            YYLog.e(TAG, "updateControl error = " + e.getMessage());
            YYLog.error(TAG, e);
        }
    }

    /**
     * Covers only threads in the calling thread's group that are alive at this moment. enumerate
     * fills at most count slots and leaves unused ones null, hence the null check. For example, a
     * thread named "RequestThread-1" gets the handler keyed "RequestThread-", and threads started
     * later get none.
     */
    private void setCameraThreadExceptionHandler() {
        ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
        if (threadGroup != null) {
            int count = threadGroup.activeCount();
            Thread[] threads = new Thread[count];
            threadGroup.enumerate(threads);
            for (int i = 0; i < count; i++) {
                Thread t = threads[i];
                if (t != null) {
                    String threadName = t.getName();
                    for (String name : this.mThreadExceptionInfo.keySet()) {
                        if (threadName.startsWith(name)) {
                            threads[i].setUncaughtExceptionHandler(getUncaughtExceptionHandler(name));
                        }
                    }
                }
            }
        }
    }

    /**
     * Acts only when the texture object changes. It releases the old Surface and drops mCamera, so
     * the next bindCameraUseCase sees null and rebinds with the new texture.
     */
    private void setPreviewSurface(SurfaceTexture surfaceTexture) {
        if (this.mPreviewSurfaceTextureRef.get() != surfaceTexture) {
            if (this.mPreviewSurface != null) {
                this.mPreviewSurface.release();
                this.mPreviewSurface = null;
            }
            if (this.mCamera != null) {
                this.mCamera = null;
            }
            this.mPreviewSurfaceTextureRef = new WeakReference<>(surfaceTexture);
            this.mPreviewSurface = new Surface(surfaceTexture);
        }
    }

    /**
     * The capture lock was taken by a task on the capture executor, so a callback running on
     * another thread cannot release it. In that case the unlock is retried on the capture
     * executor, and if that thread is not the holder either, mCaptureLock is replaced so later
     * captures and close do not wait on a hold nobody will release.
     */
    private void unlockOnLockedThread(final ReentrantLock targetLock) {
        if (!realUnLock(targetLock).booleanValue()) {
            getCaptureExecutor().execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    YYLog.i(CameraXObjectImpl.TAG, "takePicture try UNLOCK ! ");
                    if (!CameraXObjectImpl.this.realUnLock(targetLock).booleanValue()) {
                        CameraXObjectImpl.this.mCaptureLock = new ReentrantLock();
                    }
                }
            });
        }
    }

    /**
     * Runs on the Camera2 control's executor: the builder's implementation options are replaced by
     * the merged config, then the control is told to refresh. Nothing happens when any of the
     * three reflected fields is null.
     */
    private void updateControl(@NonNull final Config config) {
        if (this.mSessionConfigBuilder != null && this.mControlUpdateCallback != null && this.mCameraExecutor != null) {
            this.mCameraExecutor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    CameraXObjectImpl.this.mSessionConfigBuilder.setImplementationOptions(config);
                    // The camera reads the control's session config (the builder updated above) on this call.
                    CameraXObjectImpl.this.mControlUpdateCallback.onCameraControlUpdateSessionConfig();
                }
            });
        }
    }

    /**
     * Turns AF off in the repeating request and resets exposure compensation to index 0.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void cancelAutoFocus() {
        updateControl(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
        setExposureCompensation(0);
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void cancelFocusAndMetering() {
        if (this.mCamera == null) {
            YYLog.w(TAG, "cancelFocusAndMetering Failed, Camera NULL");
            return;
        }
        // The bound camera's control is its CameraInternal's (CameraX 1.5 keeps one per use-case adapter).
        this.mCamera.getCameraControl().cancelFocusAndMetering();
    }

    /**
     * Applies the mode only if getAvailableScene lists it, switching CONTROL_MODE to
     * USE_SCENE_MODE in the same config. A mode that is not listed leaves the request options
     * unchanged.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void changeSceneMode(int mode) {
        super.changeSceneMode(mode);
        int[] modes = getAvailableScene();
        YYLog.i(TAG, "changeSceneMode mode1 = " + mode);
        for (int temp : modes) {
            if (temp == mode) {
                YYLog.i(TAG, "changeSceneMode mode2 = " + mode);
                Camera2ImplConfig.Builder configBuilder = getControlConfigBuilder();
                configBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
                configBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_SCENE_MODE, Integer.valueOf(mode));
                Config config = configBuilder.build();
                updateControl(config);
                return;
            }
        }
    }

    /**
     * Waits up to four seconds for each lock, so up to eight seconds in all, and continues even
     * when it gets neither. An interrupt during the first wait leaves both flags false. Only locks
     * actually acquired are released at the end.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void close() {
        YYLog.i(TAG, " Camera Closed! Start! thread = " + Thread.currentThread());
        boolean capLock = false;
        boolean cameraLock = false;
        try {
            capLock = this.mCaptureLock.tryLock(4L, TimeUnit.SECONDS);
            cameraLock = this.mCameraLock.tryLock(4L, TimeUnit.SECONDS);
            YYLog.i(TAG, " Camera Closed! tryLock! Lock:" + capLock);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        // Handlers are installed again before teardown, so matching camera-thread errors raised
        // while unbinding become an open failure and a close rather than a crash.
        setCameraThreadExceptionHandler();
        try {
            // Unbinding is skipped when there is no owner or the owner is already destroyed.
            // Otherwise it happens later on the main executor, after this method has returned.
            if (this.mLifecycleOwner != null && this.mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                final ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
                // The listener is registered on a second getInstance call but reads the first
                // future inside the runnable.
                ProcessCameraProvider.getInstance(mContext).addListener(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        try {
                            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                            cameraProvider.unbindAll();
                            YYLog.i(CameraXObjectImpl.TAG, "unbindAll CameraProvider");
                        } catch (Exception e) {
                            e.printStackTrace();
                            YYLog.e(CameraXObjectImpl.TAG, "close error = " + e.getMessage());
                        }
                    }
                }, getMainExecutor(mContext));
            }
            if (this.mRefreshDisposable != null) {
                this.mRefreshDisposable.dispose();
                this.mRefreshDisposable = null;
            }
            YYLog.i(TAG, " Camera Closed! Locked:" + capLock);
        } finally {
            // Always cleared, so hasOpenCamera turns false at once, and the next prepareCamera
            // rebuilds every use case because mPreview is null.
            this.mCamera = null;
            this.mPreview = null;
            this.mImageAnalyzer = null;
            this.mImageCapture = null;
            if (capLock) {
                realUnLock(this.mCaptureLock);
            }
            if (cameraLock) {
                realUnLock(this.mCameraLock);
            }
        }
        // Release is reported after the locks are freed, possibly before the posted unbindAll has
        // run.
        ICameraEventCallback callback = this.mCameraEventCallbackRef.get();
        if (callback != null) {
            callback.onCameraRelease(this.mCameraInfo.getCameraFacing());
        }
    }

    /**
     * Does nothing while no camera is bound. The factory and point swap the axes, so a tap at
     * (100, 300) on a 1080×1920 surface becomes point (300, 980) in a 1920×1080 space, which
     * normalizes to about (0.156, 0.907).
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void focusAndMetering(float x, float y, int surfaceWidth, int surfaceHeight, boolean autoCancel) {
        if (this.mCamera == null) {
            YYLog.w(TAG, "focusAndMetering Failed, Camera NULL");
            return;
        }
        // Exposure compensation is reset before each new focus and metering request.
        setExposureCompensation(0);
        // The factory is built with swapped dimensions and the point is rotated accordingly
        SurfaceOrientedMeteringPointFactory factory = new SurfaceOrientedMeteringPointFactory(surfaceHeight, surfaceWidth);
        MeteringPoint point = factory.createPoint(y, surfaceWidth - x);
        FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point);
        if (!autoCancel) {
            builder.disableAutoCancel();
        }
        final ListenableFuture<FocusMeteringResult> future = this.mCamera.getCameraControl().startFocusAndMetering(builder.build());
        // After a successful focus, CameraXUtil.optimalAutoFocus may produce a follow-up AF config
        // from the characteristics and the video-record mode. The listener runs on the Camera2
        // control executor, and a null config pushes nothing. Without the reflected executor and
        // focus object, or without characteristics, only the plain focus request is made.
        if (this.mCameraExecutor != null && this.mFocusMeteringControl != null && this.mCameraCharacteristics != null) {
            future.addListener(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        FocusMeteringResult result = future.get();
                        if (result.isFocusSuccessful()) {
                            Camera2ImplConfig.Builder configBuilder = CameraXObjectImpl.this.getControlConfigBuilder();
                            Config config = CameraXUtil.INSTANCE.optimalAutoFocus(configBuilder, CameraXObjectImpl.this.mCameraCharacteristics, CameraXObjectImpl.this.isVideoRecordMode(), CameraXObjectImpl.this.mFocusMeteringControl);
                            if (config != null) {
                                CameraXObjectImpl.this.updateControl(config);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, this.mCameraExecutor);
        }
    }

    /**
     * Returns the scene modes only when the characteristics carry the availableModes key and it
     * includes USE_SCENE_MODE. Otherwise the base class's answer is used.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public int[] getAvailableScene() {
        if (this.mCameraCharacteristics != null) {
            List<CameraCharacteristics.Key<?>> keys = this.mCameraCharacteristics.getKeys();
            for (CameraCharacteristics.Key<?> key : keys) {
                String name = key.getName();
                if ("android.control.availableModes".equals(name)) {
                    int[] modes = (int[]) this.mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_MODES);
                    for (int index = 0; modes != null && index < modes.length; index++) {
                        if (modes[index] == CameraCharacteristics.CONTROL_MODE_USE_SCENE_MODE) {
                            return (int[]) this.mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
                        }
                    }
                }
            }
        }
        return super.getAvailableScene();
    }

    /**
     * Returns null until characteristics have been loaded in prepareCamera.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public <T> T getCameraConfig(CameraCharacteristics.Key<T> key) {
        CameraCharacteristics characteristics = this.mCameraCharacteristics;
        if (characteristics == null) {
            return null;
        }
        return (T) characteristics.get(key);
    }

    /**
     * Counts every camera id the manager reports, whatever the facing, and returns 0 when the list
     * cannot be read.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public int getCameraCount() {
        synchronized (this.mCameraLock) {
            try {
                return this.mCameraManager.getCameraIdList().length;
            } catch (CameraAccessExceptionCompat e) {
                YYLog.e(TAG, "getCameraCount fail : " + e.getLocalizedMessage());
                return 0;
            }
        }
    }

    /**
     * The range is in exposure-compensation index steps, as used by setExposureCompensation.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public Range<Integer> getExposureCompensationRange() {
        if (this.mCamera != null) {
            return this.mCamera.getCameraInfo().getExposureState().getExposureCompensationRange();
        }
        return super.getExposureCompensationRange();
    }

    /**
     * Inverse of getRatioByPercentage: ratio 4.5 in a 1.0–8.0 range gives (4.5 − 1) / 7 = 0.5.
     * With no camera, the ratio and both limits are 0, so the first check returns 0.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public float getLinearZoom() {
        float value = getZoomRatio();
        if (value <= getMinZoomRatio()) {
            return 0.0f;
        }
        if (value >= getMaxZoomRatio()) {
            return 1.0f;
        }
        return (value - getMinZoomRatio()) / (getMaxZoomRatio() - getMinZoomRatio());
    }

    /**
     * Reads the live ZoomState, and returns 0 with no camera or before CameraX publishes a state.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public float getZoomRatio() {
        if (this.mCamera == null) {
            YYLog.w(TAG, "getZoomRatio Failed, Camera NULL");
            return 0.0f;
        }
        ZoomState zoomState = this.mCamera.getCameraInfo().getZoomState().getValue();
        if (zoomState != null) {
            return zoomState.getZoomRatio();
        }
        return 0.0f;
    }

    /**
     * True from a successful bind until close or a change of texture, even before any frame has
     * arrived.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public boolean hasOpenCamera() {
        return this.mCamera != null;
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void lockAutoWhiteBalance(boolean lock) {
        updateControl(CaptureRequest.CONTROL_AWB_LOCK, Boolean.valueOf(lock));
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void lockExpose(boolean lock) {
        updateControl(CaptureRequest.CONTROL_AE_LOCK, Boolean.valueOf(lock));
    }

    /**
     * Opens no hardware, because CameraX opens the camera when use cases are bound. It records the
     * expected sizes and rotation, reports them as preview parameters, and returns the new link
     * id.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public long open(CameraDataUtils.CameraConfig config) {
        YYLog.i(TAG, "CameraXObjectImpl open");
        this.mExpectWidth = config.mCameraExpectWidth;
        this.mExpectHeight = config.mCameraExpectHeight;
        this.mDisplayRotation = config.mDisplayRotation;
        storeCameraInfo(config);
        ICameraEventCallback callback = this.mCameraEventCallbackRef.get();
        if (callback != null) {
            callback.onCameraPreviewParameter(this.mCameraInfo.getCameraFacing(), this.mCameraInfo);
        }
        YYLog.i(TAG, "CameraXObjectImpl open end");
        return this.mCameraInfo.getCameraLinkID();
    }

    /**
     * CameraX opens the camera only when the use cases are bound, so the info is what the config
     * asks for: the expected camera size (in portrait order at rotations 0 and 180, as the other
     * camera objects store it), the surface size, the display rotation, and a new link id.
     */
    private void storeCameraInfo(CameraDataUtils.CameraConfig config) {
        this.mCameraInfo.mCameraPreviewWidth = config.mCameraExpectWidth;
        this.mCameraInfo.mCameraPreviewHeight = config.mCameraExpectHeight;
        // Example: an expected 1920×1080 at rotation 0 is stored as 1080×1920, while at rotation
        // 90 it stays 1920×1080.
        if ((this.mDisplayRotation == 0 || this.mDisplayRotation == 180)
                && this.mCameraInfo.mCameraPreviewWidth > this.mCameraInfo.mCameraPreviewHeight) {
            this.mCameraInfo.mCameraPreviewWidth = config.mCameraExpectHeight;
            this.mCameraInfo.mCameraPreviewHeight = config.mCameraExpectWidth;
        }
        this.mCameraInfo.mSurfacePreviewWidth = config.mSurfaceExpectWidth;
        this.mCameraInfo.mSurfacePreviewHeight = config.mSurfaceExpectHeight;
        this.mCameraInfo.mDisplayRotation = this.mDisplayRotation;
        this.mCameraInfo.mResolutionMode = config.mResolutionMode;
        // Each open takes the next value from the shared generator, so each call gets a new link
        // id.
        this.mCameraInfo.setCameraLinkID(sCameraLindIDGenerator.addAndGet(1));
    }

    /**
     * Sets the texture first, then builds the use cases under mCameraLock. When mPreview already
     * exists it returns early, and a change of texture alone leads to rebinding, not rebuilding.
     * It builds the lens selector, characteristics, Preview, an optional analyzer, an optional
     * capture use case and the texture frame listener.
     */
    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    @SuppressLint({"RestrictedApi"})
    public void prepareCamera(final SurfaceTexture surfaceTexture) {
        super.prepareCamera(surfaceTexture);
        try {
            YYLog.i(TAG, "prepareCamera");
            setPreviewSurface(surfaceTexture);
            this.mCameraLock.lock();
            // The early return still passes through finally, so the lock taken just above is
            // released.
            if (this.mPreview != null) {
                return;
            }
            int lensFacing = this.mCameraInfo.mCameraFacing == CameraDataUtils.CameraFacing.FacingFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
            this.mCameraSelector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
            try {
                initCameraCharacteristics();
            } catch (Exception e) {
                YYLog.e(TAG, "initCameraCharacteristics exception = " + e.getMessage());
                e.printStackTrace();
            }
            // Without characteristics, no use case can be sized, so preparation stops with an open
            // failure. Both branches return, and the callback check only decides whether the
            // failure is reported.
            if (this.mCameraCharacteristics == null) {
                ICameraEventCallback callback = this.mCameraEventCallbackRef.get();
                if (callback != null) {
                    callback.onCameraOpenFail(this.mCameraInfo.getCameraFacing(), "Unable to open camera,getCameraIdList exception");
                    return;
                }
                return;
            }
            this.isSupportYuv = CameraXUtil.INSTANCE.isSupportYUV(this.mCameraCharacteristics);
            // A 4:3 size derived from the stored preview dimensions is matched against the
            // camera's preview-class output sizes, and that choice also sets the texture buffer
            // size below.
            Size defaultPreSize = CameraXUtil.INSTANCE.getAspect4_3Size(this.mCameraInfo.mCameraPreviewWidth, this.mCameraInfo.mCameraPreviewHeight);
            Size optimalPreSize = CameraXUtil.INSTANCE.getOptimalSize(defaultPreSize.getWidth(), defaultPreSize.getHeight(), CameraXUtil.INSTANCE.getCaptureOutputSizes(this.mCameraCharacteristics, SurfaceConfig.ConfigSize.PREVIEW, this.isSupportYuv));
            Preview.Builder previewBuilder = new Preview.Builder().setTargetRotation(this.mCameraInfo.mDisplayRotation).setTargetResolution(optimalPreSize);
            // CameraX 1.5 has no use-case event callback (it only logged attach and detach).
            this.mPreview = previewBuilder.build();
            // On devices where this check is true, no analysis use case is built, so only
            // texture-frame signals reach the data callback.
            if (!PhoneModelUtil.isYokAn10()) {
                int analyDeviceLevel = SPConfig.getDeviceLevel(mContext);
                // Low or unknown device levels halve the analysis target, for example 1440×1080
                // becomes 720×540, before matching against VGA-class output sizes.
                if (analyDeviceLevel <= 0) {
                    defaultPreSize = new Size(defaultPreSize.getWidth() / 2, defaultPreSize.getHeight() / 2);
                }
                ImageAnalysis.Builder imageAnalyBuilder = new ImageAnalysis.Builder().setTargetResolution(CameraXUtil.INSTANCE.getOptimalSize(defaultPreSize.getWidth(), defaultPreSize.getHeight(), CameraXUtil.INSTANCE.getCaptureOutputSizes(this.mCameraCharacteristics, SurfaceConfig.ConfigSize.VGA, this.isSupportYuv))).setImageReaderProxyProvider(new ImageReaderProxyProvider() {
                    @Override // androidx.camera.core.ImageReaderProxyProvider
                    @NonNull
                    public ImageReaderProxy newInstance(int width, int height, int format, int maxImages, long usage) {
                        // Wraps a plain ImageReader of the requested size, format and count in
                        // AnalyzerImageReader; the usage argument is not passed on.
                        return new AnalyzerImageReader(ImageReader.newInstance(width, height, format, maxImages));
                    }
                });
                // CameraX 1.5 has no use-case event callback (it only logged attach and detach).
                this.mImageAnalyzer = imageAnalyBuilder.build();
                // Runs on getSingleExecutor. The finally close is needed because CameraX delivers
                // no further frames to the analyzer until each ImageProxy is closed.
                this.mImageAnalyzer.setAnalyzer(getSingleExecutor(), new ImageAnalysis.Analyzer() {
                    @Override // androidx.camera.core.ImageAnalysis.Analyzer
                    public void analyze(@NonNull ImageProxy imageProxy) {
                        try {
                            Image image = imageProxy.getImage();
                            if (image == null) {
                                return;
                            }
                            long time = SystemClock.elapsedRealtime();
                            // The clip rect depends on the frame's rotation, the surface size and
                            // the image size, and the same rect then crops the bytes and sizes the
                            // callback.
                            CameraXObjectImpl.this.mAnalyzerClipRect = CameraXUtil.INSTANCE.getCameraPreviewClipRect(imageProxy.getImageInfo().getRotationDegrees(), CameraXObjectImpl.this.mCameraInfo.mSurfacePreviewWidth, CameraXObjectImpl.this.mCameraInfo.mSurfacePreviewHeight, image.getWidth(), image.getHeight(), CameraXObjectImpl.this.mAnalyzerClipRect);
                            YYLog.d(CameraXObjectImpl.TAG, "analyze imageProxy = " + imageProxy.getFormat() + "，width=" + image.getWidth() + ",height = " + image.getHeight() + ",RotationDegrees = " + imageProxy.getImageInfo().getRotationDegrees() + ",surfaceWidth=" + CameraXObjectImpl.this.mCameraInfo.mSurfacePreviewWidth + ",surfaceHeight =" + CameraXObjectImpl.this.mCameraInfo.mSurfacePreviewHeight + " mAnalyzerClipRect = " + CameraXObjectImpl.this.mAnalyzerClipRect);
                            image.setCropRect(CameraXObjectImpl.this.mAnalyzerClipRect);
                            CameraDataUtils.CameraDataFormat dataFormat = CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1;
                            // Copies only the cropped area, in the YUV_888_Skip1 layout reported
                            // to the callback.
                            CameraXObjectImpl.this.mCameraImageData = Camera2Utils.cropImageYUV420888(image, CameraXObjectImpl.this.mCameraImageData);
                            YYLog.d(CameraXObjectImpl.TAG, "analyze imageProxy imageToByteData time = " + (SystemClock.elapsedRealtime() - time));
                            ICameraDataCallback dataCallback = CameraXObjectImpl.this.mCameraDataCallbackRef.get();
                            if (dataCallback != null) {
                                // false marks real byte data, as opposed to the texture-frame
                                // signal below, which passes null and true.
                                dataCallback.onCameraData(CameraXObjectImpl.this.mCameraImageData, dataFormat, false, CameraXObjectImpl.this.mAnalyzerClipRect.width(), CameraXObjectImpl.this.mAnalyzerClipRect.height());
                            }
                        } finally {
                            imageProxy.close();
                        }
                    }
                });
            }
            if (this.mTakePictureConfig != null) {
                // Built only when a picture config exists at this point. Otherwise
                // setTakePictureConfig builds the capture use case later.
                ArrayList<Size> captureSizes = CameraXUtil.INSTANCE.getCaptureOutputSizes(this.mCameraCharacteristics, SurfaceConfig.ConfigSize.MAXIMUM, this.isSupportYuv);
                this.mImageCapture = CameraXUtil.INSTANCE.buildCaptureCase(this.mTakePictureConfig, this.isSupportYuv, captureSizes);
            }
            SurfaceTexture previewSurfaceTexture = this.mPreviewSurfaceTextureRef.get();
            YYLog.i(TAG, "previewSurfaceTexture = " + previewSurfaceTexture);
            if (previewSurfaceTexture != null) {
                // Width and height are swapped, so an optimal 1440×1080 preview gives a 1080×1440
                // buffer.
                previewSurfaceTexture.setDefaultBufferSize(optimalPreSize.getHeight(), optimalPreSize.getWidth());
                previewSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
                    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
                    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                        // getAndSet makes only the first frame after each surface request write
                        // the first-frame log.
                        if (!CameraXObjectImpl.this.cameraPreviewStart.getAndSet(true)) {
                            YYLog.i(CameraXObjectImpl.TAG, "CameraXObjectImpl previewSurfaceTexture onFrameAvailable first Frame thread = " + Thread.currentThread());
                        }
                        CameraDataUtils.CameraDataFormat dataFormat = CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1;
                        ICameraDataCallback dataCallback = CameraXObjectImpl.this.mCameraDataCallbackRef.get();
                        if (dataCallback != null) {
                            // Null data, zero sizes and true tell the callback that a frame
                            // reached the texture, not that bytes are available.
                            dataCallback.onCameraData(null, dataFormat, true, 0, 0);
                        }
                    }
                });
            }
        } finally {
            // Balances the lock taken after setPreviewSurface, on every return path.
            realUnLock(this.mCameraLock);
        }
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    @SuppressLint({"RestrictedApi"})
    @MainThread
    public void realOpenCamera(final LifecycleOwner lifecycleOwner) {
        YYLog.i(TAG, "realOpenCamera");
        if (Threads.isMainThread()) {
            bindCameraUseCase(lifecycleOwner);
        } else {
            MainHandler.getInstance().postAtFrontOfQueue(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    CameraXObjectImpl.this.bindCameraUseCase(lifecycleOwner);
                }
            });
        }
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void setExposureCompensation(int index) {
        if (this.mCamera != null) {
            this.mCamera.getCameraControl().setExposureCompensationIndex(index);
        }
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public boolean setFlashMode(CameraDataUtils.FlashMode flashMode) {
        YYLog.i(TAG, "setFlashMode flashMode = " + flashMode);
        if (this.mImageCapture != null && this.mFlashMode != CameraDataUtils.FlashMode.FlashTorch) {
            // FlashTorch has no branch here, so it leaves the capture flash mode unchanged.
            switch (flashMode) {
                case FlashOn:
                    this.mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_ON);
                    break;
                case FlashOff:
                    this.mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_OFF);
                    break;
                case FlashAuto:
                    this.mImageCapture.setFlashMode(ImageCapture.FLASH_MODE_AUTO);
                    break;
            }
        }
        // Returns false when the torch cannot be used, but still stores the mode so a later
        // capture picks it up.
        if (this.mCamera == null || this.mCameraSelector == null || !this.mCamera.getCameraInfo().hasFlashUnit() || this.mCameraSelector.getLensFacing().intValue() != CameraSelector.LENS_FACING_BACK) {
            this.mFlashMode = flashMode;
            return false;
        }
        if (flashMode == CameraDataUtils.FlashMode.FlashTorch) {
            this.mCamera.getCameraControl().enableTorch(true);
        } else if (this.mFlashMode == CameraDataUtils.FlashMode.FlashTorch) {
            this.mCamera.getCameraControl().enableTorch(false);
        }
        this.mFlashMode = flashMode;
        return true;
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void setLinearZoom(float linearZoom) {
        if (this.mCamera == null) {
            YYLog.w(TAG, "setLinearZoom Failed, Camera NULL");
        } else {
            this.mCamera.getCameraControl().setZoomRatio(getRatioByPercentage(linearZoom));
        }
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void setStabilizationMode(boolean on) {
        super.setStabilizationMode(on);
        YYLog.i(TAG, "setStabilizationMode on = " + on);
        if (this.mCameraCharacteristics != null) {
            int[] opticalStabilizationMode = (int[]) this.mCameraCharacteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            int[] videoStabilizationMode = (int[]) this.mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_VIDEO_STABILIZATION_MODES);
            boolean isOpticalStabilizationSupport = opticalStabilizationMode != null && opticalStabilizationMode.length > 1;
            if (isOpticalStabilizationSupport) {
                YYLog.i(TAG, "opticalStabilizationMode  support OIS");
                Camera2ImplConfig.Builder configBuilder = getControlConfigBuilder();
                if (videoStabilizationMode != null && videoStabilizationMode.length > 1) {
                    configBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                }
                if (on) {
                    configBuilder.setCaptureRequestOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
                } else {
                    configBuilder.setCaptureRequestOption(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_OFF);
                }
                Config config = configBuilder.build();
                updateControl(config);
                return;
            }
            YYLog.i(TAG, "opticalStabilizationMode not support OIS");
            if (videoStabilizationMode != null && videoStabilizationMode.length > 1) {
                YYLog.i(TAG, "opticalStabilizationMode support Video Stabilization");
                if (on) {
                    updateControl(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON);
                } else {
                    updateControl(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_OFF);
                }
            }
        }
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void setTakePictureConfig(TakePictureConfig config) {
        YYLog.i(TAG, "setTakePictureConfig");
        if (config == null) {
            return;
        }
        if (this.mImageCapture == null || CameraXUtil.INSTANCE.needUpdateCapture(this.mTakePictureConfig, config)) {
            YYLog.i(TAG, "setTakePictureConfig needUpdateCapture mTakePictureConfig = " + this.mTakePictureConfig + "，config=" + config);
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                if (this.mImageCapture != null && this.mCamera != null) {
                    cameraProvider.unbind(this.mImageCapture);
                }
                this.mImageCapture = CameraXUtil.INSTANCE.buildCaptureCase(config, this.isSupportYuv, CameraXUtil.INSTANCE.getCaptureOutputSizes(this.mCameraCharacteristics, SurfaceConfig.ConfigSize.MAXIMUM, this.isSupportYuv));
                if (this.mCamera != null) {
                    // bindToLifecycle adds the new capture use case to those already bound for
                    // this owner and selector, and the returned Camera replaces mCamera.
                    this.mCamera = cameraProvider.bindToLifecycle(this.mLifecycleOwner, this.mCameraSelector, this.mImageCapture);
                }
            } catch (Exception e) {
                e.printStackTrace();
                YYLog.e(TAG, "setTakePictureConfig error = " + e.getMessage());
            }
        }
        super.setTakePictureConfig(config);
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void startPreview(SurfaceTexture surfaceTexture) {
        YYLog.i(TAG, "CameraXObjectImpl startPreview surfaceTexture = " + surfaceTexture);
        if (surfaceTexture != null) {
            synchronized (this.mCameraLock) {
                setPreviewSurface(surfaceTexture);
                prepareAndOpenCamera();
                YYLog.i(TAG, "startPreview");
            }
        }
        YYLog.i(TAG, "CameraXObjectImpl startPreview end");
    }

    @Override // com.zalsaza.toolbox.camera.core.BaseCameraObject
    public void takePicture(final TakePictureParam param) {
        super.takePicture(param);
        YYLog.i(TAG, "takePicture mFlashMode = " + this.mFlashMode + "， start thread  =" + Thread.currentThread());
        try {
            this.mCameraLock.lock();
            TakePictureConfig takePictureConfig = param.takePictureConfig;
            if (takePictureConfig == null) {
                takePictureConfig = this.mTakePictureConfig;
            }
            if (takePictureConfig == null) {
                notifyCaptureResult(ITakePictureListener.TakePictureResult.error(ITakePictureListener.ERROR_DECODE_INVALID_PARAM, "takePicture CameraXObjImpl param is null", 0, 0));
            } else {
                // Captured locally, so the callbacks release the lock that was taken, even if
                // mCaptureLock is replaced in the meantime.
                final ReentrantLock lock = this.mCaptureLock;
                // Hold the capture lock on the capture thread until the result arrives
                getCaptureExecutor().execute(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        lock.lock();
                        YYLog.i(CameraXObjectImpl.TAG, "takePicture LOCK thread = " + Thread.currentThread());
                    }
                });
                if (this.mImageCapture != null && this.mCamera != null) {
                    this.mTakePictureParam = param;
                    // Reapplies the stored mode so a change deferred while the torch was on takes
                    // effect for this capture.
                    setFlashMode(this.mFlashMode);
                    ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                    metadata.setReversedHorizontal(this.mCameraSelector.getLensFacing().intValue() == CameraSelector.LENS_FACING_FRONT);
                    // The output resolution comes from the picture config and the angle in the
                    // parameter.
                    final CaptureImageHandler.TakePictureResolution captureResolution = CameraXUtil.INSTANCE.getCaptureResolution(takePictureConfig, this.mTakePictureParam.angle);
                    final boolean isCameraFront = this.mCameraSelector.getLensFacing().intValue() == CameraSelector.LENS_FACING_FRONT;
                    final boolean needFlipX = param.mFlipX;
                    final long takePictureBegin = SystemClock.elapsedRealtime();
                    this.mImageCapture.takePicture(getCaptureExecutor(), new ImageCapture.OnImageCapturedCallback() {
                        @Override // androidx.camera.core.ImageCapture.OnImageCapturedCallback
                        public void onCaptureSuccess(@NonNull ImageProxy image) {
                            // The lock is released and capture completion reported before the
                            // image is processed, so a new capture can begin while this one
                            // renders.
                            long takePictureDone = SystemClock.elapsedRealtime();
                            CameraXObjectImpl.this.unlockOnLockedThread(lock);
                            CameraXObjectImpl.this.notifyCaptureFinished();
                            YYLog.i(CameraXObjectImpl.TAG, "onCaptureSuccess");
                            CaptureImageHandler.handleCaptureImage(CameraXObjectImpl.this.mContext, image, param, captureResolution, needFlipX, isCameraFront, new CaptureImageHandler.CaptureRenderCallback() {
                                @Override // com.zalsaza.imageprocess.CaptureImageHandler.CaptureRenderCallback
                                public void onRenderFinish(Bitmap bitmap, Bitmap croppedBitmap) {
                                    long timeFinish = SystemClock.elapsedRealtime();
                                    YYLog.i(CameraXObjectImpl.TAG, "拍摄采集相机数据 总时间 = " + (timeFinish - takePictureBegin) + "拍摄时间 = " + (takePictureDone - takePictureBegin) + "  bitmap.size = " + bitmap.getWidth() + "," + bitmap.getHeight() + ",");
                                    YYLog.i(CameraXObjectImpl.TAG, "notifyResultNew bitmap");
                                    // Reports the capture time (request to image) and the
                                    // processing time (image to bitmap) separately.
                                    CameraXObjectImpl.this.notifyCaptureResult(ITakePictureListener.TakePictureResult.success(bitmap, croppedBitmap, (int) (takePictureDone - takePictureBegin), (int) (timeFinish - takePictureDone)));
                                }

                                @Override // com.zalsaza.imageprocess.CaptureImageHandler.CaptureRenderCallback
                                public void onCaptureFail(int failCode, String failMsg) {
                                    long timeFinish = SystemClock.elapsedRealtime();
                                    YYLog.error(CameraXObjectImpl.TAG, "handleCaptureImage fail code = " + failCode + ",msg = " + failMsg);
                                    CameraXObjectImpl.this.notifyCaptureResult(ITakePictureListener.TakePictureResult.error(failCode, failMsg, (int) (takePictureDone - takePictureBegin), (int) (timeFinish - takePictureDone)));
                                }
                            }, takePictureBegin);
                        }

                        @Override // androidx.camera.core.ImageCapture.OnImageCapturedCallback
                        public void onError(@NonNull ImageCaptureException exception) {
                            super.onError(exception);
                            YYLog.error(CameraXObjectImpl.TAG, exception);
                            // Reported with code -1 and only the elapsed capture time, since no
                            // processing took place.
                            CameraXObjectImpl.this.notifyCaptureResult(ITakePictureListener.TakePictureResult.error(-1, "CaptureException: " + exception.getMessage(), (int) (SystemClock.elapsedRealtime() - takePictureBegin), 0));
                            CameraXObjectImpl.this.unlockOnLockedThread(lock);
                            YYLog.w(CameraXObjectImpl.TAG, "onError thread =" + Thread.currentThread() + "----" + exception.getMessage());
                        }
                    });
                    // Capture-begin is notified after the request is issued, and the shutter sound
                    // is played only when the parameter asks for it, with the player created once
                    // and reused.
                    notifyCaptureBegin();
                    if (this.mTakePictureParam.enableShutterSound) {
                        if (this.mMediaActionSound == null) {
                            this.mMediaActionSound = new MediaActionSound();
                        }
                        this.mMediaActionSound.play(MediaActionSound.SHUTTER_CLICK);
                    }
                    YYLog.i(TAG, "takePicture START ");
                } else {
                    // Without a capture use case or a bound camera, a not-initialized error is
                    // reported and the queued capture-lock hold is released.
                    notifyCaptureResult(ITakePictureListener.TakePictureResult.error(ITakePictureListener.ERROR_NOT_INIT, "takePicture CameraXObjImpl mImageCapture/mCamera is null", 0, 0));
                    unlockOnLockedThread(lock);
                }
            }
        } finally {
            this.mCameraLock.unlock();
        }
    }

    /**
     * Executor for API levels below 28, posting each command to the given Handler.
     */
    public static class MainHandlerExecutor implements Executor {
        private final Handler mHandler;

        public MainHandlerExecutor(@NonNull Handler handler) {
            this.mHandler = handler;
        }

        @Override // java.util.concurrent.Executor
        public void execute(Runnable command) {
            // Handler.post returns false when the looper is exiting, which becomes the
            // RejectedExecutionException that the Executor contract uses for refused work.
            if (!this.mHandler.post(command)) {
                throw new RejectedExecutionException(this.mHandler + " is shutting down");
            }
        }
    }
}
