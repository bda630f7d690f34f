/*
 * Keeps a wall-clock estimate as a network time paired with the elapsedRealtime at which it held,
 * so the current time is that network time plus the elapsed time since. The pair is restored from
 * preferences at startup unless a reboot is detected. It is refreshed by querying every server in
 * NtpServers in parallel and averaging the results. currentTime triggers syncs, limited to one per
 * minute, and network-connected events delivered through Sly force them. Once a sync succeeds,
 * none follow.
 */
package com.ai.marki.common.util

import android.annotation.SuppressLint
import android.os.SystemClock
import android.provider.Settings
import com.ai.marki.common.R
import com.ai.marki.common.event.NetStatusChangeEvent
import com.ai.marki.common.statistic.MetricsReportHelper
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * 网络时间同步时间
 * 1、启动时读取存储的网络时间，同步成功后进行记录，监听网络通知变更如果网络已连接也进行一次同步。
 * 2、在App生存周期重复获取时间用相对开机时间区差做处理
 * 3、如果没有获取到网络时间，[TimeAccuracy.LOW]走兜底的本地时间方案
 */
@SuppressLint("CheckResult")
object NtpClient {
    private var networkTime: Long = -1L //网络时间
    private var elapsedTime: Long = 0L //相对开机时间 (相隔关机时间取消网络时间)
    /**
     * The elapsedRealtime at which the last sync started; a non-forced sync is refused until more
     * than 60 s have passed since then.
     */
    private var lastSyncElapsed: Long = 0L
    /**
     * PENDING until the first sync. SYNCING blocks new syncs, SUCCESS stops all further ones, and
     * FAIL allows retries.
     */
    private var syncStatus: SyncTimeStatus = SyncTimeStatus.PENDING

    /**
     * Restoring the cached pair is handed to TaskExecutor, and subscribing lets network-connected
     * events reach onNetStatusChange.
     */
    init {
        TaskExecutor.execute {
            restoreFromCache()
        }
        Sly.subscribe(this)
    }

    private fun restoreFromCache() {
        networkTime = PrefsUtil.getLongById(
            R.string.common_sp_network_time, -1
        )
        elapsedTime = PrefsUtil.getLongById(
            R.string.common_sp_elapsed_time, 0
        )
        // elapsedRealtime restarts at boot, so a value below the stored one, or a boot count other
        // than the stored one, means a reboot happened and the cached pair no longer lines up.
        if (SystemClock.elapsedRealtime() < elapsedTime || PrefsUtil.getIntByKey("common_sp_boot_count", -1) != bootCount()) {
            networkTime = -1L
            elapsedTime = 0L
        }
        LogHelper.error("NtpClient", "init networkTime=${networkTime} elapsedTime=${elapsedTime}")
    }

    /**
     * Device boot count from global settings, or -1 if absent; it is stored with every synced pair
     * so restoreFromCache can tell that a reboot happened.
     */
    private fun bootCount(): Int =
        Settings.Global.getInt(RuntimeInfo.getAppContext().contentResolver, Settings.Global.BOOT_COUNT, -1)

    /**
     * Returns the value to add to elapsedRealtime to get server time, averaging two one-way
     * estimates so that symmetric network delay cancels. Example: a request at 1000, a reply at
     * 1100, and a server receive time T with send time T+10 give ((T-1000)+(T+10-1100))/2 =
     * T-1045. A receive timeout returns 0; lookup and other socket errors propagate to the caller.
     */
    fun getTimeOffset(host: String, port: Int = 123, timeout: Int = 5 * 1000): Long {
        var socket: DatagramSocket? = null
        try {
            socket = DatagramSocket()
            val address: InetAddress = InetAddress.getByName(host)
            socket!!.soTimeout = timeout
            val buffer = ByteArray(48) // NTP 数据包为48字节
            val request = DatagramPacket(buffer, buffer.size, address, port)
            // 将第一个字节设置为00011011，这是一个客户端到服务器的NTP请求包
            // 前两位为闰秒指示（00），中间三位为版本号（3），最后三位为模式（3表示客户端）
            buffer[0] = 0x1B
            val requestTime: Long = SystemClock.elapsedRealtime()
            socket.send(request)
            val response = ByteArray(48)
            val reply = DatagramPacket(response, response.size)
            socket.receive(reply)
            val responseTime: Long =SystemClock.elapsedRealtime()
            // 解析响应以获取NTP时间戳
            val networkReceiveTime: Long = readNtpTimestamp(response, 32) // 从第32个字节开始读取接收时间戳（为服务器接收到请求的时间）
            val networkSendTime: Long = readNtpTimestamp(response, 40)     // 从第40个字节开始读取发送时间戳（为服务器发送响应的时间）
            return ((networkReceiveTime - requestTime)  + (networkSendTime - responseTime)) / 2
        } catch (e: SocketTimeoutException) {
            LogHelper.info("NtpClient", "getTimeOffset SocketTimeoutException msg ${e.message}")
        } finally {
            try {
                if (socket != null && !socket.isClosed) socket.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return 0
    }

    /**
     * Seconds are moved to the 1970 epoch and scaled to ms. The fraction is scaled by 1000/2^32,
     * so a fraction of 0x80000000 adds 500 ms.
     */
    fun readNtpTimestamp(response: ByteArray, startIndex: Int): Long {
        // NTP时间有两部分：秒（整数部分）和秒的小数部分（单位为1/2^32秒）
        // 读取秒部分
        val seconds: Long = readNtpInt(response, startIndex)
        // 读取小数部分
        val fraction: Long = readNtpInt(response, startIndex + 4)
        // 从1900年起算转换为从1970年起算的毫秒
        return ((seconds - 2208988800L) * 1000) + ((fraction * 1000L) / 0x100000000L)
    }

    /**
     * 读取并连接4个字节来形成一个32位整数，顺序是大端序
     * 大端序:高位字节都在内存的低地址端，低位字节都在内存的高地址端
     */
    fun readNtpInt(buffer: ByteArray, offset: Int): Long {
        // Masking with 0xFF stops sign extension, so a byte of -1 contributes 255; the result is
        // an unsigned 32-bit value held in a Long.
        return ((buffer[offset].toLong() and 0xFF) shl 24) +
                ((buffer[offset + 1].toLong() and 0xFF) shl 16) +
                ((buffer[offset + 2].toLong() and 0xFF) shl 8) +
                (buffer[offset + 3].toLong() and 0xFF)
    }

    /**
     * 获取当前时间
     * @param accuracy [TimeAccuracy.LOW] 没有网络时间时返回本地时间 [TimeAccuracy.MEDIUM] 有网络时间才返回，否则返回-1 [TimeAccuracy.HIGH] 同步成功才返回，否则返回-1
     */
    fun currentTime(accuracy: TimeAccuracy = TimeAccuracy.LOW): Long {
        // Each call may start a sync but never waits for it; it returns whatever estimate is
        // available at that moment.
        syncTimeIfNeed(false)
        if (accuracy == TimeAccuracy.LOW) {
            return if (networkTime > 0) {
                // Example: a networkTime of 1,000,000 recorded at elapsedTime 500 and read at
                // elapsed 800 gives 1,000,300.
                networkTime + (SystemClock.elapsedRealtime() - elapsedTime)
            } else {
                System.currentTimeMillis()
            }
        }

        // MEDIUM accepts a restored or synced network time, while HIGH also requires a sync in
        // this process to have succeeded.
        val isAbleProvide = if (networkTime <= 0) {
            false
        } else if (accuracy == TimeAccuracy.HIGH && syncStatus != SyncTimeStatus.SUCCESS) {
            false
        } else {
            true
        }

        return if (isAbleProvide) {
            networkTime + (SystemClock.elapsedRealtime() - elapsedTime)
        } else {
            -1L
        }
    }

    @MessageBinding
    fun onNetStatusChange(event: NetStatusChangeEvent) {
        // A connection event skips the 60 s limit, but it still does nothing while a sync is
        // running or after one has succeeded.
        if (event.isConnected) {
            syncTimeIfNeed(true)
        }
    }

    fun syncTimeIfNeed(forceSync: Boolean) {
        if (syncStatus == SyncTimeStatus.SYNCING) return
        if (syncStatus == SyncTimeStatus.SUCCESS) return
        val now = SystemClock.elapsedRealtime()
        // lastSyncElapsed starts at 0, so a non-forced call within the first minute after boot is
        // refused.
        if (!forceSync && now - lastSyncElapsed <= 60 * 1000) return
        lastSyncElapsed = now
        // The status is set before the background work starts, so later calls return at the
        // SYNCING check until a result arrives.
        syncStatus = SyncTimeStatus.SYNCING
        Observable.fromCallable {
            queryAllServers()
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                // Preferences are written on the io thread before the fields change; a sample
                // without network time leaves the stored pair untouched.
                if (it.hasNetworkTime()) {
                    PrefsUtil.putLongById(
                        R.string.common_sp_network_time, it.networkTime
                    )
                    PrefsUtil.putLongById(
                        R.string.common_sp_elapsed_time, it.elapsedTime
                    )
                    PrefsUtil.putIntByKey("common_sp_boot_count", bootCount())
                }
                it
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The fields are updated on the main thread. A sample without network time marks
                // FAIL, so a later call can retry.
                if (it.hasNetworkTime()) {
                    syncStatus = SyncTimeStatus.SUCCESS
                    networkTime = it.networkTime
                    elapsedTime = it.elapsedTime
                } else {
                    syncStatus = SyncTimeStatus.FAIL
                }
                LogHelper.error("NtpClient", "syncTime networkTime=${it.networkTime} elapsedTime=${it.elapsedTime}")
            }, {
                // An error anywhere in the chain also marks FAIL, which allows a retry.
                syncStatus = SyncTimeStatus.FAIL
                LogHelper.error("NtpClient", it, "syncTime fail")
            })
    }

    /**
     * Runs one SyncTimeTask per server and waits at most 5 s for all of them to count down. It
     * then turns each offset that arrived into an absolute time using the same elapsedRealtime
     * reading, which is also returned as the sample's elapsedTime.
     */
    fun queryAllServers(): TimeSample {
        val serverList = NtpServers.serverList
        val latch = CountDownLatch(serverList.size)
        // A set, so identical offsets from different servers count only once.
        val resultList = CopyOnWriteArraySet<Long>()
        serverList.map { host ->
            SyncTimeTask(host, latch, resultList)
        }.forEach {
            TaskExecutor.execute(it)
        }
        latch.await(5, TimeUnit.SECONDS)
        var sum = 0L
        var count = 0;
        val nowFromElapsed = SystemClock.elapsedRealtime()
        resultList.forEach {
            val now = it + nowFromElapsed
            // A timed-out query contributes 0, which makes its sample just nowFromElapsed; the
            // fixed lower bound keeps such a sample out of the average whenever nowFromElapsed is
            // below it.
            if (now > 1596965005987) {
                sum += now
                count++
            }
        }
        // Integer average, so samples of 3000 and 3003 give 3001; with no accepted sample the
        // result is -1.
        val networkTime = if (count > 0) sum / count else -1
        return TimeSample(networkTime, nowFromElapsed)
    }

    /**
     * Queries a single host and adds its offset to the set shared by all the tasks.
     */
    class SyncTimeTask(
        private val host: String,
        private val latch: CountDownLatch,
        private val resultSet: MutableSet<Long>
    ) : Runnable {
        override fun run() {
            val startTime = System.currentTimeMillis()
            try {
                // A host written as name:port is split, so "a:1234" queries port 1234. Without a
                // colon the whole string is the host and the port is 123; a non-numeric port
                // throws and is handled below.
                val offset = getTimeOffset(host.substringBefore(':'), host.substringAfter(':', "123").toInt())
                resultSet.add(offset)
                MetricsReportHelper.reportSuccess(
                    "marki/ntp/$host", System.currentTimeMillis() - startTime
                )
            } catch (e: Exception) {
                LogHelper.error("NtpClient", e, "syncTime fail. host=$host")
                MetricsReportHelper.reportThrowable(
                    "marki/ntp/$host", System.currentTimeMillis() - startTime, e
                )
            } finally {
                // Counting down in finally means a failing host still releases its share of the
                // latch, so queryAllServers can stop waiting before the 5 s limit.
                latch.countDown()
            }
        }
    }
}
