/*
 * Holds a camera screen's watermark state and exposes it to the UI as LiveData.
 * createWatermarkView builds the view for the scene's current cell, then loads its multi-config
 * and location-accuracy results. Red-dot events delivered through the Sly subscription re-sum the
 * team red-dot counts. The scene is started in init and stopped in onCleared, together with the
 * subscription. Separately, reportInviteCode runs a coroutine that pulls an invite code out of the
 * clipboard, reports it and clears the clipboard.
 */
package com.ai.marki.camera.viewmodel

import android.app.Application
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.camera.repository.ReportChannelRepository
import com.ai.marki.common.util.JsonUtils
import com.ai.marki.common.util.clearClipData
import com.ai.marki.common.util.getClipTextSuspend
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import java.util.regex.Pattern
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class CameraWatermarkViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    /**
     * The whole clipboard text must match, and DOTALL lets .* cross newlines. The greedy leading
     * .* makes the last marker win, and group 1 takes at most 8 word characters, so
     * "x特权码ABCDEFGHIJ" yields "ABCDEFGH".
     */
    private val inviteCodePattern =
        Pattern.compile(".*特权码(\\w{4,8}).*", Pattern.DOTALL)
    private val watermarkView = MutableLiveData<Any?>()
    private val multiConfigInfo = MutableLiveData<MultiConfigInfo?>()
    private val locationAccurate = MutableLiveData<LocationAccurateResult?>()
    private val teamRedDotCount = MutableLiveData<Int>()
    /**
     * Started in init and stopped in onCleared, so its lifetime follows this view model.
     */
    private val scene = Axis.getService(WatermarkService::class.java)!!.getScene(1)

    init {
        Sly.subscribe(this)
        scene.start()
    }

    /**
     * Not cached: each access reads the scene's current cell, and that cell is what the view
     * creation and both loaders send to the service.
     */
    val watermarkCell: WatermarkCell
        get() = scene.watermarkCell

    fun createWatermarkView(activity: FragmentActivity) {
        newCall(
            Axis.getService(WatermarkService::class.java)
                ?.createWatermarkView(activity, activity, watermarkCell)
        ) {
            // A successful result publishes only its view object to observers.
            it.value?.let { result ->
                watermarkView.value = result.view
                LogHelper.info("Watermark", "createWatermarkView success")
            }
            // On failure null is posted, so observers can drop any earlier view.
            it.error?.let { ex ->
                watermarkView.value = null
                LogHelper.error("Watermark", ex, "createWatermarkView fail")
            }
        }
        // Both loads are started right after the view request and use the same current cell.
        loadMultiConfigInfo()
        loadLocationAccurate()
    }

    private fun loadLocationAccurate() {
        newCall(
            Axis.getService(WatermarkService::class.java)
                ?.getLocationAccurate(watermarkCell)
        ) {
            it.value?.let { value ->
                locationAccurate.value = value
            }
            // On failure observers receive NONE. A null value with no error leaves the previous
            // result in place.
            it.error?.let {
                locationAccurate.value = LocationAccurateResult.NONE
            }
        }
    }

    fun getLocationAccurate(): MutableLiveData<LocationAccurateResult?> = locationAccurate

    private fun loadMultiConfigInfo() {
        newCall(
            Axis.getService(WatermarkService::class.java)
                ?.getMultiConfigInfo(watermarkCell)
        ) {
            // The let block returns Unit, so the elvis branch runs only when the value is null,
            // and then the config is cleared.
            it.value?.let { value ->
                multiConfigInfo.value = value
            } ?: let {
                multiConfigInfo.value = null
            }
        }
    }

    override fun onCleared() {
        Sly.unSubscribe(this)
        scene.stop()
        super.onCleared()
    }

    fun selectWatermarkCell(activity: FragmentActivity, cell: WatermarkCell, teamInfo: TeamInfo) {
        // Without the service the method returns before the cell is changed.
        val service = Axis.getService(WatermarkService::class.java) ?: return
        service.getScene(1).watermarkCell = cell
        // The preference check runs through TaskExecutor. Only the fragment step is posted to the
        // main handler.
        TaskExecutor.execute {
            // 显示水印弹窗。
            showGuideOnce(activity, service, teamInfo, cell)
        }
    }

    fun getWatermarkView(): MutableLiveData<Any?> = watermarkView

    fun getMultiConfigInfo(): MutableLiveData<MultiConfigInfo?> = multiConfigInfo

    fun getTeamRedDotChange(): MutableLiveData<Int> = teamRedDotCount

    @MessageBinding(scheduler = 0)
    fun onWatermarkRedDotChangeEvent(event: WatermarkRedDotChangeEvent) {
        loadTeamRedDot()
    }

    /**
     * 从剪贴板中读取特权码并上报
     */
    fun reportInviteCode(decorView: View) {
        val exceptionHandler = ReportInviteCodeExceptionHandler(CoroutineExceptionHandler)
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            var clipText = getClipTextSuspend(decorView)
            // An empty string becomes null, so the single check below ends both cases.
            clipText = if (clipText?.isNotEmpty() == true) clipText else null
            LogHelper.info(TAG, "reportInviteCode clipText = $clipText")
            clipText ?: return@launch
            val matcher = inviteCodePattern.matcher(clipText)
            if (!matcher.matches()) {
                return@launch
            }
            // Group 1 always takes part in a successful match; the "" fallback only satisfies
            // nullability.
            val inviteCode = matcher.group(1) ?: ""
            LogHelper.info(TAG, "reportInviteCode 特权码=$inviteCode")
            val rsp = ReportChannelRepository.reportInviteCode(inviteCode)
            LogHelper.info(TAG, "reportInviteCode rsp -> ${JsonUtils.toJson(rsp)}")
            // Reached only when the report returns normally. An exception goes to the handler and
            // leaves the clipboard unchanged.
            clearClipData()
        }
    }

    /**
     * Registered under CoroutineExceptionHandler.Key so the launched coroutine uses it for
     * uncaught exceptions. It only logs and never rethrows.
     */
    class ReportInviteCodeExceptionHandler(key: CoroutineExceptionHandler.Key)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogHelper.info(TAG, "reportInviteCode error -> " + Log.getStackTraceString(exception))
            try {
                // For HTTP failures the server's error body is logged as well. A throwable raised
                // while reading it is caught here.
                if (exception is HttpException) {
                    val message = exception.message()
                    val response = exception.response()
                    val errBodyMsg = response?.errorBody()?.string()
                    LogHelper.info(TAG, "message = $message, response = $errBodyMsg")
                }
            } catch (e: Throwable) {
            }
        }
    }

    fun syncWatermarkList() {
        Axis.getService(WatermarkService::class.java)?.syncWatermarkList()
    }

    fun loadTeamRedDot() {
        Axis.getService(WatermarkService::class.java)?.let {
            newCall(it.getTeamWatermarkRedDot()) { res ->
                var number = 0
                val data: Map<*, Int>? = res.value
                data?.forEach { (_, u) ->
                    number += u
                }
                teamRedDotCount.value = number
            }
        }
    }

    private fun showGuideOnce(
        activity: FragmentActivity,
        service: WatermarkService,
        teamInfo: TeamInfo,
        cell: WatermarkCell
    ) {
        // The flag is written before the post, so later calls return early even if the selector is
        // never shown.
        if (PrefsUtil.getBooleanByKey("key_has_guided_already", false)) return
        PrefsUtil.putBooleanByKey("key_has_guided_already", true)
        TaskExecutor.getMainHandler().post {
            showWatermarkMainFragment(activity, service, teamInfo, cell)
        }
    }

    private fun showWatermarkMainFragment(
        activity: FragmentActivity,
        service: WatermarkService,
        teamInfo: TeamInfo,
        cell: WatermarkCell
    ) {
        // The selector opens only when no fragment tagged "WatermarkMainFragment" exists. It
        // receives the team id and the chosen cell's watermark id.
        activity.supportFragmentManager.findFragmentByTag("WatermarkMainFragment") ?: run {
            service.showWatermarkSelector(activity, WatermarkCommon().apply {
                teamId = teamInfo.lTeamId
                teamWatermarkId = cell.key.watermarkId
            })
        }
    }

    companion object {
        private const val TAG = "CameraWatermarkViewModel"
    }
}
