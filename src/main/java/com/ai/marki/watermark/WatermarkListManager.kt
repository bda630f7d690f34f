/*
 * Keeps the cached official and team watermark lists in step with the server and tells interested
 * code what changed. Each fetch builds a cache Observable and a network Observable and hands both
 * to WatermarkRepository.concatSource with a FetchPolicy. When the network branch gets a usable
 * response, it queues package downloads, diffs the fresh list against the stored one, saves the
 * response and pushes the diff to registered listeners and Sly events. Adding, updating and
 * deleting team watermarks call the server, notify listeners on success and then resync the team
 * list with an ONLY_NET fetch. The diff also writes red-dot rows, drops stale internal config rows
 * and mirrors extended config into PrefsUtil.
 */
package com.ai.marki.watermark

import account.UserSession
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.bean.AddTeamWatermarkRsp
import com.ai.marki.watermark.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.bean.GetWatermarkListRsp
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.core.db.ConfigEntity
import com.ai.marki.watermark.core.db.RedDotEntity
import com.ai.marki.watermark.core.db.WatermarkDatabase
import com.ai.marki.watermark.event.DeleteTeamWatermarkEvent
import com.ai.marki.watermark.event.WatermarkListChangeEvent
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import repository.CacheKey
import repository.FetchResult as RequestResult
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import java.util.concurrent.CopyOnWriteArrayList

object WatermarkListManager {
    /**
     * A copy-on-write list lets listeners be added or removed while a notify loop, often on an io
     * thread, iterates its own snapshot, so no ConcurrentModificationException can arise.
     */
    private val listeners = CopyOnWriteArrayList<WatermarkListChangeListener>()

    init {
        // Registers onTeamListChangeEvent with Sly; as an object initializer this runs once, the
        // first time WatermarkListManager is accessed.
        Sly.subscribe(this)
    }

    internal fun addListener(listener: WatermarkListChangeListener) {
        listeners.add(listener)
    }

    internal fun removeListener(listener: WatermarkListChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Called from inside Rx map operators, so listeners run on the thread that emits the server
     * response; the other notify methods behave the same way.
     */
    private fun notifyAddTeamWatermark(watermarkCell: WatermarkCell) {
        listeners.forEach { item ->
            item.onAddTeamWatermark(watermarkCell)
        }
    }

    private fun notifyDeleteTeamWatermark(key: WatermarkKey) {
        listeners.forEach { item ->
            item.onDeleteTeamWatermark(key)
        }
    }

    private fun notifyUpdateTeamWatermark(
        key: WatermarkKey,
        name: String,
        config: String,
        extendedConfig: String
    ) {
        listeners.forEach { item ->
            item.onUpdateTeamWatermark(key, name, config, extendedConfig)
        }
    }

    private fun notifyWatermarkListChange(result: WatermarkListChangeResult) {
        listeners.forEach { item ->
            item.onWatermarkListChange(result)
        }
    }

    /**
     * 获取水印配置
     */
    fun fetchWatermarkConfig(policy: FetchPolicy = FetchPolicy.CACHE_NET): Observable<RequestResult<GetWatermarkListRsp>> {
        return WatermarkRepository.fetchBaseWatermarks(policy)
    }

    /**
     * 获取水印设置
     */
    fun fetchWatermarkSettings(policy: FetchPolicy = FetchPolicy.CACHE_NET): Observable<RequestResult<GetWatermarkListRsp>> {
        return WatermarkRepository.fetchRecommendWatermarks(policy)
    }

    /**
     * 获取官方水印列表
     */
    fun getOfficialWatermarkList(policy: FetchPolicy = FetchPolicy.CACHE_NET): Observable<RequestResult<GetOfficialWatermarkListRsp>> {
        // One cache key serves both branches: the cache branch reads it, and the network branch
        // diffs against it before overwriting it.
        val cache = WatermarkRepository.officialListCache()
        // Wrapping the key in just and loading inside map defers the read until subscription
        // instead of doing it at call time.
        val cacheSource = Observable.just(cache)
            .map { cacheEntity ->
                val rsp = cacheEntity.load()
                val list = rsp?.data?.watermarkTypeList
                // A cached response whose type list is null or empty counts as no cache, and the
                // built-in default list is emitted in its place.
                if (!list.isNullOrEmpty()) {
                    rsp!!
                } else {
                    WatermarkRepository.buildDefaultOfficialList()
                }
            }
        val netSource = WatermarkRepository.fetchOfficialWatermarkList()
            .map { result ->
                val list = result.data?.watermarkTypeList ?: emptyList()
                // Only a successful response with at least one type is treated as fresh data; an
                // error or an empty list takes the fallback branch and touches nothing.
                if (result.isSuccess && list.isNotEmpty()) {
                    list.forEach { item ->
                        item.watermarkList.forEach { watermark ->
                            PackageDownloader.downloadIfNeed(KeyKind.OFFICIAL, watermark)
                        }
                    }
                    // The diff must read the old cache before save overwrites it; in the reverse
                    // order the cache would already equal the new list and no change would ever be
                    // reported.
                    val changeModel = compareOfficialWatermarkList(result, cache)
                    cache.save(result)
                    changeModel?.let {
                        notifyWatermarkListChange(it)
                        // The red-dot event is posted only when something was added; pure updates
                        // or deletions post just WatermarkListChangeEvent.
                        if (!it.addList.isNullOrEmpty()) {
                            //通知水印红点变化
                            Sly.postMessage(WatermarkRedDotChangeEvent())
                        }
                        Sly.postMessage(
                            WatermarkListChangeEvent(
                                it
                            )
                        )
                    }
                    result
                } else {
                    val rspData = cache.load()
                    val cachedTypes = rspData?.data?.watermarkTypeList ?: emptyList()
                    // Fallback: with no cached successful non-empty list the default list is
                    // emitted, otherwise the failed or empty network result passes through
                    // unchanged. For example, a network error with a good cache emits the error
                    // result, while a network error and an empty cache emit the default list.
                    if (rspData == null || !rspData.isSuccess || cachedTypes.isEmpty()) {
                        WatermarkRepository.buildDefaultOfficialList()
                    } else {
                        result
                    }
                }
            }
        // The sync methods pass ONLY_NET here so that the network branch, with its save, diff and
        // notify steps, is what runs.
        return WatermarkRepository.concatSource(policy, cacheSource, netSource)
    }

    /**
     * 获取团队水印
     */
    fun getTeamWatermarkList(policy: FetchPolicy): Observable<RequestResult<GetWatermarkListRsp>> {
        val cache = WatermarkRepository.teamListCache()
        // When nobody is logged in, the cache branch emits an empty GetWatermarkListRsp instead of
        // reading the stored team list.
        val cacheSource =
            if (UserSession.isLogin) {
                Observable.just(cache)
                    .map { cacheEntity ->
                        cacheEntity.load() ?: GetWatermarkListRsp()
                    }
            } else {
                Observable.just(GetWatermarkListRsp())
            }
        val teamNetSource = if (UserSession.isLogin) {
            WatermarkRepository.fetchTeamWatermarks().map { result ->
                if (UserSession.isLogin) {
                    if (result.isSuccess) {
                        // A successful response with null data is neither diffed nor saved.
                        result.data?.let {
                            val changeModel = compareTeamWatermarkList(result, cache)
                            cache.save(result)
                            changeModel?.let {
                                notifyWatermarkListChange(it)
                                if (!it.addList.isNullOrEmpty()) {
                                    //通知水印红点变化
                                    Sly.postMessage(WatermarkRedDotChangeEvent())
                                }
                                Sly.postMessage(
                                    WatermarkListChangeEvent(
                                        it
                                    )
                                )
                            }
                        }
                    }
                }
                result
            }
        } else {
            Observable.just(GetWatermarkListRsp())
        }

        // This map runs after the diff step, so package downloads are queued only after the cache
        // has been saved and listeners told.
        val netSource = teamNetSource.map { result ->
            if (result.isSuccess) {
                result.data?.watermarks?.forEach { item ->
                    PackageDownloader.downloadIfNeed(KeyKind.TEAM, item)
                }
            }
            result
        }
        return WatermarkRepository.concatSource(policy, cacheSource, netSource)
    }

    /**
     * remove指定团队水印
     */
    fun deleteTeamWatermark(teamId: Long, watermarkId: Long): Observable<BasicRestResponse> {
        LogHelper.error(
            "WatermarkListManager",
            "deleteTeamWatermark teamId=$teamId watermarkId=$watermarkId"
        )
        return WatermarkRepository.removeTeamWatermark(teamId, watermarkId).map {
            LogHelper.error(
                "WatermarkListManager",
                "deleteTeamWatermark result code=${it.code} teamId=$teamId watermarkId=$watermarkId"
            )
            // On success the local watermark is dropped and listeners told at once; the
            // asynchronous resync later delivers the server's list through onWatermarkListChange,
            // and the delete event is posted after the resync has only been started.
            if (it.isSuccess) {
                val watermarkKey =
                    WatermarkKey(KeyKind.TEAM, watermarkId)
                WatermarkRepository.removeWatermark(watermarkId)
                notifyDeleteTeamWatermark(watermarkKey)

                // syncTeamWatermarkList subscribes on the io scheduler and returns at once, so it
                // doesn't hold up this map.
                syncTeamWatermarkList()

                Sly.postMessage(DeleteTeamWatermarkEvent(WatermarkKey(KeyKind.TEAM, watermarkId)))
            }
            it
        }
    }

    /**
     * 新建团队水印
     */
    fun addTeamWatermark(
        teamId: Long,
        basicCell: WatermarkCell,
        name: String,
        configs: Map<Int, ItemConfig>,
        extendConfig: WatermarkExtendConfig,
        teamIds: List<Long>?
    ): Observable<AddTeamWatermarkRsp> {
        val teamIdSize = teamIds?.size
        LogHelper.error(
            "WatermarkListManager",
            "addTeamWatermark teamId=$teamId name=$name configs=$configs, teamIds $teamIdSize"
        )
        return Observable.just(configs)
            .map {
                // Serializing inside the stream means a failure here reaches the subscriber's
                // onError instead of being thrown from addTeamWatermark.
                WatermarkConfiguration.serializeConfigs(configs)
            }.flatMap { serializeconfigs ->
                var newWatermarkId = basicCell.key.watermarkId
                var defaultOrgId = teamId
                var baseId = 0L
                // A non-empty teamIds selects the multi-team request: basicCell.baseId becomes
                // both the watermark id and baseId, and the org id is 0. Example: teamIds=[3,5],
                // baseId=12 gives addTeam(0, 12, …, [3,5], 12); otherwise it is addTeam(teamId,
                // basicCell.key.watermarkId, …, teamIds, 0).
                if (teamIds != null && teamIds.isNotEmpty()) {
                    newWatermarkId = basicCell.baseId
                    baseId = basicCell.baseId
                    defaultOrgId = 0L
                }
                WatermarkRepository.addTeam(
                    defaultOrgId,
                    newWatermarkId,
                    name,
                    serializeconfigs,
                    JsonUtils.toJson(extendConfig),
                    teamIds,
                    baseId
                )
            }.map { rsp ->
                if (teamIds != null && teamIds.isNotEmpty()) {
                    // For a multi-team add the response only gets teamIds attached; no listener is
                    // notified and no resync is started here.
                    rsp.teamIds = teamIds
                } else {
                    val watermarkId = rsp.data?.watermarkId ?: 0L
                    LogHelper.error(
                        "WatermarkListManager",
                        "addTeamWatermark result code=${rsp.code} teamId=$teamId watermarkId=$watermarkId"
                    )
                    // Single-team add: a local cell is built only for a success that carries a
                    // positive id; a missing id defaults to 0 and is skipped.
                    if (rsp.isSuccess && watermarkId > 0) {
                        // The new cell uses a TEAM key with the server's id, takes packageUrl and
                        // language from the base cell, marks the current user as its modifier and
                        // passes the base cell's watermarkId as the last argument.
                        val cell = WatermarkCell(
                            WatermarkKey(KeyKind.TEAM, watermarkId),
                            name,
                            basicCell.packageUrl,
                            basicCell.language,
                            WatermarkConfiguration.serializeConfigs(configs),
                            teamId,
                            WatermarkType.TEAM.value,
                            UserSession.uid,
                            UserSession.userInfo.nickname,
                            JsonUtils.toJson(
                                extendConfig
                            ),
                            basicCell.key.watermarkId
                        )

                        // Listeners get the cell at once. The resync that follows diffs the server
                        // list against the older cache, and if the server reports the current uid
                        // as modifierId, the new entry gets no red-dot row.
                        notifyAddTeamWatermark(cell)
                        syncTeamWatermarkList()
                    }
                }
                rsp
            }
    }

    /**
     * 更新指定水印
     */
    fun updateTeamWatermark(
        teamId: Long,
        watermarkId: Long,
        name: String,
        configs: Map<Int, ItemConfig>,
        extendConfig: WatermarkExtendConfig
    ): Observable<BasicRestResponse> {
        LogHelper.error(
            "WatermarkListManager",
            "updateTeamWatermark teamId=$teamId name=$name configs=$configs"
        )
        return Observable.just(configs)
            .map {
                WatermarkConfiguration.serializeConfigs(configs)
            }.flatMap { config ->
                WatermarkRepository.modifyTeam(
                    watermarkId,
                    name,
                    config,
                    JsonUtils.toJson(extendConfig)
                )
            }.map {
                LogHelper.error(
                    "WatermarkListManager",
                    "updateTeamWatermark result code=${it.code} teamId=$teamId watermarkId=$watermarkId"
                )
                if (it.isSuccess) {
                    // The configs are serialized again from the same map rather than reusing the
                    // string sent to modifyTeam.
                    val configJson = WatermarkConfiguration.serializeConfigs(configs)
                    val extendConfigJson = JsonUtils.toJson(extendConfig)
                    val watermarkKey =
                        WatermarkKey(
                            KeyKind.TEAM,
                            watermarkId
                        )
                    notifyUpdateTeamWatermark(watermarkKey, name, configJson, extendConfigJson)
                    syncTeamWatermarkList()
                }
                it
            }
    }

    /**
     * The two syncs start independently; neither waits for the other to finish.
     */
    fun syncAllWatermarks() {
        syncTeamWatermarkList()
        syncOfficialWatermarkList()
    }

    /**
     * 手动同步团队水印，在添加、修改、删除水印操作发生后执行，同步最新列表
     */
    private fun syncTeamWatermarkList() {
        // Only the side effects of the network branch matter here; the emitted value is ignored
        // and errors are just logged.
        getTeamWatermarkList(FetchPolicy.ONLY_NET)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { result -> },
                { e ->
                    LogHelper.error("WatermarkListManager", e, "syncTeamWatermarkList fail")
                })
    }

    /**
     * 手动同步官方水印列表
     */
    fun syncOfficialWatermarkList() {
        getOfficialWatermarkList(FetchPolicy.ONLY_NET)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { rsp ->
                    rsp.data?.let { data ->
                        LogHelper.info(
                            "WatermarkListManager",
                            "syncOfficialWatermarkList success ${JsonUtils.toJson(
                                data
                            )}"
                        )
                    }
                },
                { e ->
                    LogHelper.error("WatermarkListManager", e, "syncOfficialWatermarkList fail")
                })
    }

    /**
     * 比较官方水印列表前后差异，更新为最新数据
     */
    private fun compareOfficialWatermarkList(
        newResult: GetOfficialWatermarkListRsp,
        cache: CacheKey<GetOfficialWatermarkListRsp>
    ): WatermarkListChangeResult? {

        LogHelper.error("WatermarkListManager", "compareOfficialWatermarkList")

        // Official responses group watermarks by type; both sides are flattened into single lists
        // before diffing, so a watermark that moves between types is matched by id alone.
        val cacheItemList = mutableListOf<WatermarkListItem>()
        val newItemList = mutableListOf<WatermarkListItem>()

        val originData = cache.load()
        val cacheList = originData?.data?.watermarkTypeList
        // Without cached data there is no baseline, so null is returned: nothing is reported as
        // added and no red dots are written, and the caller then saves the response, which becomes
        // the baseline.
        if (originData?.data == null) {
            LogHelper.error("WatermarkListManager", "没有官方水印列表缓存数据，无需比较")
            return null
        }

        val newList = newResult.data?.watermarkTypeList
        if (newResult.data == null) {
            LogHelper.error("WatermarkListManager", "没有官方水印列表网络数据，无需比较")
            return null
        }

        cacheList?.forEach { item ->
            if (item.watermarkList.isNotEmpty()) {
                cacheItemList.addAll(item.watermarkList)
            }
        }

        newList?.forEach { item ->
            if (item.watermarkList.isNotEmpty()) {
                newItemList.addAll(item.watermarkList)
            }
        }
        return buildWatermarkListDiff(KeyKind.OFFICIAL, cacheItemList, newItemList)
    }

    /**
     * 比较私有团队水印列表前后差异，更新为最新数据
     */
    private fun compareTeamWatermarkList(
        newResult: GetWatermarkListRsp?,
        cache: CacheKey<GetWatermarkListRsp>
    ): WatermarkListChangeResult? {
        LogHelper.error("WatermarkListManager", "compareTeamWatermarkList")
        val originData = cache.load()
        // Cached data with null watermarks becomes an empty list, so every new watermark counts as
        // added; a cache with no data at all returns null just below.
        val cacheList = originData?.data?.watermarks ?: emptyList()
        if (originData?.data == null) {
            LogHelper.error("WatermarkListManager", "没有团队水印列表缓存数据，无需比较")
            return null
        }

        val newList = newResult?.data?.watermarks
        if (newList == null) {
            return null
        }

        return buildWatermarkListDiff(KeyKind.TEAM, cacheList, newList)
    }

    /**
     * 比较水印列表前后差异，更新为最新数据
     */
    private fun buildWatermarkListDiff(
        keyKind: KeyKind,
        cacheItemList: List<WatermarkListItem>,
        newItemList: List<WatermarkListItem>
    ): WatermarkListChangeResult? {
        // Two passes match items by id: cached items against new ones find deletions and changes,
        // then new items against cached ones find additions. findWatermarkById is a linear scan,
        // so this costs cache size times new size.
        val updateList = mutableListOf<WatermarkListItem>()
        val deleteList = mutableListOf<WatermarkListItem>()
        val addList = mutableListOf<WatermarkListItem>()

        cacheItemList.forEach { originItem ->
            val newItem: WatermarkListItem? =
                findWatermarkById(newItemList, originItem.id)
            if (newItem == null) {
                //水印被删除咯
                deleteList.add(originItem)
                // A deleted watermark's extended-config pref is cleared by writing null under its
                // key.
                updateExtendedConfig(originItem.getWatermarkKey(keyKind), extendedJson = null)

                LogHelper.error("WatermarkListManager", "团队水印 watermarkId=${originItem.id} delete")
            } else {
                val oldCell = originItem.getWatermarkCell(keyKind)
                val newCell = newItem.getWatermarkCell(keyKind)
                // The extended-config pref is rewritten for every watermark that is still present,
                // whether or not it changed.
                updateExtendedConfig(newCell.key, newCell.extendedConfig)
                // When any external field differs, the stored ConfigEntity for the old key is
                // deleted; the entity passed to delete has only its key set.
                if (!isSameExternalConfig(oldCell, newCell)) {
                    //删除本地内部配置
                    val item = ConfigEntity()
                    item.key = oldCell.key.key
                    WatermarkManager.database.configDao().delete(item)

                    LogHelper.error(
                        "WatermarkListManager",
                        "水印外部配置发生变化 ${oldCell.key} ${oldCell.name} 删除本地配置"
                    )

                    updateList.add(newItem)
                    LogHelper.error("WatermarkListManager", "团队水印 watermarkId=${newItem.id} update")
                }
            }
        }

        val redDotItems = mutableListOf<RedDotEntity>()
        //新增水印
        newItemList.forEach { newItem ->
            val item = findWatermarkById(cacheItemList, newItem.id)
            if (item == null) {
                addList.add(newItem)
                LogHelper.info("WatermarkListManager", "新增团队水印 watermarkId=${newItem.id}")

                // A watermark whose modifierId equals the current uid still goes into addList but
                // gets no red-dot row.
                if (UserSession.uid == newItem.modifierId) {
                    LogHelper.info("WatermarkListManager", "自己新增的团队水印，不红点提示")
                    return@forEach
                }

                val redDotEntity = RedDotEntity()
                redDotEntity.key = newItem.getWatermarkKey(keyKind).key
                redDotEntity.uid = UserSession.uid
                redDotEntity.teamId = newItem.teamId
                redDotEntity.modifierId = newItem.modifierId
                redDotEntity.modifierName = newItem.modifierName
                redDotEntity.lastModifyTime = newItem.lastModifyTime

                redDotItems.add(redDotEntity)
                LogHelper.info("WatermarkListManager", "新增水印红点记录")
            }
        }
        if (redDotItems.isNotEmpty()) {
            LogHelper.info("WatermarkListManager", "插入新的红点数据 size=${redDotItems.size}")
            // redDotItems can be non-empty only when addList is, so rows written here always go
            // with a non-null result.
            WatermarkDatabase.instance.redDotDao().set(redDotItems)
        }
        // Null means nothing changed: callers skip notifications and events but still save the new
        // response.
        if (addList.isEmpty() && updateList.isEmpty() && deleteList.isEmpty()) {
            LogHelper.error(
                "WatermarkListManager",
                "水印列表没有变化 keyKind=$keyKind"
            )
            return null
        }
        LogHelper.error("WatermarkListManager", "水印列表有变化 keyKind=$keyKind")
        // The result carries the whole new list alongside the three change lists.
        return WatermarkListChangeResult(
            keyKind,
            newItemList,
            addList,
            updateList,
            deleteList
        )
    }


    /**
     * The extended config is stored in prefs under the watermark key string; null is passed for
     * watermarks that were deleted.
     */
    private fun updateExtendedConfig(watermarkKey: WatermarkKey, extendedJson: String?) {
        PrefsUtil.putStringByKey(
            watermarkKey.key,
            extendedJson
        )
    }

    /**
     * 判断水印外部配置是否一样
     */
    private fun isSameExternalConfig(cell1: WatermarkCell, cell2: WatermarkCell): Boolean {
        // The field checks run only when the two cells are equal by equals. They then compare
        // config, language, packageUrl, extendedConfig and baseId in that order and log the first
        // difference; a null config or language counts as an empty string.
        return if (cell1 != cell2) {
            false
        } else if (cell1.config?: "" != cell2.config?: "") {
            LogHelper.info(
                "WatermarkListManager",
                "isSameExternalConfig id=${cell1.key} 配置发生变化"
            )
            false
        } else if (cell1.language ?: "" != cell2.language ?: "") {
            LogHelper.info(
                "WatermarkListManager",
                "isSameExternalConfig id=${cell1.key}  多语言发生变化"
            )
            false
        } else if (cell1.packageUrl != cell2.packageUrl) {
            LogHelper.info(
                "WatermarkListManager",
                "isSameExternalConfig id=${cell1.key}  资源包发生变化"
            )
            false
        } else if (cell1.extendedConfig != cell2.extendedConfig) {
            LogHelper.info(
                "WatermarkListManager",
                "isSameExternalConfig id=${cell1.key}  扩展配置发生变化"
            )
            false
        } else if (cell1.baseId != cell2.baseId) {
            LogHelper.info(
                "WatermarkListManager",
                "isSameExternalConfig id=${cell1.key}  baseId变化"
            )
            false
        } else {
            true
        }
    }

    /**
     * Returns the first item with a matching id, so among duplicates only the first is ever
     * matched.
     */
    private fun findWatermarkById(list: List<WatermarkListItem>, id: Long): WatermarkListItem? {
        list.forEach { item ->
            if (item.id == id) {
                return item
            }
        }
        return null
    }

    /**
     * Any team-list change starts a full ONLY_NET resync of the team watermarks.
     */
    @MessageBinding(scheduler = 0)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        LogHelper.info("WatermarkListManager", "团队列表发生变化 同步最新的团队水印")
        syncTeamWatermarkList()
    }
}
