package com.ai.marki.watermark

import com.ai.marki.MarkiApplication
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.core.db.ConfigEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tv.athena.core.axis.Axis
import java.io.File
import java.util.concurrent.CompletableFuture

/**
 * WatermarkService as the app starts it (MarkiApplication.initTasks → WatermarkService.init):
 * the built-in packages are unpacked from the assets and signed, and the default scene selects
 * the default watermark. A sandbox of its own, so that WatermarkManager's state starts empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.watermark"])
class WatermarkServiceStartTest {

    private val service get() = Axis.getService(WatermarkService::class.java)!!

    private fun installed(packageUrl: String): File? =
        service.getPackageDir(packageUrl)?.takeIf { PackageDownloader.isPackageValid(it, false) }

    @Test
    fun startUnpacksTheBuiltInPackagesAndSelectsTheDefault() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()

        assertTrue(waitFor { installed("watermarkRes.zip") != null && installed("lifeWatermarkRes.zip") != null })
        val dir = installed("watermarkRes.zip")!!
        assertTrue(File(dir, "template.json").isFile && File(dir, "sign.txt").isFile)

        val default = service.getDefaultWatermark()
        assertTrue(default.isDefault)
        assertTrue(waitFor { service.getScene(1).watermarkCell == default })
        assertTrue(waitFor { service.getScene(2).watermarkCell == default })
    }

    @Test
    fun aBuiltInPackageThatFailsItsCheckIsUnpackedAgainAtTheNextStart() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        assertTrue(waitFor { installed("watermarkRes.zip") != null })
        val dir = service.getPackageDir("watermarkRes.zip")!!

        // a sign.txt that does not match the files
        File(dir, "sign.txt").writeText("0123456789abcdef0123456789abcdef")
        assertFalse(PackageDownloader.isPackageValid(dir, false))
        service.init(app)
        assertTrue(waitFor { installed("watermarkRes.zip") != null })

        // a file changed after signing
        File(dir, "template.json").appendText(" ")
        assertFalse(PackageDownloader.isPackageValid(dir, false))

        // a package signed for another adapter version
        service.init(app)
        assertTrue(waitFor { installed("watermarkRes.zip") != null })
        File(dir, "adapter_version.txt").writeText("0")
        assertFalse(PackageDownloader.isPackageValid(dir, false))
    }

    /** A config stored by an older version (a map of item ids) is still the watermark's config. */
    @Test
    fun aConfigStoredInTheOlderFormIsStillRead() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        val watermarkKey = service.getDefaultWatermark().key
        // Room: off the main thread
        val config = CompletableFuture.supplyAsync {
            WatermarkManager.database.configDao().set(ConfigEntity().apply { key = watermarkKey.key; config = """{"6":{"content":"Gate 3"}}""" })
            service.getWatermarkConfig(watermarkKey)
        }.get()
        assertTrue(config, config.contains("Gate 3"))
    }
}
