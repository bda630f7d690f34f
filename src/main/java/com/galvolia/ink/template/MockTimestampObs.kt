/*
 * Runs a loop in AppScope that is started by onActive and cancelled by onInactive; the value stays
 * null until the first tick.
 */
package com.galvolia.ink.template

import com.galvolia.ink.utils.AppScope
import com.galvolia.ink.utils.ObservableValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.galvolia.ink.utils.logger.Logger

/**
 * 活跃时每秒发出一次当前时间戳
 */
private class MockTimestampObs protected constructor() :
    ObservableValue<Timestamp>(null) {

    @JvmField
    var job: Job? = null

    override fun onActive() {
        Logger.logger.debug("MockTimestampObs", "开始时间流动")
        // Cancels any earlier loop, so repeated activation never leaves two loops writing the
        // value.
        job?.cancel()
        job = AppScope.launch(Dispatchers.Default) {
            while (true) {
                value = Timestamp(System.currentTimeMillis())
                // delay is where the loop suspends, so cancel ends the loop at this point.
                delay(1000)
            }
        }
    }

    override fun onInactive() {
        job?.cancel()
        Logger.logger.debug("MockTimestampObs", "结束时间流动")
    }

}
