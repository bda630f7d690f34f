/*
 * Serializable wrapper that carries an op-keyed map in a Bundle under EXO_CONFIG_KEY.
 */
package com.cyvirel.filter

import java.io.Serializable

data class FilterConfigData(val map: Map<Int, Any?>? = null) : Serializable {
    companion object {
        const val EXO_CONFIG_KEY = "OF_CONFIG_KEY"
    }
}
