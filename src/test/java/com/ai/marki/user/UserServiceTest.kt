package com.ai.marki.user

import com.ai.marki.MarkiApplication
import com.ai.marki.backend.BackendServer
import com.ai.marki.backend.UserEndpoint
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.dralavo.commonutil.util.PrefsUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis

/**
 * The user service as the app starts it (MarkiApplication.initTasks), against the backend and
 * sign-in stand-ins. Its own sandbox (instrumentation config), so that UserRepository's API is
 * built after NetCenter points at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.user"])
class UserServiceTest {

    private lateinit var app: MarkiApplication
    private val user get() = Axis.getService(UserService::class.java)!!

    @Before
    fun setUp() {
        startBackendStandIns()
        app = RuntimeEnvironment.getApplication() as MarkiApplication
        PrefsUtil.getStore().clear()
        app.initTasks()
    }

    @Test
    fun ipCountryBecomesTheCountryCodeAndEveryRequestCarriesIt() {
        assertTrue(user is UserServiceImpl)
        assertEquals("US", user.getCountryCode())
        UserEndpoint.ipCountries["127.0.0.1"] = "ph"
        BackendServer.requests.clear()

        user.getMyOwnerIpCountry()

        assertTrue(waitFor { user.getCountryCode() == "ph" })
        val request = BackendServer.requests.single { it.path == "/wms/common/getMyIpOwnerCountry" }
        assertEquals("US", request.header("dw-countrycode"))
        assertEquals("63", user.getDefaultAreaCode().blockingFirst())
        UserEndpoint.ipCountries.clear()
    }

    @Test
    fun unknownIpKeepsTheDeviceCountry() {
        UserEndpoint.ipCountries.clear()
        BackendServer.requests.clear()
        // io work runs in place, so the answer has been handled when the call returns
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try { user.getMyOwnerIpCountry() } finally { RxJavaPlugins.setIoSchedulerHandler(null) }
        assertTrue(BackendServer.requests.any { it.path == "/wms/common/getMyIpOwnerCountry" })
        assertEquals("US", user.getCountryCode())
        assertEquals("1", user.getDefaultAreaCode().blockingFirst())
    }

    @Test
    fun signedOutUserGetsNoInviteCode() {
        assertFalse(user.isLogin())
        assertEquals("", user.getInviteCode().blockingFirst())
        assertEquals(0L, runBlocking { user.getMyInviteInfo() }.myUid)
    }
}
