package com.cyvirel.sdk

import android.util.Log

/**
 * Camera 模块统一日志管理器
 *
 * 功能：
 * - 支持全局开关
 * - 支持自定义日志实现
 */
object MarkLogger: IMarkLog {
    /**
     * Off by default; it gates only the android.util.Log fallback.
     */
    private var logEnabled = false

    /**
     * When set, this logger receives all calls and logEnabled is ignored.
     */
    private var customLogger: IMarkLog? = null

    /**
     * This has no effect while a custom logger is set.
     */
    fun setLogEnabled(isEnable: Boolean) {
        logEnabled = isEnable
    }

    /**
     * 设置自定义日志实现
     *
     * @param locLog 日志实现，传 null 恢复默认实现
     */
    fun setCustomLogger(locLog: IMarkLog?) {
        customLogger = locLog
    }

    /**
     * 打印信息日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    override fun i(tag: String, msg: String) {
        // let returns Unit, which is never null, so the run branch runs only when no custom logger
        // is set. A custom logger and Log never both receive the same message.
        customLogger?.let {
            it.i(tag, msg)
        } ?: run {
            if (logEnabled) {
                Log.i(tag, msg)
            }
        }
    }

    /**
     * 打印调试日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    override fun d(tag: String, msg: String) {
        customLogger?.let {
            it.d(tag, msg)
        } ?: run {
            if (logEnabled) {
                Log.d(tag, msg)
            }
        }
    }

    /**
     * 打印警告日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    override fun w(tag: String, msg: String) {
        customLogger?.let {
            it.w(tag, msg)
        } ?: run {
            if (logEnabled) {
                Log.w(tag, msg)
            }
        }
    }

    /**
     * 打印错误日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    override fun e(tag: String, msg: String) {
        customLogger?.let {
            it.e(tag, msg)
        } ?: run {
            if (logEnabled) {
                Log.e(tag, msg)
            }
        }
    }

    /**
     * 打印详细日志
     *
     * @param tag 日志标签
     * @param msg 日志内容
     */
    override fun v(tag: String, msg: String) {
        customLogger?.let {
            it.v(tag, msg)
        } ?: run {
            if (logEnabled) {
                Log.v(tag, msg)
            }
        }
    }

    // Long-form names that callers use beside the short ones.
    fun info(tag: String, msg: String) = i(tag, msg)
    fun debug(tag: String, msg: String) = d(tag, msg)
    fun warning(tag: String, msg: String) = w(tag, msg)
    fun error(tag: String, msg: String) = e(tag, msg)
}
