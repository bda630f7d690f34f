/*
 * Implements the watermark service by keeping one session's state and handing edits on to the
 * current WatermarkView. A package is built from a directory, or from a URL that is downloaded and
 * unzipped into a per-URL cache folder and then parsed. setupWatermark then binds the view,
 * package and data source on the main thread. The update methods forward edits to the view's data
 * editor, and updateInputConfig also records each config so getWmMeta can later turn visible
 * inputs into JSON title/text pairs. export packs the stored package, data source, offsets,
 * orientation and render scene into an ExportTask, so setupWatermark must have run before it.
 */
package com.cyvirel.wm

import android.util.ArrayMap
import android.util.Size
import app.location.GoogleLocManager
import app.location.LocServiceAdapter
import com.google.gson.Gson
import com.galvolia.ink.ExportResult
import com.galvolia.ink.ExportTask
import com.galvolia.ink.WatermarkExporter
import com.galvolia.ink.WatermarkRecordInfo
import com.galvolia.ink.WatermarkView
import com.galvolia.ink.bean.FormatConfig
import com.galvolia.ink.bean.InputConfig
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.template.DataSource
import com.galvolia.ink.template.parse.WatermarkPackage
import com.galvolia.ink.template.parse.WatermarkPackageParser
import com.galvolia.ink.utils.FormatUtils
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.sdk.MarkLogger
import com.cyvirel.wm.bean.LocShowType
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmExternalData
import com.cyvirel.wm.bean.WmMeta
import com.cyvirel.wm.util.DownloadResult
import com.cyvirel.wm.util.DownloadUtil
import com.dralavo.commonutil.util.FileUtil
import com.cyvirel.wm.util.IDownloadListener
import com.cyvirel.wm.util.Md5Hasher
import java.io.File
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 真实实现
 */
class RealWmService(
) : IWmService {

    /**
     * Log tag shared by every MarkLogger call in this class.
     */
    companion object {
        private const val TAG = "RealWmService"
    }

    /**
     * The location service is created on first use, either by buildWmDataSource or by
     * getOrCreateLocScene.
     */
    private val locService: LocServiceAdapter by lazy {
        GoogleLocManager.getOrCreateService()
    }

    /**
     * Set once by getOrCreateLocScene and then reused, so the show type resolved for the first
     * package sticks for later packages.
     */
    private var locScene: WmLocSceneImpl? = null
    /**
     * Built once with no external data and reused as the fallback when setupWatermark or
     * updateWatermark receive a null data source; nothing here clears it.
     */
    private var cachedDataSource: DataSource? = null
    private val gson by lazy { Gson() }

    /**
     * Holds the last config map per input id and is filled only by updateInputConfig; getWmMeta
     * skips any input that has no entry here.
     */
    private val configValueMap: ArrayMap<Int, Map<String, Any>> by lazy {
        ArrayMap()
    }

    /**
     * Unlike getOrCreateDataSource, this builds a fresh, uncached data source; scene defaults to 1
     * when external data or its scene is missing, and the location show type follows the package's
     * address input.
     */
    override fun buildWmDataSource(
        pkg: WatermarkPackage?,
        externalData: WmExternalData?,
        oftenUsedLocationProvider: (() -> Map<String, LocInfo>)?
    ): DataSource {
        val scene = externalData?.scene ?: 1
        val locShowType = resolveShowType(pkg)
        val locScene = MarkWmManager.getOrCreateLocScene(
            locService = locService,
            locShowType = locShowType,
            scene = scene,
            oftenUsedLocationProvider = oftenUsedLocationProvider
        )
        return WmDataSourceImpl(locScene, externalData)
    }

    /**
     * Assigned by setupWatermark; until then most forwarding methods silently do nothing.
     */
    private var watermarkView: WatermarkView? = null
    /**
     * Set only by the directory overload of buildWmPackage; checkSetup reads it.
     */
    private var wmFileDir: File? = null

    private var watermarkPkg: WatermarkPackage? = null
    private var dataSource: DataSource? = null
    private var wmCell: WmCell? = null
    /**
     * Kept even when no view exists, because createExportData passes it to the export task.
     */
    private var orientation = Orientation.Orientation_0
    private var renderScene = RenderScene.Default

    override fun getDataSource(): DataSource? {
        return dataSource
    }

    override fun getWatermarkPkg(): WatermarkPackage? {
        return watermarkPkg
    }

    override fun getWmCell(): WmCell? {
        return wmCell
    }

    /**
     * Walks the package inputs in order and adds one [title, text] pair per visible input that has
     * a recorded config, then serialises the list with Gson into a JSON array of arrays, e.g.
     * [["Title","Content"]]. Input types not listed below add nothing, and the key and name come
     * from the cell set by setWmCell.
     */
    override fun getWmMeta(): WmMeta? {
        val pkg = watermarkPkg
        if (pkg == null) {
            MarkLogger.warning(TAG, "getWmMeta return null, because watermark package is null.")
            return null
        } else {
            val params = ArrayList<Array<String>>()
            for (inputItem in pkg.config.inputs) {
                val value = configValueMap[inputItem.id]
                // Visibility must be exactly true, so a null visibility counts as hidden.
                if (inputItem.visibility != true || value == null) continue
                when (inputItem.type) {
                    InputConfigType.Text -> {
                        val config = InputConfig.parse(value.toMutableMap()) as TextConfig
                        val title = config.title ?: ""
                        val content = config.content ?: ""
                        params.add(arrayOf(title, content))
                    }
                    InputConfigType.DateTime -> {
                        val config = InputConfig.parse(value.toMutableMap()) as FormatConfig
                        // The text comes from the live data source, not from the stored config,
                        // and is empty when no data source has been set.
                        val timestamp = dataSource?.timestamp
                        // A missing or empty format falls back to the built-in pattern; the same
                        // rule applies to the lat/lng and weather branches.
                        val format = config.format?.takeIf { it.isNotEmpty() } ?: "yyyy/MM/dd EEEE HH:mm"
                        val text = if (timestamp != null) {
                            val time = timestamp.value.value
                            FormatUtils.formatTime(time, format)
                        } else {
                            ""
                        }
                        val title = config.title ?: ""
                        params.add(arrayOf(title, text))
                    }
                    InputConfigType.Address -> {
                        val config = InputConfig.parse(value.toMutableMap()) as TextConfig
                        val address = dataSource?.address
                        val text = address?.value?.value ?: ""
                        val title = config.title ?: ""
                        params.add(arrayOf(title, text))
                    }
                    InputConfigType.LatLng -> {
                        val config = InputConfig.parse(value.toMutableMap()) as FormatConfig
                        val latLng = dataSource?.latLng
                        val format = config.format?.takeIf { it.isNotEmpty() } ?: "D2°N,d2°E"
                        val text = if (latLng != null) {
                            FormatUtils.formatLatLng(latLng.value, format)
                        } else {
                            ""
                        }
                        val title = config.title ?: ""
                        params.add(arrayOf(title, text))
                    }
                    InputConfigType.Weather -> {
                        val config = InputConfig.parse(value.toMutableMap()) as FormatConfig
                        val weather = dataSource?.weather
                        val format = config.format?.takeIf { it.isNotEmpty() } ?: "D T'°C'"
                        val text = if (weather != null) {
                            FormatUtils.formatWeather(weather.value, format)
                        } else {
                            ""
                        }
                        val title = config.title ?: ""
                        params.add(arrayOf(title, text))
                    }
                    InputConfigType.Azimuth -> {
                        val config = InputConfig.parse(value.toMutableMap()) as TextConfig
                        val azimuth = dataSource?.azimuth
                        val text = if (azimuth != null) {
                            val degree = azimuth.value.value
                            // toInt truncates toward zero, e.g. 359.8 becomes 359, which
                            // getOrientationText maps to north.
                            val deg = degree.toInt()
                            MarkWmManager.context.getString(
                                R.string.wm_meta_azimuth,
                                deg,
                                getOrientationText(deg)
                            )
                        } else {
                            ""
                        }
                        val title = config.title ?: ""
                        params.add(arrayOf(title, text))
                    }
                    InputConfigType.Altitude -> {
                        val config = InputConfig.parse(value.toMutableMap()) as TextConfig
                        val altitude = dataSource?.altitude
                        val text = if (altitude != null) {
                            val num = altitude.value.value
                            // Formats with the default locale to one decimal, e.g. 12.345 becomes
                            // "12.3"; some locales use a comma as the separator.
                            val str = String.format("%.1f", num)
                            MarkWmManager.context.getString(R.string.wm_meta_altitude, str)
                        } else {
                            ""
                        }
                        val title = config.title ?: ""
                        params.add(arrayOf(title, text))
                    }
                    InputConfigType.DeviceId -> {
                        val config = InputConfig.parse(value.toMutableMap()) as TextConfig
                        val deviceId = dataSource?.deviceId
                        val text = deviceId?.value?.value ?: ""
                        // Locale.US keeps the lowercasing independent of the device locale.
                        val lowerText = text.lowercase(Locale.US)
                        val title = config.title ?: ""
                        params.add(arrayOf(title, lowerText))
                    }
                    else -> {}
                }
            }
            val cell = wmCell
            // Key and name are empty strings when setWmCell has not been called.
            val templateId = cell?.key?.getKey() ?: ""
            val templateName = cell?.name ?: ""
            val wmArgsJson = gson.toJson(params)
            return WmMeta(key = templateId, name = templateName, meta = wmArgsJson)
        }
    }

    override fun getWmOffsets(): String? {
        return watermarkView?.offsets
    }

    /**
     * Returns false with no package; otherwise true if any input of that type has visibility
     * exactly true.
     */
    override fun isInputItemVisible(type: InputConfigType): Boolean {
        val inputs = watermarkPkg?.config?.inputs ?: return false
        return inputs.any { item ->
            item.type == type && item.visibility == true
        }
    }

    /**
     * Returns the cached data source, or builds one from the cached location scene with null
     * external data and stores it for later calls.
     */
    private fun getOrCreateDataSource(wmPackage: WatermarkPackage?, oftenUsedLocationProvider: (() -> Map<String, LocInfo>)?): DataSource {
        return cachedDataSource?.let { it } ?: run {
            val locScene = getOrCreateLocScene(wmPackage, oftenUsedLocationProvider)
            WmDataSourceImpl(locScene, null).also { cachedDataSource = it }
        }
    }

    /**
     * Reuses the stored scene, or asks MarkWmManager for one with scene fixed at 1 and casts it to
     * WmLocSceneImpl before caching it.
     */
    private fun getOrCreateLocScene(wmPackage: WatermarkPackage?, oftenUsedLocationProvider: (() -> Map<String, LocInfo>)?): WmLocSceneImpl {
        return locScene ?: run {
            val locShowType = resolveShowType(wmPackage)
            (MarkWmManager.getOrCreateLocScene(
                locService = locService,
                locShowType = locShowType,
                scene = 1,
                oftenUsedLocationProvider = oftenUsedLocationProvider
            ) as WmLocSceneImpl).also { locScene = it }
        }
    }

    /**
     * Only logs a warning and does not stop the caller; the calls that follow then no-op when the
     * view is null.
     */
    private fun checkSetup() {
        if (watermarkView == null
            || wmFileDir == null
            || watermarkPkg == null) {
            MarkLogger.warning(TAG, "WatermarkView is not setup yet.")
        }
    }

    override suspend fun buildWmPackage(
        wmFileDir: File,
        externalConfig: Map<String, Any>?
    ): WatermarkPackage? {
        // Parsing runs on the Default dispatcher, and wmFileDir is recorded before parsing, so it
        // stays set even if parse returns null.
        return withContext(Dispatchers.Default) {
            this@RealWmService.wmFileDir = wmFileDir
            WatermarkPackageParser(wmFileDir, externalConfig).parse()
        }
    }

    override suspend fun buildWmPackage(
        url: String,
        externalConfig: Map<String, Any>?
    ): WatermarkPackage? {
        // The folder is named by the MD5 of the URL, so repeat calls with the same URL skip the
        // download; only the folder's existence is checked.
        val unzipDirFile = File(wmPackageDirPath, Md5Hasher.md5(url))
        // 检查文件是否存在
        if (unzipDirFile.exists()) {
            MarkLogger.info(TAG, "Watermark package already exists, apply path: ${unzipDirFile.absolutePath}")
        } else {
            val isSuccess = withContext(Dispatchers.Default) {
                try {
                    val file = downloadWatermark(url)
                    if (file == null) {
                        MarkLogger.warning(TAG, "buildWmPackage failed, download watermark package failed.")
                        false
                    } else {
                        // 解压前创建目录
                        unzipDirFile.mkdirs()
                        // A result above zero counts as success; on failure the folder is deleted
                        // so the next call downloads again instead of reusing a partial folder.
                        val ret = FileUtil.unzipFile(file.absolutePath, unzipDirFile.absolutePath)
                        if (ret > 0) {
                            true
                        } else {
                            MarkLogger.warning(TAG, "buildWmPackage failed, unzip watermark package failed.")
                            unzipDirFile.deleteRecursively()
                            false
                        }
                    }
                } catch (e: Exception) {
                    MarkLogger.error(TAG, "buildWmPackage failed, unzip exception: ${e.message}")
                    unzipDirFile.deleteRecursively()
                    false
                } catch (e: Throwable) {
                    MarkLogger.error(TAG, "buildWmPackage failed, unzip throwable: ${e.message}")
                    unzipDirFile.deleteRecursively()
                    false
                }
            }
            if (!isSuccess) {
                MarkLogger.warning(TAG, "buildWmPackage failed, unzip watermark package failed.")
                return null
            }
            MarkLogger.warning(TAG, "Watermark package unzip success, apply path: ${unzipDirFile.absolutePath}")
        }
        // Delegates to the directory overload, which also records wmFileDir.
        return buildWmPackage(unzipDirFile, externalConfig)
    }

    /**
     * 获取本地缓存的水印包地址
     */
    private val wmPackageDirPath: String by lazy {
        // Cache root under the app's files directory; each package folder is created by mkdirs
        // just before its unzip.
        val pkgDirFile = File(MarkWmManager.context.filesDir, "watermark_pkgs")
        pkgDirFile.absolutePath
    }

    override fun removeRecordListener() {
        watermarkView?.removeWatermarkRecord()
    }

    /**
     * 下载水印包，返回水印包
     *
     * @param url String
     * @return File
     */
    private suspend fun downloadWatermark(url: String): File? {
        // Turns the callback download into a suspend call: it resumes with the file only when
        // status is 1 and the file is non-null, and with null otherwise; progress is ignored.
        return suspendCancellableCoroutine { continuation ->
            DownloadUtil.download(url, object : IDownloadListener {
                override fun onProgress(progress: Float) {
                }

                override fun onComplete(downloadResult: DownloadResult) {
                    if (downloadResult.status == 1 && downloadResult.file != null) {
                        continuation.resume(downloadResult.file)
                    } else {
                        MarkLogger.warning(TAG, "downloadWatermark failed, status: $downloadResult")
                        continuation.resume(null)
                    }
                }
            })
        }
    }

    /**
     * 解析文字水印类型, 主要根据地址是否有重新编辑功能确定区域类型或者详细类型
     * @param wmPkg 水印包
     * @return LocShowType 详见 [LocShowType]
     */
    private fun resolveShowType(wmPkg: WatermarkPackage?): LocShowType {
        // Only the first Address input is examined; with no package, no address input, a
        // non-TextConfig input or contentEditable not exactly true, the result is REGION.
        val addrConfig = wmPkg?.config?.inputs?.firstOrNull { it.type == InputConfigType.Address }
        val addrTextConfig = addrConfig as? TextConfig
        return if (addrTextConfig?.contentEditable != true) {
            LocShowType.REGION
        } else {
            LocShowType.FULL
        }
    }

    override suspend fun setupWatermark(watermarkView: WatermarkView, wmPackage: WatermarkPackage?, dataSource: DataSource?, dataCenter: Map<String, Any>?, offsets: String?, oftenUsedLocationProvider: (() -> Map<String, LocInfo>)?) {
        // Runs on Main because it touches the view; the data source is assigned before
        // setWatermark, which is why the !! holds, and the package is stored after the view is
        // updated.
        withContext(Dispatchers.Main) {
            this@RealWmService.dataSource = dataSource ?: getOrCreateDataSource(wmPackage, oftenUsedLocationProvider)
            this@RealWmService.watermarkView = watermarkView
            this@RealWmService.watermarkView?.run {
                setWatermark(wmPackage, this@RealWmService.dataSource!!, dataCenter, offsets ?: "")
            }
            this@RealWmService.watermarkPkg = wmPackage
        }
    }

    /**
     * The exporter runs in the caller's context; createExportData throws if setupWatermark has not
     * run.
     */
    override suspend fun export(size: Size): ExportResult {
        MarkLogger.warning(TAG, "export called, exportWidth=${size.width}, exportHeight=${size.height}")
        val exportTask = createExportData(size)
        return WatermarkExporter().exportWatermarks(exportTask)
    }

    override fun setOrientation(orientation: Orientation) {
        // The value is stored even without a view, so a later export still uses it.
        watermarkView?.setOrientation(orientation)
        this.orientation = orientation
    }

    override fun setRecordListener(recordInfo: WatermarkRecordInfo) {
        MarkLogger.warning(TAG, "setRecordListener wmView=$watermarkView")
        // Without a view the record info is dropped; removeRecordListener removes it from the same
        // view.
        watermarkView?.addWatermarkRecord(recordInfo)
    }

    override fun setRenderScene(scene: RenderScene) {
        checkSetup()
        watermarkView?.run {
            // The scene is applied to the view, if one exists, and then stored for export.
            setRenderScene(scene)
        }
        this.renderScene = scene
    }

    override fun setWmCell(wmCell: WmCell) {
        this.wmCell = wmCell
    }

    override suspend fun updateWatermark(dataSource: DataSource?, dataCenter: Map<String, Any>?, offsets: String?) =
        withContext<Unit>(Dispatchers.Main) {
            // Reuses the stored package and passes no location provider to the fallback, which
            // matters only when no data source has been cached yet.
            this@RealWmService.dataSource = dataSource ?: getOrCreateDataSource(watermarkPkg, null)
            this@RealWmService.watermarkView?.run {
                setWatermark(watermarkPkg, this@RealWmService.dataSource!!, dataCenter, offsets ?: "")
            }
        }

    override fun updateColor(key: String, color: String) {
        checkSetup()
        watermarkView?.run {
            // Both the view and its data editor may be null, and in either case the update is
            // dropped; the same holds for every update method below.
            dataEditor?.updateColor(key, color)
        }
    }

    override fun updateData(key: String, value: Any) {
        checkSetup()
        watermarkView?.run {
            dataEditor?.updateData(key, value)
        }
    }

    override fun updateInputConfig(inputId: Int, config: Map<String, Any>) {
        checkSetup()
        // The config is recorded before forwarding, so getWmMeta sees it even when no view is
        // bound.
        configValueMap[inputId] = config
        watermarkView?.run {
            dataEditor?.updateInputConfig(inputId, config)
        }
    }

    override fun updateOpacity(opacity: Double) {
        checkSetup()
        watermarkView?.run {
            dataEditor?.updateOpacity(opacity)
        }
    }

    override fun updateScale(scale: Double) {
        checkSetup()
        watermarkView?.run {
            dataEditor?.updateScale(scale)
        }
    }

    override fun updateString(key: String, value: String) {
        checkSetup()
        watermarkView?.run {
            dataEditor?.updateString(key, value)
        }
    }

    override fun updateString(key: String, value: List<String>) {
        checkSetup()
        watermarkView?.run {
            dataEditor?.updateString(key, value)
        }
    }

    override fun updateWidth(width: Double) {
        checkSetup()
        watermarkView?.run {
            dataEditor?.updateWidth(width)
        }
    }

    private fun createExportData(size: Size): ExportTask {
        // The !! on the package, data source and view throws a NullPointerException before
        // setupWatermark; the data source is passed through copy(), and the dumped data center may
        // be null.
        return ExportTask(
            watermarkPkg!!,
            dataSource!!.copy(),
            watermarkView?.dumpDataCenter(),
            size,
            watermarkView!!.offsets,
            orientation,
            renderScene
        )
    }

    /**
     * 获取位置文字类型
     */
    private fun getOrientationText(val_in: Int): String {
        // North takes 0–3 and 357–360, the other cardinal points take narrow bands (east is
        // 88–92), and the diagonals take the wide ranges between them, e.g. 45 gives northeast and
        // 180 gives south; negative values or values above 360 fall to north.
        val degree = when (val_in) {
            in 0 until 4, in 357..360 -> R.string.wm_meta_orientation_north
            in 4 until 88 -> R.string.wm_meta_orientation_northeast
            in 88 until 93 -> R.string.wm_meta_orientation_east
            in 93 until 178 -> R.string.wm_meta_orientation_southeast
            in 178 until 184 -> R.string.wm_meta_orientation_south
            in 184 until 268 -> R.string.wm_meta_orientation_southwest
            in 268 until 274 -> R.string.wm_meta_orientation_west
            in 274 until 357 -> R.string.wm_meta_orientation_northwest
            else -> R.string.wm_meta_orientation_north
        }
        return MarkWmManager.context.getString(degree)
    }
}
