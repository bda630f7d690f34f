/*
 * Delivers one LocationResult to callback for a single location request, with a fallback after a
 * timeout. It observes the given LiveData. The first result no older than requestTime cancels the
 * pending timeout, goes to callback, and detaches the observer. If the timeout fires first, the
 * observer detaches and callback receives the client's recent location, or a timeout result when
 * there is none.
 */
package com.ai.marki.location

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import location.LocationConverter
import app.location.LocServiceAdapter

internal class OnceTimeoutObserver(
    private val client: LocServiceAdapter,
    private val locationFrom: LocationFrom,
    timeout: Long,
    private val requestTime: Long,
    private val callback: (LocationResult) -> Unit,
    private val liveData: MutableLiveData<LocationResult>
) : Observer<LocationResult> {

    /**
     * Detaching before calling back stops a late fix from reaching callback a second time after
     * the fallback.
     */
    private var timeoutTask: Runnable? = Runnable {
        // 超时后回调
        liveData.removeObserver(this)
        val location = LocationConverter.toLocation(client.recent())
        val result = location?.let {
            // 定位一次，超时后以最近缓存回调
            LocationResult(
                0,
                "recent cache",
                it,
                locationFrom,
                LocationType.OTHER,
                SystemClock.elapsedRealtime()
            )
        } ?: run {
            // 超时无缓存，直接以超时结果回调
            LocationResult.timeoutResult(locationFrom)
        }

        LogHelper.info("OnceTimeoutObserver", "recent location ${location != null}")
        callback(result)
    }

    init {
        // 设置超时任务
        if (timeout > 0) {
            // A timeout of zero or less sets no timer, so callback waits only for a fresh result.
            TaskExecutor.getHandler().postDelayed(timeoutTask!!, timeout)
        }

        LogHelper.info("OnceTimeoutObserver", "OnceTimeoutObserver start locate ${hashCode()}， timeout $timeout")
    }

    override fun onChanged(result: LocationResult) {
        // LiveData hands a new observer its current value at once, so the requestTime check drops
        // results older than this request. For example, a value stamped 5000 with requestTime 6000
        // is ignored, and the observer stays attached.
        if (result != null && result.responseTime >= requestTime) {
            // 拿到位置后，移除超时
            if (timeoutTask != null) {
                TaskExecutor.getHandler().removeCallbacks(timeoutTask!!)
            }

            // The finally block detaches the observer even if callback throws.
            try {
                callback(result)
            } finally {
                liveData.removeObserver(this)
            }
        }
    }
}
