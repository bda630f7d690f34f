/*
 * Acts as the single entry object through which other modules reach watermark features: team
 * watermark create, update and delete, red-dot counts, list fetching, resource packages, config
 * loading, location accuracy, view rendering, local config edits and statistics. Most methods
 * delegate to WatermarkListManager, PackageDownloader, WatermarkConfiguration or WatermarkRender.
 * Blocking work is wrapped in Observable.fromCallable, Dispatchers.IO coroutines or TaskExecutor
 * so it can run off the caller's thread. A cell's resource package must exist locally before its
 * config info can be built; otherwise the loaders return null, empty or error results. Rendered
 * views carry their cell, external data and layout params as view tags, which the click handler
 * and getWatermarkMeta read back later.
 */
package com.ai.marki.watermark

import android.Manifest
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BackgroundScope
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkLayoutParams
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.watermark.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.bean.GetWatermarkListRsp
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.core.bean.WatermarkConfigInfo
import com.ai.marki.watermark.core.bean.WatermarkItem
import com.ai.marki.watermark.core.db.WatermarkDatabase
import com.ai.marki.watermark.core.widget.ItemYogaLayout
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.google.gson.Gson
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import account.UserSession
import repository.FetchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pub.devrel.easypermissions.EasyPermissions
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * 水印内部对外暴露的接口
 */
object WatermarkManager {

    private const val TAG = "WatermarkManager"

    /**
     * One lazily created Gson instance is shared by every JSON serialization in this object,
     * including the statistics payloads and the item meta.
     */
    internal val gson by lazy { Gson() }
    val database by lazy { WatermarkDatabase.instance }

    /**
     * Both scene objects are created on first use and then reused, so every caller asking for the
     * same scene gets the same instance.
     */
    private val mDefaultScene by lazy {
        WatermarkSceneImpl(1)
    }

    private val mImageEditScene by lazy {
        WatermarkSceneImpl(2)
    }

    fun getScene(scene: Int): WatermarkScene {
        // Only 2 selects the image edit scene; any other value, including unknown ones, falls back
        // to the default scene.
        return when (scene) {
            2 -> mImageEditScene
            else -> mDefaultScene
        }
    }

    fun createTeamWatermark(
        teamId: Long,
        baseCell: WatermarkCell,
        name: String,
        configs: Map<Int, ItemConfig>,
        extendConfig: WatermarkExtendConfig,
        teamIds: List<Long>?
    ): Observable<AddTeamWatermarkRsp> {
        return WatermarkListManager
            .addTeamWatermark(teamId, baseCell, name, configs, extendConfig, teamIds)
    }

    fun removeTeamWatermark(teamId: Long, watermarkId: Long): Observable<BasicRestResponse> {
        return WatermarkListManager.deleteTeamWatermark(teamId, watermarkId)
    }

    fun getTeamRedDot(): Observable<Map<Long, Int>> {
        LogHelper.info(TAG, "getTeamWatermarkRedDot")
        // fromCallable defers the database and cache reads until subscription, so they run on
        // whatever scheduler the subscriber chooses rather than on the calling thread.
        return Observable.fromCallable { getTeamRedDotCounts() }
    }

    /**
     * 按团队统计有红点的水印数
     */
    private fun getTeamRedDotCounts(): Map<Long, Int> {
        val dao = WatermarkDatabase.instance.redDotDao()
        val userAccount = UserSession.currentUserId()
        // The red-dot rows are loaded for the current user only, and they are counted against the
        // cached team list rather than a fresh network copy.
        val redDotList = dao.load(userAccount)
        val rsp = WatermarkRepository.teamListCache().load()
        val teamWatermarkList = rsp?.data?.watermarks
        // A logged-out user, or a missing or empty cached team list, yields an empty map, so
        // callers never see stale counts in those states.
        return if (UserSession.isLogin() && !teamWatermarkList.isNullOrEmpty()) {
            val result = mutableMapOf<Long, Int>()
            // Example: rows (teamId 0, any key) are skipped; a row (teamId 5, TEAM key for
            // watermark 10) counts only if watermark 10 is in the cached list under team 5, giving
            // {5=1}; a row whose watermark is absent is only logged as deleted. Keys that do not
            // parse, or that are not TEAM keys, are ignored silently.
            redDotList.forEach { entity ->
                if (entity.teamId == 0L) {
                    return@forEach
                }
                val watermarkKey = WatermarkKey.from(entity.key)
                if (watermarkKey != null && watermarkKey.kind == KeyKind.TEAM) {
                    val exist = teamWatermarkList.firstOrNull { it.id == watermarkKey.watermarkId }
                    // The team of the cached watermark must match the row's team, so a red dot
                    // recorded under another team is not counted.
                    if (exist != null && exist.teamId == entity.teamId) {
                        val teamId = exist.teamId
                        LogHelper.info(TAG, "getTeamWatermarkRedDot 该水印有红点 $watermarkKey teamId=$teamId")
                        val current = result[entity.teamId] ?: 0
                        result[entity.teamId] = current + 1
                    } else {
                        LogHelper.info(TAG, "getTeamWatermarkRedDot 水印已经删除 $watermarkKey")
                    }
                }
            }
            result
        } else {
            emptyMap()
        }
    }

    fun resetTeamRedDot(teamId: Long): Observable<Boolean> {
        LogHelper.info(TAG, "resetTeamWatermarkRedDot teamId=$teamId")
        // The work runs inside map, so nothing is read or cleared until the Observable is
        // subscribed.
        return Observable.just(teamId).map {
            val dao = WatermarkDatabase.instance.redDotDao()
            val userAccount = UserSession.currentUserId()
            // 读取该团队的红点
            val count = dao.load(userAccount, teamId).size
            // 如果红点存在，清除红点，并且发送水印红点消息
            if (count > 0) {
                dao.resetTeamRedDot(userAccount, teamId)
                // 发送水印红点消息
                Sly.postMessage(WatermarkRedDotChangeEvent())
                true
            } else {
                false
            }
        }
    }

    fun refreshPackagesAsync() {
        // Clearing the package workspace runs on the TaskExecutor pool, so this call returns
        // without waiting for it.
        TaskExecutor.execute {
            PackageDownloader.clearWorkSpace()
        }
    }

    /**
     * 获取水印列表
     */
    fun getWatermarkList(): Observable<FetchResult<GetOfficialWatermarkListRsp>> {
        return WatermarkListManager.getOfficialWatermarkList()
    }

    fun getWatermarkListCached(): Observable<FetchResult<GetWatermarkListRsp>> {
        // Uses the CACHE_NET policy, which lets callers get the cached settings before the network
        // copy.
        return WatermarkListManager.fetchWatermarkSettings(FetchPolicy.CACHE_NET)
    }

    fun getWatermarkListAll(): Observable<FetchResult<GetWatermarkListRsp>> {
        return WatermarkListManager.fetchWatermarkConfig()
    }

    fun fetchWatermarkList(policy: FetchPolicy): Observable<FetchResult<GetWatermarkListRsp>> {
        return WatermarkListManager.getTeamWatermarkList(policy)
    }

    fun downloadPackage(packageUrl: String): DownloadStatus {
        // Despite the name, this only queries the download status for the URL; the actual download
        // is started by preparePackage.
        return PackageDownloader.getDownloadStatus(packageUrl)
    }

    /**
     * 获取水印配置项信息
     */
    private fun loadConfigInfo(cell: WatermarkCell): WatermarkConfigInfo? {
        // A none cell has no package to read, so it short-circuits before any file access.
        if (cell.isNone) {
            return null
        }
        val packageInfo = PackageDownloader.getPackageInfo(cell)
        // A package that has not been downloaded yet gives null rather than an error; the observe
        // variants turn that null into an IllegalArgumentException.
        return if (packageInfo.exists()) {
            WatermarkConfiguration.buildWatermarkConfigInfo(cell, packageInfo)
        } else {
            null
        }
    }

    private fun loadMultiConfigInfo(cell: WatermarkCell): MultiConfigInfo? {
        // Unlike loadConfigInfo, this also returns null for the default cell, so the default
        // watermark never reports multi-config info.
        if (cell.isNone || cell.isDefault) {
            return null
        }

        val packageInfo = PackageDownloader.getPackageInfo(cell)
        return if (packageInfo.exists()) {
            WatermarkConfiguration.getMultiConfigInfo(cell.key, packageInfo)
        } else {
            null
        }
    }

    /**
     * 默认水印
     */
    fun getDefaultCell(): WatermarkCell {
        val name = RuntimeInfo.sApp.getString(R.string.wm_template_attendance)
        val watermarkKey = WatermarkKey.DEFAULT
        // The same preference flag decides both the zip name and the type, so they always switch
        // together: a set flag gives the life resource zip with type 2, otherwise the standard zip
        // with type 1.
        val zipName = if (PrefsUtil.getBooleanByKey("key__is_life", false)) "lifeWatermarkRes.zip" else "watermarkRes.zip"
        val wmVersion = if (PrefsUtil.getBooleanByKey("key__is_life", false)) "2" else "1"
        return WatermarkCell(watermarkKey, name, zipName, WatermarkRepository.defaultLanguageConfig(), type = wmVersion)
    }

    /**
     * 获取水印多配置信息
     */
    fun observeMultiConfigInfo(cell: WatermarkCell): Observable<MultiConfigInfo> {
        // A missing multi-config throws inside the callable, so subscribers receive it as onError
        // rather than as a crash on the calling thread.
        return Observable.fromCallable { getMultiConfigInfo(cell) }
    }

    private fun getMultiConfigInfo(cell: WatermarkCell): MultiConfigInfo {
        return loadMultiConfigInfo(cell)
            ?: throw IllegalArgumentException("获取水印多配置信息失败 ${cell.key}")
    }

    /**
     * 观察水印配置项信息
     */
    internal fun observeConfigInfo(cell: WatermarkCell): Observable<WatermarkConfigInfo> {
        // As with the multi-config variant, a null result becomes an onError at subscription time.
        return Observable.fromCallable { getConfigInfoOrThrow(cell) }
    }

    private fun getConfigInfoOrThrow(cell: WatermarkCell): WatermarkConfigInfo {
        return loadConfigInfo(cell)
            ?: throw IllegalArgumentException("获取水印配置项信息失败 ${cell.key}")
    }

    @WorkerThread
    fun getLocationAccuracy(cell: WatermarkCell): LocationAccurateResult {
        // A none cell reports NONE, while a cell whose package cannot be loaded reports a result
        // built from false, so callers can tell the two cases apart.
        if (cell.isNone) {
            return LocationAccurateResult.NONE
        }

        // 获取水印的配置信息
        val configInfo = loadConfigInfo(cell) ?: return LocationAccurateResult(false)
        val mergedItemConfigs = configInfo.mergedItemConfigs
        // 取第一个有配置的位置项
        for (item in configInfo.items) {
            if (item.itemType == ItemType.LOCATION) {
                val locationConfig = mergedItemConfigs[item.id] ?: continue
                val visible = locationConfig.visibility == Visibility.VISIBLE
                // An editable location content is treated as Coarse accuracy and a fixed one as
                // Fine; for example, a visible item with contentEditable true gives (true,
                // Coarse).
                val accurate = if (locationConfig.contentEditable == true) {
                    LocationAccurate.Coarse
                } else {
                    LocationAccurate.Fine
                }
                return LocationAccurateResult(visible, accurate)
            }
        }
        // Reached when the package holds no LOCATION item with a config, which reports the same
        // NONE as a none cell.
        return LocationAccurateResult.NONE
    }

    /**
     * 上报水印结果
     *
     * @param key 上报key
     * @param meta 水印数据
     * @param location 位置数据
     * @param nowTime 时间
     */
    @AnyThread
    /**
     * Reports the cell's current item configs under [key] (key1: the watermark key, key2: the
     * configs as JSON), in the form reportWatermarkResult uses.
     */
    fun reportWatermarkConfigs(key: String, cell: WatermarkCell) {
        val config = WatermarkConfiguration.getCurrentConfig(cell.key)
        // The key is sent as key1 and the current config JSON as key2; no permission or network
        // state is reported here.
        StatisticManager.reportResult(key, mapOf("key1" to cell.key.key, "key2" to gson.toJson(config)))
    }

    /**
     * Nothing is reported when meta is null. Otherwise three events go out in order: the meta
     * under the given key, then 90302 and 90303 with the meta key plus the exif and code values
     * computed below.
     */
    fun reportWatermarkResult(key: String, meta: WatermarkMeta?, location: Location?, nowTime: Long) {
        meta?.let {
            val metaParams = mapOf<String, String>(
                "key1" to meta.key, "key2" to meta.meta)
            StatisticManager.reportResult(key, metaParams)
            //位置权限
            val hasPermissions = EasyPermissions.hasPermissions(RuntimeInfo.sApp,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            val networkAvailable = NetworkUtils.isNetworkAvailable(RuntimeInfo.sApp)
            var exif: Int
            var code: Int
            // A negative nowTime sets exif 2 with code 1 when offline or 99 when online; any other
            // time sets exif 1 and code 0. For example, nowTime -5 with the network up sends exif
            // 2 and code 99.
            if (nowTime < 0) {
                exif = 2
                code = if (!networkAvailable) 1 else 99
            } else {
                exif = 1
                code = 0
            }
            StatisticManager.reportResult("90302",
                mapOf<String, String>("key1" to meta.key,
                "key2" to exif.toString(),
                "key3" to code.toString())
            )
            // 90303 reuses the time-based exif and code unless the location is null or fails
            // isVail. In that case the code is recomputed, with network checked before
            // permissions: offline gives 1, online without both location permissions gives 2, and
            // otherwise 99.
            if (location == null || !location.isVail()) {
                exif = 2
                code = if (!networkAvailable) {
                    1
                } else if (!hasPermissions) {
                    2
                } else {
                    99
                }
            }
            StatisticManager.reportResult("90303",
                mapOf<String, String>("key1" to meta.key,
                    "key2" to exif.toString(),
                    "key3" to code.toString())
            )
        }
    }

    @MainThread
    fun saveLocalConfigAsync(watermarkKey: WatermarkKey, localConfig: WatermarkConfig): Observable<Boolean> {
        // The Observable always emits true when the save returns; any exception from
        // WatermarkConfiguration reaches subscribers as onError instead.
        return Observable.fromCallable { saveLocalConfig(watermarkKey, localConfig) }
    }

    @WorkerThread
    private fun saveLocalConfig(watermarkKey: WatermarkKey, localConfig: WatermarkConfig): Boolean {
        WatermarkConfiguration.saveLocalConfig(watermarkKey, localConfig)
        return true
    }

    @MainThread
    fun deleteLocalConfigAsync(watermarkKey: WatermarkKey, configId: String): Observable<Boolean> {
        // As with saving, success is always reported as true, and failures can only arrive as
        // errors.
        return Observable.fromCallable { deleteLocalConfig(watermarkKey, configId) }
    }

    @WorkerThread
    private fun deleteLocalConfig(watermarkKey: WatermarkKey, configId: String): Boolean {
        WatermarkConfiguration.deleteLocalConfig(watermarkKey, configId)
        return true
    }

    fun applyConfigAsync(watermarkKey: WatermarkKey, configId: String): Observable<Boolean> {
        // Unlike save and delete, this passes on the boolean returned by switchLocalConfig, so
        // false can signal a switch that did not happen.
        return Observable.fromCallable { applyConfig(watermarkKey, configId) }
    }

    @WorkerThread
    private fun applyConfig(watermarkKey: WatermarkKey, configId: String): Boolean {
        return WatermarkConfiguration.switchLocalConfig(watermarkKey, configId)
    }

    /**
     * 渲染水印
     */
    fun createWatermarkView(context: Context, owner: LifecycleOwner, cell: WatermarkCell, localConfig: WatermarkConfig? = null, clickable: Boolean = true, externalData: WatermarkExternalData? = null, needQrUpdate: Boolean = true): Observable<WatermarkViewResult> {
        // A none cell fails immediately with an error Observable, without calling the renderer.
        if (cell.isNone) {
            return Observable.error(IllegalArgumentException("没有选择任何水印"))
        }
        val observer = WatermarkRender.createWatermarkView(context, owner, cell, localConfig, externalData, needQrUpdate)
        return observer.map {
            // These three tags are the contract with the rest of this object: getWatermarkMeta
            // reads the cell back from the plain tag, and the click handler reads the layout
            // params back from their keyed tag.
            it.view.tag = cell
            it.view.setTag(com.ai.marki.common.R.id.common_watermark_external_data, externalData)
            it.view.setTag(com.ai.marki.common.R.id.common_watermark_layout_params, it.layoutParams)
            if (clickable) {
                // The listener checks the editable flag from the tag at click time, so views whose
                // params are not editable only log and do nothing.
                it.view.setOnClickListener { v ->
                    val params = v.getTag(R.id.common_watermark_layout_params) as? WatermarkLayoutParams
                    if (params != null && params.editable) {
                        // Shortcut items need package file access, so they are resolved on the IO
                        // dispatcher inside BackgroundScope. The edit screen opens in both
                        // branches; the 40011 click is reported only when the cell has no shortcut
                        // items.
                        BackgroundScope.launch {
                            val items = getShortcutEditItems(cell)
                            LogHelper.error(TAG, "${cell.name} 快捷编辑=${items.isNotEmpty()}")
                            if (items.isEmpty()) {
                                WatermarkEditActivity.start(v.context, cell, false, externalData)
                                StatisticManager.reportClick("40011", "key1", cell.key.watermarkId.toString())
                            } else {
                                WatermarkEditActivity.start(v.context, cell, false, externalData)
                            }
                        }
                        return@setOnClickListener
                    }
                    LogHelper.error(TAG, "改水印不支持编辑")
                }
            }
            it
        }
    }

    fun preparePackage(keyKind: KeyKind, item: WatermarkListItem) {
        // The download key is derived from the list item for the given key kind, so the same item
        // can be prepared as different kinds.
        PackageDownloader.download(item.getWatermarkKey(keyKind), item)
    }

    private suspend fun getShortcutEditItems(cell: WatermarkCell): List<WatermarkItem> {
        return withContext(Dispatchers.IO) { getShortcutEditConfigOrThrowSus(cell) }
    }

    @WorkerThread
    private suspend fun getShortcutEditConfigOrThrowSus(cell: WatermarkCell): List<WatermarkItem> {
        // Each failure path here (none cell, missing package, config that cannot be built) returns
        // an empty list instead of throwing, which the click handler reads as having no shortcut
        // items.
        return if (cell.isNone) {
            emptyList()
        } else {
            val packageInfo = PackageDownloader.getPackageInfo(cell)
            if (!packageInfo.exists()) {
                LogHelper.error(TAG, "在本地，没有找到对应的水印资源包")
                emptyList()
            } else {
                val configInfo = WatermarkConfiguration.buildWatermarkConfigInfo(cell, packageInfo)
                if (configInfo == null) {
                    emptyList()
                } else {
                    val result = ArrayList<WatermarkItem>()
                    val mergedItemConfigs = configInfo.mergedItemConfigs
                    // An item qualifies only if it is marked for shortcut edit, is TEXT, has a
                    // merged config, is VISIBLE, and has an editable title or content. For
                    // example, a visible TEXT item with only contentEditable true is kept.
                    for (item in configInfo.items) {
                        if (!item.shortcutEdit) {
                            continue
                        }
                        if (item.itemType != ItemType.TEXT) {
                            continue
                        }

                        val config = mergedItemConfigs[item.id] ?: continue
                        // 隐藏的水印不允许修改
                        if (config.visibility != Visibility.VISIBLE) {
                            continue
                        }
                        // 没有标题和内容可编辑
                        if (config.titleEditable != true && config.contentEditable != true) {
                            continue
                        }
                        // Fresh WatermarkItem objects are built, copying only the id, merged
                        // config, type, options and shortcut flag from the package item.
                        val watermarkItem = WatermarkItem()
                        watermarkItem.id = item.id
                        watermarkItem.config = config
                        watermarkItem.itemType = item.itemType
                        watermarkItem.contentOptions = item.contentOptions
                        watermarkItem.shortcutEdit = item.shortcutEdit
                        result.add(watermarkItem)
                    }
                    result
                }
            }
        }
    }

    /**
     * 保存快捷编辑项到本地配置
     * @return 是否保存成功
     */
    suspend fun saveShortcutEditItemsToLocal(cell: WatermarkCell, editItems: Map<Int, ItemConfig>): Boolean =
        withContext(Dispatchers.IO) {
            // A false result covers the none cell, a missing package and a config that cannot be
            // built; nothing is saved in those cases.
            if (cell.isNone) {
                return@withContext false
            }
            val packageInfo = PackageDownloader.getPackageInfo(cell)
            if (!packageInfo.exists()) {
                LogHelper.error(TAG, "在本地，没有找到对应的水印资源包")
                return@withContext false
            }
            val configInfo = WatermarkConfiguration.buildWatermarkConfigInfo(cell, packageInfo)
                ?: return@withContext false
            // The baseline is the package defaults overlaid with the remote config, and the local
            // config is then laid over that baseline, so edits start from what the user currently
            // sees.
            val defaultConfig = WatermarkConfiguration.mergeConfigMaps(configInfo.defaultItemConfigs, configInfo.remoteConfig.config)
            val localConfig = WatermarkConfiguration.mergeConfigMaps(defaultConfig, configInfo.localConfig.config)
            // 需要根据可编辑权限
            for (entry in editItems) {
                val config = localConfig[entry.key] ?: continue
                if (config.titleEditable == true) {
                    val title = entry.value.title
                    if (title != null && title.isNotEmpty()) {
                        config.title = entry.value.title
                    }
                }
                if (config.contentEditable == true) {
                    val content = entry.value.content
                    if (content != null && content.isNotEmpty()) {
                        config.content = entry.value.content
                    }
                }
            }
            // Only entries that differ from the baseline are kept, so the saved local config
            // stores just overrides. Entries whose id is missing from the baseline are dropped as
            // well.
            val newConfig: MutableMap<Int, ItemConfig> = mutableMapOf()
            for (entry in localConfig) {
                val item = defaultConfig[entry.key]
                if (item != null && item != entry.value) {
                    newConfig[entry.key] = entry.value
                }
            }
            // The id, scale level and alpha of the existing local config are carried over
            // unchanged; only the item map is replaced.
            val warterMarkConfig = WatermarkConfig(configInfo.localConfig.id, newConfig, configInfo.localConfig.scaleLevel, configInfo.localConfig.alpha)
            WatermarkConfiguration.saveLocalConfig(cell.key, warterMarkConfig)
            true
        }

    @WorkerThread
    fun reportConfig(cell: WatermarkCell, reportKey: String) {
        // A cell without a loadable package still reports, with an empty config map serialized as
        // an empty JSON object.
        val configInfo = loadConfigInfo(cell)
        val config = configInfo?.mergedItemConfigs ?: emptyMap()
        for (i in config.values) {
            // The three editable flags are cleared to null before serializing; since Gson leaves
            // out null fields by default, the report carries only display settings and no edit
            // permissions.
            i.apply {
                visibilityEditable = null
                titleEditable = null
                contentEditable = null
            }
        }
        val json = gson.toJson(config)
        val statMapKey = mapOf(
            "key1" to cell.key.key,
            "key2" to json
        )
        StatisticManager.reportResult(reportKey, statMapKey)
    }

    @AnyThread
    fun reportConfigAsync(reportKey: String, cell: WatermarkCell) {
        // The work goes to TaskExecutor so this can be called from any thread. Note that the
        // arguments are passed to reportConfig in the opposite order.
        TaskExecutor.execute {
            reportConfig(cell, reportKey)
        }
    }

    fun saveTeamWatermark(
        teamId: Long,
        watermarkId: Long,
        name: String,
        configs: Map<Int, ItemConfig>,
        extendConfig: WatermarkExtendConfig
    ): Observable<BasicRestResponse> {
        return WatermarkListManager.updateTeamWatermark(teamId, watermarkId, name, configs, extendConfig)
    }

    /**
     * 获取水印的元数据
     */
    fun getWatermarkMeta(watermarkView: View): WatermarkMeta {
        // Each collected entry is a string array, serialized in view-tree order as a JSON array of
        // arrays; a watermark view that is no ViewGroup has no item layouts.
        val items = mutableListOf<Array<String>>()
        (watermarkView as? ViewGroup)?.let { collectItemMeta(it, items) }
        // The meta JSON is an array of string arrays in view-tree order; a view that is not a
        // ViewGroup gives an empty array.
        val json = gson.toJson(items)
        val cell = watermarkView.tag as? WatermarkCell
        // A view that was not tagged with a cell by createWatermarkView still produces meta, with
        // an empty key and an empty name.
        val key = cell?.key?.key ?: ""
        val name: String = cell?.name ?: ""
        return WatermarkMeta(key, name, json)
    }

    private fun collectItemMeta(viewGroup: ViewGroup, meta: MutableList<Array<String>>) {
        // An ItemYogaLayout contributes its own meta and stops the descent, so layouts nested
        // inside it are never visited; null entries in its meta become empty strings.
        if (viewGroup is ItemYogaLayout) {
            viewGroup.getItemMeta()?.let { item -> meta.add(item.map { it ?: "" }.toTypedArray()) }
        } else {
            for (index in 0 until viewGroup.childCount) {
                val child = viewGroup.getChildAt(index)
                // Only ViewGroup children are searched, since leaf views cannot hold an
                // ItemYogaLayout.
                if (child is ViewGroup) {
                    collectItemMeta(child, meta)
                }
            }
        }
    }

    // 合并配置数据，新的结果
    fun mergeConfigs(origin: Map<Int, ItemConfig>, other: Map<Int, ItemConfig>): Map<Int, ItemConfig> {
        // The order of arguments follows mergeConfigMaps, which saveShortcutEditItemsToLocal also
        // uses as (base, overlay) when it lays the remote and local configs over the defaults.
        return WatermarkConfiguration.mergeConfigMaps(origin, other)
    }
}
