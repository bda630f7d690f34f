package com.ai.marki

import android.content.Context
import app.host.HostInfoHolder
import com.ai.marki.app.AppCacheConfig
import com.ai.marki.common.net.NetHostInfo
import com.ai.marki.common.net.ServerSetting
import com.ai.marki.common.app.BaseApplication
import com.ai.marki.common.service.ServiceCenter
import com.ai.marki.common.statistic.StatisticConfig
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppOpenManager
import com.ai.marki.common.util.RouteTable
import com.ai.marki.push.api.PushService
import com.dralavo.storage.downloader.DownloadHelper
import com.galvolia.ink.WatermarkSdk
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.service.api.ISvcService

/**
 * The app's Application. attachBaseContext (BaseApplication) sets up prefs, runtime info, logging
 * and the router; initTasks runs the inits that nothing else starts. AppInitializer calls it from
 * StartActivity after consent and from every BaseActivity, so it runs its work once.
 */
class MarkiApplication : BaseApplication() {

    private val initialized = AtomicBoolean(false)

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
        AppCacheConfig.initCacheDirs(null)
        StatisticManager.initialize(this, StatisticConfig())
        AppOpenManager(this)
        WatermarkSdk.init(this)
        Axis.getService(ISvcService::class.java)?.config()?.apply()
        Sly.subscribe(ServiceCenter)
        DownloadHelper.init(this)
        HostInfoHolder.init(this, NetHostInfo)
        Axis.getService(PushService::class.java)?.init(this, null)
    }
}
