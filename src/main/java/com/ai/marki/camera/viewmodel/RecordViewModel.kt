/*
 * Runs the camera recording and photo session and keeps its state in LiveData for the UI to
 * observe. initRecorder builds a NewVideoRecord with these listeners and takes its filter session;
 * startPreview, configureTakePicture and startRecord then drive it. startRecord checks status,
 * previewReady and cameraOpened, prepares the effect files on an IO thread, adds the logo and
 * mark-view watermark filters, and then calls beginRecording on the main thread. When the recorder
 * reports a stop, the listener exports the file through RecordExportHandle and removes the
 * filters; onCleared disposes the pending work and releases the recorder.
 */
package com.ai.marki.camera.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Matrix
import android.provider.Settings
import android.util.Log
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Ratio
import com.ai.marki.camera.export.RecordExportHandle
import com.ai.marki.camera.export.WatermarkHelper
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.setting.api.SettingService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.FileUtil
import com.dralavo.log.LogHelper
import com.zalsaza.api.common.SDKCommonCfg
import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.config.RecordDynamicParam
import com.zalsaza.api.config.ResolutionType
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.videorecord.CameraDataUtils
import com.zalsaza.api.videorecord.IPreviewSnapshotListener
import com.zalsaza.api.videorecord.ITakePictureListener
import com.zalsaza.api.videorecord.IVideoPreviewListener
import com.zalsaza.api.videorecord.IVideoRecordListener
import com.zalsaza.api.videorecord.MediaRecordErrorListener
import com.zalsaza.api.videorecord.NewVideoRecord
import com.zalsaza.api.videorecord.VideoSurfaceView
import com.zalsaza.datamanager.AudioDataManager
import com.zalsaza.datamanager.VideoDataManager
import com.zalsaza.facedetection.model.DataDetectionPointInfo
import com.zalsaza.gpuimagefilter.filter.RecordFilterSessionWrapper
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.HashMap
import camera.settings.CameraSettings
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.VersionUtil

class RecordViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "RecordViewModel"
        /**
         * Applied through RecordDynamicParam in initRecorder before the recorder is built: a
         * recording bitrate of 3500000, 30 frames per second and a GOP of 24.
         */
        private const val RECORD_DYNAMIC_PARAM = "{record-bitrate:3500000,record-framerate:30,record-gop:24}"
    }

    /**
     * Built by initRecorder and set to null by releaseRecorder; the other members reach it through
     * ?., so their calls do nothing before init or after release.
     */
    var videoRecord: NewVideoRecord? = null
        private set
    /**
     * Taken from the recorder in initRecorder; recordEffectFilterId and logoFilterId are ids
     * inside this session.
     */
    private var filterSession: RecordFilterSessionWrapper? = null

    private var outputPath: String? = null
    private var markInfo: MarkInfo? = null
    private var exportHandle: RecordExportHandle? = null
    private var disposable: Disposable? = null

    /**
     * Reset by both startRecord and stopRecord, so the costTime logged in onStart and onStop is
     * the delay since the last start or stop request.
     */
    private var recordStartTime = 0L

    /**
     * canStartRecord needs status code 2 or 4 here and isRecording needs code 3; the record
     * listener writes STATUS_START and STATUS_CANCEL, and failures write LoadStatus.failed.
     */
    val status = MutableLiveData<LoadStatus>(LoadStatus.STATUS_CANCEL)
    val progress = MutableLiveData<LoadStatus>()
    // 拍照结果
    val pictureResult = MutableLiveData<String?>()
    /**
     * Set to true only by the snapshot listener, together with the snapshot path in pictureResult.
     */
    val snapshotReady = MutableLiveData<Boolean>()
    /**
     * Posted true by previewListener once startPreview gets its callback; canStartRecord needs it
     * true.
     */
    val previewReady = MutableLiveData<Boolean>()
    /**
     * True or false from the camera open callbacks; canStartRecord needs it true.
     */
    val cameraOpened = MutableLiveData<Boolean>()


    /**
     * Null means the filter is not in the session; a non-null id is reused by addWatermarkFilter
     * and removed by removeFilters.
     */
    private var recordEffectFilterId: Int? = null
    private var logoFilterId: Int? = null
    /**
     * Chosen in initRecorder from the aspect ratio and read back by isResolutionMatching.
     */
    private var resolutionType: ResolutionType = ResolutionType.R1080P

    /**
     * Handed to RecordExportHandle, which reports the export into it; exportRecording also writes
     * a failure here when there is no output path.
     */
    val exportStatus = MutableLiveData<LoadStatus>()

    /**
     * Uses postValue, which is allowed from any thread, so the preview callback can arrive off the
     * main thread.
     */
    private var previewListener: IVideoPreviewListener? = IVideoPreviewListener {
        LogHelper.error(TAG, "onCameraOpenSuccess startPreview")
        previewReady.postValue(true)
    }

    private val takePictureListener = object : ITakePictureListener {
        override fun onTakenFacePoint(pointInfo: DataDetectionPointInfo?) {

        }

        // Posts null whatever the result holds; a picture path reaches pictureResult only through
        // the snapshot listener.
        override fun onTakenPicture(result: ITakePictureListener.TakePictureResult?) {
            pictureResult.postValue(null)
        }

        override fun onCaptureBegin() {

        }

        override fun onCaptureExposureBegin(params: Int) {

        }

        override fun onCaptureFinish() {

        }
    }

    private val snapshotListener = object : IPreviewSnapshotListener {
        override fun onScreenSnapshot(
            code: Int,
            path: String?
        ) {
            snapshotReady.postValue(true)
            pictureResult.postValue(path)
        }

    }

    /**
     * Assigns LiveData with .value, which LiveData allows only on the main thread, so these
     * callbacks must come in on it.
     */
    private var recordListener: IVideoRecordListener? = object : IVideoRecordListener {
        override fun onProgress(seconds: Float) {
            Log.e(
                TAG,
                "onProgress = ${seconds}s,ThreadName = ${Thread.currentThread().name}"
            )
            // Example: 12.7 seconds becomes 12 and is shown as loading; at 60.3 the value becomes
            // 60 and the limit branch runs.
            if (seconds.toInt() < 60) {
                progress.value = LoadStatus.loading(seconds)
            } else if (seconds.toInt() == 60) {
                // Several callbacks can report second 60; once progress holds code 4 the later
                // ones return, so the message is set and stopRecord is called once.
                if (progress.value != null && progress.value?.status == 4) {
                    return
                }
                progress.value = LoadStatus(
                    4,
                    getApplication<Application>().getString(R.string.camera_record_max_duration)
                )
                // Only asks the recorder to stop; the export happens later in onStop.
                stopRecord()
            }
        }

        override fun onStart(start: Boolean) {
            Log.e(
                TAG,
                "onStart = $start,ThreadName = ${Thread.currentThread().name},costTime = ${System.currentTimeMillis() - recordStartTime }"
            )
            if (start) {
                status.value = LoadStatus.STATUS_START
            }
        }

        override fun onStop(stop: Boolean) {
            Log.e(
                TAG,
                "onStop = $stop,ThreadName = ${Thread.currentThread().name},costTime = ${System.currentTimeMillis() - recordStartTime }"
            )
            // Resets status so canStartRecord can pass again, exports the file just written, then
            // removes the filters so the next recording starts without them.
            if (stop) {
                status.value = LoadStatus.STATUS_CANCEL
                exportRecording()
                removeFilters()
            }
        }
    }

    /**
     * Only logs the code and message; status is not changed on these errors.
     */
    private var errorListener =
        MediaRecordErrorListener { code, message ->
            Log.e(
                TAG,
                "MediaRecordErrorListener,code = $code,message = $message"
            )
        }
    /**
     * Only the open result is used: it decides cameraOpened, which canStartRecord checks.
     */
    private val cameraEventCallback = object : ICameraEventCallback {
        override fun onCameraOpenSuccess(cameraInfo: CameraInfoX) {
            cameraOpened.value = true
        }

        override fun onCameraOpenFail(
            cameraFacing: CameraDataUtils.CameraFacing?,
            error: String?
        ) {
            cameraOpened.value = false
        }

        override fun onCameraRelease(cameraFacing: CameraDataUtils.CameraFacing?) {
        }

        override fun onCameraPreviewParameter(
            cameraFacing: CameraDataUtils.CameraFacing,
            cameraInfoX: CameraInfoX?
        ) {

        }
    }

    private val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmssSSS")
    /**
     * -1 means no brightness is saved; maximizeBrightness fills it and restoreBrightness puts it
     * back to -1.
     */
    private var savedBrightness = -1

    /**
     * Reads the system brightness setting; when it is not found the stack trace is printed and 0
     * is returned.
     */
    private fun readScreenBrightness(activity: Activity): Int {
        try {
            return Settings.System.getInt(
                activity.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Changes only this activity's window, not the system setting.
     */
    private fun setWindowBrightness(activity: Activity, brightness: Int) {
        val window = activity.window
        val lp = window?.attributes
        if (lp != null) {
            // Maps 0–255 onto 0–1: 255 gives 1.0 and 128 gives about 0.502.
            lp.screenBrightness = brightness.toFloat() / 255
            val window = activity.window

            if (window != null) {
                window.attributes = lp
            }
        }
    }

    /**
     * Width of the mark view as a fraction of the preview width; at 90 or 270 degrees the view's
     * height is the side that lies along the preview width.
     */
    fun computeWidthRatio(markInfo: MarkInfo): Float {

        // Guards against dividing by a zero preview width; a missing mark view also gives 0.
        if (markInfo.previewWidth == 0f) return 0f

        val angle = markInfo.angle
        val view = markInfo.markView ?: return 0f
        val width = when (angle) {
            Angle.ROTATE_0, Angle.ROTATE_180 -> {
                view.width
            }

            Angle.ROTATE_90, Angle.ROTATE_270 -> {
                view.height
            }
        }.toFloat()
        // Example: a 540-pixel-wide view at ROTATE_0 on a 1080 preview gives 0.5.
        return width / markInfo.previewWidth

    }

    /**
     * Must run before startPreview, configureTakePicture or startRecord, since they act on
     * videoRecord and filterSession set here.
     */
    fun initRecorder(
        context: FragmentActivity,
        gView: VideoSurfaceView?,
        flash: CameraDataUtils.FlashMode,
        type: AspectRatioType,
        cameraFacing: CameraFacing
    ) {
        SDKCommonCfg.setRecordModePicture(false)
        RecordDynamicParam.getInstance().setDynamicParam(RECORD_DYNAMIC_PARAM)

        // 4:3 gets 1080x1440 and every other ratio gets 1080P, which isResolutionMatching later
        // compares against.
        resolutionType = ResolutionType.R1080P
        if (type == AspectRatioType.ASPECT_RATIO_4_3) {
            resolutionType = ResolutionType.R1080x1440
        }

        videoRecord = NewVideoRecord(context, context, gView, resolutionType)
            .apply {
                setEnableAudioRecord(true)
                enableAudioFrequencyCalculate(false)
                setRecordSpeed(1f)
                setCameraFacing(cameraFacing.facing)
                setFlashMode(flash)
                setAspectRatio(type, 0, 0)
                setRecordListener(recordListener)
                setCameraEventCallback(cameraEventCallback)
                setOnInfoErrorListener(errorListener)
                setYyVersion(VersionUtil.getVersionName(context))
            }
        // The recorder was just assigned, so the !! holds; the filter session comes from this
        // recorder instance.
        filterSession = videoRecord!!.recordFilterSessionWrapper
    }


    /**
     * Returns the path of effect0.ofeffect inside the recordeffect cache directory, or null when
     * that directory is missing; the file itself may not exist yet.
     */
    fun getRecordEffectPath(): String? {
        val recordEffects = AppCacheFileUtil.getCacheDir("recordeffect")

        if (recordEffects != null && recordEffects.exists()) {

            return recordEffects.absolutePath + File.separator + "effect0.ofeffect"
        }
        return null
    }

    /**
     * Detaches every listener before release, then drops the reference so later calls through
     * videoRecord do nothing.
     */
    fun releaseRecorder() {
        videoRecord?.apply {
            setEnableAudioRecord(false)
            setRecordListener(null)
            setCameraEventCallback(null)
            setOnInfoErrorListener(null)
            setPreviewSnapshotListener(null)
            release()
        }
        videoRecord = null
    }


    /**
     * Each id is cleared after removal, so a second call, for example from onCleared after onStop,
     * removes nothing.
     */
    fun removeFilters() {
        if (recordEffectFilterId != null) {
            filterSession?.removeFilter(recordEffectFilterId!!)
            recordEffectFilterId = null
        }
        if (logoFilterId != null) {
            filterSession?.removeFilter(logoFilterId!!)
            logoFilterId = null
        }
    }

    /**
     * Does nothing unless maximizeBrightness saved a value; the value is then cleared so the
     * restore happens once.
     */
    fun restoreBrightness(activity: Activity) {
        if (savedBrightness >= 0) {
            setWindowBrightness(activity, savedBrightness)
            savedBrightness = -1
        }
    }

    /**
     * The picture size comes from the picture-quality height and the ratio in CameraSettings,
     * while the aspect ratio set on the config comes from the ratio argument.
     */
    fun configureTakePicture(ratio: Ratio) {
        val config = TakePictureConfig()
        config.mListener = takePictureListener
        config.mResolutionType = TakePictureConfig.ResolutionSetType.SET_RESOLUTION
        val settingService = Axis.getService(SettingService::class.java)!!
        var highValue: Int =
            settingService.pictureQuality.height
        // Example with a height of 1920: 16:9 or other gives 1080, 4:3 gives 1440, 1:1 gives 1920.
        var picHeight = CameraSettings.getRatio().ratio
            .let {
                when (it) {
                    AspectRatioType.ASPECT_RATIO_16_9, AspectRatioType.ASPECT_RATIO_OTHER -> highValue * 9 / 16
                    AspectRatioType.ASPECT_RATIO_4_3 -> highValue * 3 / 4
                    AspectRatioType.ASPECT_RATIO_1_1 -> highValue
                }

            }
        val soundEffect = Axis.getService(SettingService::class.java)!!.shouldOpenTakePicSound()
        // The derived value goes into the width and the quality height into the height.
        config.mPictureWidth = picHeight
        config.mPictureHeight = highValue

        config.mUseDefaultSoundEffect = soundEffect
        val ratio1 = ratio.ratio
        config.mAspectRatio = ratio1

        // The snapshot listener is what fills snapshotReady and pictureResult.
        videoRecord?.setPreviewSnapshotListener(snapshotListener)
        videoRecord?.setTakePictureConfig(config)
    }

    fun startPreview() {
        videoRecord?.startPreview(previewListener)
    }


    /**
     * Does nothing when canStartRecord is false; exceptions thrown while setting up are written to
     * status as a failure.
     */
    fun startRecord(markInfo: MarkInfo) {
        try {
            recordStartTime = System.currentTimeMillis()
            if (canStartRecord()) {
                startRecordWithEffect(markInfo)
            }
        } catch (e: Exception) {
            Log.e(
                TAG,
                "startRecord error = ${e.message}"
            )
            status.value = LoadStatus.failed(e.message)
        }

    }

    /**
     * Only asks the recorder to stop when status shows code 3; the result arrives in the record
     * listener's onStop.
     */
    fun stopRecord() {
        try {
            recordStartTime = System.currentTimeMillis()
            if (isRecording()) {
                videoRecord?.apply {
                    stopRecord()
                }
            }
        } catch (e: Exception) {
            Log.e(
                TAG,
                "stopRecord error = ${e.message}"
            )
            status.value = LoadStatus.failed(e.message)
        }

    }

    /**
     * Adds the watermark filter on the first call and after that only updates its configuration
     * with the new bitmap and placement; it also keeps markInfo, which exportRecording later hands
     * to RecordExportHandle.
     */
    fun addWatermarkFilter(markInfo: MarkInfo, bitmap: Bitmap) {
        if (bitmap.isRecycled) return
        this.markInfo = markInfo
        val recordEffect = getRecordEffectPath()
        if (recordEffect != null) {
            val file = File(recordEffect)
            if (file.exists()) {
                if (recordEffectFilterId == null) {
                    // If the session is missing, the id becomes 0.
                    recordEffectFilterId = filterSession?.addFilter(31, "-1") ?: 0
                }

                // The watermark placement map goes in under both key 2 and key 8.
                val confMap = HashMap<Int, Any>()
                confMap[1] = file.absolutePath
                confMap[32] = bitmap

                val waterMarkMap = HashMap<String, Any>()
                // Offsets are fractions of the preview computed by the helpers below; the mode
                // follows the rotation.
                waterMarkMap["0:XOffset"] = computeWatermarkLeft(markInfo)
                waterMarkMap["0:YOffset"] = computeWatermarkBottom(markInfo)
                waterMarkMap["0:Scale"] = 1.0F
                waterMarkMap["0:WRatio"] = computeWidthRatio(markInfo)
                waterMarkMap["0:Mode"] = computeWatermarkMode(markInfo)
                confMap[2] = waterMarkMap
                confMap[8] = waterMarkMap
                recordEffectFilterId?.let { filterSession?.updateFilterConf(it, confMap) }
            }
        }
    }


    /**
     * Builds the filters on an IO thread and starts recording on the main thread; an error on the
     * way goes to status, and the Disposable is kept so onCleared can cancel it.
     */
    fun startRecordWithEffect(markInfo: MarkInfo) {
        disposable = Observable.create<String> {
            // Without a mark view only the logo is added and an empty string is emitted, which
            // still starts recording.
            if (markInfo.markView == null) {
                //不需要添加录制贴纸，添加固定logo
                addAppLogoEffect(markInfo)
                it.onNext("")
                return@create
            }
            val recordEffects = getRecordEffectPath()
                ?: run {
                    it.onError(Throwable(getApplication<Application>().getString(R.string.camera_record_effect_dir_no_exist)))
                    return@create
                }

            val file = File(recordEffects)
            // When effect0.ofeffect is missing, recordeffect.zip from the assets is copied into
            // the cache directory and the file is checked again.
            if (!file.exists()) {
                val effect =
                    AppCacheFileUtil.getCacheDir("recordeffect")
                Log.e(
                    TAG,
                    "record effect 解压缩"
                )
                FileUtil.copyAssetFile(
                    RuntimeContext.getContext(),
                    "recordeffect.zip",
                    effect.absolutePath
                )
            }
            if (file.exists()) {
                val bitmap = markInfo.markView?.drawToBitmap()
                var logoBitmap = bitmap
                // For rotations other than ROTATE_0 the drawn view is rotated by the angle's
                // degrees into a new bitmap.
                if (bitmap != null && !bitmap.isRecycled && markInfo.angle != Angle.ROTATE_0) {
                    val matrix = Matrix()
                    matrix.setRotate(markInfo.angle.degree)
                    logoBitmap =
                        Bitmap.createBitmap(
                            bitmap,
                            0,
                            0,
                            bitmap.width,
                            bitmap.height,
                            matrix,
                            true
                        )
                }

                //添加logo
                if (logoBitmap != null && !logoBitmap.isRecycled) {
                    addAppLogoEffect(markInfo)
                    addWatermarkFilter(markInfo, logoBitmap)
                }
                it.onNext(file.absolutePath)
            } else {
                it.onError(Throwable(getApplication<Application>().getString(R.string.camera_record_effect_copy_unzip_fail)))

            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> { beginRecording() },
                Consumer {
                    Log.e(TAG, "onError = ${it.message}")
                    status.value = LoadStatus.failed(it.message)
                })
    }

    /**
     * Left offset of the mark as a fraction of the preview width, adjusted for rotation. Example
     * at ROTATE_0: x 108 on a 1080 preview gives 0.1; at ROTATE_180 with a mark width of 216 it
     * gives 1 - 324/1080 = 0.7.
     */
    fun computeWatermarkLeft(markInfo: MarkInfo): Float {
        val markViewWidth = markInfo.markWidth / 2
        val markViewHeight = markInfo.markHeight / 2
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> {
                (markInfo.x) / markInfo.previewWidth
            }

            Angle.ROTATE_90 -> {
                (markInfo.x + markViewWidth - markViewHeight) / markInfo.previewWidth
            }

            Angle.ROTATE_180 -> {
                1 - (markInfo.x + markInfo.markWidth) / markInfo.previewWidth
            }

            Angle.ROTATE_270 -> {
                1 - (markInfo.x + markViewWidth + markViewHeight) / markInfo.previewWidth
            }
        }

    }

    /**
     * Bottom offset measured from the lower edge as a fraction of the preview height. Example at
     * ROTATE_0: y 1500, mark height 200 and preview height 1920 give 1 - 1700/1920, about 0.115.
     */
    fun computeWatermarkBottom(markInfo: MarkInfo): Float {
        val markViewWidth = markInfo.markWidth / 2
        val markViewHeight = markInfo.markHeight / 2
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> {
                1 - (markInfo.y + markInfo.markHeight) / (markInfo.previewHeight)
            }

            Angle.ROTATE_90 -> {
                (markInfo.y - markViewWidth + markViewHeight) / (markInfo.previewHeight)
            }

            Angle.ROTATE_180 -> {
                (markInfo.y) / markInfo.previewHeight
            }

            Angle.ROTATE_270 -> {
                1 - (markInfo.y + markViewWidth + markViewHeight) / (markInfo.previewHeight)
            }
        }

    }

    /**
     * Each rotation maps to a fixed mode number, which addWatermarkFilter passes to the filter.
     */
    fun computeWatermarkMode(markInfo: MarkInfo): Int {
        return when (markInfo.angle) {
            Angle.ROTATE_0 -> 2
            Angle.ROTATE_90 -> 3
            Angle.ROTATE_180 -> 1
            Angle.ROTATE_270 -> 0
        }
    }

    /**
     * Decides whether the mark covers the bottom-right area and, when it does not and the settings
     * allow a logo, adds the logo filter from logoeffect in the cache.
     */
    fun addAppLogoEffect(markInfo: MarkInfo) {
        var waterMarkLeft = computeWatermarkLeft(markInfo)
        var waterMarkBottom = computeWatermarkBottom(markInfo)
        var logoInCorner = true

        // For 90 and 270 degrees the two offsets are swapped before the right edge is found.
        when (markInfo.angle) {
            Angle.ROTATE_90, Angle.ROTATE_270 -> {
                waterMarkLeft = computeWatermarkBottom(markInfo)
                waterMarkBottom =
                    computeWatermarkLeft(markInfo)
                // The right edge of the mark at 90 or 270 degrees is the left offset plus mark
                // height over preview width.
                waterMarkLeft += markInfo.markHeight / markInfo.previewWidth
                logoInCorner = waterMarkLeft < 0.9 || waterMarkBottom > 0.15
            }

            Angle.ROTATE_0, Angle.ROTATE_180 -> {
                waterMarkLeft =
                    computeWatermarkLeft(markInfo)
                waterMarkLeft += markInfo.markWidth / markInfo.previewWidth
                waterMarkBottom = computeWatermarkBottom(markInfo)
                // The logo is skipped only when the right edge is at least 0.85 and the bottom
                // offset at most 0.10. Example: left 0.1 plus width 0.2 gives 0.3, so the logo is
                // kept.
                logoInCorner = waterMarkLeft < 0.85 || waterMarkBottom > 0.10
            }
        }
        KLog.i(TAG, "waterMarkLeft:$waterMarkLeft")
        KLog.i(TAG, "waterMarkBottom:$waterMarkBottom")
        val settingService = Axis.getService(SettingService::class.java)

        // A missing SettingService counts as not removing the logo.
        if (settingService?.shouldRemoveAppLogo() != true && logoInCorner) {
            //添加app logo
            val effect =
                AppCacheFileUtil.getCacheDir("logoeffect")
            if (effect != null) {
                val listFiles = effect.listFiles()
                // Extraction is tried whenever the logo cache directory can be listed; an
                // unreadable directory skips the logo.
                if (listFiles != null) {
                    val file = File(effect.absolutePath + File.separator + "effect0.ofeffect")
                    if (!file.exists()) {
                        Log.e(
                            TAG,
                            "logo effect 解压缩"
                        )
                        FileUtil.copyAssetFile(
                            RuntimeContext.getContext(),
                            "logoeffect.zip",
                            effect.absolutePath
                        )
                    }
                    if (file.exists() && filterSession != null) {
                        WatermarkHelper.prepareWatermark(file.absolutePath, markInfo)
                        // Added again on every call, and the new id replaces the previous one in
                        // logoFilterId.
                        logoFilterId = filterSession?.addFilter(14, "-1")
                        // Fixed reference size for the logo offsets, not read from the device.
                        val screenWidth = 1080f
                        val screenHeight = 1920f

                        val confMap = HashMap<String, Any>(3)
                        // At ROTATE_0: X is 1080 × 36/1080 = 36, times 0.5 gives 18; Y is 1920 ×
                        // 36/1920 = 36, times 0.25 gives 9.
                        confMap["0:XOffset"] =
                            computeLogoXOffset(
                                markInfo.angle,
                                screenWidth,
                                screenHeight
                            ) * 0.5
                        confMap["0:YOffset"] =
                            computeLogoYOffset(
                                markInfo.angle,
                                screenWidth,
                                screenHeight
                            ) * 0.25
                        confMap["0:Scale"] = 1.0f

                        val confMapFinal = HashMap<Int, Any>(2)
                        confMapFinal[1] = file.absolutePath
                        confMapFinal[2] = confMap
                        logoFilterId?.let { filterSession?.updateFilterConf(it, confMapFinal) }
                    }
                }
            }
        }
    }

    /**
     * Only the screen height and the rotation matter; the width argument is not read.
     */
    fun computeLogoYOffset(angle: Angle, screenWidth: Float, screenHeight: Float): Float {
        val rate = (if (angle == Angle.ROTATE_0 || angle == Angle.ROTATE_180) {
            36f / 1920f
        } else {
            0.019444445f
        })
        return screenHeight * rate
    }

    /**
     * Only the screen width and the rotation matter; at 90 or 270 degrees 1080 × 63/1920 gives
     * about 35.44.
     */
    fun computeLogoXOffset(angle: Angle, screenWidth: Float, screenHeight: Float): Float {
        val rate = if (angle == Angle.ROTATE_0 || angle == Angle.ROTATE_180) {
            36f / 1080f
        } else {
            63f / 1920f
        }
        return screenWidth * rate
    }

    /**
     * All three must hold: status code 2 or 4, the preview ready and the camera opened.
     */
    fun canStartRecord() =
        (status.value?.status == 2
                || status.value?.status == 4)
                && previewReady.value == true
                && cameraOpened.value == true

    fun isRecording() = status.value?.status == 3

    /**
     * The pending setup is disposed first so it cannot add filters, and the filters are removed
     * before the recorder that owns the session is released.
     */
    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        exportHandle?.dispose()
        removeFilters()
        releaseRecorder()
    }

    /**
     * Returns true only for 4:3 with 1080x1440 or 16:9 with 1080P; 1:1 and other ratios always
     * give false.
     */
    fun isResolutionMatching(type: AspectRatioType): Boolean {
        return (type == AspectRatioType.ASPECT_RATIO_4_3 && resolutionType == ResolutionType.R1080x1440)
                || (type == AspectRatioType.ASPECT_RATIO_16_9 && resolutionType == ResolutionType.R1080P)
    }

    fun beginRecording() {
        try {
            // Clears the frame and audio data managers before a new recording begins.
            VideoDataManager.instance().reset()
            AudioDataManager.instance().reset()
            outputPath =
                Axis.getService(AlbumService::class.java)?.createRecordVideoName()

            // Without a file name from AlbumService the recording is not started and status
            // reports the failure.
            if (outputPath == null) {
                status.value =
                    LoadStatus.failed(getApplication<Application>().getString(R.string.camera_record_path_no_exist))
                return
            }
            progress.value = LoadStatus.STATUS_START
            videoRecord?.setOutputPath(outputPath)
            videoRecord?.startRecord()
        } catch (e: Exception) {
            Log.e(
                TAG,
                "onError = ${e.message}"
            )
            status.value = LoadStatus.failed(e.message)
        }

    }

    fun exportRecording() {
        // The local copy lets the null and empty check smart-cast the value.
        val outputPath = outputPath
        if (outputPath != null && outputPath.isNotEmpty()) {
            exportHandle = RecordExportHandle(
                outputPath, markInfo, exportStatus
            )
            exportHandle?.exportVideo()
        } else {
            exportStatus.value =
                LoadStatus.failed(RuntimeContext.getContext().getString(R.string.camera_record_path_error))
        }


    }

    /**
     * Saves the current system brightness for restoreBrightness, then sets this window to full
     * brightness (255, which maps to 1.0).
     */
    fun maximizeBrightness(activity: Activity) {
        savedBrightness = readScreenBrightness(activity)
        LogHelper.warn(TAG, "brightness = $savedBrightness")
        setWindowBrightness(activity, 255)
    }

}
