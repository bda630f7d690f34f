package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.spec.DateSpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date picked for a date-pick item: the spec's textContent holds it (a time in milliseconds, or
 * text shown as it is); with none picked, today's date when useToday is set, else nothing.
 */
internal class DatePickProvider(
    private val owner: LifecycleOwner,
    private val viewSpec: DateSpec,
    private val itemContext: WatermarkItemContext?,
    private val useToday: Boolean,
) : AbstractValueProvider<String>() {

    override fun onActiveChanged(active: Boolean) {
        if (!active || !isReceiverActive()) return
        val picked = itemContext?.config?.content?.takeIf { it.isNotEmpty() } ?: viewSpec.textContent
        val time = picked?.toLongOrNull() ?: if (picked == null && useToday) System.currentTimeMillis() else null
        val text = if (time != null) SimpleDateFormat(viewSpec.format, Locale.getDefault()).format(Date(time)) else picked ?: ""
        emitValue(text)
    }
}
