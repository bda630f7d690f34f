/*
 * Outputs the current weather formatted by FormatUtils.formatWeather, using the resolved format or
 * a fixed default. update subscribes to the weather source once and re-runs itself on each change,
 * and unsubscribe cancels that observer before the base class cleans up.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.utils.FormatUtils
import com.galvolia.ink.utils.Subscription

/**
 * 天气输入节点
 */
internal class WeatherNode(context: BuildContext, spec: InputSpec) :
    TypedInputNode(context, spec, InputConfigType.Weather) {

    private var weatherSubscription: Subscription? = null

    override fun unsubscribe() {
        weatherSubscription?.cancel()
        weatherSubscription = null
        super.unsubscribe()
    }

    override fun update() {
        val cfg = loadData()
        val format = resolveFormat(cfg)

        val weatherFormat = format ?: "D T'°C'"

        val weather = context.dataSource.weather

        // The null check keeps a single observer across repeated update calls. Because unsubscribe
        // clears the field, the next update subscribes again.
        if (weatherSubscription == null) {
            // 天气变化时重新计算
            weatherSubscription = weather.addObserver {
                update()
            }
        }

        val value = weather.value
        setValue(FormatUtils.formatWeather(value, weatherFormat))
    }
}
