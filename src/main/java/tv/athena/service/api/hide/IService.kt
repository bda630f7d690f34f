/*
 * Declares the signaling service contract: binding a uid with a token type and token provider,
 * unbinding, reading connection status, subscribing to pushes by numeric group types or string
 * group names, and sending requests. The three send overloads differ in payload and reply: a
 * MessageNano answered through a typed IMessageCallback, raw bytes answered through an
 * IByteArrayCallback tied to an IUnPack type, or raw bytes plus protocol type and trace id
 * answered through IDataCallback. Apart from getConnectStatus, every result arrives through a
 * callback, not a return value.
 */
package tv.athena.service.api.hide

import com.google.protobuf.nano.MessageNano
import com.yy.platform.baseservice.IChannelListener
import tv.athena.service.api.ConnectStatus
import tv.athena.service.api.GroupType
import tv.athena.service.api.IBindCallback
import tv.athena.service.api.IByteArrayCallback
import tv.athena.service.api.IDataCallback
import tv.athena.service.api.IMessageCallback
import tv.athena.service.api.ISubscribeGroupTypeCallback
import tv.athena.service.api.ITokenProvider
import tv.athena.service.api.IUnPack
import tv.athena.service.api.IUnbindCallback
import java.util.ArrayList

/**
 * 信令服务接口
 *
 */
interface IService {

    /**
     * 信令服务绑定
     *
     * @param uid      用户id
     * @param tokenType token类型
     *
     */
    fun bind(uid: Long, tokenType: Int, tokenProvider: IChannelListener.ITokenProvider, callback: IBindCallback)

    /**
     * 信令服务绑定
     *
     * @param uid      用户id
     * @param tokenType token类型
     * @deprecated token转码会导致异常，已废弃
     *
     */
    @Deprecated("token转码会导致异常，已废弃", ReplaceWith("请使用byte[]的tokenProvider"))
    fun bind(uid: Long, tokenType: Int, tokenProvider: ITokenProvider, callback: IBindCallback)

    /**
     * 信令服务解绑定
     */
    fun unbind(callback: IUnbindCallback)

    /**
     * 信令服务状态
     */
    fun getConnectStatus(): ConnectStatus

    /**
     * Subscribes to broadcasts for a list of numeric group types; the outcome is reported through
     * the callback.
     */
    fun subscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback)

    /**
     * Reverses subscribeBroadcast for the listed group types, reporting through the same callback
     * type.
     */
    fun unsubscribeBroadcast(groupList: ArrayList<GroupType>, callback: ISubscribeGroupTypeCallback)

    /**
     * 订阅单独分组的推送。
     * @param groupList 订阅的分组名字。
     * @param callback 订阅信息的结果回调。
     */
    fun subscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback)

    /**
     * 解阅订阅的单独分组的推送。
     * @param groupList 订阅的分组名字。
     * @param callback 订阅信息的结果回调。
     */
    fun unSubscribeStrBroadcast(groupList: Set<String>, callback: ISubscribeGroupTypeCallback)

    /** 请使用callback版本服务 */
    fun <T : MessageNano> send(
        context: String,
        serverName: String,
        funcName: String,
        message: MessageNano,
        clientHeader: Map<String, String>,
        callback: IMessageCallback<T>
    )

    /** 请使用callback版本服务 */
    fun <K : IUnPack> send(
        context: String,
        serverName: String,
        funcName: String,
        message: ByteArray,
        clientHeader: Map<String, String>,
        callback: IByteArrayCallback<K>
    )

    /** 可以获取直接返回的byteArray */
    fun send(
        context: String,
        serverName: String,
        funcName: String,
        message: ByteArray,
        protoType: String,
        tranceid: String,
        clientHeader: Map<String, String>,
        callback: IDataCallback
    )

    /**
     * Takes an IBindCallback, the callback type bind also uses.
     */
    fun setKickByService(callback: IBindCallback)
}
