package metrics

import tv.athena.util.wellato.IWellatoApi

/**
 * Static facade for the service metrics: every call goes to the IWellatoApi registered by the
 * Wellato service; until one is registered the call is dropped.
 */
object MetricsReporter {

    @Volatile
    private var api: IWellatoApi? = null

    @JvmStatic
    fun register(wellatoApi: IWellatoApi) {
        api = wellatoApi
    }

    /** Counts [count] occurrences of [countName] under [uri]. */
    @JvmStatic
    fun report(sCode: Int, uri: String, countName: String, count: Long) {
        api?.reportMatrixCount(sCode, uri, countName, count)
    }

    @JvmStatic
    fun reportCount(sCode: Int, uri: String, countName: String, count: Long) {
        api?.reportMatrixCount(sCode, uri, countName, count)
    }

    @JvmStatic
    fun reportCount(sCode: Int, uri: String, countName: String, count: Long, times: Int) {
        api?.reportMatrixCount(sCode, uri, countName, count, times)
    }

    /** An event named by [countName] ("click", "suc"...) is counted under [uri]. */
    @JvmStatic
    fun reportEvent(sCode: Int, uri: String, countName: String, count: Long) {
        api?.reportMatrixCount(sCode, uri, countName, count)
    }

    /** An event that carries a result code is reported as the return code of [uri]. */
    @JvmStatic
    fun reportEvent(sCode: Int, uri: String, timeConsumption: Long, code: String) {
        api?.reportReturnCode(sCode, uri, timeConsumption, code)
    }

    @JvmStatic
    fun reportFail(sCode: Int, uri: String, timeConsumption: Long, code: String) {
        api?.reportReturnCode(sCode, uri, timeConsumption, code)
    }

    @JvmStatic
    fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, code: String) {
        api?.reportReturnCode(sCode, uri, timeConsumption, code)
    }

    /** Reports [value] (a result code) as the return code of [uri]. */
    @JvmStatic
    fun reportWithValue(sCode: Int, uri: String, timeConsumption: Long, value: String) {
        api?.reportReturnCode(sCode, uri, timeConsumption, value)
    }

    /** The maps are handed on as they are, keys included. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun reportStatisticContentTemporary(
        act: String,
        intFields: Map<out String?, Int>,
        longFields: Map<out String?, Long>,
        stringFields: Map<out String?, String>
    ) {
        api?.reportStatisticContent(act, intFields as Map<String, Int>, longFields as Map<String, Long>,
            stringFields as Map<String, String>)
    }
}
