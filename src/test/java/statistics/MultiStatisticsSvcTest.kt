/*
 * Registers two recording services in the services map of MultiStatisticsSvc and drives calls
 * through it. It then checks each recorder's log. This shows that every call reaches every
 * registered service, and that a service removed from the map gets no later calls.
 */
package statistics

import android.content.Context
import com.dralavo.commonutil.util.statistics.IStatisticsSvc
import java.util.HashMap
import org.junit.Assert.assertEquals
import org.junit.Test

/** Statistics calls fan out to every registered service, and only to those. */
class MultiStatisticsSvcTest {

    /**
     * Each IStatisticsSvc overload appends one string to events, with the arguments joined by "/",
     * so the assertions can tell which overload ran. A null argument is written as "null" by the
     * string template.
     */
    private class Recorder : IStatisticsSvc {
        val events = mutableListOf<String>()
        override fun onEvent(context: Context?, eventId: String?) { events += "$eventId" }
        override fun onEvent(context: Context?, eventId: String?, acc: String?) { events += "$eventId/$acc" }
        override fun onEvent(eventId: String?) { events += "$eventId" }
        override fun onEvent(eventId: String?, acc: String?) { events += "$eventId/$acc" }
        override fun onEvent(eventId: String?, acc: String?, extra: HashMap<String, String>?) {
            events += "$eventId/$acc/$extra"
        }
        override fun wellatoOnPause(eventId: String?) { events += "pause $eventId" }
        override fun wellatoOnResume(id: Int, arg: String?) { events += "resume $id $arg" }
        override fun onPause(context: Context?) { events += "pause" }
        override fun onResume(context: Context?) { events += "resume" }
    }

    @Test
    fun callsReachEveryRegisteredService() {
        val svc = MultiStatisticsSvc()
        val hiido = Recorder()
        val firebase = Recorder()
        svc.services["hiido"] = hiido
        svc.services["firebase"] = firebase

        svc.onEvent("MusicUseClick", "2001", hashMapOf("key1" to "rock"))
        svc.wellatoOnResume(3, "music")
        // The second service is removed between calls. That is why its list ends at "resume 3
        // music", while the first service also gets "MusicCutClick".
        svc.services.remove("firebase")
        svc.onEvent("MusicCutClick")

        // The extra map is printed through HashMap.toString, so the one entry reads "{key1=rock}".
        assertEquals(listOf("MusicUseClick/2001/{key1=rock}", "resume 3 music", "MusicCutClick"), hiido.events)
        assertEquals(listOf("MusicUseClick/2001/{key1=rock}", "resume 3 music"), firebase.events)
    }
}
