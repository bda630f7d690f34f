/*
 * Exposes the watermark module to the rest of the app through the WatermarkService interface,
 * forwarding almost every call to WatermarkManager, WatermarkConfiguration, WatermarkRepository,
 * WatermarkListManager, PackageDownloader or the content-history DAO. Data crosses this boundary
 * in loose forms that are converted here: local configs travel as JSON strings, team item configs
 * arrive as plain maps and become typed config objects, and history records switch between bean
 * and entity on every read and write. Asynchronous results are returned as RxJava Observables or
 * LiveData, and one suspend function bridges an Observable into a coroutine.
 */
package com.ai.marki.watermark

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.watermark.toBean
import app.watermark.toEntity
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.WatermarkScene
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.AddTeamWmRsp
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.watermark.api.bean.WmContentHistoryBean
import com.ai.marki.watermark.bean.WatermarkConfig
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.Visibility
import com.ai.marki.watermark.ui.WatermarkMainFragment
import com.ai.marki.watermark.ui.config.MultiConfigTitleListDialog
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WatermarkConverter
import io.reactivex.Observable
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = WatermarkService::class)
class WatermarkServiceImpl : WatermarkService {
    override fun init(application: Application) {
        // Only hands the package refresh to WatermarkManager; nothing here waits for it to finish.
        WatermarkManager.refreshPackagesAsync()
    }

    override fun getScene(scene: Int): WatermarkScene = WatermarkManager.getScene(scene)

    override fun getDefaultWatermark(): WatermarkCell = WatermarkManager.getDefaultCell()

    override fun createWatermarkView(
        context: Context,
        owner: LifecycleOwner,
        cell: WatermarkCell,
        externalData: WatermarkExternalData?
    ): Observable<WatermarkViewResult> {
        return WatermarkManager.createWatermarkView(
            context,
            owner,
            cell,
            externalData = externalData
        )
    }

    override fun getWatermarkMeta(watermarkView: View): WatermarkMeta =
        WatermarkManager.getWatermarkMeta(watermarkView)

    override fun reportWatermarkConfigs(key: String) {
        // Reports the configs of the cell currently held by scene 1, not a cell chosen by the
        // caller.
        WatermarkManager.reportWatermarkConfigs(key, WatermarkManager.getScene(1).watermarkCell)
    }

    override fun reportWatermarkMeta(
        key: String,
        meta: WatermarkMeta?,
        location: Location?,
        nowTime: Long
    ) {
        WatermarkManager.reportWatermarkResult(key, meta, location, nowTime)
    }

    override fun getLocationAccurate(cell: WatermarkCell): Observable<LocationAccurateResult> {
        // fromCallable defers the accuracy computation until subscription, so it runs on the
        // subscriber's scheduler, and an exception thrown inside becomes onError.
        return Observable.fromCallable {
            WatermarkManager.getLocationAccuracy(cell)
        }
    }

    /**
     * Does the same computation as getLocationAccurate, but runs it at once on the calling thread
     * and lets exceptions propagate directly.
     */
    override fun getLocationAccurateSync(cell: WatermarkCell): LocationAccurateResult {
        return WatermarkManager.getLocationAccuracy(cell)
    }

    override fun showWatermarkSelector(activity: FragmentActivity, common: WatermarkCommon) {
        // The fragment is shown through the activity's supportFragmentManager under a fixed tag.
        WatermarkMainFragment.newInstance(common).show(activity.supportFragmentManager, "WatermarkMainFragment")
    }

    override suspend fun isWeatherItemVisible(cell: WatermarkCell): Boolean {
        // The result is true only when the first WEATHER item exists, has a config, and that
        // config's visibility is VISIBLE. A missing item or a null config compares null with
        // VISIBLE and gives false.
        return suspendCoroutine { cont ->
            WatermarkManager.observeConfigInfo(cell)
                .map { config ->
                    config.items.firstOrNull { it.itemType == ItemType.WEATHER }?.config?.visibility == Visibility.VISIBLE
                }
                .subscribe({
                    cont.resume(it)
                }, {
                    // A failed lookup yields false instead of an exception
                    cont.resume(false)
                })
        }
    }

    override fun getWatermarkConfig(watermarkKey: WatermarkKey): String {
        // Serializes the current config for the key with the shared gson instance, which is the
        // same JSON form that saveWatermarkConfig parses back.
        return JsonUtils.gson.toJson(WatermarkConfiguration.getCurrentConfig(watermarkKey))
    }

    override fun saveWatermarkConfig(watermarkKey: WatermarkKey, localConfig: String) {
        // Malformed JSON makes gson throw here, before anything is saved.
        val config = JsonUtils.gson.fromJson(localConfig, WatermarkConfig::class.java)
        WatermarkConfiguration.saveLocalConfig(watermarkKey, config)
    }

    override fun getLocalConfigList(watermarkKey: WatermarkKey): Pair<String, List<String>?> {
        val localConfigList = WatermarkConfiguration.getLocalConfigList(watermarkKey)
        // Pairs the selected id (an empty string when none is selected) with every stored config
        // re-serialized to JSON, in list order.
        return (localConfigList.selectedId ?: "") to localConfigList.data.map { JsonUtils.gson.toJson(it) }.toList()
    }

    override fun getTeamWatermarkRedDot(): Observable<Map<Long, Int>> = WatermarkManager.getTeamRedDot()

    override fun addTeamWatermark(
        teamId: Long,
        baseCell: WatermarkCell,
        name: String,
        configsMap: Map<Int, Map<String, Any>>,
        extendConfigMap: Map<String, Any>,
        teamIds: List<Long>?
    ): Observable<AddTeamWmRsp> {
        // Keeps each Int key and turns its raw map into an ItemConfig. The extend map is parsed
        // separately into a WatermarkExtendConfig.
        val teamList = configsMap.mapValues { ItemConfig.fromMap(it.value) }
        val watermarkExtendConfig = WatermarkExtendConfig.fromMap(extendConfigMap)


        return WatermarkManager.createTeamWatermark(
            teamId,
            baseCell,
            name,
            teamList,
            watermarkExtendConfig,
            teamIds
        ).map {
            // Copies the manager's response into the public AddTeamWmRsp. When the data block is
            // missing, watermarkId becomes 0L instead of null.
            AddTeamWmRsp().apply {
                code = it.code
                msg = it.msg
                data = AddTeamWmRsp.Data().apply {
                    watermarkId = it.data?.watermarkId ?: 0L
                }
                // teamIds is copied into a new ArrayList only when the response has it; otherwise
                // the field keeps AddTeamWmRsp's own default.
                if (it.teamIds != null) {
                    this.teamIds = ArrayList<Long>().apply {
                        addAll(it.teamIds!!)
                    }
                }
            }
        }
    }

    override fun modifyTeamWatermark(
        teamId: Long,
        watermarkId: Long,
        name: String,
        configsMap: Map<Int, Map<String, Any>>,
        extendConfigMap: Map<String, Any>
    ): Observable<BasicRestResponse> {
        // Uses the same map-to-config conversion as addTeamWatermark, and the manager's response
        // is returned unchanged.
        val teamList = configsMap.mapValues { ItemConfig.fromMap(it.value) }
        val watermarkExtendConfig = WatermarkExtendConfig.fromMap(extendConfigMap)

        return WatermarkManager.saveTeamWatermark(
            teamId,
            watermarkId,
            name,
            teamList,
            watermarkExtendConfig
        )
    }

    override fun deleteTeamWatermark(teamId: Long, watermarkId: Long): Observable<BasicRestResponse> {
        return WatermarkManager.removeTeamWatermark(teamId, watermarkId)
    }

    override fun isTargetTeamHasTeamWatermark(teamId: Long): Observable<Boolean> {
        // A null data block or null list counts as empty, which gives false. For example,
        // watermarks with team ids 3 and 5 and a teamId of 5 give true.
        return WatermarkRepository.fetchTeamWatermarks().map { it.data?.watermarks.orEmpty() }
            .map {
                val filter = it.filter { it.teamId == teamId }
                return@map filter.isNotEmpty()

            }
    }

    override fun showMultiConfigTitleListDialog(
        context: Activity,
        multiConfigInfo: MultiConfigInfo,
        cell: WatermarkCell,
        externalData: WatermarkExternalData?
    ) {
        // The dialog is built and shown immediately on the given activity.
        MultiConfigTitleListDialog(context, multiConfigInfo, cell,externalData).show()
    }

    override fun startNewMultiConfigActivity(
        context: Context,
        cell: WatermarkCell,
        externalData: WatermarkExternalData?
    ) {
        // Converts the cell to the editor's own cell type, and newConfig = true opens the editor
        // to create a new config.
        val wmCell = WatermarkConverter.toWmCell(cell)
        WmEditorActivity.start(context, wmCell, newConfig = true, externalData = externalData, false)
    }

    override fun syncWatermarkList() {
        // Logs each sync request at error level before delegating the sync to
        // WatermarkListManager.
        LogHelper.error("WatermarkService","syncWatermarkList")
        WatermarkListManager.syncAllWatermarks()
    }

    override fun getPackageDir(packageUrl: String): File {
        // Maps a package URL to its local directory through PackageDownloader; whether the
        // directory exists is not checked here.
        return PackageDownloader.getPackageDir(packageUrl)
    }

    override fun getMultiConfigInfo(cell: WatermarkCell): Observable<MultiConfigInfo> {
        return WatermarkManager.observeMultiConfigInfo(cell)
    }

    override fun insertOrUpdate(wmContentHistoryEntity: WmContentHistoryBean) {
        // The bean is converted to its entity form before the DAO write.
        WatermarkManager.database.wmContentHistoryDao()
            .insertOrUpdate(wmContentHistoryEntity.toEntity())
    }

    override fun delete(vararg wmContentHistoryEntity: WmContentHistoryBean) {
        // Each bean is converted, and the spread operator passes the resulting array as the DAO's
        // vararg, so zero beans pass an empty array.
        WatermarkManager.database.wmContentHistoryDao()
            .delete(*wmContentHistoryEntity.map { it.toEntity() }
                .toTypedArray())
    }

    override fun getHistoryList(
        watermarkId: String,
        watermarkItemId: Int,
        type: String,
        content: String
    ):  List<WmContentHistoryBean> {
        // The query rows are converted back to beans; content is passed straight to the DAO as an
        // extra filter argument.
        return WatermarkManager.database.wmContentHistoryDao()
            .getHistoryList(watermarkId, watermarkItemId, type, content)
            .map { it.toBean() }.toMutableList()
    }

    /**
     * The lifecycle map transformation re-runs the entity-to-bean conversion on every list the
     * DAO's LiveData emits, on the main thread.
     */
    override fun getHistoryLiveData(
        watermarkId: String,
        watermarkItemId: Int,
        type: String
    ): LiveData<List<WmContentHistoryBean>> = WatermarkManager.database.wmContentHistoryDao()
        .getHistoryLiveData(watermarkId, watermarkItemId, type)
        .map { entityList -> entityList.map { it.toBean() }.toMutableList() }
}
