// Stand-in for the public NTP servers: a loopback UDP server that answers NTP client requests
// (48-byte packets) with its own clock, so the app's NTP client never reaches the public hosts.
package com.ai.marki.backend

import com.ai.marki.common.net.ServerSetting
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress

object NtpServer {
    private const val NTP_EPOCH_OFFSET = 2208988800L // seconds from 1900 to 1970
    private var socket: DatagramSocket? = null

    /** How far the server's clock is ahead of this machine's, in ms (tests set it). */
    @JvmStatic
    @Volatile
    var clockOffsetMs: Long = 0

    /** Starts the server once on a free loopback port and points [ServerSetting.ntpServers] at it; returns "127.0.0.1:port". */
    @JvmStatic
    @Synchronized
    fun start(): String {
        socket?.let { return "127.0.0.1:${it.localPort}".also { a -> System.setProperty(ServerSetting.NTP_PROPERTY, a) } }
        val s = DatagramSocket(InetSocketAddress(InetAddress.getLoopbackAddress(), 0))
        socket = s
        Thread({ serve(s) }, "ntp-stand-in").apply { isDaemon = true }.start()
        val address = "127.0.0.1:${s.localPort}"
        System.setProperty(ServerSetting.NTP_PROPERTY, address)
        return address
    }

    private fun serve(s: DatagramSocket) {
        val buffer = ByteArray(48)
        while (!s.isClosed) {
            val request = DatagramPacket(buffer, buffer.size)
            try {
                s.receive(request)
            } catch (e: Exception) {
                return
            }
            if (request.length < 48 || (buffer[0].toInt() and 0x07) != 3) continue // only client-mode requests
            val received = System.currentTimeMillis() + clockOffsetMs
            val answer = ByteArray(48)
            answer[0] = 0x1C // leap 0, version 3, mode 4 (server)
            answer[1] = 1 // stratum 1
            System.arraycopy(buffer, 40, answer, 24, 8) // originate = the client's transmit time
            writeTimestamp(answer, 16, received)
            writeTimestamp(answer, 32, received)
            writeTimestamp(answer, 40, System.currentTimeMillis() + clockOffsetMs)
            s.send(DatagramPacket(answer, answer.size, request.socketAddress))
        }
    }

    private fun writeTimestamp(out: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000 + NTP_EPOCH_OFFSET
        val fraction = (millis % 1000) * 0x100000000L / 1000
        for (i in 0..3) out[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0..3) out[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }
}
