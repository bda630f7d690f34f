/*
 * Contract for an NTP time source: set hosts, attach a listener, force a sync and read the time.
 */
package com.cyvirel.ntp

interface INtpService {

    fun init(ntpHosts: Array<String>)

    fun setNtpHosts(ntpHosts: Array<String>)

    fun setNtpSyncListener(listener: INtpListener?)

    fun forceSync()

    fun now(): NtpResult

}
