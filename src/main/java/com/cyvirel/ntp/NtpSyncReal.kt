/*
 * Keeps a network time anchor: a time read from NTP hosts, paired with the elapsedRealtime tick at
 * which it was taken, so now() can add the ticks that have passed since. init restores an anchor
 * from SharedPreferences unless it finds that the device rebooted. now() calls syncTimeIfNeed,
 * which queries every host in parallel on the pool at most once a minute, or at once when forced.
 * It averages the accepted results and stores the new anchor. Status changes and the new anchor
 * are applied on the main dispatcher and reported to the listener, and no further sync runs once
 * one has succeeded.
 */
package com.cyvirel.ntp

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.provider.Settings
import com.cyvirel.sdk.MarkLogger
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NtpSyncReal(private val context: Context) : INtpService {

    companion object {
        private const val NTP_PACKET_SIZE: Int = 48
        private const val NTP_PORT: Int = 123
        private const val NTP_MODE_CLIENT: Int = 3
        private const val NTP_VERSION: Int = 3
        /**
         * The receive timestamp starts at byte 32 and the transmit timestamp at byte 40; each is 8
         * bytes long.
         */
        private const val OFFSET_RECEIVE_TIME: Int = 4 * 8
        private const val OFFSET_TRANSMIT_TIME: Int = 5 * 8
        private const val BEFORE_2020_MILLIS = 1596965005987L
    }

    /**
     * SupervisorJob stops one failed coroutine from cancelling the scope and the syncs that come
     * after it.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Runs one blocking UDP query per host, all in parallel.
     */
    private val pool: ExecutorService = Executors.newCachedThreadPool()

    private val preferences: SharedPreferences by lazy { context.getSharedPreferences("ntp_sync_real_sp", Context.MODE_PRIVATE) }

    /**
     * -1 means there is no anchor; now() uses the anchor only when this value is positive.
     */
    private var cachedNetworkTime: Long = -1
    /**
     * The elapsedRealtime tick at which cachedNetworkTime was measured.
     */
    private var syncElapsedTime: Long = 0

    /**
     * Tick of the last sync that was started, used for the 60-second throttle.
     */
    private var lastSyncAttempt: Long = 0

    private var listener: INtpListener? = null
    private var status: SyncStatus = SyncStatus.PENDING
    private var ntpHosts: Array<String> = arrayOf()

    override fun forceSync() {
        MarkLogger.i("NtpSyncReal", "forceSync called")
        syncTimeIfNeed(isForce = true)
    }

    override fun init(ntpHosts: Array<String>) {
        scope.launch {
            // Restores the saved anchor off the main thread; the fields keep their defaults until
            // this coroutine runs.
            cachedNetworkTime = preferences.getLong("ntp_network_time", -1)
            syncElapsedTime = preferences.getLong("ntp_elapsed_time", 0)
            // elapsedRealtime restarts at boot, so a stored tick above the current one, or a stored
            // boot count other than the current one, means the saved anchor is from before a reboot
            // and is dropped.
            if (SystemClock.elapsedRealtime() < syncElapsedTime || preferences.getInt("ntp_boot_count", -1) != bootCount()) {
                cachedNetworkTime = -1
                syncElapsedTime = 0
            }
            this@NtpSyncReal.ntpHosts = ntpHosts
        }
    }

    @Throws(IOException::class)
    fun getTimeOffset(host: String, port: Int = NTP_PORT, timeout: Int = 5000): Long {
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            val address = InetAddress.getByName(host)
            socket.soTimeout = timeout

            val buffer = ByteArray(NTP_PACKET_SIZE)
            val request = DatagramPacket(buffer, buffer.size, address, port)

            // The low 3 bits carry mode 3 (client) and bits 3-5 carry version 3, so the first byte
            // is 3 or 24 = 27; the rest of the request stays zero.
            buffer[0] = (NTP_MODE_CLIENT or (NTP_VERSION shl 3)).toByte()

            // Ticks come from elapsedRealtime rather than wall time, so the result is an offset
            // from the boot clock.
            val requestTicks = SystemClock.elapsedRealtime()

            socket.send(request)

            val responseBuffer = ByteArray(NTP_PACKET_SIZE)
            val response = DatagramPacket(responseBuffer, responseBuffer.size)
            socket.receive(response)

            val responseTicks = SystemClock.elapsedRealtime()

            val receiveTime = readTimestamp(responseBuffer, OFFSET_RECEIVE_TIME)
            val transmitTime = readTimestamp(responseBuffer, OFFSET_TRANSMIT_TIME)

            // Averages (serverReceive - requestTick) and (serverTransmit - responseTick), which
            // cancels symmetric network delay; e.g. ticks 1000 and 1030 with server times 5000 and
            // 5010 give (4000 + 3980) / 2 = 3990, so network time is the current tick plus 3990.
            return (receiveTime - requestTicks + (transmitTime - responseTicks)) / 2
        } catch (e: SocketTimeoutException) {
            MarkLogger.w("NtpSyncReal", "getTimeOffset SocketTimeoutException msg ${e.message}")
            // A timeout gives an offset of 0, which turns the computed time into just the boot
            // tick; other IOExceptions pass up to syncHostTime.
            return 0
        } finally {
            try {
                if (socket != null && !socket.isClosed) {
                    socket.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun now(): NtpResult {
        // This may start an async sync but never waits for it, so this call still answers from the
        // current anchor.
        syncTimeIfNeed(isForce = false)

        // HIGH is given only for an anchor from a successful sync in this process, and MEDIUM for
        // one restored in init; e.g. an anchor of 1000000 taken at tick 2000 and read at tick 5000
        // gives 1003000.
        if (status == SyncStatus.SUCCESS && cachedNetworkTime > 0) {
            return NtpResult(cachedNetworkTime + (SystemClock.elapsedRealtime() - syncElapsedTime), Accuracy.HIGH)
        }

        if (cachedNetworkTime > 0) {
            return NtpResult(cachedNetworkTime + (SystemClock.elapsedRealtime() - syncElapsedTime), Accuracy.MEDIUM)
        }

        // With no anchor, the device clock is used.
        return NtpResult(System.currentTimeMillis(), Accuracy.LOW)
    }

    fun readUInt32(buffer: ByteArray, offset: Int): Long {
        // Masking with 0xFF stops sign extension of bytes above 127.
        val b0 = buffer[offset].toLong() and 0xFF
        val b1 = buffer[offset + 1].toLong() and 0xFF
        val b2 = buffer[offset + 2].toLong() and 0xFF
        val b3 = buffer[offset + 3].toLong() and 0xFF
        // Reads a big-endian unsigned 32-bit value into a Long; bytes 0x80 0x00 0x00 0x01 give
        // 2147483649.
        return (b0 shl 24) + (b1 shl 16) + (b2 shl 8) + (b3)
    }

    fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUInt32(buffer, offset)
        val fraction = readUInt32(buffer, offset + 4)
        // Subtracting 2208988800 s moves the NTP era base to the Unix epoch; the fraction is in
        // units of 1/2^32 s, so 0x80000000 adds 500 ms.
        return (seconds - 2208988800L) * 1000 + (fraction * 1000) / 0x100000000L
    }

    private fun syncTimeIfNeed(isForce: Boolean) {
        // A sync in flight or one that has already succeeded stops here even when forced, so
        // forceSync and setNtpHosts do nothing after the first success.
        if (status == SyncStatus.SYNCING || status == SyncStatus.SUCCESS) {
            return
        }

        val currentElapsedTime = SystemClock.elapsedRealtime()
        // Non-forced calls need more than 60000 ms between attempts; with the last attempt at tick
        // 100000, a call at tick 150000 returns here.
        if (!isForce && currentElapsedTime - lastSyncAttempt <= 60000) {
            return
        }

        // This is set before the launch so that calls arriving while the coroutine starts are
        // throttled.
        lastSyncAttempt = currentElapsedTime

        scope.launch {
            // status and listener are only touched on the main dispatcher, so listener callbacks
            // arrive on the main thread.
            withContext(Dispatchers.Main) {
                status = SyncStatus.SYNCING
                listener?.onSyncStatus(status)
            }

            try {
                val result = queryAllHosts()
                if (result.isValid()) {
                    // The anchor is saved with the boot count so that init can tell an anchor from
                    // an earlier boot.
                    preferences.edit().also {
                        it.putLong("ntp_network_time", result.networkTime)
                        it.putInt("ntp_boot_count", bootCount())
                        it.putLong("ntp_elapsed_time", result.elapsedTime).apply()
                    }.apply()
                }

                withContext(Dispatchers.Main) {
                    if (result.isValid()) {
                        status = SyncStatus.SUCCESS
                        cachedNetworkTime = result.networkTime
                        syncElapsedTime = result.elapsedTime
                    } else {
                        status = SyncStatus.FAIL
                    }
                    MarkLogger.i("NtpSyncReal", "syncTimeIfNeed (force: $isForce) isSuccess ${result.isValid()}, result =$result")
                    listener?.onSyncResult(result)
                    listener?.onSyncStatus(status)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    status = SyncStatus.FAIL
                    MarkLogger.w("NtpSyncReal", "syncTimeIfNeed (force: $isForce) fail ${e.message}")
                    listener?.onSyncStatus(status)
                }
            }
        }
    }


    private fun queryAllHosts(): NtpSyncResult {
        val hosts = ntpHosts
        // One count per host; with no hosts the latch is already open and networkTime stays -1.
        val latch = CountDownLatch(hosts.size)
        // Because this is a set, identical offsets from two hosts count only once in the average.
        val timeOffsetSet: CopyOnWriteArraySet<Long> = CopyOnWriteArraySet()

        for (host in hosts) {
            pool.execute {
                syncHostTime(host, timeOffsetSet, latch)
            }
        }

        // Waits at most 5 s in total; hosts still running after that are not counted, since
        // iteration reads a snapshot of the set.
        latch.await(5, TimeUnit.SECONDS)
        val elapsedRealtime = SystemClock.elapsedRealtime()

        var networkTime = -1L
        var sumResponseTime = 0L
        var count = 0

        for (value in timeOffsetSet) {
            // 晚于该时间点的结果才认为是成功的
            val responseTime = value + elapsedRealtime
            // Rejects results that fall before the fixed cutoff, such as a timeout's 0 offset,
            // which leaves only the boot tick.
            if (responseTime > BEFORE_2020_MILLIS) {
                sumResponseTime += responseTime
                count += 1
            }
        }

        if (count > 0) {
            // A plain mean of the accepted times, all measured against the same elapsedRealtime
            // tick, which is returned as the anchor.
            networkTime = sumResponseTime / count
        }

        return NtpSyncResult(networkTime, elapsedRealtime)
    }

    private fun syncHostTime(host: String, timeOffsetSet: CopyOnWriteArraySet<Long>, latch: CountDownLatch) {
        try {
            // A host may carry its port ("host:port"); 123 otherwise.
            timeOffsetSet.add(getTimeOffset(host.substringBefore(':'), host.substringAfter(':', "$NTP_PORT").toInt()))
        } catch (e: Exception) {
            MarkLogger.w("NtpSyncReal", "syncTimeReal fail. host=$host ${e.message}")
        } finally {
            // Counted down even on failure, so a failing host does not hold await for the full 5
            // s.
            latch.countDown()
        }
    }

    override fun setNtpHosts(ntpHosts: Array<String>) {
        // Empty arrays are ignored and the current hosts are kept.
        if (ntpHosts.isNotEmpty()) {
            MarkLogger.i("NtpSyncReal", "setNtpHosts called")
            this.ntpHosts = ntpHosts
            forceSync()
        }
    }

    override fun setNtpSyncListener(listener: INtpListener?) {
        this.listener = listener
    }

    /**
     * Returns -1 when the setting is unavailable, which matches the stored default, so init then
     * relies only on its elapsedRealtime check.
     */
    private fun bootCount(): Int =
        Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1)
}
