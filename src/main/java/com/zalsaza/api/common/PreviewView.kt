/*
 * A Fragment that shows the camera preview and turns touches, device motion and layout changes
 * into calls on a NewVideoRecord taken from CameraPreLoad. onCreate sets up the handler and the
 * config listener, onCreateView binds the views and, if camera permission is held, takes the
 * recorder, and onViewCreated installs touch routing. After that, capture and record requests go
 * straight to the recorder. Tap-to-focus sets isFocusLocked; switchCamera or accelerometer
 * movement clears it. Pinch zoom keeps a 1..3 factor across gestures. onDestroy detaches and
 * releases the recorder.
 */
package com.zalsaza.api.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.api.process.MediaDataUtil
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.api.videorecord.IAudioRecordListener
import com.zalsaza.api.videorecord.IVideoPreviewListener
import com.zalsaza.api.videorecord.IVideoRecord
import com.zalsaza.api.videorecord.IVideoRecordListener
import com.zalsaza.api.videorecord.MediaRecordErrorListener
import com.zalsaza.api.videorecord.NewVideoRecord
import com.zalsaza.api.videorecord.VideoSurfaceView
import com.zalsaza.facedetection.model.DataDetectionPointInfo
import com.zalsaza.mediarecord.R
import com.zalsaza.toolbox.camera.config.CameraSdkConfig
import com.zalsaza.toolbox.camera.config.CameraSdkConfigBean
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import com.zalsaza.toolbox.camera.core.ICameraFocusCallback
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer
import com.zalsaza.toolbox.common.MainHandler
import com.zalsaza.toolbox.file.FileUtils
import com.zalsaza.toolbox.log.YYLog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * Besides the fragment lifecycle, this class is the callback target for camera events, focus,
 * recorder errors, the accelerometer, layout changes and SDK config updates.
 */
class PreviewView : Fragment(), IPreviewView, LifecycleOwner,
    ICameraEventCallback, ICameraFocusCallback,
    MediaRecordErrorListener, SensorEventListener,
    View.OnLayoutChangeListener, CameraSdkConfig.ConfigUpdateListener {
    /**
     * Set to true in onCameraOpenSuccess and to false on open failure or release, so it tracks the
     * last camera event seen.
     */
    var isCameraRunning: Boolean = false

    private var mSurfaceView: VideoSurfaceView? = null
    private var focusView: FocusView? = null
    private var zoomTextView: TextView? = null
    private var gestureDetectorCompat: GestureDetectorCompat? = null
    private var pinchDetector: ScaleGestureDetector? = null

    private var mNewVideoRecord: NewVideoRecord? = null
    private var mPreLoadListener: CameraPreLoad.IPreViewNewVideoRecordListener? = null
    private var mCallback: ICameraEventCallback? = null
    private var gestureListener: GestureDetector.SimpleOnGestureListener? = null
    /**
     * Becomes true once a touch sequence has a second pointer, and is reset on the next
     * ACTION_DOWN. While it is true, events skip the tap/scroll detector and go only to the pinch
     * detector.
     */
    private var mIsScaleGeatureEvent = false
    /**
     * Created in onCreate on the current thread; used only to hide the zoom label after a pinch
     * ends.
     */
    private var handler: Handler? = null
    /**
     * Zoom factor carried across pinch gestures, kept within 1.0 to 3.0 and written only in
     * onScaleEnd.
     */
    private var zoom = 1.0f

    override fun setCameraEventCallback(callback: ICameraEventCallback?) {
        mCallback = callback
    }

    /**
     * The external listener gets the first chance at every gesture; the built-in double-tap and
     * single-tap behaviour runs only when it does not return true.
     */
    override fun setGestureListener(listener: GestureDetector.SimpleOnGestureListener) {
        gestureListener = listener
    }

    /**
     * Called from onViewCreated. Needs the fragment view, and mSurfaceView already set by
     * initViews, which onCreateView runs first.
     */
    private fun initTouch() {
        // Registered before the context check, so aspect-ratio updates in onLayoutChange happen
        // even if touch setup is skipped.
        view!!.addOnLayoutChangeListener(this)

        // With no context the method returns here, and the surface gets no touch listener.
        val context = context ?: return

        // For the Boolean callbacks, the delegate's true wins and otherwise the default result is
        // used. For the Unit callbacks (onShowPress, onLongPress), a non-null listener fully
        // replaces the default.
        gestureDetectorCompat =
            GestureDetectorCompat(context,
                object : GestureDetector.SimpleOnGestureListener() {
                    override fun onDown(e: MotionEvent): Boolean = gestureListener?.onDown(e) == true
                            || super.onDown(e)

                    override fun onShowPress(e: MotionEvent) = gestureListener?.onShowPress(e)
                        ?: super.onShowPress(e)

                    override fun onSingleTapUp(e: MotionEvent) = gestureListener?.onSingleTapUp(e) == true
                            || super.onSingleTapUp(e)

                    override fun onScroll(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        distanceX: Float,
                        distanceY: Float
                    ): Boolean {
                        return gestureListener?.onScroll(
                            e1, e2, distanceX,
                            distanceY
                        ) == true || super.onScroll(e1, e2, distanceX, distanceY)
                    }

                    override fun onLongPress(e: MotionEvent) =
                        gestureListener?.onLongPress(e) ?: super.onLongPress(e)

                    override fun onFling(
                        e1: MotionEvent?,
                        e2: MotionEvent,
                        velocityX: Float,
                        velocityY: Float
                    ): Boolean {
                        return gestureListener?.onFling(
                            e1, e2,
                            velocityX, velocityY
                        ) == true || super.onFling(e1, e2, velocityX, velocityY)
                    }

                    // Unless the external listener consumes it, a double tap switches cameras;
                    // that call also drops any focus lock first.
                    override fun onDoubleTap(e: MotionEvent): Boolean {

                        if (gestureListener?.onDoubleTap(e) == true) {
                            return true
                        }

                        switchCamera()
                        return true
                    }

                    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                        return gestureListener?.onDoubleTapEvent(e) == true || super.onDoubleTapEvent(e)
                    }

                    @RequiresApi(api = 23)
                    override fun onContextClick(e: MotionEvent): Boolean {
                        return gestureListener?.onContextClick(e) == true || super.onContextClick(e)
                    }

                    // Unless consumed externally, a confirmed single tap locks focus and metering
                    // at the tap point and resets exposure compensation to 0. The lock holds until
                    // unlockFocusIfNeeded runs.
                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        if (gestureListener?.onSingleTapConfirmed(e) == true) {
                            return true
                        }


                        isFocusLocked = true
                        mNewVideoRecord?.focusAndMetering(e.x, e.y, false)
                        mNewVideoRecord?.setExposureCompensation(0)

                        doFocusAnim(e.x, e.y, true)

                        return true
                    }
                })
        // The zoom factor is clamped to 1..3 and mapped linearly to 0..1 for setLinearZoom. For
        // example, zoom 1.0 with scale factor 1.5 gives 1.5, and (1.5 - 1) / (3 - 1) = 0.25.
        pinchDetector = ScaleGestureDetector(
            context,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                private val minZoom = 1.0f
                private val maxZoom = 3.0f
                private fun truncateZoom(zoom: Float): Float {
                    var zoom = zoom
                    if (zoom < minZoom) {
                        zoom = minZoom
                    }
                    if (zoom > maxZoom) {
                        zoom = maxZoom
                    }
                    return zoom
                }

                // Multiplies the stored zoom, not a running value, by the detector's current scale
                // factor, because zoom is only updated in onScaleEnd. Nothing happens before a
                // recorder exists.
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    if (mNewVideoRecord != null) {
                        var scalefactor = detector.getScaleFactor();
                        var firstZoom: Float = truncateZoom(zoom * scalefactor)
                        var linearZoom = (firstZoom - minZoom) / (maxZoom - minZoom);
                        Log.d("camera", "zoom is " + firstZoom + "scalefactor is " + scalefactor)
                        mNewVideoRecord?.setLinearZoom(linearZoom)
                        // Shows the ratio the recorder reports, not firstZoom, formatted to one
                        // decimal with an "x" suffix, for example "1.5x".
                        zoomTextView!!.setText(
                            String.format(
                                "%.1f",
                                mNewVideoRecord!!.getZoomRatio()
                            ) + "x"
                        )
                        zoomTextView!!.setVisibility(View.VISIBLE)
                    }
                    return super.onScale(detector)
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    return super.onScaleBegin(detector)
                }

                // Folds the final scale factor into zoom and clamps it, so the next pinch starts
                // from it. The label is hidden 300 ms later.
                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    zoom *= detector.getScaleFactor();
                    zoom = truncateZoom(zoom)
                    super.onScaleEnd(detector)
                    handler!!.postDelayed({ zoomTextView!!.setVisibility(View.INVISIBLE) }, 300)
                }
            })

        // ACTION_DOWN clears the multi-touch flag. When a second finger arrives, a cancelled copy
        // of the event tells the gesture detector to drop any pending tap or long press, and the
        // flag then routes the rest of the sequence to pinch only.
        mSurfaceView!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                mIsScaleGeatureEvent = false
            }

            if (event.pointerCount > 1 && !mIsScaleGeatureEvent) {
                // MotionEvent.obtain makes a separate event, so changing its action leaves the
                // original untouched; it is recycled right after use.
                val viewEvent = MotionEvent.obtain(event)
                viewEvent.action = MotionEvent.ACTION_CANCEL
                gestureDetectorCompat!!.onTouchEvent(viewEvent)
                viewEvent.recycle()
                mIsScaleGeatureEvent = true
            }

            if (!mIsScaleGeatureEvent) {
                if (gestureDetectorCompat!!.onTouchEvent(event)) {
                    return@setOnTouchListener true
                }
            }
            // Every event not consumed by the gesture detector reaches the pinch detector,
            // including single-finger ones, and its result becomes the listener's return value.
            pinchDetector!!.onTouchEvent(event)
        }
    }


    override fun setMediaRecordErrorListener(errorListener: MediaRecordErrorListener?) {
        mMediaRecordErrorListener = errorListener
    }

    override fun switchMode(mode: Int) {
        mNewVideoRecord?.switchSceneMode(mode)
    }

    val camera: IVideoRecord?
        get() = mNewVideoRecord

    override fun camera(): NewVideoRecord? = mNewVideoRecord

    override fun setPreviewListener(listener: IVideoPreviewListener?) {
        mNewVideoRecord?.setPreviewListener(listener)
    }

    /**
     * The external listener is stored in mTakePictureConfig, which the recorder already holds, so
     * results flow back through MyTakePictureConfig. With no recorder, the listener gets error -1
     * at once, with 0 and 0 as the last two arguments.
     */
    override fun capturePhoto(param: TakePictureParam, listener: IPreviewView.ITakePictureListener?) {
        YYLog.i(TAG, "takePicture start")
        SDKCommonCfg.setRecordModePicture(true)
        mTakePictureConfig.setExternalListener(listener)

        if (mNewVideoRecord == null) {
            listener?.onComplete(com.zalsaza.api.videorecord.ITakePictureListener.TakePictureResult.error(
                    -1, "PreviewView.mNewVideoRecord is null", 0, 0))
            return
        }
        mNewVideoRecord!!.takePicture(param)
    }

    override fun stopCapture() {
        mNewVideoRecord?.stopCapture()
    }

    /**
     * With fast start on, video goes to a temp path and is converted into videoRecordPath after it
     * stops; otherwise tempPath equals videoRecordPath. The recorder's startRecord is called only
     * from onAudioRecordStart, so video recording begins once audio recording reports it has
     * started.
     */
    override fun startRecord(
        videoRecordPath: String,
        listener: IPreviewView.IVideoRecordListener,
    ) {
        val isRecordVideoFastStart = SDKCommonCfg.isRecordVideoFastStart();
        val tempPath =
            if (isRecordVideoFastStart) MediaDataUtil.getRecordTempPath(videoRecordPath) else videoRecordPath
        YYLog.d(TAG,
            "startRecord isRecordVideoFastStart=${isRecordVideoFastStart}, tempPath = ${tempPath}")
        SDKCommonCfg.setRecordModePicture(false)
        mNewVideoRecord?.setAudioRecordListener(object : IAudioRecordListener {
            override fun onAudioRecordStart() {
                YYLog.i(TAG, "onAudioRecordStart")
                mNewVideoRecord?.startRecord()
            }

            override fun onVolume(avgAmplitude: Int, maxAmplitude: Int) {
            }

            // Audio is turned off and the error is reported; this path does not start video
            // recording.
            override fun onAudioRecordError(what: Int, message: String?) {
                mNewVideoRecord?.setEnableAudioRecord(false)
                listener.onAudioError(what, message)
            }
        })
        mNewVideoRecord?.setEnableAudioRecord(true)
        mNewVideoRecord?.outputPath = tempPath
        mNewVideoRecord?.setRecordListener(object : IVideoRecordListener {
            override fun onStart(successed: Boolean) {
                YYLog.i(TAG, "record onStart")
                listener.onStart(successed)
            }

            // After a successful stop with fast start, MediaDataUtil.fastStart runs on the io
            // scheduler and its result reaches the listener on the main thread; an error reports
            // false. Otherwise the recorder's own result is passed through.
            override fun onStop(successed: Boolean) {
                YYLog.d(TAG,
                    "startRecord onStop successed = ${successed},isRecordVideoFastStart=${isRecordVideoFastStart},videoRecordPath=${videoRecordPath}")
                if (successed && isRecordVideoFastStart) {
                    MediaDataUtil.fastStart(tempPath, videoRecordPath)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ t ->
                            listener.onStop(t, videoRecordPath)
                            YYLog.d(TAG, "fastStart result = ${t},outPath = ${videoRecordPath}")
                            if (t) {
                                // The temp file is deleted off the main thread, and only when
                                // conversion succeeded, so a failed conversion leaves it on disk.
                                Schedulers.io().scheduleDirect { FileUtils.deleteFileSafely(File(tempPath)) }
                            }
                        }, { e ->
                            listener.onStop(false, videoRecordPath)
                            YYLog.d(TAG, "fastStart exception = ${e.message}")
                            e.printStackTrace()
                        })
                } else {
                    listener.onStop(successed, videoRecordPath)
                }
            }

            override fun onProgress(seconds: Float) {
                YYLog.i(TAG, "record onProgress seconds=$seconds")
                listener.onProgress(seconds)
            }
        })
    }

    override fun stopRecord() {
        mNewVideoRecord?.stopRecord()
    }

    /**
     * The locked variant is used for tap focus; the other variant is used when focus is released,
     * as in unlockFocusIfNeeded.
     */
    private fun doFocusAnim(x: Float, y: Float, isLocked: Boolean) {
        if (isLocked) {
            focusView!!.showAnimated(x, y, mSurfaceView!!)
        } else {
            focusView!!.showAnimatedWithoutExposureAndAutoHide(x, y, mSurfaceView!!)
        }
    }

    /**
     * Any tap-focus lock is dropped before switching, so it does not carry over to the other
     * camera.
     */
    override fun switchCamera() {
        unlockFocusIfNeeded()
        mNewVideoRecord?.switchCamera()
    }

    /**
     * Does nothing unless locked. Otherwise it shows the unlocked focus animation at the surface
     * centre, cancels the focus and metering area, resets exposure compensation and clears the
     * flag.
     */
    override fun unlockFocusIfNeeded() {
        if (isFocusLocked) {
            doFocusAnim(mSurfaceView!!.width / 2f, mSurfaceView!!.height / 2f, false)
            mNewVideoRecord?.cancelFocusAndMetering()
            //此时曝光补偿置空
            mNewVideoRecord?.setExposureCompensation(0)
            isFocusLocked = false
        }
    }

    override fun onAutoFocus(isSuccess: Boolean) {
    }

    override fun onFocusSceneChange() {}

    /**
     * Written by single tap and unlockFocusIfNeeded, read by onSensorChanged.
     */
    private var isFocusLocked = false

    /**
     * Float.MAX_VALUE marks that no accelerometer reading has been stored yet.
     */
    private var lastXValue = Float.MAX_VALUE
    private var lastYValue = Float.MAX_VALUE
    private var lastZValue = Float.MAX_VALUE
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var mMediaRecordErrorListener: MediaRecordErrorListener? = null
    private var mPreviewViewControl: PreviewViewControl? = null
    private val mTakePictureConfig = MyTakePictureConfig()

    /**
     * The first reading is only stored. While focus is locked, a change above 1.5 on x or y, or
     * above 5 on z, since the previous event unlocks focus. Example: (0.2, 9.7, 0.5) then (2.0,
     * 9.6, 0.4) gives a 1.8 change on x, which unlocks. Values are stored on every event, so slow
     * drift below the limits never triggers.
     */
    override fun onSensorChanged(event: SensorEvent) {
        // Destructuring takes the first three elements of the values array as x, y and z.
        val (x, y, z) = event.values

        if (lastXValue == Float.MAX_VALUE) {
            lastXValue = x
            lastYValue = y
            lastZValue = z
            return
        }

        //当前焦点已锁定
        if (isFocusLocked) {
            if (Math.abs(lastXValue - x)
                > 1.5f ||
                Math.abs(lastYValue - y) > 1.5f
                || Math.abs(lastZValue - z) > 5f
            ) {
                Log.d("camera", "sensor change to continue auto focus")
                unlockFocusIfNeeded()
            }
        }

        lastXValue = x
        lastYValue = y
        lastZValue = z
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
    /**
     * Looks up the sensor manager and accelerometer once, which needs the fragment to be attached,
     * then registers this listener at normal rate on each call.
     */
    fun startMonitoringAccelerometer() {
        if (sensorManager == null) {
            sensorManager = context!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }

        sensorManager!!.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    /**
     * Unregisters this listener from all sensors; safe to call before monitoring started, since
     * the manager is then null.
     */
    fun stopMonitoringAccelerometer() {
        sensorManager?.unregisterListener(this)
    }

    /**
     * Returns false when no recorder exists yet.
     */
    override fun isSupportSceneMode(mode: Int): Boolean {
        if (mNewVideoRecord != null) {
            return mNewVideoRecord!!.isSupportSceneMode(mode)
        }
        return false
    }

    /**
     * Returns 0 when no recorder exists yet.
     */
    override fun getCurMode(): Int {
        if (mNewVideoRecord != null) {
            return mNewVideoRecord!!.curMode
        }
        return 0
    }

    /**
     * Recorder errors go to the listener set through setMediaRecordErrorListener, and are only
     * logged if none is set.
     */
    override fun onVideoRecordError(what: Int, message: String) {
        YYLog.i(TAG, "onVideoRecordError what = $what,message=$message")
        if (mMediaRecordErrorListener != null) {
            mMediaRecordErrorListener!!.onVideoRecordError(what, message)
        }
    }

    /**
     * Exposure changes from the focus view go straight to the recorder's exposure compensation.
     */
    fun initViews(rootView: View) {
        YYLog.i(TAG, "PreviewView initViews")
        mSurfaceView = rootView.findViewById(R.id.surface_view)
        focusView = rootView.findViewById(R.id.focusView)
        focusView?.setExposureListener(object : ExposureView.ExposureListener {

            override fun onExposure(value: Int) {
                mNewVideoRecord?.setExposureCompensation(value)
            }
        })
        zoomTextView = rootView.findViewById(R.id.zoomTextView)
        YYLog.i(TAG, "PreviewView initViews end")
    }

    /**
     * Initializes only when permission is really held and no recorder exists, so repeated grants
     * do not take a second recorder. The picture config is applied again if a recorder was
     * assigned.
     */
    override fun onCameraPermissionGrant() {
        if (hasPermissions(requireContext()) && mNewVideoRecord == null) {
            initCamera()
            mNewVideoRecord?.setTakePictureConfig(mTakePictureConfig)
        } else {
            YYLog.i(TAG, "onCameraPermissionGrant ? " + mNewVideoRecord)
        }
    }

    /**
     * Three cases. If CameraPreLoad is ready, its recorder is taken now. If it is still loading, a
     * listener takes the recorder later on the main thread. Otherwise it is asked to create one,
     * which is then taken at once. In the waiting case the final log can show a null recorder.
     */
    private fun initCamera() {
        YYLog.i(TAG, "PreviewView initCamera")

        if (CameraPreLoad.getIns().hasInit()) {
            YYLog.i(TAG, "initCamera use cache ")
            initVideoRecord()
        } else if (CameraPreLoad.getIns().isIniting) {
            YYLog.i(TAG, "initCamera waiting cache2")

            val preLoadListener = CameraPreLoad.IPreViewNewVideoRecordListener {
                MainHandler.getInstance()
                    .postAtFrontOfQueue {
                        // Keeps a preload that finishes late from attaching a recorder to a
                        // destroyed fragment.
                        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                            initVideoRecord()
                        }
                    }
            }
            // Kept so onDestroy can check, by identity, whether CameraPreLoad still holds this
            // fragment's listener.
            mPreLoadListener = preLoadListener
            CameraPreLoad.getIns()
                .preViewNewVideoRecordListener = preLoadListener


        } else {
            YYLog.i(TAG, "initCamera waiting cache3")
            CameraPreLoad.getIns().initPreViewNewRecord(context)
            initVideoRecord()
        }


        YYLog.i(TAG, "PreviewView initCamera end")

        YYLog.i(TAG, "initCamera " + mNewVideoRecord)
    }

    /**
     * Takes the shared preloaded recorder and clears CameraPreLoad's slot, so only this fragment
     * owns it. It then attaches the activity, the surface and the callbacks, and calls onResume.
     * Does nothing if a recorder is already held.
     */
    private fun initVideoRecord() {

        YYLog.i(TAG, "PreviewView initVideoRecord mNewVideoRecord = $mNewVideoRecord")

        if (mNewVideoRecord == null) {
            mNewVideoRecord = CameraPreLoad.getIns().newVideoRecord
            CameraPreLoad.getIns().resetNewVideoRecord()
            mNewVideoRecord?.context = activity
            mNewVideoRecord?.lifecycle = activity
            mNewVideoRecord?.videoSurfaceView = mSurfaceView
            mNewVideoRecord?.setTakePictureConfig(mTakePictureConfig)
            mNewVideoRecord?.setCameraEventCallback(this)
            mNewVideoRecord?.setOnInfoErrorListener(this)
            mNewVideoRecord?.cameraFocusCallback = this

            mNewVideoRecord?.onResume()
        }

        YYLog.i(TAG, "PreviewView initVideoRecord end")
    }

    /**
     * Uses the preloaded layout when present, or else inflates one. The cached layout is cleared
     * in either case. initViews must run before initCamera, because initVideoRecord hands
     * mSurfaceView to the recorder.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        YYLog.i(TAG, "PreviewView onCreateView")
        var rootView: View? = null
        if (CameraPreLoad.getIns().layout != null) {
            YYLog.i(TAG, "PreviewView onCreateView use cache")
            rootView = CameraPreLoad.getIns().layout

        } else {
            YYLog.i(TAG, "PreviewView onCreateView inflate now")
            rootView = inflater.inflate(R.layout.fragment_preview_view, container, false)
        }

        CameraPreLoad.getIns().resetLayout()

        initViews(rootView!!)

        if (hasPermissions(requireContext())) {
            initCamera()
        }

        YYLog.i(TAG, "PreviewView onCreateView end")

        return rootView
    }

    /**
     * The camera callbacks below forward to the external callback set through
     * setCameraEventCallback, if any.
     */
    override fun onCameraPreviewParameter(facing: CameraDataUtils.CameraFacing, cameraInfo: CameraInfoX) {
        mCallback?.onCameraPreviewParameter(facing, cameraInfo)
    }

    override fun onCameraOpenFail(facing: CameraDataUtils.CameraFacing, errorMsg: String) {
        isCameraRunning = false
        mCallback?.onCameraOpenFail(facing, errorMsg)
        YYLog.i(TAG, "onCameraOpenFail")
    }

    override fun onCameraRelease(facing: CameraDataUtils.CameraFacing) {
        isCameraRunning = false
        mCallback?.onCameraRelease(facing)
        YYLog.i(TAG, "onCameraRelease")
    }

    /**
     * Applies the current SDK config to the newly opened camera, then sets up the exposure UI.
     * isCameraRunning turns true only after the external callback returns, so that callback still
     * sees the old value.
     */
    override fun onCameraOpenSuccess(cameraInfo: CameraInfoX) {
        updateCameraConfig(CameraSdkConfig.config)

        // Exposure is disabled only when a recorder reports no support; with a null recorder the
        // comparison is false and exposure stays enabled.
        focusView?.disableExposure = mNewVideoRecord?.isSupportExposure() == false

        mCallback?.onCameraOpenSuccess(cameraInfo)
        isCameraRunning = true

        focusView?.setExposureCompensationRange(mNewVideoRecord?.getExposureCompensationRange())
        YYLog.i(TAG, "onCameraOpenSuccess")
    }

    /**
     * Shared by onCameraOpenSuccess and onConfigUpdate, so HDR and stabilization follow both
     * camera opens and config changes.
     */
    private fun updateCameraConfig(config: CameraSdkConfigBean) {
        mNewVideoRecord?.setHdr(config.enableCameraXHdr)
        mNewVideoRecord?.setStabilizationMode(config.enableCameraStabilization)
    }

    override fun switchCaptureMode(type: CaptureMode) {
        mNewVideoRecord?.switchCaptureMode(type)
    }

    /**
     * A null size keeps the previous picture dimensions but still pushes the config to the
     * recorder.
     */
    override fun setTakePictureConfig(takePictureSize: Size?) {
        if (takePictureSize != null) {
            mTakePictureConfig.mPictureWidth = takePictureSize.width
            mTakePictureConfig.mPictureHeight = takePictureSize.height
        }
        mNewVideoRecord?.setTakePictureConfig(mTakePictureConfig)
    }

    /**
     * Touch setup waits until here because initTouch needs the view returned by onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTouch()
    }

    /**
     * Handler() binds to the current thread's looper. The config listener registered here is
     * removed in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YYLog.i(TAG, "PreviewView onCreate")
        //创建handler，此handler在Android一般为UI线程的handler
        handler = Handler()
        mPreviewViewControl = PreviewViewControl(this)
        CameraSdkConfig.registerListener(this)
        YYLog.i(TAG, "PreviewView onCreate end")
    }

    override fun onResume() {
        super.onResume()
        YYLog.i(TAG, "PreviewView onResume")
    }



    /**
     * Only request code 10 is handled, and only the first result is checked, since
     * PERMISSIONS_REQUIRED has a single entry.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    onCameraPermissionGrant()
                }
            }
        }
    }

    /**
     * Listeners are detached before release so no callback reaches the destroyed fragment. The
     * preload listener is swapped for an empty one only if it is still this fragment's own, so a
     * newer fragment's listener is left alone.
     */
    override fun onDestroy() {
        super.onDestroy()

        mNewVideoRecord?.setEnableAudioRecord(false)
        mNewVideoRecord?.setRecordListener(null)
        mNewVideoRecord?.setCameraEventCallback(null)
        mNewVideoRecord?.setOnInfoErrorListener(null)
        mNewVideoRecord?.setPreviewSnapshotListener(null)
        mNewVideoRecord?.release()
        mNewVideoRecord = null
        if (mPreLoadListener != null && CameraPreLoad.getIns().preViewNewVideoRecordListener === mPreLoadListener) {
            CameraPreLoad.getIns().preViewNewVideoRecordListener = CameraPreLoad.IPreViewNewVideoRecordListener { }
        }
        mPreLoadListener = null
        YYLog.i(TAG, "onDestroy")
        CameraSdkConfig.removeListener(this)
    }

    override fun setModeDetectListener(listener: IPreviewView.OnCaptureModeListener?) {
        mNewVideoRecord?.setModeDetectListener(listener)
    }

    /**
     * Sets a static flag on LuminosityAnalyzer, so it affects every user of that class, not just
     * this fragment.
     */
    override fun enableSceneModeDetected(enable: Boolean) {
        LuminosityAnalyzer.globalEnableDetectedMode = enable
    }

    /**
     * Returns -1 when there is no recorder or filter session; otherwise returns whatever addFilter
     * returns.
     */
    override fun addEffect(effect: Int, conf: String): Int {
        val filterSessionWrapper = mNewVideoRecord?.getRecordFilterSessionWrapper()
        if (filterSessionWrapper != null) {
            return filterSessionWrapper.addFilter(effect, conf)
        }
        return -1
    }

    override fun removeEffect(effectIndexGroup: Int) {
        val filterSessionWrapper = mNewVideoRecord?.getRecordFilterSessionWrapper()
        filterSessionWrapper?.removeFilter(effectIndexGroup)
    }

    override fun updateEffectConf(effectId: Int, confMap: Map<Int, Any?>) {
        val filterSessionWrapper = mNewVideoRecord?.getRecordFilterSessionWrapper()
        filterSessionWrapper?.updateFilterConf(effectId, confMap)
    }

    /**
     * Recomputes using right / bottom as the aspect ratio when it changes by more than 0.1, or
     * when the old ratio is NaN (0 / 0 on first layout). Examples: 1080 / 1440 = 0.75 gives
     * 960x1280 at 4:3, 1080 / 1920 = 0.5625 gives 720x1280 at 16:9, and 1080 / 1080 = 1 gives
     * 960x960 at 1:1.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        val old = oldRight.toFloat() / oldBottom
        val current = right.toFloat() / bottom
        if (Math.abs(old - current) > 0.1 || old.isNaN()) {
            val currentRule = current.toDouble()

            if (currentRule > 0.875) {
                mNewVideoRecord?.setVideoSize(960, 960)
                mNewVideoRecord?.setAspectRatio(AspectRatioType.ASPECT_RATIO_1_1, 0, 0);
            } else if (currentRule <= 0.875 && currentRule > 0.65652) {
                mNewVideoRecord?.setVideoSize(960, 1280)
                mNewVideoRecord?.setAspectRatio(AspectRatioType.ASPECT_RATIO_4_3, 0, 0);
            } else {
                mNewVideoRecord?.setVideoSize(720, 1280)
                mNewVideoRecord?.setAspectRatio(AspectRatioType.ASPECT_RATIO_16_9, 0, 0);
            }
        }
    }

    /**
     * The night-mode thresholds are written to static fields on LuminosityAnalyzer, so they apply
     * globally.
     */
    override fun onConfigUpdate(config: CameraSdkConfigBean) {
        updateCameraConfig(config)
        LuminosityAnalyzer.LUMINOSITY_THRESHOLD_DOWN = config.nightModeThresholdDown
        LuminosityAnalyzer.LUMINOSITY_THRESHOLD_UP = config.nightModeThresholdUp
    }

    companion object {
        private const val TAG = "PreviewView"

        private const val PERMISSIONS_REQUEST_CODE = 10
        private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.CAMERA)

        /**
         * True only when every permission in PERMISSIONS_REQUIRED is granted.
         */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Installs one fixed inner listener, and capturePhoto only swaps mOutListener. Picture results
     * are posted to the main thread, capture-begin and exposure-begin are forwarded on the calling
     * thread, and capture-finish and face points are dropped.
     */
    internal class MyTakePictureConfig : TakePictureConfig() {
        private var mOutListener: IPreviewView.ITakePictureListener? = null



        init {
            mListener = object : com.zalsaza.api.videorecord.ITakePictureListener {
                override fun onTakenPicture(result: com.zalsaza.api.videorecord.ITakePictureListener.TakePictureResult) {
                    // mOutListener is read when the posted task runs, so a listener swapped in
                    // before then receives this result.
                    MainHandler.getInstance().post {
                        if (mOutListener != null) {
                            mOutListener!!.onComplete(result)
                        }
                    }
                }

                override fun onCaptureBegin() {
                    if (mOutListener != null) {
                        mOutListener!!.onCaptureBegin()
                    }
                }

                override fun onCaptureFinish() {
                }

                override fun onCaptureExposureBegin(exposureTime: Int) {
                    if (mOutListener != null) {
                        mOutListener!!.onCaptureExposureBegin(exposureTime)
                    }
                }

                override fun onTakenFacePoint(pointInfo: DataDetectionPointInfo) {}
            }
        }

        fun setExternalListener(listener: IPreviewView.ITakePictureListener?) {
            mOutListener = listener
        }
    }



}
