/*
 * Publishes the NtpClient time while observed. A runnable on the main handler reads the time and
 * then reposts itself one interval later.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.common.util.NtpClient
import com.dralavo.commonutil.thread.TaskExecutor

internal class TimeLiveData(dataSource: TimeDataSource, req: TimeRequest) : MultiLiveData<TimeRequest, Long>(dataSource, req) {

    private val tickRunnable = Runnable { onTick() }

    /**
     * Both frequencies map to one second, so MINUTES also ticks every second.
     */
    private fun getInterval(frequency: TimeFrequency) = when (frequency) {
        TimeFrequency.SECONDS, TimeFrequency.MINUTES -> 1000L
    }

    private fun syncTime() {
        // Sets value directly, which requires the main thread; both callers run there.
        value = NtpClient.currentTime(req.accuracy)
    }

    private fun scheduleNext() {
        TaskExecutor.mainHandler().postDelayed(tickRunnable, getInterval(req.frequency))

    }

    private fun onTick() {
        syncTime()
        scheduleNext()
    }

    override fun onActive() {
        // Clears any pending tick first, so repeated activation never starts two tick chains.
        TaskExecutor.mainHandler().removeCallbacks(tickRunnable)
        syncTime()
        scheduleNext()
    }

    override fun onInactive() {
        TaskExecutor.mainHandler().removeCallbacks(tickRunnable)
        // Lets MultiLiveData evict this instance once no observers remain.
        super.onInactive()
    }
}
