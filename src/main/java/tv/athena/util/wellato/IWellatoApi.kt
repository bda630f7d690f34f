package tv.athena.util.wellato

/**
 * The Wellato reporting calls that MetricsReporter forwards to; registered by the Wellato service
 * once it is initialised.
 */
interface IWellatoApi {

    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long)

    fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long, times: Int)

    fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, retCode: String)

    fun reportStatisticContent(act: String, intFields: Map<String, Int>, longFields: Map<String, Long>, stringFields: Map<String, String>)

    fun reportTimesEvent(uid: Long, eventId: String)

    fun reportTimesEvent(uid: Long, eventId: String, label: String)

    fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, String?>)
}
