/*
 * Prepares a video template (a Material) for editing: it resolves cache folders, derives the fonts
 * the template's inputs need, downloads missing fonts and the template's resource archive, unpacks
 * it, and builds the VideoEditOptions handed to the editor. startMakeRx runs all of this as one Rx
 * chain that also fills location, address, weather, azimuth, nickname, date and week inputs, and
 * reports progress and outcome on makeLiveData. A callback-driven path (downloadFonts →
 * scheduleRetry → retryDownloadResource → unzipMaterial) does the download and unpack steps
 * separately, reporting on its own LiveData and guarding re-entry with boolean flags. Both paths
 * share material, resourceFile, fontItems (whose enabled flag marks a font as present on disk) and
 * editOptions. The callback path reads the fields startMakeRx fills in, so it expects startMakeRx
 * to have run first.
 */
package com.ai.marki.videoeditor.main

import account.UserSession
import android.app.Application
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.protobuf.Material
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.VideoEditorRepository
import com.ai.marki.videoeditor.entity.InputBean
import com.ai.marki.videoeditor.entity.MediaCropOption
import com.ai.marki.videoeditor.entity.PresetInputData
import com.ai.marki.videoeditor.entity.UriResource
import com.ai.marki.videoeditor.entity.VideoEditOptions
import com.ai.marki.videoeditor.entity.VideoInputBean
import com.ai.marki.videoeditor.entity.VideoOutputBean
import com.ai.marki.videoeditor.utils.FontDownloadUtils
import com.ai.marki.weather.api.IWeatherListener
import com.ai.marki.weather.api.WeatherService
import com.ai.marki.weather.api.bean.AQI
import com.ai.marki.weather.api.bean.AirQuality
import com.ai.marki.weather.api.bean.LifeIndex
import com.ai.marki.weather.api.bean.Realtime
import com.ai.marki.weather.api.bean.Result
import com.cyvirel.wm.bean.Skycon
import com.ai.marki.weather.api.bean.Ultraviolet
import com.ai.marki.weather.api.bean.WeatherResult
import com.ai.marki.weather.api.bean.Wind
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.arch.viewmodel.Cancelable
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.HashUtil
import com.dralavo.log.LogHelper
import com.dralavo.storage.downloader.BatchResult
import com.dralavo.storage.downloader.DownloadCallback
import com.dralavo.storage.downloader.DownloadHelper
import com.dralavo.storage.downloader.RequestResult
import com.google.gson.reflect.TypeToken
import app.download.TypedDownloadHandler
import font.config.FontItem as FontBean
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import network.NetworkUtil
import com.ai.marki.protobuf.GetMaterialListRsp
import repository.FetchResult
import tv.athena.core.axis.Axis
import java.io.File
import java.text.Format
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max

/**
 * newCall, inherited from BaseAndroidViewModel, wraps a repository or download call, runs the
 * given lambda with its result, and returns a Cancelable, which retryDownloadResource keeps in
 * previewCall.
 */
class VideoEditMainViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Holds only the unzip subscriptions added in unzipMaterial; removeDisposable takes them out
     * through CompositeDisposable.remove, which also disposes them.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The in-flight resource download started by retryDownloadResource. Its completion lambda sets
     * it back to null, and cancelLoading cancels it.
     */
    private var previewCall: Cancelable? = null

    /**
     * Set when the startMakeRx chain is subscribed; initLocalPaths, buildFontNames, applyMaterial
     * and the statistics reports all read it.
     */
    private var material: Material? = null
    private var videoSource: String? = null
    private var videoSourceSize: Float = 0f
    /**
     * Target path of the downloaded resource archive, built by initLocalPaths under the
     * ".localVideo" cache folder; its existence decides whether the archive still has to be
     * fetched.
     */
    private var resourceFile: File? = null
    private var inputResourcePath: String? = null
    private var fontDir: String? = null
    /**
     * Distinct font names taken from the template's inputs; buildFontItems turns each one into a
     * FontBean whose url is the local .ttf path.
     */
    private var fontNames: List<String>? = null
    private var fontItems: List<FontBean>? = null
    /**
     * The flags below are set before a step starts and cleared in its callbacks, so a second call
     * to downloadFonts, scheduleRetry, downloadPreview or unzipMaterial while one is running
     * returns early.
     */
    private var fontPreparing: Boolean = false
    private var fontPrepared: Boolean = false
    private var fontDownloading: Boolean = false
    private var retrying: Boolean = false
    private var unzipped: Boolean = false
    private var previewDownloading: Boolean = false
    private var unzipping: Boolean = false
    private var fontDisposable: Disposable? = null
    private var unzipDisposable: Disposable? = null
    private var mainDisposable: Disposable? = null

    /**
     * makeLiveData carries the startMakeRx outcome. fontDownloadLiveData, resourceDownloadLiveData
     * and unzipLiveData carry the callback path's steps. setValue is used where the code runs on
     * the main thread; postValue is used where it may run on a download thread.
     */
    val loadStatusLiveData: MutableLiveData<LoadStatus> = MutableLiveData()
    val fontPrepareLiveData: MutableLiveData<LoadStatus> = MutableLiveData()
    val fontDownloadLiveData: MutableLiveData<LoadStatus> = MutableLiveData()
    val resourceDownloadLiveData: MutableLiveData<LoadStatus> = MutableLiveData()
    val unzipLiveData: MutableLiveData<LoadStatus> = MutableLiveData()
    val makeLiveData: MutableLiveData<LoadStatus> = MutableLiveData()
    val materialListLiveData: MutableLiveData<FetchResult<GetMaterialListRsp>> = MutableLiveData()

    /**
     * Replaced wholesale by applyMaterial after each unpack. The startMakeRx steps then write
     * input values into its InputBean entries, and buildPresetInput returns this same instance.
     */
    private var editOptions: VideoEditOptions = VideoEditOptions()

    companion object

    /**
     * Steps run in this order: set up paths and font lists on the io thread, fetch font file info,
     * batch-download missing fonts and the archive, wait for progress 1, start the preview
     * download and unpack, build editOptions, then get location, weather and azimuth and fill the
     * matching inputs. Any thrown error reaches the error consumer, which posts LoadStatus(2,
     * message) and reports "30705" with the message. The one exception is a batch download
     * failure, handled inside its callback.
     */
    fun startMakeRx(item: Material) {
        // Only one make chain may run at a time, because every chain writes the same fields and
        // LiveData.
        mainDisposable?.dispose()
        Observable.create<Material> { emitter ->
            this.material = item
            val localVideoEditFile = AppCacheFileUtil.getCacheFile("localVideoEdit")
            if (localVideoEditFile == null) {
                Log.e(
                    "MaterialVideoEdit",
                    "initData: LOCALVIDEOEDIT 不可访问"
                )
                emitter.onError(Throwable("LOCALVIDEOEDIT 不可访问"))
            } else {
                // Directory the archive is unpacked into; it is passed as the unzip target and
                // copied into editOptions.inputResourcePath.
                inputResourcePath = localVideoEditFile.absolutePath
            }

            // The primary font folder is used only if it exists on disk; otherwise the secondary
            // one is taken. Only null is checked after that, so the secondary folder is used even
            // if it does not exist yet.
            var fontPath = AppCacheFileUtil.getCacheFile(".localVideoLibFont")
            if (fontPath == null || !fontPath.exists()) {
                fontPath = AppCacheFileUtil.getCacheFile("localVideoLibFont_Secondary")
            }
            if (fontPath == null) {
                Log.e(
                    "MaterialVideoEdit",
                    "initData: LOCALVIDEOLIBFONT 不可访问"
                )
                emitter.onError(Throwable("LOCALVIDEOLIBFONT 不可访问"))
            } else {
                fontDir = fontPath.absolutePath
            }

            // The order matters. initLocalPaths and buildFontNames read material, and
            // buildFontItems needs both fontNames and fontDir, so fontDir must be set before this
            // point.
            initLocalPaths()
            fontNames = buildFontNames()
            fontItems = buildFontItems()

            // Check available storage space
            val hasEnoughSpace = FileUtil.hasEnoughSpace(100)
            if (!hasEnoughSpace) {
                emitter.onError(
                    Throwable(
                        RuntimeContext.getApplicationContext().getString(R.string.common_sd_size_no_enough)
                    )
                )
                // Returning without onNext means none of the downstream steps run; only the error
                // reaches the subscriber.
                return@create
            }

            emitter.onNext(item)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // True when any font entry is not yet on disk. This runs after
                // observeOn(mainThread), which is why fontPrepareLiveData can use setValue here.
                if (needsFontDownloadNow()) {
                    val networkType = NetworkUtil.networkType()
                    if (networkType == -1) {
                        throw Exception(getApplication<Application>().getString(R.string.common_network_error))
                    }
                    fontPrepareLiveData.setValue(
                        LoadStatus(
                            3,
                            getApplication<Application>().getString(R.string.video_editor_font_prepare_tips)
                        )
                    )
                    // Produces the remote info (title and url) for each font; its result feeds the
                    // pending-font filter below.
                    FontDownloadUtils.buildFontFileInfos(fontDir, fontNames)
                } else {
                    // No fonts are missing, so an empty list skips the font part of the batch
                    // download below.
                    Observable.just(ArrayList<FontBean>())
                }
            }
            .doOnNext { fontList ->
                if (needsFontDownloadNow() && fontList.isEmpty()) {
                    // An empty info list is an error only when fonts are still missing; the empty
                    // list from the branch above passes through.
                    throw Throwable(getApplication<Application>().getString(R.string.video_editor_prepare_font_fail))
                }
            }
            .flatMap { fontList ->
                val pendingFonts = filterPendingFonts(fontList) ?: ArrayList()

                val fontUrls = ArrayList<String?>()
                val fontLocalPaths = ArrayList<String?>()

                pendingFonts.forEach { fontBean ->
                    fontItems?.find { TextUtils.equals(it.url, fontBean.url) }?.title = fontBean.title
                    // Each pending font's title goes into the URL list and its url into the
                    // local-path list; the batch download pairs the two lists by index.
                    fontUrls.add(fontBean.title)
                    fontLocalPaths.add(fontBean.url)
                    Log.e(
                        "MaterialVideoEdit",
                        "fontUrl = " + fontBean.title + ", fontLocalPath = " + fontBean.url
                    )
                }

                // The archive is added only when it is not already on disk and both its source and
                // its target are known. Appending it last keeps the font entries at the same
                // indices.
                if (!hasLocalVideoFile() && videoSource != null && resourceFile != null) {
                    fontUrls.add(videoSource!!)
                    fontLocalPaths.add(resourceFile!!.absolutePath)
                    Log.e(
                        "MaterialVideoEdit",
                        "mResourceUrl = " + videoSource + ", mResourcePath = " + resourceFile
                    )
                }

                // Both lists are empty when nothing is missing, and then a ready-made BatchResult
                // with progress 1f is emitted so the progress filter below lets the chain go on.
                if (fontUrls.size > 0 && fontLocalPaths.size > 0) {
                    val networkType = NetworkUtil.networkType()
                    if (networkType == -1) {
                        throw Exception(getApplication<Application>().getString(R.string.common_network_error))
                    }
                    makeLiveData.postValue(LoadStatus.STATUS_START)
                    DownloadHelper.batchObservable(fontUrls, fontLocalPaths, object : DownloadCallback<RequestResult<*>>() {
                        // Called per finished request. For the archive entry, markFontDownloaded
                        // finds no matching font and does nothing.
                        override fun onSuccess(tag: Any, result: RequestResult<*>) {
                            markFontDownloaded(result.url, result.filePath)
                        }

                        override fun onFailure(tag: Any?, result: RequestResult<*>) {
                            Log.e(
                                "MaterialVideoEdit",
                                "downloadMultiObservable FileCallback onFailure"
                            )
                            // Disposing the main chain stops it before its own error consumer
                            // runs, so this callback posts the failure and sends the "30705"
                            // report itself, with separate messages for the no-network case
                            // (networkType -1) and other failures.
                            mainDisposable?.dispose()
                            if (NetworkUtil.networkType() == -1) {
                                makeLiveData.postValue(
                                    LoadStatus(
                                        2,
                                        getApplication<Application>().getString(R.string.common_network_error)
                                    )
                                )
                                val materialID: String? = material?.materialID
                                StatisticManager.reportResult(
                                    "30705",
                                    mapOf(
                                        "key1" to (materialID ?: ""),
                                        "key2" to getApplication<Application>().getString(R.string.common_network_error)
                                    )
                                )
                            } else {
                                makeLiveData.postValue(
                                    LoadStatus(
                                        2,
                                        getApplication<Application>().getString(R.string.common_download_fail)
                                    )
                                )
                                val materialID: String? = material?.materialID
                                StatisticManager.reportResult(
                                    "30705",
                                    mapOf(
                                        "key1" to (materialID ?: ""),
                                        "key2" to getApplication<Application>().getString(R.string.common_download_fail)
                                    )
                                )
                            }
                        }
                    })
                        .subscribeOn(Schedulers.io())
                } else {
                    Observable.just(BatchResult(1, 0, 1f, null as Throwable?))
                }
            }
            .doOnNext { multiRequestResult ->
                val curProgress: Float = multiRequestResult.progress * 100
                if (curProgress < 1 || curProgress > 99) {
                    Log.e("MaterialVideoEdit", "curProgress = $curProgress")
                }

                // Posts the percentage (0.42 becomes 42). postValue is used because this can run
                // on the thread the io-subscribed batch emits on.
                if (multiRequestResult.total > 0) {
                    makeLiveData.postValue(
                        LoadStatus.loading(
                            multiRequestResult.progress * 100
                        )
                    )
                }
            }
            .doOnError { e ->
                Log.e("MaterialVideoEdit", "MultiRequestResult doOnError = " + e.message)
            }
            .filter { t: BatchResult ->
                t.progress >= 1f
            }
            .take(1)
            .flatMap {
                // Starts the preview download without waiting for it; downloadPreview has its own
                // guards and does not affect this chain.
                downloadPreview(material?.previewVideo)
                Log.e("MaterialVideoEdit", "flatMap unzip")
                unzipLiveData.postValue(LoadStatus.STATUS_START)
                FontDownloadUtils.unzipResourcesWithMapping(videoSource, resourceFile!!.absolutePath, inputResourcePath)
            }
            .doOnNext {
                // Rebuilds editOptions from the template. Every has*Input check below reads the
                // new instance, so this must come before them.
                applyMaterial(material)
            }
            .flatMap {
                if (hasLocationOrWeatherInput(this.editOptions)) {
                    LocationObservable().createObservable()
                } else {
                    // Placeholder location used when no input needs location, address or weather.
                    Observable.just(Location(0.0, 0.0))
                }
            }
            .flatMap { location ->
                LogHelper.i(
                    "MaterialVideoEdit",
                    "latitude = " + location.latitude +
                            ",longitude = " + location.longitude
                )

                if (location.isVailCoordinate()) {
                    if (hasLocationInput(this.editOptions)) {
                        // Example: latitude -33.868 and longitude 151.209 give "33.87°S ,
                        // 151.21°E". Locale.US keeps the dot as the decimal separator.
                        setOptionParamValue(
                            this.editOptions,
                            "location",
                            String.format(
                                Locale.US, "%.2f°%s , %.2f°%s", abs(location.latitude),
                                if (location.latitude < 0) "S" else "N", abs(location.longitude),
                                if (location.longitude < 0) "W" else "E"
                            )
                        )
                    }
                    if (hasAddressInput(this.editOptions)) {
                        setOptionParamValue(
                            this.editOptions,
                            "address",
                            location.getRegionAddress(RegionLevel.CityDistrictTown)
                        )
                    }
                }

                // The placeholder result carries status "-1", and the next step applies only
                // results with status "ok", so weather inputs keep their template values.
                if (!location.isVailCoordinate() || !hasWeatherInput(this.editOptions)) {
                    Observable.just<WeatherResult>(
                        WeatherResult(
                            "-1",
                            Result(
                                Realtime(
                                    Skycon.CLEAR_DAY,
                                    0f,
                                    0f,
                                    0f,
                                    0f,
                                    Wind(0f, 0f),
                                    0f,
                                    LifeIndex(Ultraviolet(0, "")),
                                    AirQuality(0, AQI(0, 0))
                                )
                            )
                        )
                    )
                } else {
                    // Bridges the listener-based weather service into the chain.
                    Observable.create<WeatherResult> { emitter ->
                        Axis.getService(WeatherService::class.java)?.apply {
                            this.setWeatherListener(object : IWeatherListener {
                                override fun onSuccess(result: WeatherResult) {
                                    emitter.onNext(result)
                                }

                                // A failure emits the same placeholder instead of an error, so a
                                // weather failure does not end the make.
                                override fun onFailed(throwable: Throwable) {
                                    emitter.onNext(
                                        WeatherResult(
                                            "-1",
                                            Result(
                                                Realtime(
                                                    Skycon.CLEAR_DAY,
                                                    0f,
                                                    0f,
                                                    0f,
                                                    0f,
                                                    Wind(0f, 0f),
                                                    0f,
                                                    LifeIndex(Ultraviolet(0, "")),
                                                    AirQuality(0, AQI(0, 0))
                                                )
                                            )
                                        )
                                    )
                                }
                            })
                            // The service takes longitude first, then latitude.
                            this.getWeatherNow(location.longitude, location.latitude)
                        }
                    }
                }
            }
            .flatMap { weatherResult: WeatherResult ->
                if (hasWeatherInput(this.editOptions) && weatherResult.status == "ok") {
                    Axis.getService(WeatherService::class.java)?.apply {
                        if (weatherResult.result != null) {
                            val realtime = weatherResult.result!!.realtime
                            val condTxt = this.getDesc(realtime.skycon)
                            val windScale = this.getWindDirection(realtime.wind)
                            val windSpeed = this.getWindSpeed(realtime.wind)
                            // Float.toInt truncates toward zero: 23.7 becomes "23" and -0.5
                            // becomes "0".
                            val temperature = realtime.temperature.toInt().toString()
                            LogHelper.i(
                                "MaterialVideoEdit",
                                "weather temperature $temperature,condTxt = $condTxt,windScale = $windScale $windSpeed"
                            )
                            // Combined value of the description and temperature separated by a
                            // space, for example "<description> 23".
                            setOptionParamValue(
                                this@VideoEditMainViewModel.editOptions,
                                "weather_temperature",
                                "$condTxt $temperature"
                            )
                            setOptionParamValue(
                                this@VideoEditMainViewModel.editOptions,
                                "weather",
                                condTxt
                            )
                            setOptionParamValue(
                                this@VideoEditMainViewModel.editOptions,
                                "temperature",
                                temperature
                            )
                        }
                    }
                }

                if (hasAzimuthInput(this.editOptions)) {
                    AzimuthProvider().azimuthObservable()
                } else {
                    // An empty string is skipped by the next step, so the azimuth input keeps its
                    // template value.
                    Observable.just("")
                }
            }
            .doOnNext { aziNum ->
                if (hasAzimuthInput(this.editOptions) && !aziNum.isNullOrEmpty()) {
                    setOptionParamValue(this.editOptions, "azimuth", aziNum)
                }
                if (hasNicknameInput(this.editOptions)) {
                    // An empty nickname is skipped; setOptionParamValue would ignore it anyway.
                    if (UserSession.userInfo().nickname.isNotEmpty()) {
                        setOptionParamValue(
                            this.editOptions,
                            "nickname",
                            UserSession.userInfo().nickname
                        )
                    }
                }
                if (hasDateInput(this.editOptions)) {
                    // Uses the pattern from the date input, or "yyyy.MM.dd" (year, month and day
                    // separated by dots). The time comes from NtpClient instead of the device
                    // clock, and SimpleDateFormat formats it in the default locale.
                    val dateTemplate: String = getDateFormat(this.editOptions)
                    val format: Format = SimpleDateFormat(dateTemplate)
                    setOptionParamValue(
                        this.editOptions,
                        "date",
                        format.format(NtpClient.currentTime())
                    )
                }
                if (hasWeekInput(this.editOptions)) {
                    // The "EEEE" default gives the full weekday name in the default locale.
                    val weekTemplate: String = getWeekFormat(this.editOptions)
                    val format: Format = SimpleDateFormat(weekTemplate)
                    setOptionParamValue(
                        this.editOptions,
                        "week",
                        format.format(NtpClient.currentTime())
                    )
                }
            }
            .subscribe(
                {
                    LogHelper.i("MaterialVideoEdit", "subscribe")
                    // Success is posted only after every enrichment step has written its values
                    // into editOptions.
                    makeLiveData.postValue(LoadStatus.STATUS_SUCCESS)
                    val materialID: String? = material?.materialID
                    StatisticManager.reportResult("30705", mapOf("key1" to (materialID ?: ""), "key2" to "1"))
                },
                { e ->
                    Log.e(
                        "MaterialVideoEdit",
                        "subscribe onError it = " + e.message
                    )
                    makeLiveData.postValue(LoadStatus(2, e.message))
                    val materialID = material?.materialID
                    StatisticManager.reportResult(
                        "30705", mapOf(
                            "key1" to (materialID ?: ""),
                            "key2" to (e.message ?: "")
                        )
                    )
                }
            )
            .let {
                // Kept so the next startMakeRx, onCleared or a batch failure can dispose this
                // chain.
                mainDisposable = it
            }
    }

    /**
     * Each photo contributes its uri's path, or an empty string when the uri or path is null, so
     * the path list keeps the photo count. A null or empty list leaves presetInputData unchanged.
     * The returned object is the view model's own editOptions, not a copy.
     */
    fun buildPresetInput(photoList: List<UriResource>?): VideoEditOptions {
        if (photoList != null && photoList.isNotEmpty()) {
            val paths = ArrayList<String>()
            photoList.forEach { photo ->
                paths.add(photo.uri?.path ?: "")
            }
            editOptions.presetInputData = PresetInputData(
                paths,
                PresetInputData.TYPE_MULTI_IMAGE
            )
        }
        return editOptions
    }

    /**
     * Read from the current editOptions, which applyMaterial replaces after each unpack.
     */
    fun getMultiImgCropOption(): List<MediaCropOption> {
        return editOptions.multiImgCropOption
    }

    /**
     * Clearing retrying lets a later scheduleRetry start a new download. The status moves to
     * cancel so the guard in retryDownloadResource no longer sees status 1 or 3.
     */
    fun cancelLoading() {
        resetRetrying()
        previewCall?.cancel()
        resourceDownloadLiveData.setValue(LoadStatus.STATUS_CANCEL)
    }

    /**
     * removeDisposable goes through CompositeDisposable.remove, which disposes the subscription as
     * well.
     */
    fun disposeFontTask() {
        removeDisposable(fontDisposable)
        fontDisposable = null
        resetFontFlag()
    }

    private fun resetFontFlag() {
        fontPreparing = false
    }
    
    /**
     * Cancels by the same hashCode() key that downloadFonts passes to
     * DownloadHelper.downloadBatch.
     */
    fun cancelAllDownloads() {
        resetFontDownloading()
        DownloadHelper.cancel(hashCode())
        fontDownloadLiveData.setValue(LoadStatus.STATUS_CANCEL)
    }

    private fun resetFontDownloading() {
        fontDownloading = false
    }

    fun resetRetrying() {
        retrying = false
    }

    fun disposeUnzipTask() {
        removeDisposable(unzipDisposable)
        unzipDisposable = null
        resetUnzipping()
    }

    private fun resetUnzipping() {
        unzipping = false
    }

    /**
     * File.mkdir creates only the last path segment, so a missing parent makes it fail; that is
     * logged and the caller carries on without any signal.
     */
    fun ensureFolder(path: String) {
        if (TextUtils.isEmpty(path)) {
            LogHelper.error(
                "MaterialVideoEdit",
                "checkFolderExists empty"
            )
            return
        }
        val file = File(path)
        if (!file.exists()) {
            val result = file.mkdir()
            if (!result) {
                LogHelper.error(
                    "MaterialVideoEdit",
                    "checkFolderExists mkdir failed path=$path"
                )
                return
            }
        }
        Log.i(
            "MaterialVideoEdit",
            "checkFolderExists exists path=$path"
        )
    }

    /**
     * Null is ignored; a disposable that was added is both removed and disposed.
     */
    fun removeDisposable(disposable: Disposable?) {
        disposable?.let {
            disposables.remove(disposable)
        }
    }

    /**
     * Sets the value of the first input whose key matches, then stops. The value is cut to that
     * input's maxLength, for example "Shanghai" with maxLength 5 becomes "Shang". Null options, an
     * empty input list, or a null or empty value change nothing. The matching bean needs at least
     * one dropdown entry, because entry 0 mirrors the value.
     */
    private fun setOptionParamValue(options: VideoEditOptions?, paramsKey: String, value: String?) {
        if (options == null) return
        val list: List<InputBean>? = options.inputBeanList
        if (list.isNullOrEmpty() || value.isNullOrEmpty()) return
        for (item in list) {
            if (item.markiParams?.key == paramsKey) {
                var validValue: String = value
                if (validValue.length > item.maxLength) {
                    validValue = validValue.substring(0, item.maxLength)
                }
                item.markiValue = validValue
                item.dropdown[0].name = validValue
                return
            }
        }
    }

    /**
     * Builds the archive target as .localVideo/<id>_<materialID>/<digest of videoSource>; for
     * example id 12 and materialID "abc" give .localVideo/12_abc/<digest>. Nothing changes when
     * material is null.
     */
    fun initLocalPaths() {
        if (material != null) {
            videoSource = material!!.videoSource
            videoSourceSize = FontDownloadUtils.parseSizeKb(videoSource)
            resourceFile = File(
                AppCacheFileUtil.getCacheFile(".localVideo"),
                (material!!.id.toString() + "_" + material!!.materialID + File.separator + FontDownloadUtils.toDigest(
                    videoSource
                ))
            )
        }
    }

    private fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Callback-driven font step. With no pending fonts, including a null list, it goes straight to
     * the archive download with three attempts. Otherwise it starts a batch download keyed by
     * hashCode() with two callbacks: one for the whole batch and one for each request.
     */
    private fun downloadFonts() {
        val pendingFonts = getPendingFonts() ?: ArrayList()

        if (pendingFonts.isEmpty()) {
            // All fonts already downloaded, continue with the resource download
            scheduleRetry(3, 0)
            return
        }

        // Checked after the empty case, so a call with nothing pending still moves on to
        // scheduleRetry even while a download is running.
        if (fontDownloading) return

        if (NetworkUtil.networkType() == -1) {
            fontDownloadLiveData.setValue(
                LoadStatus.failed(
                    getApplication<Application>().getString(R.string.common_network_error)
                )
            )
            return
        }
        fontDownloading = true
        val fontUrls = ArrayList<String?>()
        val fontLocalPaths = ArrayList<String?>()
        for (fontBean in pendingFonts) {
            fontUrls.add(fontBean.title)
            fontLocalPaths.add(fontBean.url)
        }
        fontDownloadLiveData.setValue(LoadStatus.STATUS_START)
        DownloadHelper.downloadBatch(
            hashCode(), fontUrls, fontLocalPaths,
            object : DownloadCallback<BatchResult>() {
                // Per-download state: startTime feeds the failure log, and progress is the highest
                // percentage shown so far.
                var startTime: Long = 0
                var progress: Int = 0

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    LogHelper.error(
                        "MaterialVideoEdit",
                        "Font DownloadStart"
                    )
                    // Shows 10% as soon as the download starts; updateProgress keeps the maximum,
                    // so smaller batch percentages such as 4 still display 10.
                    updateProgress(10)
                    startTime = SystemClock.elapsedRealtime()
                }

                override fun onLoading(tag: Any, result: BatchResult) {
                    super.onLoading(tag, result)
                    this.updateProgress((result.progress * 100).toInt())
                }

                override fun onSuccess(tag: Any, result: BatchResult) {
                    LogHelper.error(
                        "MaterialVideoEdit",
                        "Font onMultiSuccess"
                    )
                    resetFontDownloading()
                    fontPreparing = false
                    fontDownloadLiveData.setValue(LoadStatus.STATUS_SUCCESS)
                    // With the archive already on disk it goes straight to unpacking; otherwise
                    // the archive is downloaded with three attempts.
                    if (hasLocalVideoFile()) {
                        unzipMaterial()
                    } else {
                        scheduleRetry(3, 0)
                    }
                }

                override fun onFailure(tag: Any, result: BatchResult) {
                    // Elapsed seconds, measured from onSubscribe.
                    val consumeTime = (SystemClock.elapsedRealtime() - startTime) / 1000
                    var url = ""
                    // Builds a log string of all requested URLs, for example " # a # b".
                    for (u in fontUrls) {
                        url += " # $u"
                    }
                    LogHelper.error(
                        "MaterialVideoEdit",
                        result.error, "Download Fonts failed: url=%s ,consumeTime=%d ," +
                                "curProgress=%d", url, consumeTime, progress
                    )
                    resetFontDownloading()
                    if (NetworkUtil.networkType() == -1) {
                        fontDownloadLiveData.setValue(
                            LoadStatus.failed(
                                getApplication<Application>().getString(R.string.common_network_error)
                            )
                        )
                    } else {
                        fontDownloadLiveData.setValue(
                            LoadStatus.failed(
                                getApplication<Application>().getString(R.string.video_editor_download_font_fail)
                            )
                        )
                    }
                }

                // Never lowers the shown value: inputs 10, 35, 30 post 10, 35, 35.
                private fun updateProgress(progress: Int) {
                    this.progress = max(progress, this.progress)
                    fontDownloadLiveData.setValue(LoadStatus.loading(this.progress.toFloat()))
                    LogHelper.error(
                        "MaterialVideoEdit",
                        "Font onUpdateProgress=" + this.progress
                    )
                }
            },
            object : DownloadCallback<RequestResult<*>>() {
                // Marks each font enabled as soon as its own request succeeds, even before the
                // batch completes.
                override fun onSuccess(tag: Any, result: RequestResult<*>) {
                    markFontDownloaded(result.url, result.filePath)
                }

                override fun onFailure(tag: Any, result: RequestResult<*>) {}
            }
        )
    }

    /**
     * Finds the entry whose title equals the requested URL and whose url equals the written path,
     * the same pairing used to build the download lists. Once it is enabled, getPendingFonts and
     * needsFontDownloadNow leave it out. No match, or no font list, is a no-op.
     */
    private fun markFontDownloaded(fontUrl: String, fontLocalPath: String) {
        if (fontItems.isNullOrEmpty()) return
        val item = fontItems!!.find { fontBean ->
            TextUtils.equals(fontBean.title, fontUrl) &&
                    TextUtils.equals(fontBean.url, fontLocalPath)
        } ?: return
        item.enabled = true
    }

    /**
     * Returns null when there are no font entries, and otherwise a possibly empty list. Fonts with
     * an empty title are left out, since the title is what gets downloaded.
     */
    fun getPendingFonts(): List<FontBean>? {
        if (fontItems.isNullOrEmpty()) return null

        val pendingFonts = ArrayList<FontBean>()

        for (fontBean in fontItems!!) {
            if (!fontBean.enabled && !TextUtils.isEmpty(fontBean.title)) {
                pendingFonts.add(fontBean)
            }
        }

        return pendingFonts
    }

    /**
     * Same selection rule as getPendingFonts, applied to a given list instead of fontItems.
     */
    private fun filterPendingFonts(fontBeanList: List<FontBean>?): List<FontBean>? {
        if (fontBeanList.isNullOrEmpty()) return null

        val pendingFonts = ArrayList<FontBean>()

        for (fontBean in fontBeanList) {
            if (!fontBean.enabled && !TextUtils.isEmpty(fontBean.title)) {
                pendingFonts.add(fontBean)
            }
        }

        return pendingFonts

    }

    /**
     * Returns null when there are no font names. Example: fontDir "/c/fonts" and name "Bold" give
     * key "Bold" and url "/c/fonts/Bold.ttf", enabled only if that file exists. The title stays
     * unset here and is filled in by startMakeRx from the remote info.
     */
    fun buildFontItems(): List<FontBean>? {
        if (fontNames.isNullOrEmpty()) return null
        val fontBeanList: MutableList<FontBean> = ArrayList()

        val size = fontNames!!.size
        for (i in 0..<size) {
            val fontBean = FontBean()
            fontBean.key = fontNames!![i]
            fontBean.url = fontDir + File.separator + fontNames!![i] + ".ttf"

            if (File(fontBean.url!!).exists()) {
                fontBean.enabled = true
            }
            fontBeanList.add(fontBean)
        }
        return fontBeanList
    }

    /**
     * Stops the main chain first, then the font task, the font batch, the archive call and the
     * unpack, so no callback posts into LiveData of a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        mainDisposable?.dispose()
        disposeFontTask()
        cancelAllDownloads()
        cancelLoading()
        disposeUnzipTask()
    }

    /**
     * Does nothing when networkType is -1, when a preview download is running, when no cache path
     * can be built, or when the cached file already exists. previewDownloading is cleared on both
     * success and failure, so a failed preview can be retried by a later call.
     */
    private fun downloadPreview(previewVideoUrl: String?) {
        if (NetworkUtil.networkType() == -1) return
        if (previewDownloading) return
        val previewCachePath = getPreviewCachePath(previewVideoUrl) ?: return

        File(previewCachePath).let {
            if (it.exists()) return
        }

        previewDownloading = true
        DownloadHelper.download(
            Any(), previewVideoUrl, previewCachePath, object : DownloadCallback<RequestResult<*>>() {
                private fun logProgress(progress: Int) {
                    Log.e("MaterialVideoEdit", "preview video loading," + previewCachePath + " = " + progress + "%")
                }

                override fun onSuccess(tag: Any?, requestResult: RequestResult<*>?) {
                    previewDownloading = false
                    logProgress(100)
                    Log.e("MaterialVideoEdit", "preview video下载成功,$previewCachePath")
                }

                override fun onLoading(tag: Any?, requestResult: RequestResult<*>?) {
                    super.onLoading(tag, requestResult)
                    if (requestResult != null) {
                        // Example: 512 of 2048 bytes gives 25.
                        val progress = (requestResult.progress * 1f / requestResult.total * 100).toInt()
                        logProgress(progress)
                    }
                }

                override fun onFailure(tag: Any?, requestResult: RequestResult<*>?) {
                    previewDownloading = false
                    Log.e("MaterialVideoEdit", "preview video下载失败," + requestResult?.error?.message)
                }
            })
    }

    /**
     * Needs resourceFile and does nothing while an unpack is running. It unpacks the archive into
     * inputResourcePath, delivers the result on the main thread, then rebuilds editOptions and
     * posts success; a failure posts the prepare-failure message.
     */
    private fun unzipMaterial() {
        if (resourceFile == null) return
        if (unzipping) return
        unzipping = true
        downloadPreview(material?.previewVideo)
        FontDownloadUtils.unzipResourcesWithMapping(
            videoSource,
            resourceFile!!.absolutePath, inputResourcePath
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    LogHelper.error(
                        "MaterialVideoEdit",
                        "unzip Begin:" + resourceFile!!.absolutePath
                    )
                    unzipLiveData.setValue(LoadStatus.STATUS_START)
                    // Registered in disposables and kept in unzipDisposable so disposeUnzipTask
                    // can stop it.
                    addDisposable(d)
                    unzipDisposable = d
                }

                override fun onNext(result: Any) {
                    resetUnzipping()
                    unzipped = true
                    applyMaterial(material)
                    unzipLiveData.setValue(LoadStatus.STATUS_SUCCESS)
                    LogHelper.error(
                        "MaterialVideoEdit",
                        "unzip Success:" + resourceFile!!.absolutePath
                    )
                }

                override fun onError(e: Throwable) {
                    resetUnzipping()
                    unzipLiveData.setValue(
                        LoadStatus.failed(
                            getApplication<Application>().getString(R.string.video_editor_prepare_material_fail)
                        )
                    )
                    LogHelper.error(
                        "MaterialVideoEdit",
                        "unzip Failed:" + resourceFile!!.absolutePath, e
                    )
                }

                override fun onComplete() {}
            })
    }

    /**
     * Downloads the archive with up to retryCount attempts. Example: scheduleRetry(3, 0) fails →
     * the completion calls scheduleRetry(2, 0) → … → scheduleRetry(0, 0) posts the final failure,
     * giving three attempts. When networkType is -1 it posts the network error and stops without
     * using up an attempt.
     */
    fun scheduleRetry(retryCount: Int, downloadProgress: Int) {
        // Check network type
        if (NetworkUtil.networkType() == -1) {
            resourceDownloadLiveData.setValue(
                LoadStatus.failed(
                    getApplication<Application>().getString(R.string.common_network_error)
                )
            )
            LogHelper.error(
                "MaterialVideoEdit",
                "Download Res network error retry count = " + retryCount + ", downloadProgress = " + downloadProgress
            )
            return
        }

        // Check retry count
        if (retryCount <= 0) {
            if (NetworkUtil.networkType() == -1) {
                resourceDownloadLiveData.setValue(
                    LoadStatus.failed(
                        getApplication<Application>().getString(R.string.common_network_error)
                    )
                )
            } else {
                resourceDownloadLiveData.setValue(
                    LoadStatus.failed(
                        getApplication<Application>().getString(R.string.common_download_fail)
                    )
                )
            }
            LogHelper.error(
                "MaterialVideoEdit",
                "Download Res retry count = " + retryCount + ", downloadProgress = " + downloadProgress
            )
            return
        }

        // Check if already retrying
        if (!retrying && resourceFile != null) {
            retrying = true
            val switchVideoSourceUrl = videoSource
            retryDownloadResource(retryCount, downloadProgress, switchVideoSourceUrl, resourceFile!!.absolutePath, inputResourcePath)
        }
    }

    /**
     * Starts one archive download attempt, reporting progress on resourceDownloadLiveData. The
     * completion lambda either calls scheduleRetry with one attempt fewer or, on success, goes on
     * to unpackMaterial.
     */
    fun retryDownloadResource(
        retryCount: Int,
        downloadProgress: Int,
        resourceUrl: String?,
        resourcePath: String,
        unzipDir: String?
    ) {
        // Skip while a download is already in progress
        if (previewCall != null && resourceDownloadLiveData.getValue() != null) {
            if (resourceDownloadLiveData.getValue()?.status == 1) {
                return
            }
            if (resourceDownloadLiveData.getValue()?.status == 3) {
                return
            }
        }

        // Record start time and update progress
        val start = SystemClock.elapsedRealtime()
        // Shows the carried-over progress value at the start of each attempt.
        resourceDownloadLiveData.setValue(LoadStatus(3, downloadProgress.toFloat()))
        LogHelper.error(
            "MaterialVideoEdit",
            "Download Res Start retry count = " + retryCount + ", downloadProgress = " + downloadProgress
        )

        // Download resource
        downloadPreview(material?.previewVideo)
        previewCall =
            newCall(FontDownloadUtils.downloadFont(
                resourceUrl, resourcePath, unzipDir,
                object : TypedDownloadHandler<RequestResult<*>>() {
                    override fun onLoading(tag: Any?, result: RequestResult<*>?) {
                        if (result != null) {
                            // Posts the fraction of bytes received, for example 300 of 1200 gives
                            // 0.25.
                            resourceDownloadLiveData.setValue(
                                LoadStatus.loading(
                                    result.progress * 1.0f / result.total
                                )
                            )
                            LogHelper.error(
                                "MaterialVideoEdit",
                                "Download Res retry count = " + retryCount + ", downloadProgress = " + result.progress * 1.0f / result.total
                            )
                        }
                    }
                })
            ) { callResult ->
                val consumeTime = (SystemClock.elapsedRealtime() - start) / 1000
                // Clearing retrying and the finished call first lets the scheduleRetry call below
                // pass its guards.
                resetRetrying()
                previewCall = null
                // On error the same downloadProgress is carried into the next attempt; on success
                // the archive is unpacked.
                if (callResult.error != null) {
                    scheduleRetry(retryCount - 1, downloadProgress)
                } else {
                    resourceDownloadLiveData.setValue(LoadStatus.STATUS_SUCCESS)
                    unzipMaterial()
                }
            }
    }

    /**
     * Always starts from a new VideoEditOptions, so values filled in by an earlier run are
     * dropped. If the "data" cache folder is unavailable it returns after setting the basic fields
     * only, without parsing the input list.
     */
    private fun applyMaterial(materialDetailBean: Material?) {
        editOptions = VideoEditOptions()
        editOptions.materialId = materialDetailBean?.materialID
        editOptions.materialName = materialDetailBean?.name
        editOptions.materialUrl = materialDetailBean?.previewVideo
        editOptions.inputResourcePath = inputResourcePath
        editOptions.fontResourcePath = fontDir

        val data = AppCacheFileUtil.getCacheFile("data")
        if (data == null) {
            Log.e("MaterialVideoEdit", "switchVideoPlayer: cacheFile is null")
            return
        }
        val outputVideo = data.absolutePath
        ensureFolder(outputVideo)
        // The trailing separator makes outputVideoPath a directory prefix.
        editOptions.outputVideoPath = outputVideo + File.separator
        editOptions.coverUrl = materialDetailBean?.previewImg

        val presetInputType = object : TypeToken<List<InputBean>>() {}.type
        // The template's inputList JSON becomes the InputBean list that setOptionParamValue and
        // the has*Input checks search by key.
        val presetInputList = GsonUtil.fromJsonType<List<InputBean>>(materialDetailBean?.inputList, presetInputType)
        val videoInputBean = GsonUtil.fromJsonDefault<VideoInputBean>(materialDetailBean?.videoInput, VideoInputBean::class.java)
        val videoOutputBean = GsonUtil.fromJsonDefault<VideoOutputBean>(materialDetailBean?.videoInput, VideoOutputBean::class.java)
        editOptions.setInputBeanList(presetInputList)
        editOptions.videoInputBean = videoInputBean
        editOptions.videoOutputBean = videoOutputBean
        // Reads material's preview URL rather than the parameter's.
        editOptions.mPreviewVideoRatio = getVideoRatio(material?.previewVideo)
    }

    /**
     * Reads the "w" and "h" query parameters, each defaulting on its own: "…?w=1080&h=1920" gives
     * 0.5625, and "…?w=720" gives 720/16 = 45. Any parse error, including a non-numeric value or
     * an opaque URI, returns 9/16.
     */
    fun getVideoRatio(resourceUrl: String?): Float {
        try {
            if (resourceUrl.isNullOrEmpty()) return 9f / 16f
            val uri = Uri.parse(resourceUrl)
            val w = uri.getQueryParameter("w")?.toFloat() ?: 9f
            val h = uri.getQueryParameter("h")?.toFloat() ?: 16f
            return w / h
        } catch (e: Exception) {
            return 9f / 16f
        }
    }

    /**
     * Collects distinct, non-empty font names in first-seen order. The result is empty when
     * material is null or its input list parses to null.
     */
    fun buildFontNames(): List<String> {
        val fontNames = ArrayList<String>()
        val fontListType = object : TypeToken<List<InputBean>>() {
        }.type
        val inputBeanList = GsonUtil.fromJsonType<List<InputBean>>(material?.inputList, fontListType)
        if (inputBeanList != null) {
            for (inputBean in inputBeanList) {
                if (!TextUtils.isEmpty(inputBean.fontName) && !fontNames.contains(inputBean.fontName)) {
                    fontNames.add(inputBean.fontName)
                }
            }
        }
        return fontNames
    }

    private fun hasLocalVideoFile(): Boolean {
        return if (resourceFile != null) resourceFile!!.exists() else false
    }

    /**
     * Maps the URL to localvideopreview/<hash of url>.mp4, so the same URL always gives the same
     * file; downloadPreview relies on this to skip files already cached. Returns null for an empty
     * URL or when the folder is missing.
     */
    fun getPreviewCachePath(urlStr: String?): String? {
        if (urlStr.isNullOrEmpty()) return null
        val file = AppCacheFileUtil.getCacheFile("localvideopreview")
        if (file != null && file.exists()) {
            return file.absolutePath + File.separator +
                    HashUtil.hash(urlStr) + ".mp4"
        }
        return null
    }

    /**
     * True if any entry is not enabled, including entries with an empty title, which
     * getPendingFonts would leave out.
     */
    private fun needsFontDownloadNow(): Boolean {
        if (fontItems != null) {
            val fontBeanList = fontItems
            for (fontBean in fontBeanList!!) {
                if (!fontBean.enabled) return true
            }
        }
        return false
    }

    /**
     * Each has*Input check is true only when editOptions and its input list exist and some input's
     * key matches exactly.
     */
    private fun hasLocationInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        it.markiParams?.key?.equals("location") == true
    } == true

    private fun hasAddressInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        it.markiParams?.key?.equals("address") == true
    } == true

    /**
     * Covers the five keys that need a location fix: location, address, weather, temperature and
     * weather_temperature.
     */
    fun hasLocationOrWeatherInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        val key: String? = it.markiParams?.key
        key?.equals("location") == true || key?.equals("address") == true || key?.equals("weather") == true || key?.equals("temperature") == true || key?.equals("weather_temperature") == true
    } == true

    private fun hasWeatherInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        val key: String? = it.markiParams?.key
        key?.equals("weather") == true || key?.equals("temperature") == true || key?.equals("weather_temperature") == true
    } == true

    private fun hasAzimuthInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        it.markiParams?.key?.equals("azimuth") == true
    } == true

    private fun hasNicknameInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        it.markiParams?.key?.equals("nickname") == true
    } == true

    private fun hasDateInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        it.markiParams?.key?.equals("date") == true
    } == true

    private fun hasWeekInput(editOptions: VideoEditOptions?) = editOptions?.inputBeanList?.any {
        it.markiParams?.key?.equals("week") == true
    } == true

    /**
     * Returns the first date input's own pattern; "yyyy.MM.dd" is used only when no input has the
     * key "date".
     */
    private fun getDateFormat(editOptions: VideoEditOptions?): String {
        val dataFormat = "yyyy.MM.dd"
        editOptions?.inputBeanList?.forEach {
            if (it.markiParams?.key?.equals("date") == true) {
                return it.markiParams.dateFormat
            }
        }
        return dataFormat
    }

    /**
     * Same lookup as getDateFormat, for the "week" key with the default "EEEE".
     */
    private fun getWeekFormat(editOptions: VideoEditOptions?): String {
        val weekFormat = "EEEE"
        editOptions?.inputBeanList?.forEach {
            if (it.markiParams?.key?.equals("week") == true) {
                return it.markiParams.dateFormat
            }
        }
        return weekFormat
    }

    /**
     * Only a non-null result value is published; a failed call leaves materialListLiveData
     * unchanged.
     */
    fun fetchMaterialInfo() {
        newCall(
            VideoEditorRepository.fetchMaterialList()
        ) { callResult ->
            callResult.value?.let {
                materialListLiveData.setValue(it)
            }
        }
    }
}
