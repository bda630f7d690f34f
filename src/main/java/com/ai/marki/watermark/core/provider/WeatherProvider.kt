/*
 * Formats Weather values from the shared WeatherSource LiveData into watermark text through a
 * WeatherFormat compiled once from the resolved pattern. The pattern is the item config content
 * for enabled weather items and the spec format otherwise. Activation re-attaches the observer and
 * emits the current value.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.bean.Weather
import com.ai.marki.watermark.core.bean.WeatherShowType
import com.ai.marki.watermark.core.datasource.WeatherSource
import com.ai.marki.watermark.core.spec.WeatherTextFormat
import com.ai.marki.watermark.core.util.WeatherFormat

internal class WeatherProvider(
    private val owner: LifecycleOwner,
    val viewSpec: WeatherTextFormat,
    private val itemContext: WatermarkItemContext?,
) : AbstractValueProvider<String>() {

    private val format: String by lazy {
        var text = viewSpec.format
        if (itemContext?.type == ItemType.WEATHER && viewSpec.enabled) {
            itemContext.config.content?.takeIf { it.isNotEmpty() }?.let {
                text = it
            }
        }
        // An empty pattern uses a built-in default, which skips the show-type lookup below.
        if (text.isEmpty()) {
            "D T'\u00B0C'"
        } else {
            try {
                // Text naming a WeatherShowType constant is swapped for that type's pattern.
                // valueOf throws for any other text, and the catch keeps that text as a literal
                // pattern.
                val weatherShowType = WeatherShowType.valueOf(text)
                text = WeatherTextFormat.patternFor(weatherShowType)
            } catch (e: Exception) {
                // not a show type name, the text is used as the format itself
            }
            text
        }
    }

    /**
     * Constructing this resolves the lazy format, so the pattern is fixed for the provider's life.
     */
    private var formatter = WeatherFormat(format)
    private val observer = Observer<Weather> { updateWeather(it) }

    fun updateWeather(weather: Weather?) {
        if (isReceiverActive()) {
            // A null weather emits an empty string, which clears the shown text. A null from
            // format emits nothing.
            val text = if (weather == null) "" else formatter.format(weather)
            if (text != null) {
                emitValue(text)
            }
        }
    }

    override fun onActiveChanged(active: Boolean) {

        val liveData = WeatherSource.sharedLiveData
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(owner, observer)
            updateWeather(liveData.value)
        }
    }
}
