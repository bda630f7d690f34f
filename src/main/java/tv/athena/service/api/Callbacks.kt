package tv.athena.service.api

import android.os.Bundle
import com.google.protobuf.nano.MessageNano

/** Gives the bind the user's token as text. */
interface ITokenProvider {
    fun getToken(uid: Long): String
}

/** Parses an rpc answer's bytes; false when they cannot be parsed. */
interface IUnPack {
    fun unPack(data: ByteArray): Boolean
}

/** Result of a bind, and a kick-out by the server afterwards. */
interface IBindCallback {
    fun onBindSuccess(response: BindResponse)

    fun onBindFail(result: ServiceFailResult, e: Exception?)

    fun onKickOut(uid: Long, reason: Int, reasonStr: String)
}

/** Result of an unbind. */
interface IUnbindCallback {
    fun onBindSuccess(context: String, resCode: Int, resMsg: String)

    fun onBindFail(result: ServiceFailResult, e: Exception?)
}

/** Result of a (un)subscription. */
interface ISubscribeGroupTypeCallback {
    fun onSuccess(context: String, resCode: Int)

    fun onFail(result: ServiceFailResult, e: Exception?)
}

/** Result of an rpc whose answer is parsed into [get]'s message. */
interface IMessageCallback<T : MessageNano> {
    fun get(): T

    fun onMessageSuccess(response: MessageResponse)

    fun onMessageFail(result: ServiceFailResult, e: Exception?)
}

/** Result of an rpc whose answer is unpacked by [get]'s [IUnPack]. */
interface IByteArrayCallback<K : IUnPack> {
    fun get(): K

    fun onMessageSuccess(response: ByteArrayResponse)

    fun onMessageFail(result: ServiceFailResult, e: Exception?)
}

/** Result of an rpc whose answer is handed on as bytes. */
interface IDataCallback {
    fun onMessageSuccess(response: DataResponse)

    fun onMessageFail(result: ServiceFailResult, e: Exception?)
}

/** A message callback that sets its own retry strategy (task options bundle). */
interface IMessageCusRetryCallback {
    fun getRetryStrategy(): Bundle
}

/** A byte-array callback that sets its own retry strategy (task options bundle). */
interface IByteArrayCusRetryCallback {
    fun getRetryStrategy(): Bundle
}

/** A data callback that sets its own retry strategy (task options bundle). */
interface IDataCusRetryCallback {
    fun getRetryStrategy(): Bundle
}
