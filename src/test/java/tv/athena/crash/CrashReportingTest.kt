package tv.athena.crash

import com.ai.marki.MarkiApplication
import com.ai.marki.common.app.AppIdProvider
import com.yy.sdk.crashreport.CrashReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import com.ai.marki.backend.BackendServer
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Crash reporting as the app starts it (MarkiApplication.initTasks through CrashServiceImpl). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["tv.athena.crash"]) // a sandbox of its own: its crash report is set up here first
class CrashReportingTest {

    @Test
    fun uncaughtExceptionReachesTheCrashReportWithTheAppInfo() {
        // The default handler is one per JVM: the other sandboxes' crash reports are not chained in.
        Thread.setDefaultUncaughtExceptionHandler(null)
        BackendServer.start()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        val error = IllegalStateException("boom")
        val thread = Thread("worker")

        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(thread, error)

        val report = CrashReport.reports.last()
        assertSame(error, report.error)
        assertEquals("worker", report.threadName)
        assertEquals(AppIdProvider.appId, report.appId)
        assertEquals(RuntimeEnvironment.getApplication().packageManager
            .getPackageInfo(RuntimeEnvironment.getApplication().packageName, 0).versionName, report.appVersion)
    }
}
