/*
 * One group of official watermarks: a type, a name from JSON key type_name, and items from JSON
 * key watermarks, all empty by default.
 */
package com.ai.marki.watermark.bean

import com.google.gson.annotations.SerializedName

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class OfficialWatermarkTypeList {

    var type = ""

    @SerializedName("type_name")
    var typeName = ""

    @SerializedName("watermarks")
    var watermarkList = emptyList<WatermarkListItem>()

}
