/*
 * Owns the ConfigDataProvider for one bssCode and serves its config map. When the provider reports
 * a failed update, it schedules delayed refreshes with a growing delay, up to a limit.
 */
package tv.athena.config.manager

import tv.athena.config.manager.data.ConfigDataProvider
import tv.athena.config.manager.trigger.RefreshConfigTimer
import tv.athena.klog.api.KLog
import tv.athena.util.taskexecutor.CoroutinesTask

internal class ConfigMgr(private var bssCode: String) : ConfigDataProvider.PullConfigStatusListener {
    private var dataProvider: ConfigDataProvider

    init {
        dataProvider = ConfigDataProvider(bssCode, this)
        RefreshConfigTimer().initIfNeeded()
    }

    fun getConfigMap(): Map<String, String> {
        return dataProvider.getConfigs()
    }

    var failCount = 0
    private val maxRetryCount = 5
    override fun onConfigUpdate(status: Int) {
        // 5: 更新成功, 6: 更新失败
        if (status == 5) {
            failCount = 0
            KLog.i("AppConfig", "Config update Success ")
        } else if (status == 6) {
            KLog.i("AppConfig", "Config update Fail Count: %d ", ++failCount)
            if (failCount < maxRetryCount) {
                // 首次失败重试时间为 4000ms
                val retryTime = (1000 * 2) shl failCount
                CoroutinesTask({
                    dataProvider.refreshConfig()
                }).runDelay(retryTime)
            }
        }
    }
}
