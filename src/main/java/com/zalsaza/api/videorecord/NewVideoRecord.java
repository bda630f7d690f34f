package com.zalsaza.api.videorecord;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.view.SurfaceView;

import androidx.lifecycle.LifecycleOwner;

import com.galvolia.camera.CameraException;
import com.galvolia.camera.CameraSurfaceProvider;
import com.galvolia.camera.CaptureEvent;
import com.galvolia.camera.VideoCaptureCallback;
import com.galvolia.camera.capture.ExoMediaRecorder;
import com.zalsaza.api.common.CaptureMode;
import com.zalsaza.api.common.IPreviewView;
import com.zalsaza.api.config.AspectRatioType;
import com.zalsaza.api.config.RecordContants;
import com.zalsaza.api.config.RecordDynamicParam;
import com.zalsaza.api.config.ResolutionType;
import com.zalsaza.api.config.TakePictureConfig;
import com.zalsaza.api.config.TakePictureParam;
import com.zalsaza.facedetection.model.DataDetectionPointInfo;
import com.zalsaza.VideoProcessTracer;
import com.zalsaza.common.GlobalConfig;
import com.zalsaza.gpuimagefilter.filter.RecordFilterSessionWrapper;
import com.zalsaza.mediarecord.VideoRecordException;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.camera.core.ICameraDataCallback;
import com.zalsaza.toolbox.camera.core.ICameraEventCallback;
import com.zalsaza.toolbox.camera.core.ICameraFocusCallback;
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer;
import com.zalsaza.toolbox.common.MainHandler;
import com.zalsaza.toolbox.log.YYLog;

import app.video.EncoderConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The SDK's recorder over the toolbox camera. The camera calls go to CameraManagerX. A recording
 * is encoded to MP4 by the app's MediaCodec + MediaMuxer recorder (ExoMediaRecorder: H.264 from
 * an encoder input surface, AAC from the microphone): the SDK's native engine draws each camera
 * frame into that surface at the record frame rate, which here is a frame clock on the record
 * thread (the drawing itself is GL, and draws nothing where no GL runs). Listener calls come on
 * the main thread.
 */
public class NewVideoRecord implements IVideoRecord {
    private static final String TAG = "NewVideoRecord";

    private Context context;
    private LifecycleOwner lifecycle;
    private SurfaceView videoSurfaceView;
    private int videoWidth;
    private int videoHeight;
    private AspectRatioType aspectRatio = AspectRatioType.ASPECT_RATIO_16_9;
    private String outputPath;
    private boolean enableAudioRecord;
    private IVideoRecordListener recordListener;
    private IAudioRecordListener audioRecordListener;
    private MediaRecordErrorListener errorListener;
    private ICameraEventCallback cameraEventCallback;
    private ICameraFocusCallback cameraFocusCallback;
    private TakePictureConfig takePictureConfig;

    private ExoMediaRecorder recorder;
    private HandlerThread frameThread;
    private volatile boolean recording;
    private volatile boolean paused;
    private float recordSpeed = 1f;
    private boolean audioFrequencyCalculate;
    private int configuredWidth;
    private int configuredHeight;

    public NewVideoRecord(Context context, LifecycleOwner lifecycle, SurfaceView videoSurfaceView,
            ResolutionType resolutionType) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.videoSurfaceView = videoSurfaceView;
        GlobalConfig.getInstance().init(resolutionType);
        RecordContants size = GlobalConfig.getInstance().getRecordConstant();
        videoWidth = size.mRecordWidth;
        videoHeight = size.mRecordHeight;
        configuredWidth = videoWidth;
        configuredHeight = videoHeight;
        attachCamera();
    }

    /** The toolbox camera is set up on the recorder's context before any camera call. */
    private void attachCamera() {
        if (context != null) {
            CameraManagerX.getInstance().initCamera(context, lifecycle);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
        attachCamera();
    }

    public LifecycleOwner getLifecycle() {
        return lifecycle;
    }

    public void setLifecycle(LifecycleOwner lifecycle) {
        this.lifecycle = lifecycle;
        CameraManagerX.getInstance().setLifecycle(lifecycle);
    }

    public SurfaceView getVideoSurfaceView() {
        return videoSurfaceView;
    }

    public void setVideoSurfaceView(SurfaceView view) {
        videoSurfaceView = view;
    }

    // ============================== recording ==============================

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        configuredWidth = width;
        configuredHeight = height;
    }

    /**
     * The size the preview surface shows (the screen's width by the preview's height in photo
     * mode, turned with the display): the camera is asked for a surface of that size when it
     * next opens. A take is still encoded at the record size (restoreVideoSize).
     */
    public void adjustVideoSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    /** The record size goes back to the one set by setVideoSize or by the resolution. */
    public void restoreVideoSize() {
        videoWidth = configuredWidth;
        videoHeight = configuredHeight;
    }

    /** The still capture's size, which the camera is asked for when it next opens. */
    public void setCaptureSize(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    /**
     * Playback speed of the take: 1 records in real time; others make a fast or slow clip. The
     * progress reported is the clip's length at that speed.
     */
    public void setRecordSpeed(float speed) {
        recordSpeed = speed > 0 ? speed : 1f;
    }

    /**
     * The SDK's spectrum analysis of the microphone (for effects that follow the music); the
     * volume the audio listener hears does not depend on it.
     */
    public void enableAudioFrequencyCalculate(boolean enable) {
        audioFrequencyCalculate = enable;
    }

    /** The host app's version, which the SDK reports with its video-process logs. */
    public void setYyVersion(String version) {
        VideoProcessTracer.getInstace().setYyVersion(version);
    }

    public void setAspectRatio(AspectRatioType type, int offsetX, int offsetY) {
        aspectRatio = type;
    }

    public String getOutputPath() {
        return outputPath;
    }

    @Override
    public void setOutputPath(String path) {
        outputPath = path;
    }

    @Override
    public void setRecordListener(IVideoRecordListener listener) {
        recordListener = listener;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        audioRecordListener = listener;
    }

    public void setOnInfoErrorListener(MediaRecordErrorListener listener) {
        errorListener = listener;
    }

    /**
     * Turning audio on opens the sound path: its listener hears onAudioRecordStart (posted, so
     * the caller finishes setting up the take first).
     */
    public void setEnableAudioRecord(boolean enable) {
        enableAudioRecord = enable;
        if (enable) {
            MainHandler.getInstance().post(() -> {
                IAudioRecordListener listener = audioRecordListener;
                if (enableAudioRecord && listener != null) {
                    listener.onAudioRecordStart();
                }
            });
        }
    }

    /** Starts a take into outputPath; a second start while recording is ignored. */
    @Override
    public synchronized void startRecord() {
        if (recording) {
            YYLog.w(TAG, "startRecord while recording");
            return;
        }
        if (outputPath == null || outputPath.isEmpty()) {
            onMain(() -> {
                if (recordListener != null) {
                    recordListener.onStart(false);
                }
            });
            return;
        }
        RecordDynamicParam param = RecordDynamicParam.getInstance();
        EncoderConfig config = new EncoderConfig(videoWidth, videoHeight, param.getBitrate());
        if (param.getFrameRate() > 0) {
            config.setFrameRate(param.getFrameRate());
            config.setIFrameInterval(param.getGop());
        }
        ExoMediaRecorder take = new ExoMediaRecorder();
        take.init(new File(outputPath), config, new CameraSurfaceProvider(), new TakeCallback(take),
                () -> YYLog.i(TAG, "first audio frame"));
        recorder = take;
        recording = true;
        paused = false;
        take.start();
        startFrameClock(take, config.getFrameRate());
    }

    /** Holds the take: no frame or sound is encoded until it is stopped. */
    public synchronized void pauseRecord() {
        if (!recording || paused) {
            return;
        }
        paused = true;
        recorder.pause();
    }

    @Override
    public synchronized void stopRecord() {
        if (!recording) {
            return;
        }
        recording = false;
        paused = false;
        stopFrameClock();
        recorder.stop();
    }

    @Override
    public void release() {
        stopRecord();
        recordListener = null;
        audioRecordListener = null;
        errorListener = null;
    }

    private void startFrameClock(ExoMediaRecorder take, int frameRate) {
        frameThread = new HandlerThread("NewVideoRecord_frames");
        frameThread.start();
        Handler handler = new Handler(frameThread.getLooper());
        long frameMs = 1000L / Math.max(1, frameRate);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (recording && recorder == take) {
                    take.drawFrameEnd();
                    handler.postDelayed(this, frameMs);
                }
            }
        });
    }

    private void stopFrameClock() {
        if (frameThread != null) {
            frameThread.quitSafely();
            frameThread = null;
        }
    }

    private static void onMain(Runnable action) {
        MainHandler.getInstance().post(action);
    }

    /** The recorder's events, turned into the SDK listeners' calls on the main thread. */
    private class TakeCallback implements VideoCaptureCallback {
        private final ExoMediaRecorder take;

        TakeCallback(ExoMediaRecorder take) {
            this.take = take;
        }

        @Override
        public void onCaptureEvent(int event, CameraException ex) {
            if (event == CaptureEvent.Started.getValue()) {
                onMain(() -> {
                    if (recordListener != null) {
                        recordListener.onStart(true);
                    }
                });
            } else if (event == CaptureEvent.Stopped.getValue()) {
                take.release();
                onMain(() -> {
                    if (recordListener != null) {
                        recordListener.onStop(ex == null);
                    }
                });
            } else if (event == CaptureEvent.Error.getValue() || event == CaptureEvent.Interrupt.getValue()) {
                String message = ex == null ? "record interrupted" : ex.getMessage();
                int code = ex == null ? event : ex.getCode();
                onMain(() -> {
                    if (errorListener != null) {
                        errorListener.onVideoRecordError(code, message);
                    }
                });
            }
        }

        @Override
        public void onCaptureProgressChange(long progress) {
            onMain(() -> {
                if (recordListener != null) {
                    recordListener.onProgress(progress / 1000f / recordSpeed);
                }
            });
        }

        @Override
        public void onVolume(int avgAmplitude) {
            onMain(() -> {
                if (audioRecordListener != null) {
                    audioRecordListener.onVolume(avgAmplitude, avgAmplitude);
                }
            });
        }
    }

    // ============================== camera ==============================

    /** The camera's events reach the callback on the main thread, as the recorder's do. */
    public void setCameraEventCallback(ICameraEventCallback callback) {
        // Held here: the camera keeps its callback weakly.
        cameraEventCallback = callback == null ? null : new MainThreadCameraEvents(callback);
        CameraManagerX.getInstance().setCameraEventCallback(cameraEventCallback);
    }

    /** Hands the camera's events on to the callback on the main thread. */
    private static final class MainThreadCameraEvents implements ICameraEventCallback {
        private final ICameraEventCallback target;

        MainThreadCameraEvents(ICameraEventCallback target) {
            this.target = target;
        }

        @Override
        public void onCameraOpenSuccess(CameraInfoX cameraInfo) {
            onMain(() -> target.onCameraOpenSuccess(cameraInfo));
        }

        @Override
        public void onCameraOpenFail(CameraDataUtils.CameraFacing cameraFacing, String error) {
            onMain(() -> target.onCameraOpenFail(cameraFacing, error));
        }

        @Override
        public void onCameraRelease(CameraDataUtils.CameraFacing cameraFacing) {
            onMain(() -> target.onCameraRelease(cameraFacing));
        }

        @Override
        public void onCameraPreviewParameter(CameraDataUtils.CameraFacing cameraFacing, CameraInfoX cameraInfo) {
            onMain(() -> target.onCameraPreviewParameter(cameraFacing, cameraInfo));
        }
    }

    public void setCameraFocusCallback(ICameraFocusCallback callback) {
        cameraFocusCallback = callback;
        CameraManagerX.getInstance().setFocusCallback(callback);
    }

    public ICameraFocusCallback getCameraFocusCallback() {
        return cameraFocusCallback;
    }

    public void setCameraFacing(CameraDataUtils.CameraFacing facing) {
        CameraManagerX.getInstance().setCameraFacing(facing);
    }

    public boolean setFlashMode(CameraDataUtils.FlashMode mode) {
        return CameraManagerX.getInstance().setFlashMode(mode);
    }

    /** The config's listener hears the camera's pictures (through the file captures below). */
    public void setTakePictureConfig(TakePictureConfig config) {
        takePictureConfig = config;
        CameraManagerX camera = CameraManagerX.getInstance();
        camera.setTakePictureConfig(config);
        ITakePictureListener listener = config == null ? null : config.mListener;
        camera.setNotifyResultListener(listener == null ? null : new FileCaptureListener(listener));
    }

    /**
     * Takes a photo; its result goes to the picture config's listener. With a preview-snapshot
     * listener set, the photo is also written as a JPEG (param.mQuality) to a file of the
     * recorder's, whose path that listener then hears.
     */
    public void takePicture(TakePictureParam param) {
        pendingFileCapture = snapshotListener == null ? null
                : new FileCapture(null, 0, 0, 0, param.mQuality);
        CameraManagerX.getInstance().takePicture(param);
    }

    /**
     * A picture of what the preview shows, width by height (as taken when 0), turned by rotation
     * degrees and mirrored when flip, written as a JPEG at the quality to path; the preview-snapshot
     * listener then hears onScreenSnapshot(0, path). The SDK's engine reads the frame off its GL
     * preview; here the camera takes it as a still.
     */
    public void takePreviewSnapshot(String path, int width, int height, int rotation, int quality,
            boolean flip) {
        TakePictureParam param = new TakePictureParam();
        param.mFlipX = flip;
        param.mQuality = quality;
        param.enableShutterSound = false;
        if (takePictureConfig == null || takePictureConfig.mListener == null) {
            CameraManagerX.getInstance().setNotifyResultListener(new FileCaptureListener(null));
        }
        pendingFileCapture = new FileCapture(path, width, height, rotation, quality);
        CameraManagerX.getInstance().takePicture(param);
    }

    public void stopCapture() {
        CameraManagerX.getInstance().stopCapture();
    }

    public void setLinearZoom(float zoom) {
        CameraManagerX.getInstance().setLinearZoom(zoom);
    }

    public float getZoomRatio() {
        return CameraManagerX.getInstance().getZoomRatio();
    }

    public void cancelFocusAndMetering() {
        CameraManagerX.getInstance().cancelFocusAndMetering();
    }

    public void setExposureCompensation(int value) {
        CameraManagerX.getInstance().setExposureCompensation(value);
    }

    public Range<Integer> getExposureCompensationRange() {
        return CameraManagerX.getInstance().getExposureCompensationRange();
    }

    public boolean isSupportExposure() {
        return CameraManagerX.getInstance().isSupportExposure();
    }

    public int getCurMode() {
        return CameraManagerX.getInstance().getCurMode();
    }

    public void switchSceneMode(int mode) {
        CameraManagerX.getInstance().changeSceneMode(mode);
    }

    // ============================== preview ==============================

    private final RecordFilterSessionWrapper filterSession = new RecordFilterSessionWrapper();
    /** The camera's analysis frames go to the filter session's detections (the camera holds this weakly). */
    private final ICameraDataCallback cameraFrames = (data, format, isFront, width, height) -> {
        if (data != null) {
            filterSession.processCameraFrame(data, width, height);
        }
    };
    private SurfaceTexture previewTexture;
    private IVideoPreviewListener previewListener;
    private IPreviewSnapshotListener snapshotListener;
    private boolean hdrScene;
    private CameraDataUtils.CameraConfig cameraConfig;
    private int surfaceWidth;
    private int surfaceHeight;
    private int captureWidth;
    private int captureHeight;

    /**
     * Opens the camera on the preview: the toolbox camera is set up on the host's lifecycle and
     * its frames go to the engine's preview texture (the SDK's GL engine draws that texture into
     * the preview surface view; no GL runs here, so nothing is drawn), its analysis frames to the
     * filter session's detections. The preview listener hears the start once the camera is bound.
     */
    public void onResume() {
        CameraManagerX camera = CameraManagerX.getInstance();
        camera.setLifecycle(lifecycle);
        camera.setCameraDataCallback(cameraFrames);
        cameraConfig = buildCameraConfig();
        camera.start(cameraConfig);
        if (previewTexture == null) {
            previewTexture = new SurfaceTexture(0);
        }
        camera.startPreview(previewTexture);
        IVideoPreviewListener listener = previewListener;
        if (listener != null) {
            listener.onPreviewStart();
        }
    }

    /**
     * Opens the camera on the preview surface; the listener hears when the preview runs. Without
     * a host (context and lifecycle) there is no camera to open.
     */
    public void startPreview(IVideoPreviewListener listener) throws VideoRecordException {
        if (context == null || lifecycle == null) {
            throw new VideoRecordException("startPreview: the recorder has no host to open the camera on");
        }
        previewListener = listener;
        onResume();
    }

    /** Closes the camera (the host leaves the screen); onResume opens it again. */
    public void onPause() {
        CameraManagerX.getInstance().stop();
    }

    private CameraDataUtils.CameraConfig buildCameraConfig() {
        CameraDataUtils.CameraConfig config = new CameraDataUtils.CameraConfig();
        if (context instanceof Activity) {
            config.mDisplayRotation = CameraManagerX.getDisplayRotation((Activity) context);
        }
        config.mSurfaceExpectWidth = Math.min(videoWidth, videoHeight);
        config.mSurfaceExpectHeight = Math.max(videoWidth, videoHeight);
        if (surfaceWidth > 0 && surfaceHeight > 0) {
            config.mSurfaceExpectWidth = surfaceWidth;
            config.mSurfaceExpectHeight = surfaceHeight;
        }
        if (captureWidth > 0 && captureHeight > 0) {
            config.mCameraExpectWidth = captureWidth;
            config.mCameraExpectHeight = captureHeight;
        }
        RecordDynamicParam param = RecordDynamicParam.getInstance();
        if (param.getFrameRate() > 0) {
            config.mFramerate = param.getFrameRate();
        }
        config.mHdrScene = hdrScene;
        return config;
    }

    /**
     * Turns to the other lens with the current config and picture config (the toolbox camera
     * flips the facing) and starts the preview again on its texture.
     */
    public void switchCamera() {
        CameraManagerX camera = CameraManagerX.getInstance();
        camera.switchCamera(cameraConfig != null ? cameraConfig : buildCameraConfig(), takePictureConfig);
        if (previewTexture != null) {
            camera.startPreview(previewTexture);
        }
    }

    /** Focuses and meters at the point of the preview surface (its size maps the point). */
    public void focusAndMetering(float x, float y, boolean autoCancel) {
        SurfaceView view = videoSurfaceView;
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : videoWidth;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : videoHeight;
        CameraManagerX.getInstance().focusAndMetering(x, y, width, height, autoCancel);
    }

    public boolean isSupportSceneMode(int mode) {
        for (int scene : CameraManagerX.getInstance().getAvailableScene()) {
            if (scene == mode) {
                return true;
            }
        }
        return false;
    }

    /** HDR post-processing of the camera frames; taken at the next camera open. */
    public void setHdr(boolean enable) {
        hdrScene = enable;
    }

    public void setStabilizationMode(boolean enable) {
        CameraManagerX.getInstance().setStabilizationMode(enable);
    }

    /** The light-driven scene detection tells this listener of night (5) and normal (0). */
    public void setModeDetectListener(IPreviewView.OnCaptureModeListener listener) {
        LuminosityAnalyzer.INSTANCE.setDetectListener(listener);
    }

    /** Photo or video: the toolbox camera tunes its focus for the mode. */
    public void switchCaptureMode(CaptureMode mode) {
        CameraManagerX.getInstance().captureMode = mode;
    }

    public void setPreviewListener(IVideoPreviewListener listener) {
        previewListener = listener;
    }

    public void setPreviewSnapshotListener(IPreviewSnapshotListener listener) {
        snapshotListener = listener;
    }

    public RecordFilterSessionWrapper getRecordFilterSessionWrapper() {
        return filterSession;
    }

    // ============================== pictures written to files ==============================

    /** A picture to be written to a file: the path (the recorder's own when null), size, turn. */
    private static final class FileCapture {
        final String path;
        final int width;
        final int height;
        final int rotation;
        final int quality;

        FileCapture(String path, int width, int height, int rotation, int quality) {
            this.path = path;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.quality = quality;
        }
    }

    private volatile FileCapture pendingFileCapture;

    /**
     * Hands the camera's picture calls on to the config's listener. A picture asked for as a file
     * is written first; then, on the main thread and back to back, the listener hears the result
     * and the snapshot listener the file's path.
     */
    private final class FileCaptureListener implements ITakePictureListener {
        private final ITakePictureListener target;

        FileCaptureListener(ITakePictureListener target) {
            this.target = target;
        }

        @Override
        public void onCaptureBegin() {
            if (target != null) {
                target.onCaptureBegin();
            }
        }

        @Override
        public void onCaptureFinish() {
            if (target != null) {
                target.onCaptureFinish();
            }
        }

        @Override
        public void onCaptureExposureBegin(int duration) {
            if (target != null) {
                target.onCaptureExposureBegin(duration);
            }
        }

        @Override
        public void onTakenFacePoint(DataDetectionPointInfo detectionPointInfo) {
            if (target != null) {
                target.onTakenFacePoint(detectionPointInfo);
            }
        }

        @Override
        public void onTakenPicture(TakePictureResult result) {
            FileCapture capture = pendingFileCapture;
            pendingFileCapture = null;
            if (capture == null) {
                if (target != null) {
                    target.onTakenPicture(result);
                }
                return;
            }
            Bitmap bitmap = result == null ? null
                    : result.waterMarkBitmap != null ? result.waterMarkBitmap : result.originalBitmap;
            String path = bitmap == null ? null : writeJpeg(bitmap, capture);
            onMain(() -> {
                if (target != null) {
                    target.onTakenPicture(result);
                }
                IPreviewSnapshotListener listener = snapshotListener;
                if (path != null && listener != null) {
                    listener.onScreenSnapshot(0, path);
                }
            });
        }
    }

    /** Writes the picture as the capture asks; answers the file's path, or null on failure. */
    private String writeJpeg(Bitmap bitmap, FileCapture capture) {
        Bitmap picture = bitmap;
        if (capture.width > 0 && capture.height > 0
                && (picture.getWidth() != capture.width || picture.getHeight() != capture.height)) {
            picture = Bitmap.createScaledBitmap(picture, capture.width, capture.height, true);
        }
        if (capture.rotation % 360 != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(capture.rotation);
            picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), matrix, true);
        }
        File file = capture.path != null ? new File(capture.path)
                : new File(context.getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        int quality = Math.max(0, Math.min(100, capture.quality));
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            YYLog.e(TAG, "writeJpeg " + file + ": " + e.getMessage());
            return null;
        }
    }
}
