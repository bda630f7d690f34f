/*
 * Produces formatted date-time text for a watermark, either once from a fixed external timestamp
 * or continuously from a TimeDataSource feed whose tick rate is chosen from the pattern. A
 * SimpleDateFormat is built at construction with a time zone read from saved preferences. It is
 * re-zoned whenever a TimeZoneChangeEvent arrives over the Sly bus, which the provider subscribes
 * to while active. onActiveChanged drives everything: it manages the bus subscription, then either
 * pushes the external time or re-attaches the LiveData observer.
 */
package com.ai.marki.watermark.core.provider

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.common.util.TimeAccuracy
import com.ai.marki.location.api.event.TimeZoneChangeEvent
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.TimeZoneOffsetBean
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.datasource.TimeDataSource
import com.ai.marki.watermark.core.datasource.TimeFrequency
import com.ai.marki.watermark.core.datasource.TimeRequest
import com.ai.marki.watermark.core.spec.DateTimeSpec
import com.ai.marki.watermark.ui.config.getLocale
import com.dralavo.commonutil.util.PrefsUtil
import com.ai.marki.common.util.GsonUtil
import com.dralavo.log.LogHelper
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class DateTimeProvider(
    private val owner: LifecycleOwner,
    private val viewSpec: DateTimeSpec,
    private val itemContext: WatermarkItemContext?,
    private val externalTime: Long?,
) : AbstractValueProvider<String>() {

    private val format: String by lazy {
        if (itemContext?.type == ItemType.DATE_TIME && viewSpec.enabled) {
            itemContext.config.content
                ?.takeIf { it.isNotEmpty() }
                ?: viewSpec.format
        } else {
            viewSpec.format
        }
    }

    private val accuracy: TimeAccuracy = viewSpec.accuracy ?: TimeAccuracy.LOW

    private val defaultText: String = viewSpec.errorText ?: ""

    /**
     * Patterns containing the am/pm marker use English so that marker text does not follow the app
     * locale. Building this formatter also forces the lazy format.
     */
    private var dateFormat: SimpleDateFormat =
        SimpleDateFormat(
            format,
            if (format.contains("aa")) {
                Locale.ENGLISH
            } else {
                getLocale()
            },
        ).apply {
            timeZone = getTimeZone()
        }

    fun getTimeZone(): TimeZone {
        return try {
            // Expects a JSON TimeZoneOffsetBean. An empty, unreadable or id-less value, or any
            // thrown exception, falls back to the device default zone, and an id TimeZone does not
            // recognize yields GMT.
            val timeZoneOffsetString = PrefsUtil.getStringByKey("TimeZoneOffsetString", "")
            val timeZoneOffsetBean: TimeZoneOffsetBean? =
                GsonUtil.fromJsonDefault(timeZoneOffsetString, TimeZoneOffsetBean::class.java)
            timeZoneOffsetBean?.let {
                LogHelper.info(
                    "DateTimeProvider",
                    "getCurrentTimeZone timezoneOffset ${timeZoneOffsetBean.timezoneOffset}  timezoneId ${timeZoneOffsetBean.timezoneId}"
                )
                if (!TextUtils.isEmpty(timeZoneOffsetBean.timezoneId)) {
                    TimeZone.getTimeZone(timeZoneOffsetBean.timezoneId)
                } else {
                    null
                }
            } ?: TimeZone.getDefault()
        } catch (e: Exception) {
            LogHelper.error("DateTimeProvider", "Exception ${e.message}")
            TimeZone.getDefault()
        }
    }

    private val date = Date()

    private val observer = Observer<Long> { updateTime(it) }

    fun createTimeRequest(format: String): TimeRequest {
        // Any seconds or milliseconds letter in the pattern asks for second ticks, so HH:mm:ss
        // gets SECONDS and HH:mm gets MINUTES.
        val freq = if (format.contains("s")) {
            TimeFrequency.SECONDS
        } else if (format.contains("S")) {
            TimeFrequency.SECONDS
        } else {
            TimeFrequency.MINUTES
        }
        return TimeRequest(freq, accuracy)
    }

    /**
     * Set after the first external timestamp is emitted, so a fixed time is shown only once per
     * provider.
     */
    private var initialized = false

    fun hasExternalTime(): Boolean {
        return externalTime != null
    }

    private fun updateTime(time: Long) {
        if (isReceiverActive()) {
            // A time of zero or less shows the spec errorText instead of a formatted date.
            val (text, isTime) = if (time > 0) {
                date.time = time
                val valueText = dateFormat.format(date)
                valueText to true
            } else {
                defaultText to false
            }
            if (text != null) {
                if (hasExternalTime() && isTime) {
                    if (!initialized) {
                        initialized = true
                        emitValue(text)
                    }
                } else {
                    emitValue(text)
                }
            }
        }
    }

    fun refreshTimeZone() {
        dateFormat.timeZone = getTimeZone()
    }

    @MessageBinding(scheduler = 0)
    fun onTimeZoneChangeEvent(event: TimeZoneChangeEvent) {
        refreshTimeZone()
    }

    override fun onActiveChanged(active: Boolean) {
        if (active) {
            // 订阅
            Sly.subscribe(this)
        } else {
            // 解绑
            Sly.unSubscribe(this)
        }

        // The bus subscription above changes even when the format is empty; only the value feed is
        // skipped.
        if (format.isEmpty()) {
            return
        }
        // With an external time the LiveData is never observed, so the shown time stays fixed. On
        // deactivation this branch is skipped and the observer is still removed.
        if (hasExternalTime() && active) {
            externalTime?.let {
                updateTime(it)
                return
            }
        }

        val timeRequest = createTimeRequest(format)
        val liveData = TimeDataSource.getLiveData(timeRequest)
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(owner, observer)
            // A feed that has no value yet emits nothing until its first tick.
            liveData.value?.let { updateTime(it) }
        }
    }
}
