/*
 * Thin facade: init sets up the OrangeFilter runtime through OrangeInitializer, and registerFilter
 * forwards to the glcore registry of the same name.
 */
package com.cyvirel.filter

import android.content.Context
import initializer.OrangeInitializer

object FilterRegistry {
    fun init(context: Context) {
        OrangeInitializer.init(context)
    }

    fun registerFilter(filterName: String, filterClass: Class<*>) {
        com.galvolia.glcore.filter.FilterRegistry.registerFilter(filterName, filterClass)
    }
}
