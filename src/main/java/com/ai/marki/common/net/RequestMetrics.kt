package com.ai.marki.common.net

import okhttp3.Protocol

/**
 * @名称 : RequestMetrics
 */
class RequestMetrics {
    /**
     *	tag
     */
    var tag = ""

    /**
     *	请求api的名字
     */
    var apiName = ""

    /**
     * DNS用时
     */
    var dnsDuration: Int = 0

    /**
     * Connect用时
     */
    var connectDuration = 0

    /**
     * 请求headers + body
     */
    var requestDuration = 0

    /**
     * 响应headers + body
     */
    var responseDuration = 0

    /**
     * request body的长度
     */
    var requestBodySize: Long = 0L

    /**
     * response body的长度
     */
    var responseBodySize: Long = 0

    /**
     *	response服务器请求完成时间
     */
    var age: String = ""

    /**
     *	response返回包类型
     */
    var contentType: String = ""

    /**
     *	网络请求总用时
     */
    var totalDuration: Long = 0L

    /** 从开始调用到得到connection用时 */
    var acquireTime = 0

    /**
     *	返回码
     */
    var responseCode = 0

    /**
     * Null when the call ended normally, otherwise the IOException given to callFailed. Durations
     * above are milliseconds measured with uptimeMillis. acquireTime stays -1 when neither DNS
     * start nor connection acquisition was seen.
     */
    var exception: Exception? = null

    /**
     *	协议版本
     */
    var protocol: Protocol? = null

    /**
     *	重试次数
     */
    var retryCount = 0

    /**
     *	请求连接，如果是wup是wupUrl
     */
    var url: String = ""

    /**
     *	域名
     */
    var domain: String = ""

    /**
     *	错误码
     */
    var errorCode: String = ""

    /**
     *	路径
     */
    var path = ""

    /**
     *	连接真实的ip地址
     */
    var remoteIp = ""

    /**
     *	请求host
     */
    var host = ""

    /**
     * baseUrl
     */
    var baseUrl = ""
}
