/*
 * Holds settings for the Wellato statistics SDK as mutable fields and is passed to
 * IWellatoService.init. Every field starts null except isOpenCrashMonitor, which defaults to true.
 */
package tv.athena.wellato.api

import com.yy.hiidostatis.api.OnStatisListener
import com.yy.hiidostatis.defs.listener.ActAdditionListener

class WellatoConfig {
    /**
     * wellato sdk server test url
     */
    var testServer: String? = null

    var version: String? = null

    /**
     * wellato sdk key
     */
    var appkey: String? = null

    var appId: String? = null

    var fromChannel: String? = null

    var actAdditionListener: ActAdditionListener? = null
    /**
     * OnStatisListener 的实现类
     */
    var statisListener: OnStatisListener? = null
    /**
     * 是否开启崩溃监控，默认true
     */
    var isOpenCrashMonitor: Boolean = true
}
