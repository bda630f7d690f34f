/*
 * Forwards trace start and end calls to perfApi; while perfApi is null, both calls do nothing.
 */
package app.perf.tracker

import tv.athena.util.perf.IPerfApi

object PerfTracker {
    var perfApi: IPerfApi? = null

    @JvmStatic
    fun startTrace(scode: Int, uri:String, reqContext:String){
        perfApi?.yypStart(scode, uri, reqContext)
    }

    @JvmStatic
    fun endTrace(scode: Int, reqContext:String, respCode: String){
        perfApi?.yypEnd(scode, reqContext, respCode)
    }
}
