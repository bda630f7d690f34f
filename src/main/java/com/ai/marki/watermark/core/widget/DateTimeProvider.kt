/*
 * Shows the current time, formatted with the item's configured date pattern, as the widget's
 * content. setActive picks a refresh frequency from the pattern and looks up the shared time
 * LiveData for that request. It then re-attaches a single observer, and each time value passes
 * through updateTime, which formats it into content.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.datasource.TimeDataSource
import com.ai.marki.watermark.core.datasource.TimeFrequency
import com.ai.marki.watermark.core.datasource.TimeRequest
import com.ai.marki.watermark.core.spec.ItemSpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class DateTimeProvider(owner: LifecycleOwner, itemConfig: ItemConfig, viewSpec: ItemSpec)
    : ItemWidget(owner, itemConfig, viewSpec) {

    val pattern = itemConfig.content

    /**
     * The date format given by [pattern].
     */
    private val dateFormat by lazy {
        // Only reached after setActive has returned early on a null or empty pattern, so the
        // pattern is present here.
        SimpleDateFormat(pattern!!, Locale.getDefault())
    }

    /**
     * Reused for every update by setting its time, so each tick needs no new Date.
     */
    private val date = Date()

    /**
     * The time changed observer.
     */
    private val observer = Observer<Long> { time -> updateTime(time) }

    override fun setActive(active: Boolean) {
        // With a null or empty pattern the widget never subscribes and content is left as it was.
        if (pattern.isNullOrEmpty()) return
        val dataSource = buildDataSource(pattern)
        val source = TimeDataSource.getLiveData(dataSource)
        // Removing first means repeated setActive(true) calls register the observer only once, and
        // for false this is the whole effect.
        source.removeObserver(observer)
        if (active) {
            source.observe(owner, observer)
            // Pushes the latest known time at once, so content is filled without waiting for the
            // next tick, and a null value means no time has been published yet.
            val v = source.value
            if (v != null) updateTime(v)
        }
    }

    /**
     * 根据日期格式，获取时间源刷新频率
     */
    private fun buildDataSource(format: String): TimeRequest {
        // "HH:mm:ss" contains 's' and gets SECONDS, an 'S' (milliseconds) pattern also gets
        // SECONDS, and "yyyy-MM-dd HH:mm" gets MINUTES.
        return TimeRequest(
                if (format.contains("s")) {
                    TimeFrequency.SECONDS
                } else if (format.contains("S")) {
                    TimeFrequency.SECONDS
                } else {
                    TimeFrequency.MINUTES
                },
                TimeAccuracy.LOW
        )
    }

    private fun updateTime(now: Long) {
        // A zero or negative time clears the content instead of formatting it.
        val time = if (now > 0) {
            date.time = now
            dateFormat.format(date)
        } else {
            ""
        }
        content = time
    }
}
