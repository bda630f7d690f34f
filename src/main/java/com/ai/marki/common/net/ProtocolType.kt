package com.ai.marki.common.net

/**
 *	请求协议类型
 */
enum class ProtocolType {

    /**
     *	JSON请求
     */
    JSON,

    /**
     *	WUP请求
     */
    WUP,

    /**
     *	Protobuf请求
     */
    PB
}
