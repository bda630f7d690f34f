package com.cyvirel.loc.api

import androidx.annotation.Keep

/**
 * 定位辅助信息
 */
@Keep
data class LocComponent(
    var nation: String = "",
    var adLevel1: String = "",
    var adLevel2: String = "",
    var adLevel3: String = "",
    var adLevel4: String = "",
    var street: String = "",
    var streetNumber: String = ""
)
