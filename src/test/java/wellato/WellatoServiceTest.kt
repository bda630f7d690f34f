package wellato

import com.ai.marki.common.app.AppInitializer
import com.yy.hiidostatis.api.WellatoSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.ai.marki.backend.BackendServer
import org.robolectric.RobolectricTestRunner
import tv.athena.core.axis.Axis
import tv.athena.wellato.api.IWellatoService

/** The app's start launches the statistics SDK through IWellatoService, and its reports reach it. */
@RunWith(RobolectricTestRunner::class)
class WellatoServiceTest {

    @Test
    fun startedByTheAppAndEventsReachTheSdk() {
        val sdk = WellatoSDK.instance()
        sdk.reportedEvents.clear()
        BackendServer.start()
        AppInitializer.runInitTasks()
        assertTrue(sdk.reportedEvents.any { it.type == "appStart" })

        val service = Axis.getService(IWellatoService::class.java)!!
        // Numbers go as doubles; keys that are empty and values of other types are left out.
        service.reportTimesEvent(7L, "20001", "0003", mapOf("n" to 3, "s" to "x", "o" to listOf(1), "" to "e"))
        val event = sdk.reportedEvents.last { it.type == "timesEvent" && it.values[1] == "20001" }
        assertEquals(listOf(7L, "20001", "0003", "n=3.0;s=x"), event.values)
    }
}
