/*
 * Exercises the watermark service's export on its own, without the camera screen. It starts
 * location, NTP and the watermark manager, unpacks the shipped template, sets it up on a
 * WatermarkView, and exports a 720×1280 render. The test passes when the export succeeds and its
 * single bitmap has at least one non-transparent pixel.
 */
package com.cyvirel.wm

import android.graphics.Color
import android.util.Size
import app.location.GoogleLocManager
import com.ai.marki.backend.NtpServer
import com.ai.marki.location.LocationManager
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.cyvirel.ntp.NtpManager
import com.dralavo.commonutil.util.FileUtil
import com.galvolia.ink.ExportResult
import com.galvolia.ink.WatermarkView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * IWmService as the camera uses it: NtpManager and MarkWmManager started as MarkSdkManager.init does
 * (NTP at the stand-in), createWmService, the shipped template set up
 * on a WatermarkView with WmDataSourceImpl's data (location started as LocationService.init does),
 * then export(size) renders it onto a bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.ai.marki.location"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WmServiceExportTest {

    @Test
    fun exportRendersTheSelectedTemplateOntoABitmap() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication()
        LocationManager.init()
        // Polls until creating the location service stops throwing.
        assertTrue(waitFor { runCatching { GoogleLocManager.getOrCreateService() }.isSuccess })
        // The server the backend starts is the only NTP server given.
        NtpManager.init(app, arrayOf(NtpServer.start()))
        MarkWmManager.init(app)
        // Copies the template asset into the cache folder that buildWmPackage reads from.
        val dir = File(app.cacheDir, "watermarkRes").also { FileUtil.copyAssetFile(app, "watermarkRes.zip", it.absolutePath) }
        val service = MarkWmManager.createWmService()
        val view = WatermarkView(app)
        var result: ExportResult? = null
        // Setup and export run in a coroutine on the main dispatcher, and result is set only when
        // export returns.
        CoroutineScope(Dispatchers.Main).launch {
            service.setupWatermark(view, service.buildWmPackage(dir, null))
            // The view is laid out to the same 720×1280 size that is asked for in the export.
            view.layout(0, 0, 720, 1280)
            result = service.export(Size(720, 1280))
        }
        assertTrue(waitFor(20_000) { result != null })
        assertTrue(result!!.isSuccess)
        val block = result!!.exportItems.single().bitmap
        val pixels = IntArray(block.width * block.height).also { block.getPixels(it, 0, block.width, 0, 0, block.width, block.height) }
        // One visible pixel is enough to show that the template actually drew.
        assertTrue(pixels.any { Color.alpha(it) != 0 })
    }
}
