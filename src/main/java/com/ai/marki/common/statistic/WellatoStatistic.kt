/*
 * Sends statistics to the Wellato SDK and its IWellatoService. Construction does all setup. The
 * init block builds SDK options and a WellatoConfig from the app key, app version and channel, may
 * point the config at a test server, then initializes the service from Axis. Page lifecycle calls
 * go to WellatoSDK.instance(). Events go to the service fetched from Axis on each call, tagged
 * with the current uid read through statisListener. Click, result and show calls reuse the label
 * overloads with labels "0002", "0003" and "0001".
 */
package com.ai.marki.common.statistic

import android.app.Activity
import android.content.Context

import com.ai.marki.common.app.isWellatoEnvEnabled
import com.ai.marki.common.util.AboutApp
import com.yy.hiidostatis.api.WellatoSDK
import com.yy.hiidostatis.api.OnStatisListener

import tv.athena.core.axis.Axis
import tv.athena.wellato.api.WellatoConfig
import tv.athena.wellato.api.IWellatoService
import tv.athena.util.RuntimeInfo
import tv.athena.util.UtilInitializer
import tv.athena.util.VersionUtil

import account.UserSession

/**
 * 统计数据
 */
class WellatoStatistic(context: Context, appKey: String, debug: Boolean) :
    Statistic {
    /**
     * The lambda reads UserSession.currentUid on each call, so events carry the uid at report
     * time, not the one at construction.
     */
    private val statisListener: OnStatisListener = OnStatisListener { UserSession.currentUid }

    override fun onPause(activity: Activity) {
        WellatoSDK.instance().onPause(activity, WellatoSDK.PageActionReportOption.REPORT_ON_FUTURE_RESUME)
    }

    override fun onResume(activity: Activity) {
        // The activity and page-id variants both pass the current uid to the SDK on resume;
        // neither pause variant passes one.
        WellatoSDK.instance().onResume(statisListener.currentUid, activity)
    }

    override fun report(eventId: String) {
        // If Axis has no IWellatoService, the call is skipped and the event is dropped silently.
        Axis.getService(IWellatoService::class.java)?.reportTimesEvent(statisListener.currentUid, eventId)
    }

    override fun reportClick(eventId: String) {
        report(eventId, "0002")
    }

    override fun reportResult(eventId: String) {
        report(eventId, "0003")
    }

    override fun reportShow(eventId: String) {
        report(eventId, "0001")
    }

    override fun onResume(pageId: String) {
        WellatoSDK.instance().onResume(statisListener.currentUid, pageId)
    }

    override fun reportClick(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0002", propertyKey, propertyValue)
    }

    override fun reportResult(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0003", propertyKey, propertyValue)
    }

    override fun reportShow(eventId: String, propertyKey: String, propertyValue: String) {
        report(eventId, "0001", propertyKey, propertyValue)
    }

    override fun onPause(pageId: String) {
        WellatoSDK.instance().onPause(pageId, WellatoSDK.PageActionReportOption.REPORT_ON_FUTURE_RESUME)
    }

    override fun report(eventId: String, label: String) {
        // Looked up again on each call, so an event reported before the service exists is dropped,
        // as in the no-label overload.
        Axis.getService(IWellatoService::class.java)?.reportTimesEvent(statisListener.currentUid, eventId, label)
    }

    override fun reportClick(eventId: String, properties: Map<String, String>) {
        report(eventId, "0002", properties)
    }

    override fun reportResult(eventId: String, properties: Map<String, String>) {
        report(eventId, "0003", properties)
    }

    override fun reportShow(eventId: String, properties: Map<String, String>) {
        report(eventId, "0001", properties)
    }

    override fun report(eventId: String, label: String, propertyKey: String, propertyValue: String) {
        // The single pair becomes a one-entry map; unlike FirebaseStatistic, an empty key is
        // passed on, not skipped.
        val properties = mapOf(Pair(propertyKey, propertyValue))
        Axis.getService(IWellatoService::class.java)?.reportTimesEvent(statisListener.currentUid, eventId, label, properties)
    }

    override fun report(eventId: String, label: String, properties: Map<String, String>) {
        // The map goes to the service exactly as given, empty keys included.
        Axis.getService(IWellatoService::class.java)?.reportTimesEvent(statisListener.currentUid, eventId, label, properties)
    }


    /**
     * Runs after the property initializers above, so statisListener is already set when it is
     * copied into wellatoConfig. Moving this block above that property would pass null.
     */
    init {
        val options = WellatoSDK.Options().apply {
            // 0 when the debug flag from StatisticManager (RuntimeInfo.isDebuggable) is set, 10
            // otherwise.
            behaviorSendThreshold = if (debug) 0 else 10
            isOpenCrashMonitor = false
        }
        // configure has an empty body, so options take effect only through wellatoService.init
        // below.
        WellatoHelper.configure(options)

        val wellatoConfig = WellatoConfig().apply {
            // Runs inside the apply, before VersionUtil.getVersion reads the version on the next
            // line.
            UtilInitializer.init()
            version = VersionUtil.getVersion(context).versionName
            // The same app key fills both appkey and appId.
            this.appkey = appKey
            appId = appKey
            isOpenCrashMonitor = false // 统计层不拦截错误
            statisListener = this@WellatoStatistic.statisListener
            fromChannel = AboutApp.instance.appChannel

        }

        // Must come before wellatoService.init, which receives this config.
        if (RuntimeInfo.isWellatoEnvEnabled()) {
            StatisticInitializer.instance.setWellatoTestServer(wellatoConfig)
        }

        val wellatoService = Axis.getService(IWellatoService::class.java)
        // With no service registered in Axis, init is skipped and nothing here is configured.
        wellatoService?.init(context, wellatoConfig, options)
    }
}
