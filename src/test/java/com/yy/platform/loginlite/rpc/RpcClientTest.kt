/*
 * Checks that RpcClient turns an exception thrown from the caller's onSuccess into an onFail call.
 * A channel is put first in LoginChannelRegistry.channels and answers every send on the calling
 * thread with an empty Response2, so the callbacks have run by the time rpcCall returns. The
 * finally block takes the channel out again, so the registry is left without it for other tests.
 */
package com.yy.platform.loginlite.rpc

import android.app.Application
import com.google.protobuf.InvalidProtocolBufferException
import com.yy.platform.base.Callback
import com.yy.platform.base.ChannelType
import com.yy.platform.base.IYYLoginLiteChannel
import com.yy.platform.base.LoginChannelRegistry
import com.yy.platform.base.Response2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import request.Request

/** A reply that arrives but does not parse ends the call with onFail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RpcClientTest {
    private val channel = object : IYYLoginLiteChannel {
        override fun init() {}
        override fun send(request: Request, callback: Callback): Long {
            // Calls back before it returns the request id 1.
            callback.onSuccess(ChannelType.SERVICE, Response2(), emptyList())
            return 1L
        }
        override fun isChangeChannel(errCode: Int) = false
        override fun destroy() {}
        override fun getChannelType() = ChannelType.SERVICE
        override fun getAlignmentServerTS() = 0L
        override fun getServerTimeStampDiff() = 0L
    }

    @Test
    fun replyThatDoesNotParseIsReportedAsFailure() {
        val failed = mutableListOf<String>()
        LoginChannelRegistry.channels.add(0, channel)
        try {
            val id = RpcClient.INSTANCE.rpcCall(RpcRequest("svc", "fn", ByteArray(0), "1"), null, object : RpcCallback {
                override fun onSuccess(channelType: ChannelType, reqId: Int, traceId: String?, response: RpcResponse) {
                    // Thrown from onSuccess to play a reply that does not parse.
                    throw InvalidProtocolBufferException("bad reply")
                }
                override fun onFail(channelType: ChannelType, reqId: Int, traceId: String?, error: RpcError, exception: Exception) {
                    failed.add("$reqId:${error.codeType}:${error.resCode}:${error.resDesc}")
                }
            })
            // Expected values: code type 3, result code -10 and the exception message as the
            // description, tagged with the id that rpcCall returned.
            assertEquals(listOf("$id:3:-10:bad reply"), failed)
        } finally {
            LoginChannelRegistry.channels.remove(channel)
        }
    }
}
