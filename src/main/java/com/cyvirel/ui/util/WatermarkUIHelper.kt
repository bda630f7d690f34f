/*
 * Runs the watermark and QR-scan parts of the camera screen of a MarkCamFragment. LiveData
 * observers set up in initListeners render each new watermark package. They also show or hide the
 * watermark buttons, and start the QR frame analyzer when the package has a visible ScanQRCode
 * input, or stop it otherwise. Each analyzed frame goes through the detector under a mutex, then
 * to handleDecodeResult on the main thread. That step updates the preview overlay filter, decrypts
 * and parses the code into a CheckPoint, shows the result panel and pushes the checkpoint name
 * into the watermark and out as an event. Panel controls follow isCaptureAllowed, so they hide
 * while a video is recording.
 */
package com.cyvirel.ui.util

import android.animation.ObjectAnimator
import android.graphics.RectF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera2.api.QrUpdateResult
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.api.bean.CheckPoint
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.dralavo.log.LogHelper
import com.galvolia.glcore.filter.FilterRegistry
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.template.parse.WatermarkPackage
import com.cyvirel.ai.AIServiceFactory
import com.cyvirel.ai.AIType
import com.cyvirel.ai.qrcode.QRCodeDetectResult
import com.cyvirel.ai.qrcode.QRCodeDesc
import com.cyvirel.cam.bean.AnalyzerConfig
import com.cyvirel.cam.bean.AspectRatio
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.ui.MarkCamFragment
import com.cyvirel.ui.R
import com.cyvirel.ui.bean.MarkCaptureStatus
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WatermarkConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import com.cyvirel.sdk.filter.MarkFilter
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils
import tv.athena.util.toast.ToastUtils
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

private const val TAG = "WatermarkUIHelper"

/**
 * Bound to one fragment; every view it touches is read from fragment.binding at call time, so its
 * methods must run only while that binding exists, and all view work is done on the main thread.
 */
class WatermarkUIHelper(fragment: MarkCamFragment) : BaseUIHelper(fragment) {

    companion object {
    }

    /**
     * Read through the fragment on every access instead of being cached, so it always reflects the
     * CaptureUIHelper the fragment holds at that moment.
     */
    private val captureHelper: CaptureUIHelper
        get() = fragment.captureUIHelper
    private val viewModel = fragment.watermarkViewModel

    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Starts at a 4:3 portrait height until updatePreviewSize runs: a 1080 px wide screen gives
     * 1080 / 3 * 4 = 1440.
     */
    private var previewHeight = (screenWidth / 3f * 4).toInt()
    /**
     * Non-null exactly while an analyzer is registered; it is the running flag checked by
     * startQrAnalyzerDelayed against double starts and by each frame before detection.
     */
    private var qrAnalyzerId: Int? = null
    private var tipsAnimator: ObjectAnimator? = null

    /**
     * Copies the location service's often-used map into a fresh ConcurrentHashMap of LocInfo under
     * the same keys; when the service or its map is null the result is an empty map. It is handed
     * to setupWatermark as a function reference, so the copy is made whenever that code asks for
     * it.
     */
    private fun getOftenUsedLocMap(): ConcurrentHashMap<String, LocInfo> {
        fun toLocInfo(value: Location) = LocInfo(
                value.latitude,
                value.longitude,
                value.altitude,
                value.address,
                value.country,
                value.province,
                value.city,
                value.district,
                value.town,
                value.street,
                value.streetNum,
                value.poiName,
                value.poiId,
                value.distance,
                value.isOftenUsed,
        )

        val service = Axis.getService(LocationService::class.java)
        val locations = service?.oftenLocationMap
        return ConcurrentHashMap<String, LocInfo>().apply {
            locations?.forEach { (key, value) ->
                this[key] = toLocInfo(value)
            }
        }
    }

    //--------以下为二维码识别相关变量-----------
    private var lastToastTime = 0L
    /**
     * Content of the last code acted on; a frame with the same content returns early, so the
     * server lookup and panel update happen once per distinct code, and it is reset to empty only
     * when a frame shows no code.
     */
    private var lastScanText: String? = null
    private var scanLiveData = MutableLiveData<Any?>()
    private var rotation = Angle.ROTATE_0
    /**
     * Decrypted text of the current code; empty when decryption or JSON parsing failed, which
     * stops the panel from being shown.
     */
    private var decodedQr = ""
    /**
     * One instance is reused: each post sends the same object with only its result changed.
     */
    private val qrUpdateEvent by lazy { QrUpdateResult() }
    /**
     * Checkpoint parsed from the current code; the panel click and the take-photo button pass it
     * to the capture.
     */
    private var checkPoint = CheckPoint()
    /**
     * Created on first use, which may be the init in startQrAnalyzerDelayed or the release in
     * stopQrAnalyzer.
     */
    private val qrDetector by lazy { AIServiceFactory.create(AIType.QR_CODE) }
    /** Held by a detection across its suspension, and by init and release, which wait for it. */
    private val qrDetectorLock = Mutex()
    private val qrAnalyzerPicSize by lazy { fragment.captureViewModel.markSdkHelper.previewSize }
    /**
     * Cache from raw scanned text to its decrypted text, kept for the life of this helper so
     * repeated codes skip decryption.
     */
    private val resultMap by lazy { ConcurrentHashMap<String, String>() }

    /**
     * The watermark click opens the editor on the current cell; the location icon reacts only when
     * its tag holds a LocationAccurate, which updateLocationAccurateView sets or clears.
     */
    override fun initViews() {
        super.initViews()
        fragment.binding.watermarkView.setOnWatermarkClickListener {
            val wmCell = fragment.watermarkViewModel.wmService.getWmCell()
            WmEditorActivity.start(
                    fragment.requireActivity(),
                    wmCell,
                    false,
                    null,
                    false,
            )
        }
        fragment.binding.locationIconIv.setOnClickListener { view ->
            val locationAccurate = view.tag as? LocationAccurate
            if (locationAccurate != null) {
                showLocationSelector(locationAccurate)
            }
        }
        initQrResultPanel()
    }

    override fun initData() {
        super.initData()
        initWatermarkConfig()
    }

    override fun initListeners() {
        fragment.binding.watermarkBtn.setOnClickListener { showWatermarkSelector() }
        viewModel.locationResult.observe(fragment) { result ->
            updateLocationAccurateView(result)
        }
        fragment.binding.multiConfigTv.setOnClickListener { showMultiConfigDialog(it) }
        viewModel.configInfo.observe(fragment) { info ->
            updateMultiConfigView(info)
        }
        viewModel.redDotCount.observe(fragment) { count ->
            updateRedDotCount(count)
        }
        // setupWatermark is awaited before handleWatermarkPackage, so the QR analyzer is started
        // or stopped only after the new package has been rendered.
        fragment.watermarkViewModel.watermarkPackage.observe(fragment) {
            // 水印包变更，渲染水印并更新二维码识别
            fragment.lifecycleScope.launch {
                fragment.watermarkViewModel.wmService.setupWatermark(
                        fragment.binding.watermarkView,
                        it,
                        offsets = fragment.binding.watermarkView.offsets,
                        oftenUsedLocationProvider = ::getOftenUsedLocMap,
                )
                handleWatermarkPackage(it)
            }
        }
        viewModel.selectedWatermark.observe(fragment) {
            onSelectedWatermarkChanged(it)
        }
        viewModel.watermarkConfigChange.observe(fragment) {
            onWatermarkConfigChanged(it)
        }
        viewModel.selectorShow.observe(fragment) { event ->
            event ?: return@observe
            onWatermarkSelectorShow(event)
            viewModel.selectorShow.value = null
        }
        viewModel.selectorHidden.observe(fragment) { event ->
            event ?: return@observe
            onWatermarkSelectorHidden(event)
            viewModel.selectorHidden.value = null
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fragment.watermarkViewModel.onHostResume()
    }

    //region qr code
    @Suppress("LogNotTimber ")
    private fun buildQrAnalyzer(previewWidth: Int): AnalyzerConfig {
        // Each frame is handled in its own coroutine on the default dispatcher, so detection never
        // blocks the camera callback.
        val config = AnalyzerConfig(interval = 500, width = previewWidth) { bitmap, _ ->
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                // stopQrAnalyzer clears qrAnalyzerId before it releases the detector, so a frame
                // delivered after the stop is dropped here instead of being passed to the released
                // detector. Detection and release hold the same lock, so neither runs during the other.
                val result = qrDetectorLock.withLock {
                    if (qrAnalyzerId == null) {
                        LogHelper.info(TAG, "buildQrAnalyzer qrAnalyzer already stopped, return directly")
                        return@launch
                    }
                    qrDetector.detect(bitmap)
                }
                LogHelper.info(
                        TAG,
                        "buildQrAnalyzer qrAnalyzer detect result : $result"
                )
                // Any other result, null included, is only logged; no view changes, so the panel
                // keeps its state until a detection with an empty code list arrives.
                if (result is QRCodeDetectResult) {
                    result.codes.forEachIndexed { index, desc ->
                        LogHelper.info(
                                TAG,
                                "buildQrAnalyzer qrAnalyzer detect result[$index]: $desc"
                        )
                    }
                    handleDecodeResult(result)
                } else {
                    LogHelper.info(TAG, "buildQrAnalyzer qrAnalyzer detect no result")
                }
            }
        }
        return config
    }

    @Suppress("LogNotTimber", "LogNotTimberV3")
    private fun handleDecodeResult(result: QRCodeDetectResult) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            // Frames keep arriving asynchronously, so the result may land after the fragment has
            // left its screen.
            if (!fragment.isAdded || fragment.isDetached) {
                //界面已经销毁
                return@launch
            }
            // 目前只取1个
            val desc = result.codes.firstOrNull()
            var qrContent = desc?.value ?: ""

            val hasQrWrapper = !desc?.cornerPoints.isNullOrEmpty()

            // The overlay is updated for every result; a null desc produces an empty box array,
            // which clears the drawn box.
            updateQrFilter(desc)

            if (desc == null || (!hasQrWrapper && TextUtils.isEmpty(qrContent))) {
                // 如果没有识别到二维码，需要隐藏掉结果视图
                val panel = fragment.binding.clQrPanel
                if (panel.isVisible) {
                    slideOutView(panel)
                }
                qrUpdateEvent.result = ""
                lastScanText = ""
                sendQrResult()
                return@launch
            } else if (qrContent.isEmpty()) {
                // isEmpty 表明未获取到二维码的内容, 需要靠近点
                showCloserToast(desc.boundingBox)
                if (!lastScanText.isNullOrEmpty()) {
                    // 之前已经上报过识别到，复位为没识别到
                    StatisticManager.reportResult(
                            "70011",
                            "key1",
                            "2"
                    )
                }
                return@launch
            } else {
                // Sent for every frame with content, before the duplicate check below.
                StatisticManager.reportResult(
                        "70011",
                        "key1",
                        "1"
                )
            }

            if (qrContent == lastScanText) {
                return@launch
            }

            lastScanText = qrContent

            // decodeQrResult switches to the default dispatcher and this coroutine resumes on the
            // main thread, so the views below may be touched.
            val pair = decodeQrResult(qrContent)
            decodedQr = pair.first
            checkPoint = pair.second

            // lastScanText is already set, so a code that fails to decode is not retried until a
            // frame without any code resets it.
            if (TextUtils.isEmpty(decodedQr)) {
                return@launch
            }

            StatisticManager.reportShow("70012")

            // 1. 展示结果面板
            val panel = fragment.binding.clQrPanel
            if (panel.isGone) {
                slideInView(panel)
            }
            // The locally parsed name is shown at once; the server lookup below may replace it.
            fragment.binding.tvQrResult.text = RuntimeInfo.getAppContext().resources.getString(R.string.mark_ui_scan_successful_result, checkPoint.name)
            qrUpdateEvent.result = checkPoint.name ?: ""
            sendQrResult()

            // 2. 上报信息至服务端以获取更详细的信息
            val rsp = QrDecodeRepository.detectCheckPoint(qrContent)
            val code = rsp?.code
            val name = rsp?.checkPoint?.name
            LogHelper.debug(
                    TAG,
                    "update checkPoint data from server,code $code, name $name"
            )
            // The fragment state is checked again before the response is applied to views.
            if (fragment.isAdded && !fragment.isDetached) {
                // 判断有界面
                if (rsp?.code == 0) {
                    // 成功获取到数据，则使用服务器返回的数据
                    fragment.binding.tvQrResult.text = RuntimeInfo.getAppContext().resources.getString(R.string.mark_ui_scan_successful_result, rsp.checkPoint?.name ?: "")
                    qrUpdateEvent.result = rsp.checkPoint?.name ?: ""
                    sendQrResult()
                } else if (rsp != null) {
                    // 失败则展示toast
                    val msg = rsp.msg ?: ""
                    ToastUtils.showTextWithDuration(msg, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * The box is in fractions of the frame, the same values buildQrResultJson scales by the
     * preview size, so 0.2 means a fifth of the frame. A box from 0.40 to 0.55 across is 0.15 wide
     * and shows the hint, at most once per 3000 ms of elapsed time.
     */
    private fun showCloserToast(rect: RectF) {
        val width = abs(rect.right - rect.left)
        val height = abs(rect.bottom - rect.top)
        if (width < 0.2 || height < 0.2) {
            // 当前识别到的二维码区域太小，且距上一次提示已超过3秒，弹出提示
            if (SystemClock.elapsedRealtime() - lastToastTime < 3000) {
                return
            }
            lastToastTime = SystemClock.elapsedRealtime()
            ToastUtils.showWithDuration(R.string.mark_ui_please_closer, Toast.LENGTH_SHORT)
        }
    }

    /**
     * Returns the decrypted text paired with its CheckPoint. Empty input gives an empty string,
     * which Gson parses to null, so the result is ("", CheckPoint()); malformed JSON is caught and
     * gives the same pair.
     */
    private suspend fun decodeQrResult(scanText: String): Pair<String, CheckPoint> {
        return withContext(Dispatchers.Default) {
            var decodeQrResult = ""
            if (!TextUtils.isEmpty(scanText)) {
                // 1. 解密，优先使用缓存
                decodeQrResult = resultMap[scanText] ?: ""
                // An empty cached value counts as a miss, so only non-empty decryptions are reused
                // from the cache.
                if (TextUtils.isEmpty(decodeQrResult)) {
                    decodeQrResult = XorBase64Codec.decrypt(scanText, AppIdProvider.appId)
                    resultMap[scanText] = decodeQrResult
                }
            }

            // 2. 转为结构体
            var result = ""
            val params = try {
                val parsed = JsonUtils.getGson().fromJson(decodeQrResult, CheckPoint::class.java) ?: CheckPoint()
                // Set only after parsing succeeds, so a parse failure always yields empty text
                // alongside the default CheckPoint.
                result = decodeQrResult
                parsed
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                // 解析失败，返回空内容
                CheckPoint()
            }

            LogHelper.debug(TAG, "decodeQrResult scanText: $scanText, decodeQrResult $result")
            return@withContext Pair(result, params)
        }
    }

    private fun updateQrFilter(desc: QRCodeDesc?) {
        val qrResultJson = buildQrResultJson(desc)
        LogHelper.debug(TAG, "updateQrFilter qrResultJson: $qrResultJson")
        fragment.captureViewModel.updateQrCodeFilter(qrResultJson)
    }

    /**
     * Builds {"id":1,"result":{"box":[[left,top,right,bottom]],"image_width":w,"image_height":h}},
     * where x values are scaled by the preview view's width and y values by its height. With a
     * 1080x1440 view, left 0.25 becomes 270 and top 0.5 becomes 720; a null desc leaves "box"
     * empty.
     */
    private fun buildQrResultJson(desc: QRCodeDesc?): String {
        val qrResultJson = JsonObject()
        val qrResultBoxes = JsonArray()
        val arr = JsonArray()
        // 预览图相比于原图旋转了90度
        val previewHeight = fragment.binding.previewView.width
        val previewWidth = fragment.binding.previewView.height
        desc?.boundingBox?.let { imageBox ->
            arr.add(imageBox.left * previewHeight)
            arr.add(imageBox.top * previewWidth)
            arr.add(imageBox.right * previewHeight)
            arr.add(imageBox.bottom * previewWidth)
            qrResultBoxes.add(arr)
        }

        // 组装结果
        val qrResultObj = JsonObject()
        qrResultObj.add("box", qrResultBoxes)
        qrResultObj.addProperty("image_width", previewHeight)
        qrResultObj.addProperty("image_height", previewWidth)

        qrResultJson.addProperty("id", 1)
        qrResultJson.add("result", qrResultObj)
        return qrResultJson.toString()
    }

    /**
     * A blank result or the literal text "null" is written into qrContentView as "???", while the
     * posted event still carries the raw result.
     */
    private fun sendQrResult() {
        val resultStr = if (TextUtils.isEmpty(
                        qrUpdateEvent.result.trim().toString()
                ) || qrUpdateEvent.result == "null") "???" else qrUpdateEvent.result
        viewModel.wmService.updateData(
                "qrContentView",
                resultStr
        )
        Sly.postMessage(qrUpdateEvent)
    }

    /**
     * Closing clears the shown result but leaves lastScanText set, so the same code does not
     * reopen the panel until a frame without a code resets it.
     */
    private fun initQrResultPanel() {
        fragment.binding.clQrPanel.setOnClickListener {
            fragment.captureUIHelper.doTakePicture(checkPoint)
        }
        fragment.binding.qrIvClose.setOnClickListener {
            val panel = fragment.binding.clQrPanel
            slideOutView(panel)
            qrUpdateEvent.result = ""
            sendQrResult()
        }
        fragment.binding.qrIvTakePhoto.setOnClickListener {
            LogHelper.debug(TAG, "take photo of qr result, checkPoint $checkPoint")
            val panel = fragment.binding.clQrPanel
            slideOutView(panel)
            Sly.postMessage(checkPoint)
            fragment.captureUIHelper.doTakePicture(checkPoint)
        }
    }

    /**
     * Moves the view up from one own-height below to its place over 300 ms; visibility is set
     * right after starting so the view is drawn during the motion.
     */
    private fun slideInView(view: View) {
        // 从底部滑入
        val animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300
        view.startAnimation(animation)
        view.visibility = View.VISIBLE
    }

    /**
     * Moves the view down by its own height over 300 ms and marks it GONE at the same time.
     */
    private fun slideOutView(view: View) {
        // 向底部滑出
        val animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f
        )
        animation.duration = 300
        view.startAnimation(animation)
        view.visibility = View.GONE
    }

    /**
     * Posted to the preview view so its measured width is known when the analyzer is built. Order:
     * register the analyzer, register the filter effect, start detector init under the lock
     * without waiting, then apply the QR filter.
     */
    fun startQrAnalyzerDelayed() {
        fragment.binding.previewView.post {
            if (qrAnalyzerId != null) {
                LogHelper.info(TAG, "startQrAnalyzer qrAnalyzer already started, return directly")
                return@post
            }
            qrAnalyzerId = fragment.captureViewModel.markSdkHelper.addAnalyzer(buildQrAnalyzer(fragment.binding.previewView.width))
            FilterRegistry.registerFilter("QRCODE_DETECT_FILTER_EFFECT", MarkFilter::class.java)
            fragment.lifecycleScope.launch { qrDetectorLock.withLock { qrDetector.init() } }
            fragment.captureViewModel.applyQrCodeFilter()
            LogHelper.info(TAG, "startQrAnalyzer qrAnalyzerId=$qrAnalyzerId, previewSize=$qrAnalyzerPicSize")
        }
    }

    /**
     * Clearing qrAnalyzerId before the release coroutine acquires the lock is what lets a frame
     * already queued see the stop. When no analyzer was registered, the release, filter removal
     * and unregister still run.
     */
    fun stopQrAnalyzer() {
        LogHelper.info(TAG, "stopQrAnalyzer qrAnalyzerId=$qrAnalyzerId")
        qrAnalyzerId?.let {
            fragment.captureViewModel.markSdkHelper.removeAnalyzer(it)
            qrAnalyzerId = null
        }
        fragment.lifecycleScope.launch { qrDetectorLock.withLock { qrDetector.release() } }
        fragment.captureViewModel.removeQrCodeFilter()
        FilterRegistry.unregisterFilter("QRCODE_DETECT_FILTER_EFFECT")
    }
    //endregion

    private fun showLocationSelector(locationAccurate: LocationAccurate) {
        // Checks the network first, then suspends for the permission request; the selector opens
        // only when every requested permission is granted.
        fragment.lifecycleScope.launch {
            if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
                ToastUtils.show(R.string.common_location_unable_to_locate)
                return@launch
            }

            // 检测权限
            val locationPermission = fragment.permissionUIHelper.requestLocationPermission()
            if (locationPermission?.isAllGranted != true) {
                return@launch
            }

            openLocationSelector(locationAccurate)
        }
    }

    private fun openLocationSelector(locationAccurate: LocationAccurate) {
        val service = Axis.getService(LocationService::class.java)
        service?.showLocationSelector(
                manager = fragment.parentFragmentManager,
                scene = 1,
                locationAccurate = locationAccurate,
                from = 1,
        )
    }

    /**
     * Opening the selector also hides the guide tip if it is showing.
     */
    private fun showWatermarkSelector() {
        //目前已经显示过引导的同时点击水印选择框则隐藏
        hideWatermarkTips()

        val watermarkService = Axis.getService(WatermarkService::class.java)
        watermarkService?.showWatermarkSelector(
                fragment.requireActivity(),
                WatermarkCommon().apply {
                    scene = 1
                }
        )
    }

    /**
     * Returns early when the tip is already visible, so only one animator runs. The tip bounces 0
     * to 60 to 0 px vertically in 2000 ms cycles, repeated 500 times, and tapping it forwards to
     * the watermark button, which hides it.
     */
    private fun showWatermarkTips() {
        if (fragment.binding.cameraChangeWmTipDialog.root.visibility == View.VISIBLE) {
            return
        }

        fragment.binding.cameraChangeWmTipDialog.root.visibility = View.VISIBLE
        fragment.binding.cameraChangeWmTipDialog.root.setOnClickListener {
            fragment.binding.watermarkBtn.performClick()
        }

        tipsAnimator = ObjectAnimator.ofFloat(fragment.binding.cameraChangeWmTipDialog.root, "translationY", 0f, 60f, 0f).also {
            it.repeatCount = 500
            it.duration = 2000
        }
        tipsAnimator?.start()
    }

    /**
     * The animator is cancelled only when the tip was visible, matching the only state in which
     * showWatermarkTips starts one.
     */
    private fun hideWatermarkTips() {
        if (fragment.binding.cameraChangeWmTipDialog.root.visibility == View.VISIBLE) {
            fragment.binding.cameraChangeWmTipDialog.root.visibility = View.GONE
            if (tipsAnimator?.isRunning == true) {
                tipsAnimator?.cancel()
            }
        }
    }

    /**
     * With no watermark selected the view stays hidden.
     */
    private fun showWatermarkView() {
        if (viewModel.watermarkCell == WatermarkCell.NONE) {
            return
        }

        fragment.binding.watermarkView.isVisible = true
    }

    private fun hideWatermarkView() {
        fragment.binding.watermarkView.visibility = View.INVISIBLE
    }

    /**
     * Reads the info from the tag set by updateMultiConfigView. More than one title opens the
     * title list; exactly one goes straight to the new-config screen; none, or multiConfig false,
     * does nothing.
     */
    private fun showMultiConfigDialog(target: View) {
        val info = target.tag as? MultiConfigInfo
        if (info == null || !info.multiConfig || info.configTitles.isEmpty()) {
            return
        }

        val service = Axis.getService(WatermarkService::class.java)
        if (service == null) {
            return
        }

        if (info.configTitles.size > 1) {
            // 一个配置以上，显示列表弹框
            service.showMultiConfigTitleListDialog(
                    fragment.requireActivity(),
                    info,
                    viewModel.watermarkCell,
            )
        } else {
            // 只有一个配置
            service.startNewMultiConfigActivity(
                    fragment.requireActivity(),
                    viewModel.watermarkCell,
            )
        }
    }

    /**
     * When allowed, each update helper is re-run with the current LiveData values, because those
     * helpers also consult isCaptureAllowed and may have hidden their views earlier. When not
     * allowed, the controls and the tip are hidden but the watermark view itself is left as it is.
     */
    private fun updateWatermarkPanelVisibility(allowed: Boolean) {
        if (allowed) {
            fragment.binding.watermarkBtn.isVisible = true
            fragment.binding.watermarkTitleTv.isVisible = true
            updateRedDotCount(viewModel.redDotCount.value ?: 0)
            updateMultiConfigView(viewModel.configInfo.value)
            viewModel.locationResult.value?.let { updateLocationAccurateView(it) }
            showWatermarkView()
        } else {
            fragment.binding.watermarkBtn.isVisible = false
            fragment.binding.watermarkRedDotTv.isVisible = false
            fragment.binding.watermarkTitleTv.isVisible = false
            fragment.binding.multiConfigTv.isVisible = false
            fragment.binding.locationIconIv.isVisible = false
            hideWatermarkTips()
        }
    }

    //region 设置和监听水印配置
    private fun handleWatermarkPackage(watermarkPackage: WatermarkPackage) {
        // 检查是否存在二维码
        val isScanQRCode = watermarkPackage.config.inputs.
                firstOrNull { it.type == InputConfigType.ScanQRCode }?.visibility == true

        // 若有二维码，则进行识别
        // 若无，则停止
        if (isScanQRCode) {
            startQrAnalyzerDelayed()
        } else {
            stopQrAnalyzer()
        }

    }

    /**
     * Scene 1 is the scene this helper passes when opening the selector, so changes made from
     * other scenes are ignored.
     */
    private fun onSelectedWatermarkChanged(event: SelectedWatermarkChangeEvent) {
        LogHelper.info(TAG, "onSelectedWatermarkChangeEvent scene=${event.scene} key=${event.key}")
        if (event.scene != 1) {
            return
        }

        val wmCell = viewModel.watermarkCell
        LogHelper.info(TAG, "onSelectedWatermarkChangeEvent wmCell =${wmCell.key}")
        applyWatermarkCell(wmCell)
    }

    private fun initWatermarkConfig() {
        val wmCell = viewModel.watermarkCell
        LogHelper.info(TAG, "initWatermarkConfig wmCell =${wmCell.key}")
        applyWatermarkCell(wmCell)
    }

    /**
     * A cell that converts to WmCell.NONE hides the watermark view and is not passed to the view
     * model.
     */
    private fun applyWatermarkCell(watermarkCell: WatermarkCell) {
        val wmCell = WatermarkConverter.toWmCell(watermarkCell)
        if (wmCell == WmCell.NONE) {
            fragment.binding.watermarkView.visibility = View.GONE
            return
        }

        viewModel.setWatermark(wmCell)
    }

    /**
     * The watermark is applied again only when the changed config belongs to the cell currently
     * shown.
     */
    private fun onWatermarkConfigChanged(event: WatermarkConfigChangeEvent) {
        LogHelper.info(TAG, "dealOnWatermarkConfigChangeEvent watermarkKey =${event.watermarkKey}")

        val wmCell = viewModel.watermarkCell
        if (event.watermarkKey == wmCell.key) {
            applyWatermarkCell(wmCell)
        } else {
            LogHelper.info(TAG, "dealOnWatermarkConfigChangeEvent (${event.watermarkKey} != ${wmCell.key})")
        }
    }

    /**
     * Ignored while the fragment is not resumed, so a selector closing over another screen does
     * not change this view.
     */
    private fun onWatermarkSelectorHidden(event: WatermarkSelectorHiddenEvent) {
        LogHelper.info(TAG, "onWatermarkSelectorHidden")

        if (!fragment.isResumed) {
            return
        }

        showWatermarkView()
    }

    private fun onWatermarkSelectorShow(event: WatermarkSelectorShowEvent) {
        LogHelper.info(TAG, "onWatermarkSelectorShow")

        if (!fragment.isResumed) {
            return
        }

        hideWatermarkView()
    }
    //endregion

    private fun updateLocationAccurateView(locationAccurateResult: LocationAccurateResult) {
        // Null unless capture is allowed and the result asks to be shown; a null value hides the
        // icon and clears its tag, so its click does nothing.
        var locationAccurate: LocationAccurate? = if (isCaptureAllowed() && locationAccurateResult.show) {
            locationAccurateResult.accurate
        } else {
            null
        }

        fragment.binding.locationIconIv?.apply {
            isVisible = locationAccurate != null
            tag = locationAccurate
        }
    }

    /**
     * The view shows only when capture is allowed, multiConfig is true and there is at least one
     * title. Two or more titles give the switch text, one gives "+ " followed by the create text;
     * the tag is always updated, even when hidden.
     */
    private fun updateMultiConfigView(multiConfigInfo: MultiConfigInfo?) {
        val onViewAllowed = isCaptureAllowed()
        fragment.binding.multiConfigTv?.apply {
            isVisible = if (!onViewAllowed){
                false
            } else {
                (
                        (multiConfigInfo?.configTitles?.size ?: 0) > 0 &&
                                multiConfigInfo?.multiConfig == true
                        ) == true
            } && onViewAllowed

            if (isVisible) {
                text = if ((multiConfigInfo?.configTitles?.size
                                ?: 0) > 1
                ) {
                    multiConfigInfo?.switchConfigText
                } else {
                    "+ ${multiConfigInfo?.createConfigText}"
                }
            }

            tag = multiConfigInfo
        }
    }

    /**
     * A count of 3 shows "3"; zero, a negative count or a disallowed capture state hides the dot.
     */
    fun updateRedDotCount(count: Int) {
        val onViewAllowed = isCaptureAllowed()
        fragment.binding.watermarkRedDotTv?.apply {
            isVisible = onViewAllowed && (count > 0)
            if (isVisible) {
                text = count.toString()
            }
        }
    }

    /**
     * Photo mode always allows the controls; video mode allows them unless a recording is in
     * progress.
     */
    private fun isCaptureAllowed(): Boolean {
        return when (captureHelper.captureMode) {
            //一直允许的情况
            CaptureMediaView.CaptureMode.MODE_CAPTURE_PIC -> {
                true
            }
            CaptureMediaView.CaptureMode.MODE_CAPTURE_VIDEO -> {
                captureHelper.status != MarkCaptureStatus.RECORD_VIDEO_ING
            }
        }
    }

    /**
     * Recomputes the preview size and colours before visibility, so the panel is shown with
     * styling for the current ratio.
     */
    fun refreshWatermarkLayout() {
        updatePreviewSize()
        updateIconAndTextColor()
        updateWatermarkPanelVisibility(isCaptureAllowed())
    }

    fun refreshWatermarkPanel() {
        updateWatermarkPanelVisibility(isCaptureAllowed())
    }

    fun updatePreviewSize() {
        // 4:3 gives a factor of 1.333 and any other ratio 16:9; a 1080 px screen yields 1440 or
        // 1920.
        var itemRatio = if (captureHelper.aspectRatio === AspectRatio.RATIO_4_3) (4.0 / 3) else (16.0 / 9)
        previewHeight = (screenWidth * itemRatio).toInt()
    }

    /**
     * 4:3 uses the black icon with the dark text colour; any other ratio uses the white icon with
     * opaque white text.
     */
    fun updateIconAndTextColor() {
        val iconRes : Int
        val textColor : Int
        val is43 = captureHelper.aspectRatio === AspectRatio.RATIO_4_3
        if (is43) {
            iconRes = R.drawable.mark_ui_icon_mark_black
            textColor = 0xFF232325.toInt()
        } else {
            iconRes = R.drawable.mark_ui_icon_mark_white
            textColor = 0xFFFFFFFF.toInt()
        }

        fragment.binding.watermarkTitleTv.setTextColor(textColor)
        fragment.binding.watermarkBtn.setImageResource(iconRes)
    }

    private fun hideWatermarkTipsHint() {
    }

    /** The first shot ever: the tip that points at the watermark selector. */
    fun onFirstCapture() = showWatermarkTips()

    /** A shot has ended: the watermark panel shows again as the capture state allows. */
    fun onCaptureFinished() = refreshWatermarkPanel()
}
