package com.cyvirel.wmeditor

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.util.UiUtils
import com.ai.marki.startBackendStandIns
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wm.bean.WmKeyKind
import com.cyvirel.wmeditor.bean.WmConfigType
import com.cyvirel.wmeditor.ui.WmEditorAdapter
import com.cyvirel.wmeditor.viewmodel.WmEditorViewModel
import com.dralavo.commonutil.util.FileUtil
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.lang.reflect.Proxy

/**
 * The editor as the watermark screens open it (WmEditorActivity.start with the selected cell) over
 * the shipped template. WatermarkServiceImpl is not in the build yet, so the service Axis hands
 * out here records the calls the editor makes (the package directory it asks for is the shipped
 * template, unpacked).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WmEditorTest {
    private val saved = mutableListOf<Pair<Any?, String>>()
    private lateinit var center: MutableMap<Class<*>, Any?>

    @Before
    fun startWithARecordingWatermarkService() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication()
        MarkSdkManager.init(app)
        val packageDir = File(app.cacheDir, "watermarkRes").also { FileUtil.copyAssetFile(app, "watermarkRes.zip", it.absolutePath) }
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WatermarkService::class.java)) { _, method, args ->
            when (method.name) {
                "getPackageDir" -> packageDir
                "getWatermarkConfig" -> "{}"
                "saveWatermarkConfig" -> saved.add(args[0] to args[1] as String).let { null }
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        }
        @Suppress("UNCHECKED_CAST")
        center = Class.forName("tv.athena.core.axis.AxisCenter").getDeclaredField("mCenter")
            .apply { isAccessible = true }.get(null) as MutableMap<Class<*>, Any?>
        center[WatermarkService::class.java] = service
    }

    @After
    fun dropTheService() {
        center.remove(WatermarkService::class.java)
    }

    private fun openEditor(cell: WmCell): Pair<WmEditorActivity, WmEditorViewModel> {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start drops an open within a second of the last one (a double tap); the open in an
        // earlier test is no tap before this one (a last tap ahead of the clock never counts).
        UiUtils.lastClickTime = Long.MAX_VALUE
        WmEditorActivity.start(host, cell)
        val activity = Robolectric.buildActivity(WmEditorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val viewModel = ViewModelProvider(activity)[WmEditorViewModel::class.java]
        assertTrue(waitFor(20_000) { viewModel.configItemsLiveData.value != null })
        return activity to viewModel
    }

    private fun normalInputIds(viewModel: WmEditorViewModel) =
        viewModel.configItemsLiveData.value!!.filter { it.configType == WmConfigType.NORMAL }.map { it.config!!.id }

    /** The edit reaches the preview and, on save, the saved config under the cell's key. */
    @Test
    fun anEditedRemarkIsSavedThroughTheWatermarkService() {
        val (activity, viewModel) = openEditor(WmCell.createDefault())
        assertEquals(listOf(1, 2, 3, 4, 5, 6), normalInputIds(viewModel))

        val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
        val remark = (list.adapter as WmEditorAdapter).data.indexOfFirst { it.config?.id == 6 }
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(remark) != null })
        list.findViewHolderForAdapterPosition(remark)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.contentEt)!!.setText("Site visit")
        dialog.findViewById<View>(R.id.confirmTv)!!.performClick()
        assertTrue(waitFor { viewModel.wmService.getWmMeta()?.meta?.contains("Site visit") == true })

        activity.getToolbar()!!.getRightTextView()!!.performClick()
        assertTrue(waitFor(10_000) { saved.isNotEmpty() })
        assertEquals(WatermarkKey(KeyKind.OFFICIAL, 0), saved.single().first)
        val inputs = JsonParser.parseString(saved.single().second).asJsonObject.getAsJsonObject("inputs")
        assertEquals("Site visit", inputs.getAsJsonObject("6").get("content").asString)
        assertTrue(activity.isFinishing)
    }

    /** A member editing a team watermark sees only its visible, editable text inputs. */
    @Test
    fun aTeamWatermarkOffersOnlyItsEditableTextInputs() {
        val teamCell = WmCell(WmKey(WmKeyKind.TEAM, 5), "Team", "watermarkRes.zip", teamId = 8)
        val (_, viewModel) = openEditor(teamCell)
        assertEquals(8L, viewModel.teamId)
        assertEquals(listOf(6), normalInputIds(viewModel))
    }
}
