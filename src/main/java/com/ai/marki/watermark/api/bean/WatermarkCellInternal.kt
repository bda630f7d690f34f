/*
 * Mutable form that Gson reads and writes for WatermarkCell. key holds the key's string form, and
 * fields absent from the JSON keep these defaults.
 */
package com.ai.marki.watermark.api.bean

internal class WatermarkCellInternal {
    var key: String = ""
    var name: String = ""
    var packageUrl: String = ""
    var language: String? = null
    var config: String? = null
    var teamId: Long = 0
    var type: String = ""
    var modifierId: Long = 0
    var modifierName: String = ""
    var extendedConfig: String? = null
    var baseId: Long = 0
}
