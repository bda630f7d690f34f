/*
 * Checks the packages shipped in the app's assets. unpack copies an asset into a cache directory
 * named after it. The first test runs WatermarkSdk.init, then for both template zips it checks the
 * new-package format and parses the package. It binds a fixed address and weather to a
 * WatermarkView, lays it out at 720x1280 and exports it, expecting exactly one bitmap wider than
 * 50 and taller than 30. The second test expects exactly one .ofeffect file in the ink effect zip.
 */
package com.ai.marki.watermark

import android.util.Size
import com.dralavo.commonutil.util.FileUtil
import com.galvolia.ink.ExportTask
import com.galvolia.ink.TestDataSource
import com.galvolia.ink.WatermarkExporter
import com.galvolia.ink.WatermarkSdk
import com.galvolia.ink.WatermarkView
import com.galvolia.ink.adapter.WatermarkAdapter
import com.galvolia.ink.bean.Orientation
import com.galvolia.ink.render.RenderScene
import com.galvolia.ink.template.Address
import com.galvolia.ink.template.Weather
import com.galvolia.ink.template.parse.WatermarkPackageParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The packages the app ships in its assets: the built-in templates (unpacked as PackageStorage
 * does, through FileUtil.copyAssetFile) are new-format packages that the engine parses, shows and
 * exports; the ink effect zip holds the .ofeffect file MarkWmManager looks for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShippedPackagesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The directory name is the asset name up to its first dot, for example watermarkRes.zip
     * becomes cacheDir/watermarkRes.
     */
    private fun unpack(asset: String): File =
        File(app.cacheDir, asset.substringBefore('.')).also { FileUtil.copyAssetFile(app, asset, it.absolutePath) }

    @Test
    fun builtInTemplatesParseRenderAndExport() {
        WatermarkSdk.init(app)
        for (asset in listOf("watermarkRes.zip", "lifeWatermarkRes.zip")) {
            val dir = unpack(asset)
            assertTrue(asset, WatermarkAdapter.isNewPackage(dir.absolutePath))
            val pkg = WatermarkPackageParser(dir).parse()!!
            // Fixed address and weather give the template's data-driven elements something to
            // show, so the export is not empty.
            val data = TestDataSource(0L).also {
                it.address.setValue(Address("1 Main St"))
                it.weather.setValue(Weather("Sunny", "21", null, null, null, null, null, null, null, null))
            }
            val view = WatermarkView(app)
            runBlocking { view.setWatermark(pkg, data) }
            view.layout(0, 0, 720, 1280)
            // The view's data center and offsets are read after layout, so they reflect the same
            // 720x1280 bounds passed as the export Size.
            val task = ExportTask(pkg, data.copy(), view.dumpDataCenter(), Size(720, 1280), view.offsets, Orientation.Orientation_0, RenderScene.Default)
            val result = runBlocking { WatermarkExporter().exportWatermarks(task) }
            assertTrue(asset, result.isSuccess)
            val block = result.exportItems.single().bitmap
            assertTrue(asset, block.width > 50 && block.height > 30)
        }
    }

    @Test
    fun inkEffectZipHoldsAnOfEffectFile() {
        val files = unpack("ink_effect.zip").listFiles()!!.filter { it.extension == "ofeffect" }
        assertEquals(1, files.size)
    }
}
