/*
 * Supplies NTP hostnames: ServerSetting's list when it is non-null, otherwise four built-in hosts.
 */
package com.ai.marki.common.util

/**
 * NTP 服务器地址列表。
 */
object NtpServers {

    val serverList: Array<String>
        get() = com.ai.marki.common.net.ServerSetting.ntpServers ?: arrayOf(
            "time1.google.com",
            "time2.google.com",
            "time2.apple.com",
            "time3.apple.com"
        )

}
