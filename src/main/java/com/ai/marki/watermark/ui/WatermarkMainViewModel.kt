/*
 * Backs the watermark picker screen. It loads official, recommended, base and per-team watermark
 * lists through WatermarkManager observables run by newCall, groups the results and posts them
 * into LiveData for the UI. refreshTeamData rebuilds the shared teamInfoMap/teamInfoList, which
 * selectTeam, the red-dot handlers and getTeamInfo then read and mutate. refreshTeamData also
 * reads the current watermark and the WatermarkCommon data, so setWatermarkCommonData should run
 * before it. setWatermark turns a cell into a WatermarkPackage through wmService. The instance
 * joins the Sly bus in init and leaves it in onCleared.
 */
package com.ai.marki.watermark.ui

import account.UserSession
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.share.api.InviteJoinGroupData
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.bean.GetOfficialWatermarkListRsp
import com.ai.marki.watermark.bean.GetWatermarkListRsp
import com.ai.marki.watermark.bean.SelectedTeamInfo
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.ai.marki.watermark.bean.WatermarkTypeBean
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import com.ai.marki.watermark.ui.config.buildInviteText
import com.ai.marki.watermark.ui.config.toTeamIdObservable
import com.dralavo.arch.repository.FetchPolicy
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.CallResult
import com.dralavo.log.LogHelper
import com.galvolia.ink.template.parse.WatermarkPackage
import com.cyvirel.wm.IWmService
import com.cyvirel.wm.MarkWmManager
import com.cyvirel.wmeditor.util.WmConfigManager
import com.cyvirel.wmeditor.util.WatermarkConverter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.FetchResult
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog

@Suppress("PropertyName")
class WatermarkMainViewModel : BaseViewModel() {

    init {
        // Registers with the Sly bus so the @MessageBinding handlers below receive events;
        // onCleared undoes this.
        Sly.subscribe(this)
    }

    /**
     * selectedTeamId lives in the companion, so every instance shares it and it outlives any one
     * view model; selectTeam writes it and getInviteContent reads it.
     */
    companion object {
        private const val TAG = "WatermarkMainViewModel"

        // 标记用户选择的团队
        var selectedTeamId: Long = 0L

        /**
         * Sorts newest first by swapping the arguments to compareValues. Each side's key is
         * iUpdateTime when positive, else iCrtTime. Example: A (update 0, created 100) and B
         * (update 200) give keys 100 and 200, so compare(A, B) = compareValues(200, 100) > 0 and B
         * comes first.
         */
        class TeamTimeComparator : Comparator<WatermarkTeamInfo> {
            override fun compare(o1: WatermarkTeamInfo, o2: WatermarkTeamInfo): Int =
                compareValues(
                    if (o2.teamInfo.iUpdateTime > 0) {
                        o2.teamInfo.iUpdateTime
                    } else {
                        o2.teamInfo.iCrtTime
                    },
                    if (o1.teamInfo.iUpdateTime > 0) {
                        o1.teamInfo.iUpdateTime
                    } else {
                        o1.teamInfo.iCrtTime
                    }
                )
        }
    }

    private var dataLoaded = false

    var externalData: WatermarkExternalData? = null

    var selectedIndex = -1

    val watermarkTypesLiveData by lazy {
        MutableLiveData<ArrayList<WatermarkTypeBean>>()
    }

    // 水印列表
    val officialMarksLiveData by lazy {
        MutableLiveData<Map<String, List<WatermarkListItem>>>()
    }
    val teamMarksLiveData by lazy {
        MutableLiveData<List<WatermarkListItem>>()
    }
    val teamCategoryLiveData by lazy {
        MutableLiveData<List<String>>()
    }
    val teamMarksWithCategoryLiveData by lazy {
        MutableLiveData<Map<String, List<WatermarkListItem>>>()
    }

    /**
     * Filled by onAllTeamMarksResult with one list per teamId; null after a non-cache failure.
     */
    val teamMarksWithTeamIdLiveData by lazy {
        MutableLiveData<Map<Long, List<WatermarkListItem>>>()
    }

    // 团队列表
    val teamRedPointsLiveData by lazy {
        // Set by onWatermarkRedDotChangeEvent to teamInfoList once fresh red-dot counts have been
        // applied.
        MutableLiveData<List<WatermarkTeamInfo>>()
    }

    // 当前选中团队LiveData
    val selectedTeamInfoLiveData by lazy {
        MutableLiveData<SelectedTeamInfo>()
    }

    // 当前使用的水印
    val currentWatermarkLiveData by lazy {
        MutableLiveData<WatermarkCell>()
    }

    // 下载水印结果LiveData
    val watermarkDownloadLiveData by lazy {
        MutableLiveData<WatermarkPackageDownloadEvent>()
    }

    val watermarkCommonDataLiveData by lazy {
        MutableLiveData<WatermarkCommon>()
    }

    val inviteCodeLiveData by lazy {
        MutableLiveData<LoadStatus>()
    }

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    // 团队 Map
    private val teamInfoMap = linkedMapOf<Long, WatermarkTeamInfo>()

    /**
     * Holds teamInfoMap.values in insertion order, so the -111 base entry is at index 0. The
     * entries are the same objects as in the map, so isSelected and redDotCount changes show in
     * both.
     */
    private val teamInfoList = ArrayList<WatermarkTeamInfo>()

    /**
     * Changed only by setWatermarkCommonData. Manual setCurrentWatermark calls use it to pick
     * which WatermarkService scene stores the cell.
     */
    var scene = 1
        private set

    /**
     * Created on first use and reused for every setWatermark call on this instance.
     */
    val wmService: IWmService by lazy {
        MarkWmManager.createWmService()
    }

    val watermarkPackageLiveData = MutableLiveData<WatermarkPackage>()

    /**
     * Maps each official type key to its list. loadOfficialMarks overwrites entries per type and
     * never removes them, so a type dropped from a later response keeps its old list.
     */
    private val officialWatermarkMap = HashMap<String, List<WatermarkListItem>>()

    fun markDataLoaded() {
        dataLoaded = true
    }

    /**
     * The three loaders differ only in their source observable and the type key that loadTeamMarks
     * uses to pick the result handler.
     */
    fun loadRecommendMarks() {
        loadTeamMarks("recommendList", WatermarkManager.getWatermarkListCached())
    }

    /**
     * 加载所有团队水印列表
     */
    fun loadAllTeamList(policy: FetchPolicy) {
        loadTeamMarks("allTeamList", WatermarkManager.fetchWatermarkList(policy))
    }

    fun loadBaseMarks() {
        loadTeamMarks("baseList", WatermarkManager.getWatermarkListAll())
    }

    /**
     * The cast lets newCall accept any observable. Each emission is treated as a FetchResult: its
     * error is logged first, then the type key picks the handler. An unknown key only logs a
     * warning and posts nothing.
     */
    fun loadTeamMarks(type: String, e: Observable<*>) {
        @Suppress("UNCHECKED_CAST")
        newCall(e as Observable<Any?>) {
            val error = (it?.value as FetchResult<*>?)?.error
            error?.let { err ->
                LogHelper.error(TAG, "get team marks failed,type=$type, error=${err.message}")
            }
            when (type) {
                "recommendList" -> onRecommendMarksResult(it)
                "allTeamList" -> onAllTeamMarksResult(it)
                "baseList" -> onBaseMarksResult(it)
                else -> LogHelper.warn(TAG, "the type of $type is unsupported for getting team marks")
            }
        }
    }

    /**
     * Groups items by teamId; for example, items with teams 5, 7, 5 give {5: [first, third], 7:
     * [second]}. Missing data posts null only when the result did not come from CACHE, so an empty
     * cache read does not wipe a list already shown from the network.
     */
    fun onAllTeamMarksResult(modelResult: CallResult<*>?) {
        val model = (modelResult?.value as FetchResult<*>?)?.data as GetWatermarkListRsp?
        val watermarks = model?.data
        val from = (modelResult?.value as FetchResult<*>?)?.from
        val watermarkMap = HashMap<Long, ArrayList<WatermarkListItem>>()
        if (watermarks != null) {
            LogHelper.info(TAG, "Getting all team marks success, size = ${watermarks.watermarks.size}")
            watermarks.watermarks.forEach { item ->
                val dataList = if (watermarkMap.containsKey(item.teamId)) {
                    watermarkMap[item.teamId]!!
                } else {
                    val list = ArrayList<WatermarkListItem>()
                    list
                }
                dataList.add(item)
                watermarkMap[item.teamId] = dataList
            }
            teamMarksWithTeamIdLiveData.postValue(watermarkMap)
        } else {
            if (from != FetchResult.From.CACHE) {
                teamMarksWithTeamIdLiveData.postValue(null)
                LogHelper.error(TAG, "Getting all team marks failed, have no data or error")
            }
        }
    }

    /**
     * Posts the flat base list as is, with the same rule that an empty cache read never clears it.
     */
    fun onBaseMarksResult(modelResult: CallResult<*>?) {
        val model = (modelResult?.value as FetchResult<*>?)?.data as GetWatermarkListRsp?
        val watermarks = model?.data
        val from = (modelResult?.value as FetchResult<*>?)?.from
        if (watermarks != null) {
            LogHelper.info(TAG, "Getting team base marks success, size = ${watermarks.watermarks.size}")
            teamMarksLiveData.postValue(watermarks.watermarks)
        } else {
            if (from != FetchResult.From.CACHE) {
                teamMarksLiveData.postValue(null)
                LogHelper.error(TAG, "Getting team base marks failed, have no data or error")
            }
        }
    }

    /**
     * Groups items by category. dataArray keeps the order of each category's first appearance,
     * because the HashMap has none. Example: categories X, Y, X give dataArray [X, Y] and the map
     * {X: [1, 3], Y: [2]}. The map is posted before the category list.
     */
    fun onRecommendMarksResult(modelResult: CallResult<*>?) {
        val model = (modelResult?.value as FetchResult<*>?)?.data as GetWatermarkListRsp?
        val watermarks = model?.data
        // 存储各类标签
        val categoryMap = HashMap<String, ArrayList<WatermarkListItem>>()
        val from = (modelResult?.value as FetchResult<*>?)?.from
        if (watermarks != null) {
            LogHelper.info(TAG, "Getting team recommend marks success, size = ${watermarks.watermarks.size}, from=$from")
            val dataArray = ArrayList<String>()
            watermarks.watermarks.forEach {
                if (!dataArray.contains(it.category)) {
                    dataArray.add(it.category)
                }
                val dataList = if (categoryMap.containsKey(it.category)) {
                    categoryMap[it.category]!!
                } else {
                    val list = ArrayList<WatermarkListItem>()
                    list
                }
                dataList.add(it)
                categoryMap[it.category] = dataList
            }
            teamMarksWithCategoryLiveData.postValue(categoryMap)
            teamCategoryLiveData.postValue(dataArray)
            // Returning here skips the failure handling below, which nulls both LiveData for
            // non-cache failures but logs the error in every failing case.
            return
        }
        if (from != FetchResult.From.CACHE) {
            teamCategoryLiveData.postValue(null)
            teamMarksWithCategoryLiveData.postValue(null)
        }
        LogHelper.error(TAG, "Getting team recommend marks failed, have no data or error--\u300b$from")
    }

    /**
     * Each emission refreshes officialWatermarkMap and posts the type list. The map itself is
     * posted only for network results with at least one type, so cache emissions update the tabs
     * but not officialMarksLiveData.
     */
    fun loadOfficialMarks() {
        newCall(WatermarkManager.getWatermarkList()) {
            val model = (it.value as FetchResult<*>?)?.data as GetOfficialWatermarkListRsp?
            val watermarks = model?.data
            val retArray = ArrayList<WatermarkTypeBean>()

            LogHelper.info(
                TAG,
                "Getting official marks.source from=${(it.value as FetchResult<*>?)?.from}"
            )
            if (watermarks != null) {

                watermarks.watermarkTypeList.forEach { typeList ->
                    retArray.add(WatermarkTypeBean(typeList.type, typeList.typeName))
                    officialWatermarkMap[typeList.type] = typeList.watermarkList
                    LogHelper.info(
                        TAG,
                        "--->type name=${typeList.typeName}, watermark size=${typeList.watermarkList.size}"
                    )
                }
                watermarkTypesLiveData.postValue(retArray)

                if ((it.value as FetchResult<*>?)?.from != FetchResult.From.NET) return@newCall

                // 有水印数据且来自网络回调的才回传
                if (!watermarks.watermarkTypeList.isNullOrEmpty()) {
                    postOfficialWatermarkMap()
                }
            } else {
                (it.value as FetchResult<*>).error?.let { error ->
                    LogHelper.error(TAG, "get official marks failed, error=${error.message}")
                }
            }
        }
    }

    /**
     * The parameter shadows the companion's selectedTeamId, so the passed id is used. A true
     * result zeroes that team's local count but posts nothing; the UI sees it on the next
     * teamRedPointsLiveData update.
     */
    fun loadRedDotForTeam(selectedTeamId: Long) {
        newCall(WatermarkManager.resetTeamRedDot(selectedTeamId)) {
            val result = it.value as Boolean?

            if (result != null && result) {
                teamInfoMap[selectedTeamId]?.redDotCount = 0
            }
        }
    }

    /**
     * The id goes into the companion even when the team is unknown. Flags change only when the id
     * is in teamInfoMap: all are cleared, then that entry is set. SelectedTeamInfo is posted in
     * every case, with the full list.
     */
    fun selectTeam(selectedTeamId: Long, manual: Boolean = false) {
        LogHelper.debug(TAG, "selectTeam selectedTeamId $selectedTeamId")
        Companion.selectedTeamId = selectedTeamId

        teamInfoMap[selectedTeamId]?.let {
            teamInfoList.forEach {
                it.isSelected = false
            }
            it.isSelected = true
        }
        selectedTeamInfoLiveData.postValue(SelectedTeamInfo(Companion.selectedTeamId, teamInfoList))
    }

    /**
     * Only manual, non-null calls write the cell into the WatermarkService scene for the current
     * scene, so the choice reaches the service's scene and not only this view model. postValue
     * updates value asynchronously, so getCurrentWatermark called right after may still return the
     * old cell.
     */
    fun setCurrentWatermark(watermarkCell: WatermarkCell?, manual: Boolean = true) {
        val oldWaterCell = currentWatermarkLiveData.value
        LogHelper.debug(TAG, "setCurrentWatermark waterCellKey ${watermarkCell?.key}, $manual, $oldWaterCell")
        if (manual && watermarkCell != null) {
            Axis.getService(WatermarkService::class.java)?.run {
                getScene(this@WatermarkMainViewModel.scene)?.watermarkCell = watermarkCell
            }
        }
        currentWatermarkLiveData.postValue(watermarkCell)
    }

    /**
     * Turns the companion's selectedTeamId into an observable of a data id on the io scheduler and
     * maps it on the main thread. The team id comes from selectedTeamInfoLiveData, falling back to
     * 0. Success needs a positive team id and a non-empty team name. The subscription goes into
     * compositeDisposable so onCleared disposes it.
     */
    fun getInviteContent() {
        toTeamIdObservable(selectedTeamId)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.map { dataId ->
                val teamId = getSelectedTeamIdOrNull() ?: 0L
                val teamName = getTeamInfo(teamId)?.teamInfo?.sName ?: ""
                val desc = buildInviteText(selectedTeamId.toString(), dataId)
                return@map InviteJoinGroupData(desc, desc, teamId.toString(), teamName, dataId)
            }
            ?.subscribe(
                {
                    LogHelper.info(TAG, "getInviteCode result -> $it")
                    if (it.teamId.toLong() > 0 && it.teamName.isNotEmpty()) {
                        inviteCodeLiveData.value = LoadStatus.success("", it)
                    } else {
                        inviteCodeLiveData.value = LoadStatus.failed("getInviteCode result -> $it")
                    }
                },
                {
                    LogHelper.error(TAG, "getInviteCode error -> ${Log.getStackTraceString(it)}")
                    inviteCodeLiveData.value = LoadStatus.failed(it)
                }
            )
            ?.let { compositeDisposable.add(it) }
    }

    /**
     * The scene is stored before anything else so later manual setCurrentWatermark calls target
     * it. The cell comes from WatermarkManager's scene, and passing false avoids writing it
     * straight back.
     */
    fun setWatermarkCommonData(common: WatermarkCommon) {
        scene = common.scene
        externalData = common.externalData
        val watermarkCell = WatermarkManager.getScene(common.scene).watermarkCell
        setCurrentWatermark(watermarkCell, false)
        LogHelper.warn(TAG, "setWatermarkCommonData cell ${watermarkCell.key}, common.teamId ${common.teamId}")
        watermarkCommonDataLiveData.postValue(common)
    }

    fun postOfficialWatermarkMap() {
        officialMarksLiveData.postValue(officialWatermarkMap)
    }

    fun getTeamInfo(teamId: Long): WatermarkTeamInfo? {
        return teamInfoMap[teamId]
    }

    /**
     * Leaves the bus and disposes pending Rx work before the base class clears its own state.
     */
    override fun onCleared() {
        Sly.unSubscribe(this)
        compositeDisposable.dispose()
        super.onCleared()
    }

    fun getSelectedTeamIdOrNull(): Long? = selectedTeamInfoLiveData.value?.selectedTeamId

    /**
     * Judged from the current watermark's teamId, not from selectedTeamInfoLiveData.
     */
    fun hasSelectedTeam(): Boolean {
        return getCurrentWatermark().teamId != 0L
    }

    fun getCurrentWatermark() = currentWatermarkLiveData.value ?: WatermarkCell.NONE

    /**
     * A new default WatermarkCommon is built on each call until common data has been posted.
     */
    fun getWatermarkCommon(): WatermarkCommon = watermarkCommonDataLiveData.value ?: WatermarkCommon()

    fun isSpecialScene(): Boolean = getWatermarkCommon().scene == 2

    /**
     * Uses setValue, so it must run on the main thread. Team mark lists, categories, downloads,
     * officialWatermarkMap and the team map/list are left as they are.
     */
    fun clearAll() {
        currentWatermarkLiveData.value = null
        watermarkTypesLiveData.value = null
        officialMarksLiveData.value = null
        teamMarksWithTeamIdLiveData.value = null
        teamRedPointsLiveData.value = null
        selectedTeamInfoLiveData.value = null
        watermarkCommonDataLiveData.value = null
        inviteCodeLiveData.value = null
    }

    /**
     * Runs on the Main dispatcher in viewModelScope, so clearing the view model cancels it. If the
     * package directory cannot be resolved it stops. Otherwise it sets the cell on wmService
     * before building the package, builds with the cell's language config, then posts a copy whose
     * config is merged with the cell.
     */
    fun setWatermark(cell: WatermarkCell) {
        val wmCell = WatermarkConverter.toWmCell(cell)
        viewModelScope.launch(Dispatchers.Main) {
            val packageDir = Axis.getService(WatermarkService::class.java)?.getPackageDir(wmCell.packageUrl)
            if (packageDir == null) {
                LogHelper.error(TAG, "setWatermark packageDir is null or not exist, packageUrl=${wmCell.packageUrl}")
                return@launch
            }
            wmService.setWmCell(wmCell)
            val wmExternalConfig = WmConfigManager.buildExternalConfig(wmCell.language)
            val wmPackage = wmService.buildWmPackage(packageDir, wmExternalConfig)
            LogHelper.debug(TAG, "setWatermark packageDir=$packageDir")
            if (wmPackage == null) {
                LogHelper.error(TAG, "setWatermark wmPackage is null")
                return@launch
            }
            val mergeConfig = WmConfigManager.getWmMergeConfig(wmCell, wmPackage)
            val finalPackage: WatermarkPackage = wmPackage.copy(config = mergeConfig)
            watermarkPackageLiveData.postValue(finalPackage)
        }
    }

    /**
     * Combines the red-dot map with TeamMainService's team list into one call, then rebuilds the
     * team map and list from scratch.
     */
    fun refreshTeamData() {
        KLog.d(TAG, "buildTeamData refresh team page")
        newCall(WatermarkManager.getTeamRedDot().map { dataMap: Map<Long, Int> ->
            dataMap to Axis.getService(TeamMainService::class.java)?.getTeamList()
        }) {
            // 团队标签数据
            teamInfoMap.clear()
            teamInfoList.clear()
            // 存储基础水印
            teamInfoMap[-111L] = WatermarkTeamInfo(TeamInfo.newBuilder().setLTeamId(-111L).build(), isSelected = false, typeItem = 1)
            val dataList: List<TeamInfo>? = it?.value?.second
            val dataMap: Map<Long, Int>? = it?.value?.first
            var selectTeamId: Long = -111L
            if (!dataList.isNullOrEmpty()) {
                dataList.forEach {
                    val redDotCount: Int = if (dataMap?.containsKey(it.lTeamId) == true) {
                        dataMap[it.lTeamId] ?: 0
                    } else {
                        0
                    }
                    teamInfoMap[it.lTeamId] = WatermarkTeamInfo(it, false, redDotCount = redDotCount)
                }
                teamInfoList.addAll(teamInfoMap.values)
                // 默认值
                if (true == UserSession.isLogin()) {
                    // When logged in with a current watermark bound to a team, that team is kept.
                    // If it has vanished, index 1 is used, the first real team. Example: [base,
                    // T1, T2] with team 99 missing selects T1. With no bound team, the newest team
                    // by TeamTimeComparator is chosen.
                    if (hasSelectedTeam()) {
                        selectTeamId = getCurrentWatermark().teamId
                        if (!teamInfoMap.containsKey(selectTeamId)) {
                            val index = if (teamInfoList.size > 1) {
                                1
                            } else {
                                0
                            }
                            selectTeamId = teamInfoList[index].teamInfo.lTeamId
                        }
                    } else if (teamInfoMap.size > 1) {
                        selectTeamId = teamInfoMap.values.sortedWith(
                            TeamTimeComparator()
                        )[0].teamInfo.lTeamId
                    }
                }
            } else {
                teamInfoList.addAll(teamInfoMap.values)
            }
            // This event triggers onWatermarkRedDotChangeEvent, which refetches counts and
            // publishes teamRedPointsLiveData.
            Sly.postMessage(WatermarkRedDotChangeEvent())
            // A jump to apply a config overrides every choice above with the common data's teamId.
            selectTeamId = if (getWatermarkCommon().isJumpForApplyConfig) {
                getWatermarkCommon().teamId
            } else {
                selectTeamId
            }
            selectTeam(selectTeamId)
        }
    }

    /**
     * Forwards download events; postValue lets this run off the main thread.
     */
    @MessageBinding(scheduler = 0)
    fun onDownloadWatermarkEvent(event: WatermarkPackageDownloadEvent) {
        watermarkDownloadLiveData.postValue(event)
    }

    /**
     * Refetches counts and applies them only to teams already in teamInfoMap; unknown ids are
     * ignored. Values arrive as Number and are narrowed to Int.
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkRedDotChangeEvent(event: WatermarkRedDotChangeEvent) {
        newCall(WatermarkManager.getTeamRedDot()) {
            val dataMap = it.value as Map<Long, Number>?
            if (dataMap != null) {
                dataMap.forEach { (teamId, redDotCount) ->
                    teamInfoMap[teamId]?.redDotCount = redDotCount.toInt()
                }
                teamRedPointsLiveData.value = teamInfoList
            }
        }
    }
}
