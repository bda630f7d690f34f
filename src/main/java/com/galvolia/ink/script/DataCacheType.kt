/*
 * Keys of the per-script value cache, each carrying a string name.
 */
package com.galvolia.ink.script

enum class DataCacheType(val value: String) {
    SetWatermarkConfig("setWatermarkConfig")
}
