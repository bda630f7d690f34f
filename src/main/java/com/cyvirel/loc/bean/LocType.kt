package com.cyvirel.loc.bean

/**
 * 定位方式
 *
 */
enum class LocType {
    SDK, // 使用 SDK 根据使用方的设置 可能 GPS 也可能 Web 定位
    GPS, // 使用GPS 定位
    NETWORK, // 使用Wifi及基站定位
    IP, // IP 定位
    OFFLINE, //直接从缓存获取定位，是否定位由 SDK 判断  需注意可能是空的，需要主动定位
    WEB, // 通过H5定位
    /**
     * Covers sources that none of the entries above describe.
     */
    OTHER
}
