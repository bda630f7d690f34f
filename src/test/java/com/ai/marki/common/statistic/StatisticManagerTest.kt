/*
 * Checks that StatisticManager's report, reportClick and onResume calls reach both the WellatoSDK
 * instance and FirebaseAnalytics. The init tasks wire those backends up, and the recorded event
 * lists of each are read afterwards.
 */
package com.ai.marki.common.statistic

import android.app.Activity
import com.ai.marki.common.app.AppInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.yy.hiidostatis.api.WellatoSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ai.marki.backend.BackendServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** After the app's init tasks, StatisticManager's reports reach the statistics SDK and Firebase. */
@RunWith(RobolectricTestRunner::class)
class StatisticManagerTest {

    @Test
    fun reportsReachBothSdks() {
        BackendServer.start()
        AppInitializer.runInitTasks()
        val sdk = WellatoSDK.instance()
        val firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        // The init tasks may already have reported events, so both recorders are emptied before
        // the calls under test.
        sdk.reportedEvents.clear()
        firebase.loggedEvents.clear()

        StatisticManager.report("10100")
        StatisticManager.reportClick("10200", "from", "camera")
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        StatisticManager.onResume(activity)

        // StatisticManager is process-wide: earlier tests' Applications added their backends too.
        // Network metrics (50545/50546) may be reported meanwhile by the app's own requests.
        val times = sdk.reportedEvents.filter { it.type == "timesEvent" && it.values[1] in setOf("10100", "10200") }
            .distinctBy { it.values.toList() }
        // After filtering and de-duplication, exactly one times event per id must remain, in call
        // order: 10100 first, then the click 10200.
        assertEquals(listOf("10100", "10200"), times.map { it.values[1] })
        // For the click, the SDK gets "0002" in values[2] and the from/camera pair folded into the
        // text of values[3]. Firebase gets the same label and the pair as its own "from"
        // parameter.
        assertEquals("0002", times[1].values[2])
        assertTrue(times[1].values[3].toString().contains("camera"))
        assertTrue(sdk.reportedEvents.any { it.type == "pageResume" && it.values[1] == Activity::class.java.name })

        // Firebase event names are the ids prefixed with "id_"; distinct drops repeats logged by
        // the extra backends.
        assertEquals(listOf("id_10100", "id_10200"), firebase.loggedEvents.map { it.name }.filter { it in setOf("id_10100", "id_10200") }.distinct())
        val click = firebase.loggedEvents.first { it.name == "id_10200" }.params
        assertEquals("0002", click.getString("label"))
        assertEquals("camera", click.getString("from"))
    }
}
