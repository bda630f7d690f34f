package com.cyvirel.wmeditor

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.WatermarkEndpoint
import com.ai.marki.common.util.UiUtils
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.ui.config.WatermarkConfigListAdapter
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.cyvirel.sdk.MarkSdkManager
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wm.bean.WmKey
import com.cyvirel.wm.bean.WmKeyKind
import com.cyvirel.wmeditor.bean.WmConfigItem
import com.cyvirel.wmeditor.bean.WmConfigItemEx
import com.cyvirel.wmeditor.bean.WmConfigType
import com.cyvirel.wmeditor.ui.WmConfigImageActivity
import com.cyvirel.wmeditor.ui.WmEditorAdapter
import com.cyvirel.wmeditor.ui.WmItemEditActivity
import com.cyvirel.wmeditor.viewmodel.WmEditorViewModel
import com.cyvirel.wmeditor.widget.HistoryTextAdapter
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.loader.LocalResource
import com.google.gson.Gson
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.bean.TimePointConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis
import java.util.concurrent.CompletableFuture

/**
 * The editor as the watermark screens open it (WmEditorActivity.start with the selected cell) over
 * the shipped template, with the app's WatermarkService (WatermarkServiceImpl, found through Axis
 * and started as the app starts it). A sandbox of its own (WatermarkManager's state; the sign-in
 * core, instrumented as in UserSignedInTest, is one per sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.watermark", "com.cyvirel.wm.bean"])
class WmEditorTest {
    @Before
    fun start() = startTheAppForTheEditor()

    private fun normalInputIds(viewModel: WmEditorViewModel) =
        viewModel.configItemsLiveData.value!!.filter { it.configType == WmConfigType.NORMAL }.map { it.config!!.id }

    /** The edit reaches the preview, is saved under the cell's key and shows when the editor opens again. */
    @Test
    fun anEditedRemarkIsSavedAndShowsOnTheNextRender() {
        val (activity, viewModel) = openEditor(WmCell.createDefault())
        assertEquals(listOf(1, 2, 3, 4, 5, 6, 7, 8), normalInputIds(viewModel))

        tapRow(activity) { it.config?.id == 6 }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.contentEt)!!.setText("Site visit")
        dialog.findViewById<View>(R.id.confirmTv)!!.performClick()
        assertTrue(waitFor { viewModel.wmService.getWmMeta()?.meta?.contains("Site visit") == true })

        activity.getToolbar()!!.getRightTextView()!!.performClick()
        assertTrue(activity.isFinishing)
        // read back as the editor reads it (Room: off the main thread)
        val key = WatermarkKey(KeyKind.OFFICIAL, 0)
        assertTrue(waitFor(10_000) { CompletableFuture.supplyAsync { watermarkService().getWatermarkConfig(key) }.get().contains("Site visit") })
        // the next render: the package the reopened editor sets up on its preview
        val (_, reopened) = openEditor(WmCell.createDefault())
        assertTrue(waitFor(10_000) { (reopened.wmService.getWatermarkPkg()?.config?.inputs?.single { it.id == 6 } as? TextConfig)?.content == "Site visit" })
    }

    /** The item-text dialog opened again after a confirmed edit lists the saved text; a tap puts it back in the field. */
    @Test
    fun aTextRowsDialogOffersTheTextSavedBefore() {
        val (activity, _) = openEditor(WmCell.createDefault())
        tapRow(activity) { it.config?.id == 6 }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.contentEt)!!.setText("Site visit")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirmTv)!!.performClick()
        tapRow(activity) { it.config?.id == 6 }
        val dialog = ShadowDialog.getLatestDialog()
        val history = dialog.findViewById<ViewGroup>(R.id.historyLayout)!!.getChildAt(0) as RecyclerView
        val saved = history.adapter as HistoryTextAdapter
        assertTrue(waitFor(10_000) { saved.data.any { it.content == "Site visit" } })
        history.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        history.layout(0, 0, 1080, 200)
        dialog.findViewById<EditText>(R.id.contentEt)!!.setText("")
        history.findViewHolderForAdapterPosition(saved.data.indexOfFirst { it.content == "Site visit" })!!.itemView.findViewById<View>(R.id.wm_history_text)!!.performClick()
        assertEquals("Site visit", dialog.findViewById<EditText>(R.id.contentEt)!!.text.toString())
    }

    /** A date picked in the older editor is saved in its form and reaches this editor's TimePoint input. */
    @Test
    fun aDatePickedInTheOlderEditorReachesTheEditor() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UiUtils.lastClickTime = Long.MAX_VALUE
        WatermarkEditActivity.start(host, watermarkService().getDefaultWatermark(), false, null, false)
        val older = Robolectric.buildActivity(WatermarkEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = older.findViewById<RecyclerView>(com.ai.marki.watermark.R.id.rvList)!!
        assertTrue(waitFor(15_000) { (list.adapter as? WatermarkConfigListAdapter)?.data?.isNotEmpty() == true })
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        val rows = list.adapter as WatermarkConfigListAdapter
        list.findViewHolderForAdapterPosition(rows.headerLayoutCount + rows.data.indexOfFirst { it.id == 8 })!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.rallarel.pickerview.R.id.confirmTv)!!.performClick()
        val picked = rows.data.single { it.id == 8 }.config!!.content!!
        older.getToolbar()!!.getRightTextView()!!.performClick()
        val key = WatermarkKey(KeyKind.OFFICIAL, 0)
        assertTrue(waitFor(10_000) { CompletableFuture.supplyAsync { watermarkService().getWatermarkConfig(key) }.get().contains(picked) })

        val (_, viewModel) = openEditor(WmCell.createDefault())
        assertEquals(picked.toLong(), (viewModel.configItemsLiveData.value!!.single { it.config?.id == 8 }.config as TimePointConfig).dateTime)
    }

    /** A member editing a team watermark sees only its visible, editable text inputs. */
    @Test
    fun aTeamWatermarkOffersOnlyItsEditableTextInputs() {
        val teamCell = WmCell(WmKey(WmKeyKind.TEAM, 5), "Team", "watermarkRes.zip", teamId = 8)
        val (_, viewModel) = openEditor(teamCell)
        assertEquals(8L, viewModel.teamId)
        assertEquals(listOf(6), normalInputIds(viewModel))
    }

    /**
     * The shipped template's text colour (its `primary` colour) is picked from the swatches or,
     * through the custom one, the colour picker; its logo row opens the image screen.
     */
    @Test
    fun theTextColourAndLogoRowsOpenTheirPickers() {
        val (activity, viewModel) = openEditor(WmCell.createDefault())
        tapRow(activity) { it.configType == WmConfigType.COLOR }
        val colours = ShadowDialog.getLatestDialog()
        assertTrue(colours.findViewById<View>(R.id.colorWhiteIv)!!.isSelected) // the template's #FFFFFF
        colours.findViewById<View>(R.id.colorRedIv)!!.performClick()
        assertEquals("#FF3C3C", viewModel.getColorValue())
        assertFalse(colours.isShowing)
        tapRow(activity) { it.configType == WmConfigType.COLOR }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.colorCustomIv)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.customColorView) != null)

        tapRow(activity) { it.config?.id == 7 }
        val image = shadowOf(activity).nextStartedActivity
        assertEquals(WmConfigImageActivity::class.java.name, image.component?.className)
        assertEquals("logo.png", image.getStringExtra("ext_image_path"))
    }

    /** A brand image deleted and then picked again: save returns the picked one. */
    @Test
    fun anImagePickedAfterADeleteIsTheOneSaved() {
        val image = Robolectric.buildActivity(WmConfigImageActivity::class.java, Intent().putExtra("ext_image_path", "logo.png")).setup().get()
        image.findViewById<View>(R.id.deleteChooseAlbum)!!.performClick()
        image.findViewById<View>(R.id.chooseAlbum)!!.performClick()
        shadowOf(image).receiveResult(shadowOf(image).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(ResourceSelectorAPI.PARAM_RESOURCE_ARRAY, arrayListOf(LocalResource().apply { path = "new.png" })))
        image.findViewById<View>(R.id.saveBtn)!!.performClick()
        assertEquals("new.png", shadowOf(image).resultIntent.getStringExtra("ext_result_path"))
    }

    /** A team admin's nickname row opens WmItemEditActivity, as its text rows do (WmEditorFragment.editInputConfigItem). */
    @Test
    fun aNicknameRowsEditScreenOpens() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val nickname = TextConfig(InputConfigType.Nickname, 9)
        WmItemEditActivity.start(host, Gson().toJson(WmConfigItemEx(WmConfigType.NORMAL, nickname, null, rawConfigItem = WmConfigItem(nickname, null))), 10088)
        val edit = Robolectric.buildActivity(WmItemEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The row is read; a nickname has no title or content editor there, so the screen closes.
        assertTrue(edit.isFinishing)
    }

    /** A team admin edits a text row on WmItemEditActivity; the edit comes back to the editor's input. */
    @Test
    fun aTeamAdminEditsATextRowOnItsOwnScreen() {
        signInWithSms("13800000071")
        TeamEndpoint.clear()
        TeamEndpoint.addTeam(TeamEndpoint.Team(701, "Site E", admin = Axis.getService(UserService::class.java)!!.getUid()))
        Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        val (activity, viewModel) = openEditor(WmCell(WmKey(WmKeyKind.TEAM, 5), "Team", "watermarkRes.zip", teamId = 701), isAdminRemote = true)
        tapRow(activity) { it.config?.id == 6 }
        val request = shadowOf(activity).nextStartedActivity
        val edit = Robolectric.buildActivity(WmItemEditActivity::class.java, request).setup().get()
        edit.findViewById<EditText>(R.id.wmTitleEt)!!.setText("Gate 3")
        edit.findViewById<View>(R.id.saveBtn)!!.performClick()
        assertTrue(edit.isFinishing)
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("Gate 3", (viewModel.configItemsLiveData.value!!.single { it.config?.id == 6 }.config as TextConfig).content)
        // the saved watermark's footer deletes it
        val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(waitFor { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null })
        val footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        assertEquals(activity.getString(R.string.wm_editor_delete_template), footer.findViewById<TextView>(R.id.managerLayout)!!.text)
    }
}

private fun watermarkService() = Axis.getService(WatermarkService::class.java)!!

/** Starts the app as it starts (initTasks) and the SDK as the camera starts it; waits for the shipped template. */
internal fun startTheAppForTheEditor() {
    startBackendStandIns()
    WatermarkEndpoint.reset()
    val app = RuntimeEnvironment.getApplication() as MarkiApplication
    app.initTasks()
    MarkSdkManager.init(app)
    assertTrue(waitFor { watermarkService().getPackageDir("watermarkRes.zip")?.let { PackageDownloader.isPackageValid(it, false) } == true })
}

/** Opens the editor as the screens do (WmEditorActivity.start) and waits for its inputs. */
internal fun openEditor(cell: WmCell, isAdminRemote: Boolean = false): Pair<WmEditorActivity, WmEditorViewModel> {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    // start drops an open within a second of the last one (a double tap); the open in an
    // earlier test is no tap before this one (a last tap ahead of the clock never counts).
    UiUtils.lastClickTime = Long.MAX_VALUE
    WmEditorActivity.start(host, cell, isAdminRemote = isAdminRemote)
    val activity = Robolectric.buildActivity(WmEditorActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    val viewModel = ViewModelProvider(activity)[WmEditorViewModel::class.java]
    assertTrue(waitFor(20_000) { viewModel.configItemsLiveData.value != null })
    return activity to viewModel
}

/** Taps the editor's row whose item matches (rows follow the header, if there is one). */
private fun tapRow(activity: WmEditorActivity, item: (WmConfigItemEx) -> Boolean) {
    val list = activity.findViewById<RecyclerView>(R.id.rvList)!!
    val adapter = list.adapter as WmEditorAdapter
    val position = adapter.headerLayoutCount + adapter.data.indexOfFirst(item)
    assertTrue(waitFor { list.findViewHolderForAdapterPosition(position) != null })
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}
