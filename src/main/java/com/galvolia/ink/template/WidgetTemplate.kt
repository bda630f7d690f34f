/*
 * Defines the base text widget, an observable string that starts empty, and a factory that picks a
 * subclass from the spec's type name, falling back to a plain template whose update does nothing.
 * Subclasses override update to compute their text and publish it through setValue or applyValue.
 * refresh triggers this once, and observers then see later changes. loadData lets a subclass read
 * its input's config map from the data center and rerun update when that input changes;
 * unsubscribe cancels that link.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.utils.ObservableValue
import com.galvolia.ink.utils.Subscription

open class WidgetTemplate(val context: BuildContext, val spec: InputSpec) : ObservableValue<String>("") {
    companion object WidgetFactory {
        fun create(context: BuildContext, spec: InputSpec): WidgetTemplate {
            return when (spec.type) {
                "Altitude" -> AltitudeItem(context, spec)
                "TimePoint" -> TimePointItem(context, spec)
                "Azimuth" -> AzimuthItem(context, spec)
                "Image" -> ImageUriNode(context, spec)
                "DeviceModel" -> DeviceModelWidget(context, spec)
                "Nickname" -> NicknameItem(context, spec)
                "Logo" -> LogoNode(context, spec)
                "LatLng" -> LatLngNode(context, spec)
                "Address" -> AddressSuggestPresenter(context, spec)
                "Speed" -> SpeedItem(context, spec)
                "Weather" -> WeatherNode(context, spec)
                "Title" -> TitleNode(context, spec)
                "DateTime" -> DateTimeNode(context, spec)
                "DeviceId" -> DeviceIdWidget(context, spec)
                "Decibel" -> DecibelWidget(context, spec)
                "Text" -> TextItem(context, spec)
                else -> WidgetTemplate(context, spec)
            }
        }
    }

    /** The value as T, or [default] when it is missing or of another type. */
    inline fun <reified T> Any?.extValue(default: T? = null): T? = this as? T ?: default

    var subscription: Subscription? = null

    fun loadData(): NodeConfig? {
        val id = spec.inputId ?: return null
        val obs = context.dataCenter.getInput(id.toString())
        // Subscribing only once means that repeated update calls which go through loadData add no
        // extra observers.
        if (subscription == null) {
            subscription = obs.addObserver { update() }
        }
        // A value that is not a map gives null rather than a config.
        return (obs.value as? Map<String, Any?>)?.let { NodeConfig(it) }
    }

    fun refresh() {
        update()
    }

    open fun update() {}

    /** Sets this widget's text value; observers see it if it changed. */
    fun applyValue(value: CharSequence) {
        setValue(value.toString())
    }

    open fun unsubscribe() {
        subscription?.cancel()
        subscription = null
    }
}
