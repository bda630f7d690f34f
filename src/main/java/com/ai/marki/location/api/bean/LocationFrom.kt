/*
 * Map providers with stable Int codes. lookup returns the provider with the matching code, and
 * unknown codes such as 7 fall back to BAIDU.
 */
package com.ai.marki.location.api.bean

/**
 * 定位结果来源
 */
enum class LocationFrom(val value: Int) {

    BAIDU(0),
    GAODE(1),
    GOOGLE(2);

    companion object {
        fun lookup(value: Int) : LocationFrom {
            LocationFrom.values().forEach {
                if (it.value == value) {
                    return it
                }
            }

            return BAIDU
        }
    }
}
