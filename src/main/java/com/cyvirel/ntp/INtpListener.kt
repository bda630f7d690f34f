/*
 * Callback for NTP sync status changes and completed sync results.
 */
package com.cyvirel.ntp

interface INtpListener {

    fun onSyncStatus(status: SyncStatus)

    fun onSyncResult(result: NtpSyncResult)

}
