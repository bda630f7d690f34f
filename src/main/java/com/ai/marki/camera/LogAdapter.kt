/*
 * Implements ILog by forwarding each level to the same LogHelper level, using "[yysdk]" when the
 * tag is null. CameraServiceImpl registers it with YYLog.
 */
package com.ai.marki.camera

import com.dralavo.log.LogHelper
import com.zalsaza.toolbox.log.ILog

/**
 * 日志适配器
 */
class LogAdapter : ILog {
    override fun info(tag: String?, msg: String?) {
        LogHelper.info(tag ?: "[yysdk]", msg)
    }

    override fun verbose(tag: String?, msg: String?) {
        LogHelper.verbose(tag ?: "[yysdk]", msg)
    }

    override fun debug(tag: String?, msg: String?) {
        LogHelper.debug(tag ?: "[yysdk]", msg)
    }

    override fun warn(tag: String?, msg: String?) {
        LogHelper.warn(tag ?: "[yysdk]", msg)
    }

    override fun error(tag: String?, msg: String?) {
        LogHelper.error(tag ?: "[yysdk]", msg)
    }

    /**
     * LogHelper.error takes the throwable before the message.
     */
    override fun error(tag: String?, msg: String?, tr: Throwable?) {
        LogHelper.error(tag ?: "[yysdk]", tr, msg)
    }
}
