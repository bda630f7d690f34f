/*
 * Prepares watermark overlays for a batch of images picked for editing. setupImageUris fills the
 * image list, sets the edit-image scene's watermark cell and creates a focus LiveData per image.
 * createWatermarkViewList then reads each image's EXIF time and location into externalDataCache
 * and posts a Uri-to-WatermarkView map. setupWatermark builds a watermark package off the main
 * thread and binds it to a view, together with the cached external data, often-used locations and
 * the user's nickname, through an IWmService kept per Uri. The scene is started when the view
 * model is created and stopped in onCleared.
 */
package com.ai.marki.imageeditor

import account.UserSession
import android.graphics.PointF
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera.api.CameraService
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.dralavo.log.LogHelper
import com.galvolia.ink.WatermarkView
import com.galvolia.ink.template.Nickname
import com.galvolia.ink.template.parse.WatermarkPackage
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.wm.IWmService
import com.cyvirel.wm.MarkWmManager
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WmConfigManager
import com.cyvirel.wmeditor.util.WatermarkConverter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class ImageEditorWatermarkViewModel : ImageEditorViewModel() {

    /**
     * The !! makes construction throw if no WatermarkService is registered. This scene's
     * watermarkCell is the one selection that every watermark path here reads.
     */
    private val scene = Axis.getService(WatermarkService::class.java)!!.getScene(WatermarkService.SCENE_EDIT_IMAGE)

    /**
     * Holds the per-image EXIF result, written by getImageExternalData and read by setupWatermark
     * and getExternalData. An entry that isDefaultExternalData accepts counts as missing and is
     * read again.
     */
    private val externalDataCache = mutableMapOf<Uri, WatermarkExternalData>()

    /**
     * setupImageUris appends to this list and nothing here clears it. Its order matters, because
     * updateFileTime matches entries by position.
     */
    val imageUris = mutableListOf<MomentMediaBean>()

    val viewStates = mutableMapOf<Uri, PointF>()

    val watermarkStates = mutableMapOf<Uri, PointF>()

    val watermarkViewMapLiveData: MutableLiveData<Map<Uri, View>> by lazy {
        MutableLiveData()
    }

    val focusedWatermarkViewLiveDataMap: MutableMap<Uri, MutableLiveData<View?>> by lazy {
        mutableMapOf()
    }

    val watermarkClickEventLiveData: MutableLiveData<Uri> by lazy { MutableLiveData() }

    /**
     * Keeps one IWmService per image, so repeated setupWatermark calls for the same Uri reuse it.
     * A view set up with a null Uri gets a fresh service that is not stored.
     */
    val wmServiceMap: MutableMap<Uri, IWmService> by lazy { mutableMapOf() }

    val watermarkViews = mutableMapOf<Uri, PointF>()

    val watermarkCell: WatermarkCell
        get() = scene.watermarkCell

    init {
        scene.start()
    }

    /**
     * Rebuilt on every read by copying LocationService's often-used locations into a new map as
     * LocInfo. The map is empty when the service or its map is absent. setupWatermark passes it as
     * a lambda, so the data source gets the locations current at each read.
     */
    private val oftenUsedLocMap: ConcurrentHashMap<String, LocInfo>
        get() {
            val oftenLocationMap = Axis.getService(LocationService::class.java)?.oftenLocationMap

            val locMap = ConcurrentHashMap<String, LocInfo>()
            oftenLocationMap?.forEach {
                locMap[it.key] = it.value.toLocInfo()
            }

            return locMap
        }

    /**
     * The mapping is positional, so the argument order must match LocInfo's constructor
     * parameters.
     */
    private fun Location.toLocInfo(): LocInfo {
        return LocInfo(latitude, longitude, altitude, address, country, province, city, district, town, street, streetNum, poiName, poiId, distance, isOftenUsed)
    }

    /**
     * Order matters: the cell is set on the service before buildWmPackage runs, and the built
     * package's config is then replaced by the config merged from the cell and the package.
     * Returns null, with a log, when the package directory or the built package is missing.
     */
    private suspend fun buildWatermarkPackage(wmService: IWmService): WatermarkPackage? {
        val wmCell = WatermarkConverter.toWmCell(watermarkCell)
        val packageDir = Axis.getService(WatermarkService::class.java)?.getPackageDir(wmCell.packageUrl)

        if (packageDir == null) {
            LogHelper.error(TAG, "setWatermark packageDir is null or not exist, packageUrl=${wmCell.packageUrl}")
            return null
        }

        wmService.setWmCell(wmCell)

        val wpConfig = WmConfigManager.buildExternalConfig(wmCell.language)
        val wmPackage = wmService.buildWmPackage(packageDir, wpConfig)

        LogHelper.debug(TAG, "setWatermark packageDir=$packageDir")

        if (wmPackage == null) {
            LogHelper.error(TAG, "setWatermark wmPackage is null")
            return null
        }

        val watermarkConfig = WmConfigManager.getWmMergeConfig(wmCell, wmPackage)
        return wmPackage.copy(config = watermarkConfig)
    }

    /**
     * Wraps a new, unconfigured WatermarkView in a one-item Observable; imageUri and
     * watermarkExternalData do not change the result.
     */
    private fun createWatermarkViewObservable(
        imageUri: Uri,
        activity: FragmentActivity,
        watermarkExternalData: WatermarkExternalData?
    ): Observable<WatermarkView> {
        val watermarkView = WatermarkView(activity)
        return Observable.just(watermarkView)
    }

    /**
     * 将选中的图片转换为水印图层
     */
    fun createWatermarkViewList(activity: FragmentActivity) {
        LogHelper.debug(TAG, "createWatermarkViewList begin")

        val startTime = System.currentTimeMillis()

        // Images whose EXIF has not been read get a blank cache entry. getImageExternalData
        // reloads EXIF for any entry that isDefaultExternalData accepts.
        imageUris.forEach {
            if (!it.hasLoadExif) {
                LogHelper.warn(TAG, "createWatermarkViewList need reload exif ${it.uri}")
                externalDataCache[it.uri] = WatermarkExternalData()
            }
        }

        // EXIF reads run on io and are gathered by toList, so view creation waits for every image.
        // If the selected cell is none, no views are made and an empty map is posted. concatMap
        // keeps the views in imageUris order.
        val task =
            Observable.fromIterable(imageUris)
                .flatMap {
                    getImageExternalData(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .toObservable()
                .flatMap {
                    if (!watermarkCell.isNone) {
                        Observable.fromIterable(imageUris)
                    } else {
                        Observable.fromIterable(emptyList<MomentMediaBean>())
                    }
                }
                .concatMap {
                    createWatermarkViewObservable(it.uri, activity, externalDataCache[it.uri])
                        .map { watermarkView ->
                            watermarkView.setTag(R.id.image_editor_view_tag_uri, it.uri)
                            // The Uri tag lets code that holds only the view find the image it
                            // belongs to.
                            Pair(it.uri, watermarkView)
                        }
                }
                .toList()
                .toObservable()

        // The location-accuracy and multi-config requests start only after the views exist, and
        // both use the same cell snapshot. toMap keeps the last view if a Uri appears twice.
        newCall(
            task.map {
                val cell = watermarkCell
                requestLocationAccurate(cell)
                requestMultiConfigInfo(cell)
                it.toMap()
            }
        ) { callResult ->
            callResult.value?.let {
                LogHelper.info(TAG, "createWatermarkViewList success! size = ${it.size}, imageUris size = ${imageUris.size}, selected watermark = ${watermarkCell.name}, using time = ${System.currentTimeMillis() - startTime}")
                watermarkViewMapLiveData.postValue(it)
            }
            callResult.error?.let {
                LogHelper.error(TAG, it, "createWatermarkViewList failed!")
            }
        }
    }

    fun getExternalData(bean: MomentMediaBean): WatermarkExternalData? {
        return externalDataCache[bean.uri]
    }

    /**
     * 获取图片的外部数据
     */
    private fun getImageExternalData(bean: MomentMediaBean): Observable<WatermarkExternalData> {
        val cacheExternalData = externalDataCache[bean.uri]
        val time = cacheExternalData?.time
        val location = cacheExternalData?.location
        val scene = cacheExternalData?.scene
        LogHelper.debug(TAG, "getImageExternalData bean $bean, cacheExternalData $cacheExternalData, $time, $location, $scene")

        // A cached entry with real data skips EXIF. Example: an entry with time 1000 and a null
        // location is returned as is, while one with both values null and the default scene
        // triggers getMediaExif.
        return if (cacheExternalData == null || isDefaultExternalData(cacheExternalData)) {
            val cameraService = Axis.getService(CameraService::class.java)!!
            cameraService.getMediaExif(bean.uri, true)
                .map {
                    // A non-positive EXIF time means no capture time and becomes null, which
                    // getExternalDataType treats as absent.
                    val exifTime = if (it.time > 0) {
                        it.time
                    } else {
                        null
                    }

                    // The EXIF location is also pushed as a coarse fix to the location service's
                    // edit-image scene.
                    Axis.getService(LocationService::class.java)
                        ?.getScene(LocationService.SCENE_EDIT_IMAGE)
                        ?.setLocation(LocationAccurate.Coarse, it.location)

                    // The flag is set only when the EXIF read succeeds.
                    bean.hasLoadExif = true

                    WatermarkExternalData(
                        time = exifTime,
                        location = it.location,
                        scene = WatermarkService.SCENE_EDIT_IMAGE
                    )
                }
        } else {
            Observable.just(cacheExternalData)
        }
            .onErrorReturn { WatermarkExternalData() }
            .map {
                externalDataCache[bean.uri] = it
                it
            }
    }

    private fun requestLocationAccurate(cell: WatermarkCell) {
        newCall(Axis.getService(WatermarkService::class.java)?.getLocationAccurate(cell)) { callResult ->
            callResult.value?.let {
                locationAccurateLiveData.value = it
            }
            // Any error sets accuracy to NONE rather than leaving the earlier value in place.
            if (callResult.error != null) {
                locationAccurateLiveData.value = LocationAccurateResult.NONE
            }
        }
    }

    private fun requestMultiConfigInfo(cell: WatermarkCell) {
        // Only a success updates multiConfigInfoLiveData; after an error the earlier value stays.
        newCall(Axis.getService(WatermarkService::class.java)?.getMultiConfigInfo(cell)) { callResult ->
            callResult.value?.let {
                multiConfigInfoLiveData.value = it
            }
        }
    }

    /**
     * 有拍摄时间或有效位置时返回 "1"，否则返回 "2"
     */
    fun getExternalDataType(externalData: WatermarkExternalData?): String {
        // A null argument gives "2". Example: a null time with a location that passes isVail gives
        // "1".
        return if (externalData?.time != null || externalData?.location?.isVail() == true) "1" else "2"
    }

    fun setupImageUris(
        imageUris: List<MomentMediaBean>,
        defaultWatermark: WatermarkCell
    ) {
        // addAll appends, so a second call keeps the first batch. Each listed image also gets a
        // fresh focus LiveData, which replaces any earlier one for the same Uri.
        this.imageUris.addAll(imageUris)
        setWatermarkCell(defaultWatermark)
        imageUris.forEach {
            focusedWatermarkViewLiveDataMap[it.uri] = MutableLiveData()
        }
    }

    private fun isDefaultExternalData(externalData: WatermarkExternalData): Boolean {
        return externalData.time == null && externalData.location == null && externalData.scene == WatermarkService.SCENE_DEFAULT
    }

    /**
     * 设置水印的数据
     */
    fun setWatermarkCell(cell: WatermarkCell) {
        scene.watermarkCell = cell
    }

    fun setupWatermark(
        watermarkView: WatermarkView,
        uri: Uri?,
        onComplete: (() -> Unit)?
    ) {
        // Runs on Main and moves only the package build to IO, so the view calls stay on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            val service = if (uri != null) {
                wmServiceMap[uri] ?: MarkWmManager.createWmService()
            } else {
                MarkWmManager.createWmService()
            }

            val watermarkPackage = withContext(Dispatchers.IO) {
                buildWatermarkPackage(service)
            }

            // A null Uri gives null external data, so the watermark is built without the image's
            // time or location.
            val exData: WatermarkExternalData? = if (uri != null) {
                externalDataCache[uri]
            } else {
                null
            }

            val dataSource = service
                .buildWmDataSource(
                    pkg = watermarkPackage,
                    externalData = WatermarkConverter.toWmExternalData(exData),
                    oftenUsedLocationProvider = {
                        oftenUsedLocMap
                    }
                )
            service.setupWatermark(
                watermarkView = watermarkView,
                wmPackage = watermarkPackage,
                dataSource = dataSource,
                offsets = service.getWmOffsets(),
            )

            applyUserNickname(service)

            uri?.let {
                // The service is stored only after it is fully set up, so the next call for this
                // Uri reuses it.
                wmServiceMap[uri] = service
            }

            // A click opens the editor with the service's cell at click time and this image's
            // external data as it was when setup ran.
            watermarkView.setOnClickListener { view ->
                WmEditorActivity.start(
                    context = watermarkView.context,
                    cell = service.getWmCell(),
                    externalData = exData
                )

            }

            // Runs on Main after the view is bound and the nickname is applied.
            onComplete?.invoke()
        }
    }

    /**
     * Matches by position, not by Uri: the n-th bean's fileTime goes to the n-th image, and extra
     * beans are ignored. Example: a 3-item list against 2 images updates only indices 0 and 1.
     */
    fun updateFileTime(list: List<MomentMediaBean>) {
        list.forEachIndexed { index, bean ->
            if (index >= 0 && index < imageUris.size) {
                imageUris[index].fileTime = bean.fileTime
            }
        }
    }

    /**
     * Writes the current user's nickname into the service's data source; nothing changes when
     * getDataSource returns null.
     */
    fun applyUserNickname(wmService: IWmService) {
        val userInfo = UserSession.getUserInfo()
        wmService.getDataSource()?.nickname?.value = Nickname(userInfo.nickname)
    }

    /**
     * Stops the scene started in init before the base class cleanup runs.
     */
    override fun onCleared() {
        scene.stop()
        super.onCleared()
    }

    companion object {
        private const val TAG = "ImageEditorWatermarkViewModel"
    }
}
