package com.ai.marki.location.bean

import androidx.annotation.Keep

/**
 * Every part defaults to an empty string, so missing levels are never null.
 */
@Keep
data class LocationComponent(
    var nation: String = "",  //国家码
    var adLevel1: String = "", //省级
    var adLevel2: String = "",  //地级、 地级市：设立区的城市的区级; 未设立区的城市：城市
    var adLevel3: String = "",  //区级
    var adLevel4: String = "",  //区级之下

    var street: String = "",  //街道
    var streetNumber: String = "" //街道数字
)
