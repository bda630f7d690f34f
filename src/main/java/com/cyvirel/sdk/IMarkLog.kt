/*
 * Contract for the log sink that the SDK's logger forwards each level call to when one is
 * installed.
 */
package com.cyvirel.sdk

interface IMarkLog {

    /** 打印信息日志 */
    fun i(tag: String, msg: String)

    /** 打印调试日志 */
    fun d(tag: String, msg: String)

    /** 打印警告日志 */
    fun w(tag: String, msg: String)

    /** 打印错误日志 */
    fun e(tag: String, msg: String)

    /** 打印详细日志 */
    fun v(tag: String, msg: String)
}
