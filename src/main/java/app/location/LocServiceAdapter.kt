/*
 * Base ILocService that keeps shared location state. locate only logs its timeout and listener,
 * and setWebLocation does nothing. setLocInfo writes currentLocInfo, and isLocating reports the
 * locating field.
 */
package app.location

import com.cyvirel.loc.ILocResultListener
import com.cyvirel.loc.ILocService
import com.cyvirel.loc.ILocServiceListener
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.sdk.MarkLogger

/**
 * 定位服务适配基类
 */
abstract class LocServiceAdapter : ILocService {
    var locating: Boolean = false
    var currentLocInfo: LocInfo? = null
    var lastLocInfo: LocInfo? = null
    var listener: ILocServiceListener? = null

    override fun locate(timeout: Long, listener: ILocResultListener?) {
        MarkLogger.debug("LocServiceAdapter", "locate with timeout: $timeout, listener: $listener")
    }

    override fun isLocating(): Boolean {
        return locating
    }

    override fun setWebLocation(locInfo: LocInfo) {

    }

    /**
     * A null argument clears currentLocInfo, and lastLocInfo is left unchanged.
     */
    override fun setLocInfo(locInfo: LocInfo?) {
        this.currentLocInfo = locInfo
    }

    companion object
}
