package tv.athena.util.perf

/** Request timing: a trace starts under a request context and ends with its response code. */
interface IPerfApi {
    fun yypStart(scode: Int, uri: String, reqContext: String)

    fun yypEnd(scode: Int, reqContext: String, respCode: String)
}
