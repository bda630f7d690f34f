/*
 * Describes one cloud file; every field has a default, and size starts at -1.
 */
package com.ai.marki.team.api.bean

data class CloudFileInfo(
        val fileName: String = "",
        var cover: String = "",
        var url: String = "",
        var md5: String = "",
        var size: Long = -1,
        var ext: String = "",
)
