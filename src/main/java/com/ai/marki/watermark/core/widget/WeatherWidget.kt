/*
 * Renders weather for a watermark item from the shared weather live data. setActive attaches an
 * observer and pushes the current value, and each update formats the fields chosen by the show
 * type into content. Missing weather yields placeholder dashes shaped like the real output.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.bean.Weather
import com.ai.marki.watermark.core.bean.WeatherShowType
import com.ai.marki.watermark.core.datasource.WeatherSource
import com.ai.marki.watermark.core.spec.ItemSpec
import java.util.Locale

class WeatherWidget(
    owner: LifecycleOwner,
    itemConfig: ItemConfig,
    viewSpec: ItemSpec
) : ItemWidget(owner, itemConfig, viewSpec) {
    /**
     * Starts as description plus temperature, and every formatting branch below switches on it.
     */
    private var showType: WeatherShowType = WeatherShowType.DESC_TEMP

    private val observer = Observer<Weather> {
        updateWeather(it)
    }

    /**
     * The observer is removed before any re-attach so it is never registered twice; deactivating
     * only removes it and leaves content as it was.
     */
    override fun setActive(active: Boolean) {
        val data = WeatherSource.sharedLiveData
        data.removeObserver(observer)
        if (active) {
            data.observe(owner, observer)
            updateWeather(data.value)
        }
    }

    private fun updateWeather(weather: Weather?) {
        // A null value or an empty description counts as no data, so every show type falls back to
        // dashes, e.g. DESC_TEMP gives "-- -°C" and TEMP gives "--°C".
        val text = if (weather == null || weather.desc.isEmpty()) {
            when (showType) {
                WeatherShowType.DESC_TEMP -> "-- -°C"
                WeatherShowType.DESC, WeatherShowType.APPARENT_TEMP_LITE,
                WeatherShowType.PRESSURE, WeatherShowType.HUMIDITY, WeatherShowType.WIND,
                WeatherShowType.VISIBILITY, WeatherShowType.ULTRAVIOLET, WeatherShowType.PM25,
                WeatherShowType.AQI -> "--"
                WeatherShowType.TEMP -> "--°C"
                WeatherShowType.TEMP_LITE, WeatherShowType.APPARENT_TEMP -> "--°"
            }
        } else {
            // Every format is pinned to Locale.US so digits and the decimal point do not change
            // with the device locale.
            when (showType) {
                WeatherShowType.DESC_TEMP -> String.format(
                    Locale.US,
                    "%s %d°C",
                    weather.desc,
                    weather.temp
                )
                WeatherShowType.DESC -> String.format(Locale.US, "%s", weather.desc)
                WeatherShowType.TEMP -> String.format(Locale.US, "%d°C", weather.temp)
                WeatherShowType.TEMP_LITE -> String.format(Locale.US, "%d°", weather.temp)
                WeatherShowType.APPARENT_TEMP -> String.format(
                    Locale.US,
                    "%d°C°",
                    weather.apparentTemp
                )
                WeatherShowType.APPARENT_TEMP_LITE -> String.format(
                    Locale.US,
                    "%d°",
                    weather.apparentTemp
                )
                // Pressure is divided by 100 before printing, e.g. 101325 becomes 1013hPa.
                WeatherShowType.PRESSURE -> String.format(
                    Locale.US,
                    "%dhPa",
                    weather.pressure / 100
                )
                // The doubled percent sign prints a literal %, e.g. humidity 65 becomes 65%.
                WeatherShowType.HUMIDITY -> String.format(Locale.US, "%d%%", weather.humidity)
                WeatherShowType.WIND -> String.format(
                    Locale.US,
                    "%s %s",
                    weather.windDirection,
                    weather.windSpeed
                )
                // Visibility keeps two decimals, e.g. 8.5 becomes 8.50KM.
                WeatherShowType.VISIBILITY -> String.format(
                    Locale.US,
                    "%.2fKM",
                    weather.visibility
                )
                WeatherShowType.ULTRAVIOLET -> String.format(
                    Locale.US,
                    "%s",
                    weather.ultraviolet
                )
                WeatherShowType.PM25 -> String.format(Locale.US, "%d", weather.pm25)
                // The index and its description are joined by one space, e.g. 42 and "Good" give
                // "42 Good".
                WeatherShowType.AQI -> String.format(
                    Locale.US,
                    "%d %s",
                    weather.aqi,
                    weather.aqiDesc
                )
            }
        }
        content = text
    }
}
