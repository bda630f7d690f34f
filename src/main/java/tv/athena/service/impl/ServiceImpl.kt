/*
 * Connects the app-facing service API to a YYServiceCore channel. start creates the channel,
 * registers this object with Service and attaches the listeners. Every later call goes through the
 * nullable channel, so a call made before start does nothing and its callback never fires. Each
 * outgoing RPC opens a PerfTracker trace that the matching callback class closes once it has
 * turned the raw RpcResponse into the caller's response type. Channel events flow the other way:
 * status changes, broadcasts and unicasts become events posted through Sly, and the metrics hooks
 * forward to MetricsReporter. The connection status is cached here, updated only by the status
 * notifier and read back through getConnectStatus.
 */
package tv.athena.service.impl

import android.os.Bundle
import com.google.protobuf.nano.InvalidProtocolBufferNanoException
import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.IChannel
import com.yy.platform.baseservice.IChannelListener
import com.yy.platform.baseservice.IChannelListener.IChannelStatusNotify
import com.yy.platform.baseservice.IChannelListener.IForceUnBindNotify
import com.yy.platform.baseservice.IChannelListener.IReportPktApi
import com.yy.platform.baseservice.IChannelListener.IServiceBroadcastNotify
import com.yy.platform.baseservice.IChannelListener.IServiceWellatoMetricsStatisApi
import com.yy.platform.baseservice.IChannelListener.IServiceStrGroupBroadcastNotify
import com.yy.platform.baseservice.IChannelListener.IServiceUnicastNotify
import com.yy.platform.baseservice.IRPCChannel.RPCCallback
import com.yy.platform.baseservice.YYServiceCore
import com.yy.platform.baseservice.profile.ChannelProfile
import com.yy.platform.baseservice.profile.ServiceProfileFactory
import com.yy.platform.baseservice.task.BindTask
import com.yy.platform.baseservice.task.RpcCallTask
import com.yy.platform.baseservice.task.SubscribeBroadcastTask
import com.yy.platform.baseservice.task.SubscribeStrBroadcastTask
import com.yy.platform.baseservice.task.UnBindTask
import app.logging2.DefaultLogProfile
import app.perf.tracker.PerfTracker
import metrics.MetricsReporter
import tv.athena.core.sly.Sly
import tv.athena.klog.api.KLog
import tv.athena.service.api.ByteArrayResponse
import tv.athena.service.api.BindResponse
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.DataResponse
import tv.athena.service.api.GroupType
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.IByteArrayCusRetryCallback
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.IDataCusRetryCallback
import tv.athena.service.api.IMessageCallback
import tv.athena.service.api.IMessageCusRetryCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ITokenProvider
import tv.athena.service.api.IUnPack
import tv.athena.service.api.IUnbindCallback
import tv.athena.service.api.MessageResponse
import tv.athena.service.api.Service
import tv.athena.service.api.ServiceFailResult
import tv.athena.service.api.event.ServiceBroadcastEvent
import tv.athena.service.api.event.ServiceBroadcastStrGroupEvent
import tv.athena.service.api.event.ServiceUnicastEvent
import tv.athena.service.api.event.SvcStateEvent
import tv.athena.service.api.hide.IService
import tv.athena.util.RuntimeInfo
import v5.BroadcastSubscription
import v5.StrBroadcastSubscription
import java.util.ArrayList

/**
 * Singleton implementation of IService. The nested callback classes read its TAG, scode,
 * defaultScode and status directly, so there is one shared configuration per process.
 */
internal object ServiceImpl : IService {
    /**
     * Stays null until start assigns it. Every use is a safe call, so bind, send and the subscribe
     * calls made earlier are dropped silently.
     */
    private var channel: IChannel? = null
    /**
     * Holds the last status mapped by ChannelStatusNotifier. It reads UNKNOWN until the channel
     * reports something in range.
     */
    private var status: ConnectStatus = ConnectStatus.UNKNOWN
    /**
     * These listeners are singleton objects held in fields, so the same instances are both
     * unregistered and registered again on every start.
     */
    private val unicastListener = UnicastNotifier
    private val strGroupBroadcastListener = StrGroupBroadcastNotifier;
    private val broadcastListener: IServiceBroadcastNotify = BroadcastNotifier
    private val reportPktListener = ReportPktListener
    /**
     * start replaces this with its sCode argument. Until start runs, both fields hold the same
     * number.
     */
    private var scode = 50230
    private var defaultScode = 50230

    /**
     * Order matters here: the channel must exist before any listener, header or route argument is
     * attached, because each of those steps is a safe call that is skipped while channel is null.
     */
    fun start(appId: Long, areaCode: String, serverIp: String, serverPort: Int, headers: Map<String, String>, routeArgs: Map<String, String>, sCode: Int) {
        // Registers this object as the implementation behind Service before the channel exists.
        // Service calls that arrive during init therefore reach an object whose channel may still
        // be null.
        Service.setServiceImpl(ServiceImpl)
        // scode is used only by WellatoMetricsReporter and ReportPktListener. Traces and
        // notification counts always use defaultScode.
        this.scode = sCode
        KLog.i(TAG, "Sevice start")
        // The profile factory decides whether a fixed server address is used.
        // ChannelStatusNotifier is passed here, so status callbacks can arrive from now on.
        channel = YYServiceCore.init(RuntimeInfo.getContext(), appId, areaCode, ServiceProfileFactoryImpl(serverIp, serverPort), ChannelStatusNotifier);
        registerUnicast()
        registerBroadcast()
        // Installs the reporter that copies each metric to MetricsReporter, a second time under
        // the configured scode when that is positive.
        channel?.setWellatoMetricsApi("", WellatoMetricsReporter())
        registerReportPktApi()
        //设置级联header
        if (!headers.isEmpty()) {
            channel?.setDefaultHeaders(headers)
        }
        //设置云信令路由调度参数
        if (!routeArgs.isEmpty()) {
            channel?.setDefaultRouteArgs(routeArgs)
        }
    }

    /**
     * Both broadcast listeners go through the same registBroadcastListener call.
     */
    private fun registerBroadcast() {
        KLog.i(TAG, "registerBroadcast")
        // Each listener is removed before it is added, so a repeated start re-registers the same
        // object rather than stacking a second registration.
        channel?.unregistBroadcastListener(broadcastListener)
        channel?.unregistBroadcastListener(strGroupBroadcastListener)
        channel?.registBroadcastListener(broadcastListener)
        channel?.registBroadcastListener(strGroupBroadcastListener)
    }

    private fun registerUnicast() {
        KLog.i(TAG, "registerUnicast")
        // Uses the same remove-then-add order as registerBroadcast, so calling start again leaves
        // one registration of unicastListener.
        channel?.unregistUnicastListener(unicastListener)
        channel?.registUnicastListener(unicastListener)
    }

    private fun registerReportPktApi() {
        channel?.setReportPktApi(reportPktListener)
    }

    /**
     * @param callback 被动连接模式的[IBindCallback]
     */
    override fun setKickByService(callback: IBindCallback) {
        // Wraps the callback so a forced unbind reaches its onKickOut. BindRpcCallback calls this
        // on every successful bind, so the listener follows the callback of the latest successful
        // bind.
        channel?.setForceUnBindListener(ForceUnbindNotifier(callback))
    }

    /**
     * @param callback 被动连接模式的[IBindCallback]
     */
    override fun bind(uid: Long, tokenType: Int, tokenProvider: ITokenProvider, callback: IBindCallback) {
        // Adapts the String token provider and delegates to the overload below. The error log is
        // written on every call, not just the first.
        KLog.e(TAG, "api bind(uid: Long, tokenType: Int, tokenProvider: ITokenProvider, callback: IBindCallback) is Deprecated, call bind(uid: Long, tokenType: Int, tokenProvider: IChannelListener.ITokenProvider, callback: IBindCallback) instead")
        bind(uid, tokenType, TokenProviderAdapter(tokenProvider), callback)
    }

    /**
     * Converts a String token to bytes with Kotlin's toByteArray, which encodes in UTF-8. For
     * example, "ab" becomes the two bytes 0x61 0x62.
     */
    private class TokenProviderAdapter(private val provider: ITokenProvider) : IChannelListener.ITokenProvider {
        override fun getToken(uid: Long): ByteArray {
            return provider.getToken(uid).toByteArray()
        }
    }

    /**
     * @param callback 被动连接模式的[IBindCallback]
     */
    override fun bind(uid: Long, tokenType: Int, tokenProvider: IChannelListener.ITokenProvider, callback: IBindCallback) {
        // The result reaches the caller through BindRpcCallback. If channel is null, no callback
        // is made.
        channel?.bind(uid, tokenType, tokenProvider, BindRpcCallback(callback))
    }

    override fun unbind(callback: IUnbindCallback) {
        // UnbindRpcCallback maps the unbind result onto the callback's onBindSuccess and
        // onBindFail methods.
        channel?.unBind(UnbindRpcCallback(callback))
    }

    override fun getConnectStatus(): ConnectStatus {
        // Returns the cached value without querying the channel, so it can lag behind the channel
        // until the next onStatus call.
        return status
    }

    override fun <T : MessageNano> send(context: String, serverName: String, funcName: String, message: MessageNano, clientHeader: Map<String, String>, callback: IMessageCallback<T>) {
        // The trace key joins the current time in milliseconds with the server and function names,
        // for example "<millis>_Room_Join". The trace name drops the time and reads "Room_Join".
        val traceKey = "${System.currentTimeMillis()}_${serverName}_${funcName}"
        // This trace stays open until MessageRpcCallback ends it, with "0" on success,
        // "UnPackFail" on a parse error or "RpcFail" on an RPC failure.
        PerfTracker.startTrace(defaultScode, "${serverName}_${funcName}", traceKey)
        // Serializes the nano message and tags it with the proto type "protobuf". The callback
        // keeps the original message so a parse error can include it in its text.
        channel?.rpcCall(RpcCallTask.RpcRequest(context, serverName, funcName, MessageNano.toByteArray(message), "protobuf", null, clientHeader, null), getMessageRetryStrategy(callback), MessageRpcCallback(serverName, funcName, callback, traceKey, message))
    }

    override fun <K : IUnPack> send(context: String, serverName: String, funcName: String, message: ByteArray, clientHeader: Map<String, String>, callback: IByteArrayCallback<K>) {
        val traceKey = "${System.currentTimeMillis()}_${serverName}_${funcName}"
        PerfTracker.startTrace(defaultScode, "${serverName}_${funcName}", traceKey)
        // Unlike the MessageNano overload, this sends the caller's bytes unchanged with an empty
        // proto type and leaves parsing to the caller's IUnPack object.
        channel?.rpcCall(RpcCallTask.RpcRequest(context, serverName, funcName, message, "", null, clientHeader, null), getByteArrayRetryStrategy(callback), ByteArrayRpcCallback(serverName, funcName, callback, traceKey, message))
    }

    override fun send(context: String, serverName: String, funcName: String, message: ByteArray, protoType: String, tranceid: String, clientHeader: Map<String, String>, callback: IDataCallback) {
        val traceKey = "${System.currentTimeMillis()}_${serverName}_${funcName}"
        PerfTracker.startTrace(defaultScode, "${serverName}_${funcName}", traceKey)
        // Passes the caller's protoType and tranceid through. DataRpcCallback returns the raw
        // bytes without parsing them.
        channel?.rpcCall(RpcCallTask.RpcRequest(context, serverName, funcName, message, protoType, null, clientHeader, tranceid), getDataRetryStrategy(callback), DataRpcCallback(serverName, funcName, callback, traceKey, message))
    }

    /**
     * Completes a MessageNano send. On success it parses the response into the instance supplied
     * by callback.get(), and on failure it reports a ServiceFailResult. In both cases it closes
     * the trace that send opened.
     */
    class MessageRpcCallback(
            private val serverName: String, private val funcName: String,
            private val callback: IMessageCallback<*>,
            private val traceKey: String,
            private val message: MessageNano
    ) : RPCCallback<RpcCallTask.RpcResponse> {
        override fun onSuccess(requestId: Int, response: RpcCallTask.RpcResponse?) {
            // A second trace measures only the parsing and the success callback. It is started and
            // ended inside this method.
            val unpackTraceKey = "${System.currentTimeMillis()}_${serverName}_${funcName}"
            try {
                PerfTracker.startTrace(defaultScode, "${serverName}_${funcName}_Ath_UnPack", unpackTraceKey)
                // callback.get() supplies the message instance to fill. MessageNano.mergeFrom
                // fills that instance and returns it, so msg and data refer to the same object.
                val data = callback.get()
                // A null response is parsed as an empty byte array, which gives a message with all
                // default fields instead of a parse error.
                val msg: MessageNano = MessageNano.mergeFrom(data, response?.mResponseData
                        ?: byteArrayOf())
                // Missing response fields are replaced with defaults: an empty string for the text
                // fields, -1 for the result code and an empty map for the headers.
                callback.onMessageSuccess(MessageResponse(
                        response?.mBusinessContext
                                ?: "",
                        response?.mResCode
                                ?: -1,
                        response?.mResMsg ?: "",
                        response?.mServerName ?: "",
                        response?.mFuncName ?: "",
                        msg,
                        response?.mServerHeaders?: emptyMap()))
                // Both traces end after onMessageSuccess returns, so the recorded times include
                // the time the caller's handler takes.
                PerfTracker.endTrace(defaultScode, unpackTraceKey, "0")
                PerfTracker.endTrace(defaultScode, traceKey, "0")
            } catch (e: InvalidProtocolBufferNanoException) {
                KLog.e(TAG, "unpack fail", e)
                PerfTracker.endTrace(defaultScode, unpackTraceKey, "UnPackFail")
                PerfTracker.endTrace(defaultScode, traceKey, "UnPackFail")
                // Parse failures report zero for both the SDK and server codes and set
                // ARCH_PARSE_ERROR as the third code, which keeps them apart from RPC failures in
                // onFail.
                callback.onMessageFail(ServiceFailResult(0, 0, ServiceFailResult.Code.ARCH_PARSE_ERROR, "Parse message fail.msg: ${message}", requestId), e)
            }
        }

        override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "requestId: ${requestId}, resultCode: ${resultCode} srvResCode:$srvResCode", ex)
            // Only the request trace is ended here, because the unpack trace starts only in
            // onSuccess.
            PerfTracker.endTrace(defaultScode, traceKey, "RpcFail")
            // A null exception gives an empty message, and the third code is 0, the value parse
            // failures use ARCH_PARSE_ERROR for.
            callback.onMessageFail(ServiceFailResult(resultCode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Completes a raw byte-array send. The IUnPack object from callback.get() decodes the bytes in
     * place, and its Boolean result decides whether the call succeeds or fails.
     */
    class ByteArrayRpcCallback(
            private val serverName: String, private val funcName: String,
            private val callback: IByteArrayCallback<*>,
            private val traceKey: String,
            private val message: ByteArray
    ) : RPCCallback<RpcCallTask.RpcResponse> {
        override fun onSuccess(requestId: Int, response: RpcCallTask.RpcResponse?) {
            val unpackTraceKey = "${System.currentTimeMillis()}_${serverName}_${funcName}"
            try {
                PerfTracker.startTrace(defaultScode, "${serverName}_${funcName}_Ath_UnPack", unpackTraceKey)
                val data = callback.get()
                // The response bytes, or an empty array when there is no response, are handed to
                // the caller's unPack. A false return is treated like a thrown parse error.
                val parseRes = data.unPack(response?.mResponseData
                        ?: byteArrayOf())
                if (parseRes) {
                    callback.onMessageSuccess(ByteArrayResponse(
                            response?.mBusinessContext
                                    ?: "",
                            response?.mResCode
                                    ?: -1,
                            response?.mResMsg ?: "",
                            response?.mServerName ?: "",
                            response?.mFuncName ?: "",
                            data,
                            response?.mServerHeaders ?: emptyMap()))
                    PerfTracker.endTrace(defaultScode, unpackTraceKey, "0")
                    PerfTracker.endTrace(defaultScode, traceKey, "0")
                } else {
                    PerfTracker.endTrace(defaultScode, unpackTraceKey, "UnPackFail")
                    PerfTracker.endTrace(defaultScode, traceKey, "UnPackFail")
                    callback.onMessageFail(ServiceFailResult(0, 0, ServiceFailResult.Code.ARCH_PARSE_ERROR, "Parse message fail.msg: ${message}", requestId), Exception("parse result is false."))
                }
            } catch (e: Exception) {
                KLog.e(TAG, "unpack fail", e)
                PerfTracker.endTrace(defaultScode, unpackTraceKey, "UnPackFail")
                PerfTracker.endTrace(defaultScode, traceKey, "UnPackFail")
                callback.onMessageFail(ServiceFailResult(0, 0, ServiceFailResult.Code.ARCH_PARSE_ERROR, "Parse message fail.msg: ${message}", requestId), e)
            }
        }

        override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "requestId: ${requestId}, resultCode: ${resultCode} srvResCode: $srvResCode", ex)
            PerfTracker.endTrace(defaultScode, traceKey, "RpcFail")
            callback.onMessageFail(ServiceFailResult(resultCode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Completes a send that carries its own proto type. No decoding happens here: the raw response
     * bytes, proto type and trace id are copied into a DataResponse.
     */
    class DataRpcCallback(
            private val serverName: String, private val funcName: String,
            private val callback: IDataCallback,
            private val traceKey: String,
            private val message: ByteArray
    ) : RPCCallback<RpcCallTask.RpcResponse> {
        override fun onSuccess(requestId: Int, response: RpcCallTask.RpcResponse?) {
            val unpackTraceKey = "${System.currentTimeMillis()}_${serverName}_${funcName}"
            try {
                PerfTracker.startTrace(defaultScode, "${serverName}_${funcName}_Ath_UnPack", unpackTraceKey)
                // A null response yields empty bytes, an empty proto type, an empty trace id and
                // result code -1, and the caller still receives onMessageSuccess.
                callback.onMessageSuccess(DataResponse(
                        response?.mBusinessContext
                                ?: "",
                        response?.mResCode
                                ?: -1,
                        response?.mResMsg ?: "",
                        response?.mServerName ?: "",
                        response?.mFuncName ?: "",
                        response?.mResponseData
                                ?: byteArrayOf(),
                        response?.mProtoType ?: "",
                        response?.mTraceId ?: "",
                        response?.mServerHeaders?: emptyMap()))
                PerfTracker.endTrace(defaultScode, unpackTraceKey, "0")
                PerfTracker.endTrace(defaultScode, traceKey, "0")

            } catch (e: InvalidProtocolBufferNanoException) {
                KLog.e(TAG, "unpack fail", e)
                PerfTracker.endTrace(defaultScode, unpackTraceKey, "UnPackFail")
                PerfTracker.endTrace(defaultScode, traceKey, "UnPackFail")
                callback.onMessageFail(ServiceFailResult(0, 0, ServiceFailResult.Code.ARCH_PARSE_ERROR, "Parse message fail.msg: ${message}", requestId), e)
            }
        }

        override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "requestId: ${requestId}, resultCode: ${resultCode} srvResCode:$srvResCode", ex)
            PerfTracker.endTrace(defaultScode, traceKey, "RpcFail")
            callback.onMessageFail(ServiceFailResult(resultCode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * A callback that implements the custom-retry interface supplies its own Bundle. Any other
     * callback gets an empty Bundle.
     */
    private fun getMessageRetryStrategy(callback: IMessageCallback<*>): Bundle {
        return if (callback is IMessageCusRetryCallback) {
            callback.getRetryStrategy()
        } else {
            Bundle()
        }
    }

    /**
     * Follows the same rule as getMessageRetryStrategy, keyed on IByteArrayCusRetryCallback.
     */
    private fun getByteArrayRetryStrategy(callback: IByteArrayCallback<*>): Bundle {
        return if (callback is IByteArrayCusRetryCallback) {
            callback.getRetryStrategy()
        } else {
            Bundle()
        }
    }

    /**
     * Follows the same rule, keyed on IDataCusRetryCallback.
     */
    private fun getDataRetryStrategy(callback: IDataCallback): Bundle {
        return if (callback is IDataCusRetryCallback) {
            callback.getRetryStrategy()
        } else {
            Bundle()
        }
    }

    /**
     * @param groupList 订阅的房间列表
     * @param callback   [ISubscribeGroupTypeCallback]
     */
    override fun subscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback) {
        // Converts GroupType entries to BroadcastSubscription in their original order. An empty
        // list is still sent to the channel.
        channel?.subscribeBroadcast(toGroupTypeList(groupList), SubscribeRpcCallback(callback))
    }

    /**
     * @param groupList 订阅的房间列表
     * @param callback   [ISubscribeGroupTypeCallback]
     */
    override fun subscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback) {
        // The list is sized to the set up front. Each group string is wrapped in its own
        // subscription, so {"a","b"} becomes two subscriptions.
        val strBroadcastSubscription = ArrayList<StrBroadcastSubscription>(groupList.size)
        groupList.forEach { strBroadcastSubscription.add(StrBroadcastSubscription(it)) }
        // The channel expects a Set, so the list built above is converted back with toSet.
        channel?.subscribeStrBroadcast(strBroadcastSubscription.toSet(), SubscribeStrRpcCallback(callback))
    }

    /**
     * @param groupList 取消订阅的房间列表
     * @param callback   [ISubscribeGroupTypeCallback]
     */
    override fun unSubscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback) {
        // Builds the same string-to-subscription mapping as subscribeStrBroadcast, for the
        // unsubscribe path.
        val strBroadcastSubscription = ArrayList<StrBroadcastSubscription>(groupList.size)
        groupList.forEach { strBroadcastSubscription.add(StrBroadcastSubscription(it)) }
        channel?.unSubscribeStrBroadcast(strBroadcastSubscription.toSet(), UnsubscribeStrRpcCallback(callback))
    }


    /**
     * @param groupList 取消订阅的房间列表
     * @param callback   [ISubscribeGroupTypeCallback]
     */
    override fun unsubscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback) {
        // Uses the same toGroupTypeList conversion as subscribeBroadcast, so subscribe and
        // unsubscribe describe a group in the same way.
        channel?.unSubscribeBroadcast(toGroupTypeList(groupList), UnsubscribeRpcCallback(callback))
    }

    /**
     * Copies groupType and groupId from each entry one-to-one, keeping order and any duplicates.
     */
    private fun toGroupTypeList(groupList: ArrayList<GroupType>): ArrayList<BroadcastSubscription> {
        val list = arrayListOf<BroadcastSubscription>()
        for (item in groupList) {
            list.add(BroadcastSubscription(item.groupType, item.groupId))
        }
        return list
    }

    /**
     * Supplies the channel's log and connection profiles from the address given to start.
     */
    private class ServiceProfileFactoryImpl(private val serverIp: String, private val serverPort: Int) : ServiceProfileFactory {
        override fun logProfile(): DefaultLogProfile {
            return DefaultLogProfile()
        }

        override fun channelProfile(): ChannelProfile? {
            return if (serverIp.isNotEmpty()) object : ChannelProfile {
                override fun ipAddress(): String {
                    return serverIp
                }

                override fun ipPort(): Int {
                    return serverPort
                }
            } else null
        }
    }

    /**
     * Passes the unsubscribe result through. A null response gives the context "" and the result
     * code -1.
     */
    class UnsubscribeRpcCallback(private val callback: ISubscribeGroupTypeCallback) : RPCCallback<SubscribeBroadcastTask.BroadcastResponse> {
        override fun onSuccess(requestId: Int, response: SubscribeBroadcastTask.BroadcastResponse?) {
            callback.onSuccess(response?.mContext ?: "", response?.mResCode ?: -1)
        }

        override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "unsubscribeBroadcast fail requestId: ${requestId}, resultCode: ${resultCode}， srvResCode：${srvResCode}", ex)
            callback.onFail(ServiceFailResult(resultCode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Mirrors UnsubscribeRpcCallback for string-group broadcasts.
     */
    class UnsubscribeStrRpcCallback(private val callback: ISubscribeGroupTypeCallback) : RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> {
        override fun onSuccess(requestId: Int, response: SubscribeStrBroadcastTask.StrBroadcastResponse?) {
            callback.onSuccess(response?.mContext ?: "", response?.mResCode ?: -1)
        }

        override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "unSubscribeStrBroadcast fail requestId: ${requestId}, resultCode: ${resultCode}， srvResCode：${srvResCode}", ex)
            callback.onFail(ServiceFailResult(resultCode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Routes the unbind result to the IUnbindCallback methods named onBindSuccess and onBindFail.
     */
    class UnbindRpcCallback(private val callback: IUnbindCallback) : RPCCallback<UnBindTask.UnBindResponse> {
        override fun onSuccess(requestId: Int, response: UnBindTask.UnBindResponse?) {
            callback.onBindSuccess(response?.mContext ?: "", response?.mResCode
                    ?: -1, response?.mResMsg
                    ?: "")
        }

        override fun onFail(requestId: Int, sdkcode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "unbind fail requestId: ${requestId}, sdkcode: ${sdkcode}, srvResCode:$srvResCode", ex)
            callback.onBindFail(ServiceFailResult(sdkcode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Completes subscribeBroadcast with the same null defaults as the other subscribe callbacks.
     */
    class SubscribeRpcCallback(private val callback: ISubscribeGroupTypeCallback) : RPCCallback<SubscribeBroadcastTask.BroadcastResponse> {
        override fun onSuccess(requestId: Int, response: SubscribeBroadcastTask.BroadcastResponse?) {
            callback.onSuccess(response?.mContext ?: "", response?.mResCode ?: -1)
        }

        override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "subscribeBroadcast fail requestId: ${requestId}, resultCode: ${resultCode}， srvResCode：${srvResCode}", ex)
            callback.onFail(ServiceFailResult(resultCode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Completes subscribeStrBroadcast, replacing a null response with "" and -1.
     */
    class SubscribeStrRpcCallback(private val callback: ISubscribeGroupTypeCallback) : RPCCallback<SubscribeStrBroadcastTask.StrBroadcastResponse> {
        override fun onSuccess(requestId: Int, response: SubscribeStrBroadcastTask.StrBroadcastResponse?) {
            callback.onSuccess(response?.mContext ?: "", response?.mResCode ?: -1)
        }

        override fun onFail(requestId: Int, resultCode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "subscribeStrBroadcast fail requestId: ${requestId}, resultCode: ${resultCode}， srvResCode：${srvResCode}", ex)
            callback.onFail(ServiceFailResult(resultCode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Completes bind. On success it first attaches the force-unbind listener, then reports the
     * response.
     */
    private class BindRpcCallback(private val callback: IBindCallback) : RPCCallback<BindTask.BindResponse> {
        override fun onSuccess(requestId: Int, response: BindTask.BindResponse?) {
            // The kick listener is attached before onBindSuccess runs. A forced unbind after this
            // point therefore reaches the same callback, even if the success handler does more
            // work first.
            setKickByService(callback)
            callback.onBindSuccess(BindResponse(
                    response?.mContext
                            ?: "",
                    response?.mResCode
                            ?: -1,
                    response?.mResMsg
                            ?: ""
                    , response?.mServerHeaders ?: emptyMap()))
        }

        /**
         * The failure path attaches no kick listener, so an earlier successful bind's listener
         * stays in place.
         */
        override fun onFail(requestId: Int, sdkcode: Int, srvResCode: Int, ex: Exception?) {
            KLog.e(TAG, "bind fail requestId: ${requestId}, sdkcode: ${sdkcode}, srvResCode:$srvResCode", ex)
            callback.onBindFail(ServiceFailResult(sdkcode, srvResCode, 0, ex?.message
                    ?: "", requestId), ex)
        }
    }

    /**
     * Turns the channel's integer status into a ConnectStatus and posts a SvcStateEvent through
     * Sly only when the value changes.
     */
    private object ChannelStatusNotifier : IChannelStatusNotify {
        override fun onStatus(status: Int) {
            // Values from 0 to BINDED.status index ConnectStatus.values() directly. Anything
            // negative or higher maps to UNKNOWN, so -1 gives UNKNOWN and so does BINDED.status +
            // 1.
            val newStatus = if (status <= ConnectStatus.BINDED.status && status >= 0) {
                ConnectStatus.values()[status]
            } else {
                ConnectStatus.UNKNOWN
            }
            // A repeated status causes neither an event nor a log line, so subscribers see only
            // transitions.
            if (this@ServiceImpl.status != newStatus) {
                this@ServiceImpl.status = newStatus

                val event = SvcStateEvent(this@ServiceImpl.status)
                Sly.postMessage(event)
                KLog.i(TAG, "Sevice Status: Sly post messsage $event")
            }
        }
    }

    /**
     * Passes a forced unbind to the bind callback's onKickOut, replacing a null reason text with
     * "".
     */
    private class ForceUnbindNotifier(private val callback: IBindCallback) : IForceUnBindNotify {
        override fun onForceOut(uid: Long, reason: Int, reasonstr: String?) {
            callback.onKickOut(uid, reason, reasonstr ?: "")
        }
    }

    /**
     * Receives the channel's metric calls and forwards each one to MetricsReporter unchanged,
     * adding a second copy where the configured scode is positive.
     */
    private class WellatoMetricsReporter : IServiceWellatoMetricsStatisApi {
        override fun reportCount(scode: Int, uri: String, countName: String, count: Long) {
            // The first report uses the scode the channel passed in. For example, a channel scode
            // of 7 with a configured scode of 50230 produces one report under 7 and one under
            // 50230. With a configured scode of 0, only the report under 7 is made.
            MetricsReporter.reportCount(scode, uri, countName, count)
            if(this@ServiceImpl.scode > 0){
                MetricsReporter.reportCount(this@ServiceImpl.scode, uri, countName, count)
            }
        }

        override fun reportReturnCode(scode: Int, uri: String, timeConsumption: Long, code: String) {
            MetricsReporter.reportReturnCode(scode, uri, timeConsumption, code)
            if(this@ServiceImpl.scode > 0){
                MetricsReporter.reportReturnCode(this@ServiceImpl.scode, uri, timeConsumption, code)
            }
        }

        override fun reportStatisticContentTemporary(act: String?, intFields: Map<String, Number>?, longFields: Map<String, Long>?, stringFields: Map<String, String>?) {
            // Narrows each numeric value to Int. For example, 3.7 becomes 3, and the Long
            // 4294967297 becomes 1, because toInt keeps only the low 32 bits.
            val intFieldMap = mutableMapOf<String, Int>()
            intFields?.forEach {
                intFieldMap[it.key] = it.value.toInt()
            }
            // Null action, long-field and string-field arguments become an empty string and empty
            // maps, so MetricsReporter never receives null.
            MetricsReporter.reportStatisticContentTemporary(act ?: "", intFieldMap, longFields
                    ?: mapOf(), stringFields ?: mapOf())
            if(this@ServiceImpl.scode > 0){
                MetricsReporter.reportStatisticContentTemporary(act ?: "", intFieldMap, longFields
                        ?: mapOf(), stringFields ?: mapOf())
            }
        }

        override fun reportCount(scode: Int, uri: String, countName: String, count: Long, times: Int) {
            MetricsReporter.reportCount(scode, uri, countName, count, times)
            if(this@ServiceImpl.scode > 0){
                MetricsReporter.reportCount(this@ServiceImpl.scode, uri, countName, count, times)
            }
        }
    }

    /**
     * Counts each broadcast, then posts it as a ServiceBroadcastEvent. The funcname argument is
     * not forwarded.
     */
    private object BroadcastNotifier : IServiceBroadcastNotify {
        override fun onBroadCast(sid: Long, ssid: Long, seq: Long, businessContext: String?, servicename: String?, funcname: String?, detail: ByteArray?) {
            // Uses ssid as the uri and the sequence number in the count name. For example, ssid 42
            // with seq 7 is counted as uri "42", name "7_Boardcast".
            MetricsReporter.reportCount(defaultScode, ssid.toString(), "${seq}_Boardcast", 1)
            // Null text and payload arguments become empty values before the event is built, so
            // subscribers never see null.
            val event = ServiceBroadcastEvent(sid, ssid, seq, businessContext
                    ?: "", servicename ?: "", detail ?: byteArrayOf())
            Sly.postMessage(event)
            KLog.i(TAG, "sent broadcast $event")
        }
    }

    /**
     * Handles string-group broadcasts the same way as BroadcastNotifier, but counts them by group
     * name.
     */
    private object StrGroupBroadcastNotifier : IServiceStrGroupBroadcastNotify {
        override fun onBroadCastFromStrGroup(uid: Long, groupStr: String, businessContext: String?, servicename: String?, funcname: String?, detail: ByteArray?) {
            // The group string is both the uri and the prefix of the count name. For example,
            // "room1" is counted as uri "room1", name "room1_Boardcast".
            MetricsReporter.reportCount(defaultScode, groupStr, "${groupStr}_Boardcast", 1)
            val event = ServiceBroadcastStrGroupEvent(uid, groupStr, businessContext
                    ?: "", funcName = servicename
                    ?: "", message = detail ?: byteArrayOf())
            Sly.postMessage(event)
            KLog.i(TAG, "sent broadcast $event")
        }
    }

    /**
     * Counts each unicast against its server name, then posts a ServiceUnicastEvent.
     */
    private object UnicastNotifier : IServiceUnicastNotify {
        override fun onUnicast(uid: Long, serverName: String, businessContext: String?, servicename: String?, detail: ByteArray?) {
            // A null businessContext is inserted into the template as the text "null", so the
            // count name becomes "null_Unicast".
            MetricsReporter.reportCount(defaultScode, serverName, "${businessContext}_Unicast", 1)
            val event = ServiceUnicastEvent(uid, serverName, businessContext
                    ?: "", detail ?: byteArrayOf())
            Sly.postMessage(event)
            KLog.i(TAG, "sent unicast $event")
        }
    }

    /**
     * Reports a packet error as a return code under the configured scode, whatever its sign, with
     * a fixed time consumption of 1 and the error code converted to a string.
     */
    private object ReportPktListener : IReportPktApi {
        override fun reportPktError(errorCode: Int, desc: String?, uri: String) {
            MetricsReporter.reportReturnCode(scode, uri, 1, errorCode.toString())
        }
    }

    private const val TAG = "ServiceImpl"
}
