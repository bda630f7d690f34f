package com.cyvirel.wm.data

import com.cyvirel.ntp.NtpManager
import com.cyvirel.wm.util.ThreadUtil
import com.galvolia.ink.template.Timestamp
import com.galvolia.ink.utils.ObservableValue

/**
 * 时间数据源: NTP-corrected time (NtpManager.now), ticking once a second while observed. A fixed
 * time from the external data (an edited photo's own time) is kept as it is.
 */
internal class NtpTimeSyncTask(initTime: Timestamp, private val fixedTime: Long?) :
    ObservableValue<Timestamp>(if (fixedTime != null) Timestamp(fixedTime) else initTime) {

    private val tick = object : Runnable {
        override fun run() {
            val now = NtpManager.now()
            setValue(Timestamp(now.time, now.accuracy.ordinal))
            ThreadUtil.postDelayed(this, 1000L - now.time % 1000L)
        }
    }

    override fun onActive() {
        super.onActive()
        if (fixedTime == null) {
            ThreadUtil.post(tick)
        }
    }

    override fun onInactive() {
        super.onInactive()
        ThreadUtil.cancel(tick)
    }
}
