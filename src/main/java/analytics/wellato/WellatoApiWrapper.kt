/*
 * Bridges the IWellatoApi reporting interface to the WellatoServiceImpl held in one field, so
 * callers that know only the interface reach that implementation. The only conversion packs three
 * typed maps into one StatisContent, which is then sent under the given act name.
 */
package analytics.wellato

import com.yy.hiidostatis.api.StatisContent
import wellato.WellatoServiceImpl
import tv.athena.util.wellato.IWellatoApi

/**
 * Adapts IWellatoApi onto WellatoServiceImpl; every call except reportStatisticContent is forwarded
 * unchanged.
 */
class WellatoApiWrapper(wellatoImpl: WellatoServiceImpl): IWellatoApi {
    /**
     * Public, so callers can also reach the underlying implementation directly.
     */
    val impl = wellatoImpl

    override fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long, times: Int) {
        impl.reportMatrixCount(sCode, uri, countName, count, times)
    }

    override fun reportReturnCode(sCode: Int, uri: String, timeConsumption: Long, retCode: String) {
        impl.reportReturnCode(sCode, uri, timeConsumption, retCode)
    }

    override fun reportStatisticContent(act: String, intFields: Map<String, Int>, longFields: Map<String, Long>, stringFields: Map<String, String>) {
        // The maps are copied in the order int, long, string, and keys are not checked for overlap
        // between them.
        val sc = StatisContent()
        intFields.forEach {
            (k, v) -> sc.put(k, v)
        }
        longFields.forEach {
            (k, v) -> sc.put(k, v)
        }
        stringFields.forEach {
            (k, v) -> sc.put(k, v)
        }
        impl.reportStatisticContent(act, sc)
    }

    override fun reportTimesEvent(uid: Long, eventId: String) {
        impl.reportTimesEvent(uid, eventId)
    }

    override fun reportMatrixCount(sCode: Int, uri: String, countName: String, count: Long) {
        impl.reportMatrixCount(sCode, uri, countName, count)
    }

    override fun reportTimesEvent(uid: Long, eventId: String, label: String) {
        impl.reportTimesEvent(uid, eventId, label)
    }

    override fun reportTimesEvent(uid: Long, eventId: String, label: String, properties: Map<String, String?>) {
        impl.reportTimesEvent(uid, eventId, label, properties)
    }
}
