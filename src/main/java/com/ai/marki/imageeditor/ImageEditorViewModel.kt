/*
 * This ViewModel runs a server-side brightening job for one image and also handles watermark
 * metadata. prepareRawImage must run first to create the TempImageFiles. onConfirm then starts a
 * run: it uploads the image, gets a task code, polls getLightPic on the main handler until a
 * picture URL appears, downloads that picture into the task's brighten file and calls complete.
 * The private state field, the three main-handler runnables and the Cancelable handles are shared
 * by these steps, and cancelPending clears all of them. reportWatermarkMeta and setMediaExif work
 * on their own, using the watermark, camera and location services.
 */
package com.ai.marki.imageeditor

import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.ai.marki.camera.api.CameraService
import com.ai.marki.camera.api.bean.MediaExif
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.uploadFile
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.arch.viewmodel.CallResult
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import com.dralavo.storage.downloader.DownloadHelper
import com.dralavo.storage.downloader.RequestResult
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import tv.athena.util.NetworkUtils
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastUtils

open class ImageEditorViewModel : BaseViewModel() {

    val resultLiveData = MutableLiveData<ResultInfo>()
    val progressLiveData = MutableLiveData<Int>()
    val successLiveData = MutableLiveData<Boolean>()
    val toggleLiveData = MutableLiveData<Boolean>(true)
    val colorLiveData = MutableLiveData<String>("#FF3C3C")
    /**
     * This is set to null when saving the raw image fails, and otherwise to the Uri chosen by
     * getResultUri.
     */
    val resultUriLiveData = MutableLiveData<Uri?>()
    val outputLiveData = MutableLiveData<Any?>()
    val locationAccurateLiveData = MutableLiveData<Any?>()
    val multiConfigInfoLiveData = MutableLiveData<Any?>()
    val externalDataLiveData = MutableLiveData<Any?>()

    /**
     * These handles are only cancelled and cleared together, in cancelPending.
     */
    private var brightenCancelable: Cancelable? = null
    private var askLightPicCall: Cancelable? = null
    private var downloadCall: Cancelable? = null

    /**
     * 0 means idle, 1 means a run is in progress, 2 means it succeeded and -1 means it failed;
     * onConfirm and cancelPending branch on this value.
     */
    private var state = 0
    private var startTime = 0L
    private var imageId = -1
    private var imageTask: TempImageFiles? = null
    private var askCode = ""
    /**
     * This caches the first successful upload, so a retry after a failed ask or poll does not
     * upload the same image again.
     */
    private var uploadedUrl = ""

    private val askRunnable = Runnable {
        askLightPicCall = newCall(
            ImageEditorRepository.instance.getLightPic(askCode)
        ) { result ->
            val ok = when {
                result.value == null -> null
                result.value!!.iok < 0 -> false
                result.value!!.iok > 0 && result.value!!.sPicUrl.isNullOrEmpty().not() -> true
                else -> null
            }
            result.value?.run {
                LogHelper.info(
                    "ImageEditorViewModel", "getLightPic res=$iRet ok=$iok msg=$sMsg pic=$sPicUrl"
                )
            }
            result.error?.run { LogHelper.error("ImageEditorViewModel", this, "getLightPic fail") }

            when {
                ok == true -> downloadImage(result.value?.sPicUrl!!)
                // A negative iok ends the run and passes the server message along, with subCode
                // set to 1.
                ok == false -> complete(Code.GET_LIGHT_PIC_FAIL, 1, result.value?.sMsg ?: "")
                else -> scheduleAskLightPic(1000L)
            }
        }
    }

    private val timeoutRunnable = Runnable {
        // cancelPending first resets state from 1 to 0, and complete then sets it to -1.
        cancelPending()
        complete(Code.TIMEOUT)
    }

    private val progressRunnable = Runnable {
        // Progress is based on elapsed time and not on server status. For example, 13500 ms gives
        // 99*0.5 = 49. Progress stops at 99 after 27 s, and only complete(SUCCESS) posts 100.
        val cost = (System.currentTimeMillis() - startTime).coerceAtMost(27000)
        progressLiveData.value = (99 * (cost.toFloat() / 27000L)).toInt()
        if (cost < 27000) {
            scheduleProgress(100L)
        }
    }

    /**
     * 上传原图（已上传过则复用其地址），再用图片地址请求提亮任务码
     */
    fun getBrightenAskCode(): Observable<String> {
        // This needs imageTask to have been set by prepareRawImage; the call runs lazily, when
        // newCall subscribes.
        return Observable.fromCallable { getRawImageFile() }
            .flatMap { rawImageFile ->
                val uploadObservable = if (uploadedUrl.isNotEmpty()) {
                    Observable.just(uploadedUrl)
                } else {
                    // An incomplete upload, an empty URL or an error all become "", which the next
                    // step turns into UPLOAD_IMAGE_FILE_FAIL.
                    uploadFile(
                        rawImageFile.absolutePath
                    ).map { uploadResult ->
                        if (uploadResult.complete && uploadResult.url?.isNotEmpty() == true) {
                            uploadedUrl = uploadResult.url ?: ""
                            uploadResult.url ?: ""
                        } else {
                            ""
                        }
                    }.onErrorReturn { "" }
                }

                uploadObservable.flatMap { imageUrl ->
                    // 上传照片失败后的报错
                    if (imageUrl.isEmpty()) {
                        throw BrightenException(Code.UPLOAD_IMAGE_FILE_FAIL)
                    }
                    ImageEditorRepository.instance
                        .askLightPic(imageUrl)
                        .map { askResult ->
                            // 报错处理
                            if (askResult.iRet < 0 || askResult.sCode.isNullOrEmpty()) {
                                throw BrightenException(
                                    Code.ASK_LIGHT_PIC_FAIL,
                                    askResult.iRet,
                                    askResult.sMsg ?: ""
                                )
                            }
                            askResult.sCode
                        }
                }
            }
    }

    private fun getRawImageFile(): File {
        return imageTask!!.sourceFile
    }

    fun getResultUri(): Uri? {
        // The current success flag is passed in, and false is used when successLiveData is still
        // unset.
        return imageTask?.getUri(successLiveData.value ?: false)
    }

    fun prepareRawImage(rawImageUri: Uri) {
        newCall(
            Observable.fromCallable {
                // The counter lives in the companion object, so ids stay distinct across ViewModel
                // instances; the first id handed out is 2, because the counter starts at 1.
                val id = imageIdCounter.incrementAndGet()
                imageId = id
                val task = TempImageFiles(id)
                imageTask = task
                task.saveRawImage(rawImageUri)
            }
        ) { result ->
            if (result.value as Boolean) {
                resultUriLiveData.value = getResultUri()
            } else {
                resultUriLiveData.value = null
            }
        }
    }

    private fun scheduleAskLightPic(delayMillis: Long) {
        // Removing the callback before posting keeps at most one pending poll.
        TaskExecutor.getMainHandler().removeCallbacks(askRunnable)
        TaskExecutor.getMainHandler().postDelayed(askRunnable, delayMillis)
    }

    private fun scheduleProgress(delayMillis: Long) {
        TaskExecutor.getMainHandler().removeCallbacks(progressRunnable)
        TaskExecutor.getMainHandler().postDelayed(progressRunnable, delayMillis)
    }

    fun reportWatermarkMeta(bgMediaUri: Uri, watermarkView: ViewGroup?) {
        val observable: Observable<WatermarkMeta>
        val meta = watermarkView?.run {
            Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(this)
        }
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        // Non-empty metadata from the live watermark view takes priority; otherwise it is read
        // from the background media's EXIF.
        observable = if (meta != null && meta.meta.isNotEmpty()) {
            Observable.just(meta)
        } else {
            cameraService.getMediaExif(bgMediaUri, true).map {
                WatermarkMeta(it.watermarkKey, it.watermarkName, it.watermarkMeta)
            }
        }
        newCall(observable) { result ->
            if (result.value != null) {
                val loc = Axis.getService(LocationService::class.java)?.recent()
                // The recent location may be null, and the time comes from NTP rather than the
                // device clock.
                val time = NtpClient.currentTime()
                Axis.getService(WatermarkService::class.java)
                    ?.reportWatermarkMeta("90300", result.value!!, loc, time)
            }
        }
    }

    fun setColor(color: String) {
        colorLiveData.value = color
    }

    fun setMediaExif(bgMediaUri: Uri, newMediaUri: Uri, watermarkView: ViewGroup?) {
        val meta = watermarkView?.run {
            Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(this)
        }
        val loc = Axis.getService(LocationService::class.java)?.recent()
        // A missing or invalid cached location triggers a fresh locate(3000), and whatever
        // location that result carries is used as is.
        if (loc == null || loc.isVail().not()) {
            Axis.getService(LocationService::class.java)?.locate(3000) { result ->
                setMediaExifInternal(bgMediaUri, newMediaUri, meta, result.location)
            }
        } else {
            setMediaExifInternal(bgMediaUri, newMediaUri, meta, loc)
        }
    }

    private fun setMediaExifInternal(
        bgMediaUri: Uri,
        newMediaUri: Uri,
        watermarkMeta: WatermarkMeta?,
        location: Location?
    ) {
        val observable: Observable<WatermarkMeta>
        val cameraService = Axis.getService(CameraService::class.java) ?: return
        observable = if (watermarkMeta != null && watermarkMeta.meta.isNotEmpty()) {
            Observable.just(watermarkMeta)
        } else {
            cameraService.getMediaExif(bgMediaUri, true).map {
                WatermarkMeta(it.watermarkKey, it.watermarkName, it.watermarkMeta)
            }
        }
        newCall(
            observable.map { meta ->
                val file = FileUtil.copyUriToTempFile(RuntimeInfo.getAppContext(), newMediaUri)
                MediaExif(
                    file.name,
                    MediaExif.MEDIA_TYPE_IMAGE,
                    file.path,
                    NtpClient.currentTime(),
                    meta.meta,
                    location,
                    meta.key,
                    meta.name
                )
            }.flatMap { exif: MediaExif ->
                cameraService.setMediaExif(exif)
            }
        ) { result ->
            result.value?.run {
                LogHelper.info("ImageEditorViewModel", "setMediaExif res=$this")
            }
            result.error?.run {
                LogHelper.error("ImageEditorViewModel", this, "setMediaExif fail")
            }
        }
    }

    fun onConfirm() {
        when {
            // When a result is showing, confirming clears the success flag; a second confirm then
            // finds state 2 and calls complete(SUCCESS) again. Confirming while state is 1 is
            // ignored, and states 0 and -1 start a new run.
            successLiveData.value == true -> successLiveData.value = false
            state == 2 -> complete(Code.SUCCESS)
            state == 1 -> {
            }
            else -> startBrighten()
        }
    }

    fun toggleState() {
        toggleLiveData.value = !(toggleLiveData.value ?: false)
    }

    override fun onCleared() {
        cancelPending()
        // The temp directory belongs to this ViewModel and is deleted only after pending work has
        // been cancelled.
        imageTask?.deleteDir()
        super.onCleared()
    }

    private fun startBrighten() {
        // 检测网络
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            ToastUtils.show(R.string.common_network_error)
            return
        }

        state = 1
        startTime = System.currentTimeMillis()
        // This is the overall 30 s limit for upload, polling and download, and complete removes
        // it.
        TaskExecutor.getMainHandler().postDelayed(timeoutRunnable, 30000)
        progressLiveData.postValue(0)
        scheduleProgress(100L)
        brightenCancelable = newCall(getBrightenAskCode()) { result ->
            when {
                result.value != null -> {
                    askCode = result.value!!
                    // The first poll runs almost at once, and later polls repeat every 1000 ms.
                    scheduleAskLightPic(10L)
                }
                result.error != null -> {
                    when (val err = result.error!!) {
                        is BrightenException -> {
                            complete(err.code, err.subCode, err.msg)
                        }
                        else -> {
                            complete(
                                Code.ASK_LIGHT_PIC_FAIL,
                                msg = err.message ?: ""
                            )
                        }
                    }
                    // The trailing Unit values give every branch of the when the same type.
                    Unit
                }
                else -> Unit
            }
        }
    }

    fun cancelPending() {
        brightenCancelable?.cancel()
        askLightPicCall?.cancel()
        downloadCall?.cancel()
        brightenCancelable = null
        askLightPicCall = null
        downloadCall = null
        TaskExecutor.getMainHandler().removeCallbacks(askRunnable)
        TaskExecutor.getMainHandler().removeCallbacks(timeoutRunnable)
        TaskExecutor.getMainHandler().removeCallbacks(progressRunnable)
        // Only a running state is reset, so a finished result (2 or -1) survives cancellation.
        if (state == 1) state = 0
    }

    private fun complete(code: Code, subCode: Int = 0, msg: String = "") {
        // askRunnable is not removed here. The success and poll-failure paths stop rescheduling
        // it, and the timeout path cancels it first.
        TaskExecutor.getMainHandler().removeCallbacks(timeoutRunnable)
        TaskExecutor.getMainHandler().removeCallbacks(progressRunnable)
        if (code == Code.SUCCESS) {
            state = 2
            // postValue lets complete be called from callback threads.
            successLiveData.postValue(true)
            progressLiveData.postValue(100)
        } else {
            state = -1
        }
        resultLiveData.postValue(ResultInfo(code, subCode, msg))
    }

    private fun downloadImage(imageUrl: String) {
        downloadCall = newCall(
            @Suppress("UNCHECKED_CAST")
            (DownloadHelper.downloadLastObservable(imageUrl, imageTask!!.brightenFile().absolutePath) as Observable<RequestResult<*>>)
        ) { result ->
            onDownloadResult(result)
        }
    }

    private fun onDownloadResult(result: CallResult<RequestResult<*>>) {
        // Only status 1 counts as done; any other status, a missing value or an error gives
        // DOWNLOAD_IMAGE_FILE_FAIL.
        if (result.value?.status == 1) {
            complete(Code.SUCCESS)
            return
        }
        complete(Code.DOWNLOAD_IMAGE_FILE_FAIL)
    }

    companion object {
        private val imageIdCounter = AtomicInteger(1)
    }
}
