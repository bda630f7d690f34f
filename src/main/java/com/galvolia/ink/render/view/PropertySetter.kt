package com.galvolia.ink.render.view

/** Marks the setter that applies one template property to a view. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.SOURCE)
annotation class PropertySetter(val key: PropertyKey)

/** The template properties that have a dedicated setter. */
enum class PropertyKey {
    ALIGN_CONTENT, ALIGN_ITEMS, DIRECTION, JUSTIFY, WRAP, TINT_COLOR, SRC, FIT, BORDER_RADIUS
}
