package com.ai.marki.common.util

import com.ai.marki.backend.NtpServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.abs

/** The NTP client asks the servers its setting names (the loopback stand-in) and takes their time. */
@RunWith(RobolectricTestRunner::class)
class NtpClientTest {
    @Test
    fun networkTimeComesFromTheConfiguredServer() {
        NtpServer.clockOffsetMs = 3L * 24 * 3600 * 1000 // the server's clock runs three days ahead
        NtpServer.start()

        val sample = NtpClient.queryAllServers()

        assertTrue(sample.hasNetworkTime())
        val expected = System.currentTimeMillis() + NtpServer.clockOffsetMs
        assertTrue("network time ${sample.networkTime} vs $expected", abs(sample.networkTime - expected) < 2000)
    }
}
