package com.ai.marki

import android.content.Context
import app.crashlog.CrashLogger
import app.host.HostInfoHolder
import com.ai.marki.app.AppCacheConfig
import com.ai.marki.common.app.AppIdProvider
import com.ai.marki.common.net.NetHostInfo
import com.ai.marki.common.net.ServerSetting
import com.ai.marki.common.app.BaseApplication
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.service.ServiceCenter
import com.ai.marki.common.statistic.StatisticConfig
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.feedback.FeedbackServiceImpl
import com.ai.marki.feedback.api.AIHelpService
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.feedback.api.FeedbackService
import com.ai.marki.common.util.AppOpenManager
import com.ai.marki.common.util.RouteTable
import com.ai.marki.push.api.PushService
import com.ai.marki.share.api.ShareService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.dralavo.storage.downloader.DownloadHelper
import com.galvolia.ink.WatermarkSdk
import com.ai.marki.watermark.api.WatermarkService
import com.midato.LoopbackMidaTo
import com.yy.platform.loginlite.LoginRequestType
import com.yy.platform.loginlite.gateway.LoginGatewayStandIn
import tv.athena.auth.api.IAuthService
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.core.axis.Axis
import com.ai.marki.location.api.LocationService
import tv.athena.core.sly.Sly
import tv.athena.crash.api.ICrashService
import tv.athena.feedback.api.IFeedbackService
import tv.athena.service.api.ISvcService

/**
 * The app's Application. attachBaseContext (BaseApplication) sets up prefs, runtime info, logging
 * and the router; initTasks runs the inits that nothing else starts. AppInitializer calls it from
 * StartActivity after consent and from every BaseActivity, so it runs its work once.
 */
class MarkiApplication : BaseApplication() {

    private val initialized = AtomicBoolean(false)

    /** The sign-in gateway (a stand-in here) that the sign-in core reaches over the long connection. */
    val loginGateway = LoginGatewayStandIn.SERVER

    /** ARouter.init (in super) loads the route classes RouteTable hands it. */
    override fun attachBaseContext(base: Context?) {
        base?.let { RouteTable.prime(it) }
        super.attachBaseContext(base)
    }

    override fun initTasks() {
        super.initTasks()
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        ServerSetting.applyToNetCenter()
        initLogUtil()
        Axis.getService(ICrashService::class.java)?.init(this, AppIdProvider.appId, CrashLogger())
        AppCacheConfig.initCacheDirs(null)
        StatisticManager.initialize(this, StatisticConfig())
        AppOpenManager(this)
        WatermarkSdk.init(this)
        Axis.getService(WatermarkService::class.java)?.init(this)
        Axis.getService(ISvcService::class.java)?.config()?.apply()
        Sly.subscribe(ServiceCenter)
        DownloadHelper.init(this)
        HostInfoHolder.init(this, NetHostInfo)
        Axis.getService(PushService::class.java)?.init(this, null)
        Axis.getService(CommonService::class.java)?.init()
        initAuth()
        Axis.getService(UserService::class.java)?.init(AppIdProvider.appId)
        Axis.getService(LocationService::class.java)?.init()
        Axis.getService(ShareService::class.java)?.init(this)
        Axis.getService(TeamFlutterService::class.java)?.init(this)
        // feedback: the upload host is the backend setting's (the code names a placeholder host)
        ServerSetting.baseUrl?.let { FeedbackServiceImpl.uploadUrl = "${it}userFeedbackSec" }
        Axis.getService(FeedbackService::class.java)?.init(AppIdProvider.appId)
        Axis.getService(IFeedbackService::class.java)?.init(this)
        Axis.getService(AIHelpService::class.java)?.init(this)
        Axis.getService(Camera2Service::class.java)?.init(this)
    }

    /**
     * Starts the sign-in layer over the long connection (LoopbackMidaTo, the gateway registered on
     * it). The channel bind after sign-in needs an OTP that only the native libyyauthlite makes, so
     * it is off.
     */
    private fun initAuth() {
        // The sign-in core refuses to start without an anti-fraud business name.
        val midaTo = LoopbackMidaTo()
        loginGateway.register(midaTo)
        Axis.getService(IAuthService::class.java)?.config()
            ?.setAppId(AppIdProvider.appId)
            ?.setRequestType(LoginRequestType.SERVICE)
            ?.setRpcService(midaTo)
            ?.enableAntiBiz(AUTH_ANTI_BIZ)
            ?.setAutoBindService(false)
            ?.apply()
    }
}

private const val AUTH_ANTI_BIZ = "marki"
