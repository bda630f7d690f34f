/*
 * Declares the watermark module's service contract: scenes picked by integer id, history of
 * entered content, package and config storage, team watermark server calls, and creation of views
 * and dialogs. Asynchronous results mostly come back as RxJava Observables. The exceptions are
 * isWeatherItemVisible, which suspends, and getLocationAccurateSync, which returns directly. init
 * takes the Application, and the other members act on a WatermarkCell or a WatermarkKey.
 */
package com.ai.marki.watermark.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.ai.marki.common.api.bean.BasicRestResponse
import com.ai.marki.location.api.bean.Location
import com.ai.marki.watermark.api.bean.AddTeamWmRsp
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.marki.watermark.api.bean.WatermarkViewResult
import com.ai.marki.watermark.api.bean.WmContentHistoryBean
import io.reactivex.Observable
import java.io.File

interface WatermarkService {

    companion object {
        /**
         * Scene ids passed to getScene; which WatermarkScene each id maps to is left to the
         * implementation.
         */
        const val SCENE_DEFAULT = 1

        const val SCENE_EDIT_IMAGE = 2
    }

    fun init(application: Application)

    fun getScene(scene: Int): WatermarkScene

    fun getDefaultWatermark(): WatermarkCell

    /**
     * History is keyed by watermark id, item id and a type string; the LiveData form lets
     * observers follow changes, while getHistoryList returns a plain list and takes an extra
     * content argument.
     */
    fun getHistoryLiveData(
        watermarkId: String,
        watermarkItemId: Int,
        type: String
    ): LiveData<List<WmContentHistoryBean>>

    fun getHistoryList(
        watermarkId: String,
        watermarkItemId: Int,
        type: String,
        content: String
    ): List<WmContentHistoryBean>

    fun insertOrUpdate(wmContentHistoryEntity: WmContentHistoryBean)

    /**
     * Because the parameter is vararg, one call can remove several history entries.
     */
    fun delete(vararg wmContentHistoryEntity: WmContentHistoryBean)

    /**
     * The return type is nullable, so callers must handle a null File for a package URL.
     */
    fun getPackageDir(packageUrl: String): File?

    fun showWatermarkSelector(activity: FragmentActivity, common: WatermarkCommon)

    fun syncWatermarkList()

    fun getWatermarkConfig(watermarkKey: WatermarkKey): String

    /**
     * The second value of the pair, a list of strings, is nullable and must be checked before use.
     */
    fun getLocalConfigList(watermarkKey: WatermarkKey): Pair<String,List<String>?>

    fun reportWatermarkConfigs(key: String)

    /**
     * meta and location are nullable, so a report can go out without either; the caller supplies
     * nowTime as a Long.
     */
    fun reportWatermarkMeta(key: String, meta: WatermarkMeta?, location: Location?, nowTime: Long)

    fun saveWatermarkConfig(watermarkKey: WatermarkKey,localConfig:String)

    fun getTeamWatermarkRedDot():Observable<Map<Long,Int>>

    fun getLocationAccurate(cell: WatermarkCell): Observable<LocationAccurateResult>

    /**
     * Returns the result directly, unlike getLocationAccurate, which returns an Observable.
     */
    fun getLocationAccurateSync(cell: WatermarkCell): LocationAccurateResult

    fun getMultiConfigInfo(cell: WatermarkCell): Observable<MultiConfigInfo>

    fun getWatermarkMeta(watermarkView: View): WatermarkMeta

    /**
     * externalData defaults to null here, in startNewMultiConfigActivity and in
     * createWatermarkView, so callers without extra data can omit it.
     */
    fun showMultiConfigTitleListDialog(
        context: Activity,
        multiConfigInfo: MultiConfigInfo,
        cell: WatermarkCell,
        externalData: WatermarkExternalData? = null
    )

    fun startNewMultiConfigActivity(context: Context, cell: WatermarkCell, externalData: WatermarkExternalData? = null)

    fun createWatermarkView(context: Context,owner: LifecycleOwner, cell: WatermarkCell, externalData: WatermarkExternalData? = null): Observable<WatermarkViewResult>

    /**
     * configsMap maps an Int key to a string-keyed map, extendConfigMap holds extra string-keyed
     * values, and teamIds defaults to null.
     */
    fun addTeamWatermark(
        teamId: Long,
        baseCell: WatermarkCell,
        name: String,
        configsMap: Map<Int, Map<String, Any>>,
        extendConfigMap: Map<String, Any>,
        teamIds: List<Long>? = null
    ): Observable<AddTeamWmRsp>

    fun modifyTeamWatermark(
        teamId: Long,
        watermarkId: Long,
        name: String,
        configsMap: Map<Int, Map<String, Any>>,
        extendConfigMap: Map<String, Any>
    ): Observable<BasicRestResponse>

    fun deleteTeamWatermark(
        teamId: Long,
        watermarkId: Long
    ): Observable<BasicRestResponse>

    /**
     * This call suspends, so it needs a coroutine; the other asynchronous calls return Observable
     * instead.
     */
    suspend fun isWeatherItemVisible(cell: WatermarkCell): Boolean

    fun isTargetTeamHasTeamWatermark(teamId: Long): Observable<Boolean>
}
