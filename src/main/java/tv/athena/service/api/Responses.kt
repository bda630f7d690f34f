package tv.athena.service.api

import com.google.protobuf.nano.MessageNano

/** A bind answer: context, result code and message, server headers. */
data class BindResponse(
    val context: String,
    val resCode: Int,
    val resMsg: String,
    val serverHeaders: Map<String, String>
)

/** An rpc answer parsed into the protobuf message the caller supplied. */
class MessageResponse(
    val context: String,
    val resCode: Int,
    val resMsg: String,
    val serverName: String,
    val funcName: String,
    val message: MessageNano,
    val serverHeaders: Map<String, String>
)

/** An rpc answer unpacked into the caller's [IUnPack]. */
class ByteArrayResponse(
    val context: String,
    val resCode: Int,
    val resMsg: String,
    val serverName: String,
    val funcName: String,
    val data: IUnPack,
    val serverHeaders: Map<String, String>
)

/** An rpc answer as bytes, with its proto type and trace id. */
class DataResponse(
    val context: String,
    val resCode: Int,
    val resMsg: String,
    val serverName: String,
    val funcName: String,
    val data: ByteArray,
    val protoType: String,
    val traceId: String,
    val serverHeaders: Map<String, String>
)
