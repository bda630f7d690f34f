package com.ai.marki.watermark

import com.ai.marki.MarkiApplication
import com.ai.marki.backend.WatermarkEndpoint
import com.ai.marki.idle
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.bean.WatermarkExtendConfig
import com.dralavo.arch.repository.FetchPolicy
import tv.athena.auth.api.Auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.FetchResult
import tv.athena.core.axis.Axis
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The watermark lists from the backend stand-in (WatermarkServerApi through NetCenter), the
 * packages they name downloaded, unpacked and checked, and a team watermark added, modified and
 * deleted by a signed-in user. A sandbox of its own (the sign-in core is one per sandbox), the
 * sign-in core instrumented as in UserSignedInTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.watermark"])
class WatermarkListTest {

    @Test
    fun listsPackagesAndTeamWatermarks() {
        startBackendStandIns()
        WatermarkEndpoint.reset()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()

        // the official list from the network; its packages are fetched and installed signed
        val official = WatermarkManager.getWatermarkList()
            .filter { it.from == FetchResult.From.NET }.timeout(20, TimeUnit.SECONDS).blockingFirst()
        val types = official.data!!.data!!.watermarkTypeList
        assertEquals(listOf("Work"), types.map { it.typeName })
        val item = types.single().watermarkList.single()
        assertEquals("Time", item.name)
        assertTrue(waitFor(20_000) { PackageDownloader.getDownloadStatus(item.resourceUrl).status == DownloadStatus.STATUS_DOWNLOADED })
        val dir = PackageDownloader.getPackageDir(item.resourceUrl)
        assertTrue(File(dir, "config.json").isFile && File(dir, "sign.txt").isFile)
        assertTrue(PackageDownloader.isPackageValid(dir, false))
        // kept: the cache answers the next read
        assertEquals(1001L, WatermarkRepository.officialListCache().load()!!.data!!.watermarkTypeList.single().watermarkList.single().id)

        // a signed-in user adds, renames and deletes a team watermark
        val user = Axis.getService(UserService::class.java)!!
        signInWithSms("13800000051")
        assertTrue(user.isLogin())
        val base = WatermarkRepository.fetchBaseWatermarks(FetchPolicy.ONLY_NET)
            .timeout(20, TimeUnit.SECONDS).blockingFirst().data!!.data!!.watermarks.single()
        val added = WatermarkManager.createTeamWatermark(
            501, base.getWatermarkCell(KeyKind.OFFICIAL), "Site log", emptyMap(), WatermarkExtendConfig(scaleLevel = 3), null
        ).timeout(20, TimeUnit.SECONDS).blockingFirst()
        assertTrue(added.isSuccess)
        val id = added.data!!.watermarkId
        assertEquals(listOf("Site log"), WatermarkEndpoint.team.filter { it.id == id && it.teamId == 501L }.map { it.name })
        val teamList = WatermarkManager.fetchWatermarkList(FetchPolicy.ONLY_NET)
            .timeout(20, TimeUnit.SECONDS).blockingFirst().data!!.data!!.watermarks
        assertEquals(listOf(id), teamList.map { it.id })

        assertTrue(WatermarkManager.saveTeamWatermark(501, id, "Site log 2", emptyMap(), WatermarkExtendConfig())
            .timeout(20, TimeUnit.SECONDS).blockingFirst().isSuccess)
        assertEquals("Site log 2", WatermarkEndpoint.team.single { it.id == id }.name)

        assertTrue(WatermarkManager.removeTeamWatermark(501, id).timeout(20, TimeUnit.SECONDS).blockingFirst().isSuccess)
        assertTrue(WatermarkEndpoint.team.none { it.id == id })
        // the server refuses a second delete, and the answer says so
        assertFalse(WatermarkManager.removeTeamWatermark(501, id).timeout(20, TimeUnit.SECONDS).blockingFirst().isSuccess)
    }
}
