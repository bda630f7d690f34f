package com.ai.marki.watermark

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.MarkiApplication
import com.ai.marki.backend.TeamEndpoint
import com.ai.marki.backend.WatermarkEndpoint
import com.ai.marki.common.util.UiUtils
import com.ai.marki.idle
import com.ai.marki.signInWithSms
import com.ai.marki.startBackendStandIns
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.user.api.UserService
import com.ai.marki.waitFor
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.bean.WatermarkItemEx
import com.ai.marki.watermark.core.bean.ItemType
import com.ai.marki.watermark.ui.OfficialWatermarkFragment
import com.ai.marki.watermark.ui.TeamMarkChooseActivity
import com.ai.marki.watermark.ui.TeamMarkRecommendActivity
import com.ai.marki.watermark.ui.TeamMarkRecommendFragment
import com.ai.marki.watermark.ui.WatermarkMainFragment
import com.ai.marki.watermark.ui.config.ConfigImageActivity
import com.ai.marki.watermark.ui.config.WatermarkConfigListAdapter
import com.ai.marki.watermark.ui.config.WatermarkEditActivity
import com.ai.marki.watermark.ui.config.WatermarkEditViewModel
import com.ai.marki.watermark.ui.config.WatermarkItemEditActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvirel.wm.bean.WmCell
import com.cyvirel.wmeditor.WmEditorActivity
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.loader.LocalResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * The watermark selector as WatermarkService.showWatermarkSelector opens it (and as the route
 * /watermark/main names it): the official tab lists the backend's watermarks, and picking one
 * whose package is installed makes it the scene's watermark and posts the change. The watermark the older rendering
 * path builds opens the older editor when clicked. A sandbox of its own (the sign-in core,
 * instrumented as in UserSignedInTest, is one per sandbox).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.yy.platform.loginlite", "com.ai.marki.watermark", "com.ai.marki.team"]) // not WatermarkListTest's sandbox: both sign in
class WatermarkSelectorTest {

    @Test
    fun pickingAnOfficialWatermarkMakesItTheScenesWatermark() {
        startBackendStandIns()
        WatermarkEndpoint.reset()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val route = ARouter.getInstance().build("/watermark/main")
        LogisticsCenter.completion(route)
        assertEquals(WatermarkMainFragment::class.java, route.destination)
        val service = Axis.getService(WatermarkService::class.java)!!

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        service.showWatermarkSelector(activity, WatermarkCommon())
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("WatermarkMainFragment") as WatermarkMainFragment
        val pager = sheet.binding.viewPager
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 1200)
        assertTrue(waitFor(15_000) { sheet.childFragmentManager.fragments.any { it is OfficialWatermarkFragment && it.view != null } })
        val official = sheet.childFragmentManager.fragments.filterIsInstance<OfficialWatermarkFragment>().first()
        val list = official.requireView().findViewById<RecyclerView>(R.id.watermark_list)!!
        assertTrue(waitFor(15_000) { (list.adapter?.itemCount ?: 0) == 1 })
        val item = WatermarkRepository.officialListCache().load()!!.data!!.watermarkTypeList.single().watermarkList.single()
        assertTrue(waitFor(20_000) { PackageDownloader.getDownloadStatus(item.resourceUrl).status == DownloadStatus.STATUS_DOWNLOADED })

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1200)
        Sly.subscribe(SelectedEvents)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val picked = item.getWatermarkCell(KeyKind.OFFICIAL).key
        assertTrue(waitFor { service.getScene(1).watermarkCell.key == picked })
        assertTrue(waitFor { SelectedEvents.events.any { it.scene == 1 && it.key == picked } })
        Sly.unSubscribe(SelectedEvents)
    }

    /**
     * A team admin's new template (the team tab's create tile opens TeamMarkRecommendActivity):
     * a recommended watermark, or through "new" (TeamMarkChooseActivity) a base style, opens the
     * editor for a new watermark of that team once its package is in.
     */
    @Test
    fun aTeamTemplateStartsFromARecommendedOrABaseWatermark() {
        startBackendStandIns()
        WatermarkEndpoint.reset()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        TeamMarkRecommendActivity.launch(host, 501, true)
        val recommend = Robolectric.buildActivity(TeamMarkRecommendActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = recommend.findViewById<ViewPager2>(R.id.viewPager)!!
        assertTrue(waitFor(15_000) { pager.adapter?.itemCount == 2 }) // all, and the one category
        layOut(pager)
        assertTrue(waitFor { recommend.supportFragmentManager.fragments.any { it is TeamMarkRecommendFragment && it.view != null } })
        val page = recommend.supportFragmentManager.fragments.filterIsInstance<TeamMarkRecommendFragment>().first().requireView() as RecyclerView
        assertTrue(waitFor { page.adapter?.itemCount == 1 })
        layOut(page)
        UiUtils.lastClickTime = Long.MAX_VALUE // the editor's start drops a second tap within 1 s
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Date", editorOpenedForANewWatermarkOf(501, recommend).name)

        recommend.getToolbar()!!.getRightTextView()!!.performClick()
        val choose = Robolectric.buildActivity(TeamMarkChooseActivity::class.java, shadowOf(recommend).nextStartedActivity).setup().get()
        val styles = choose.findViewById<RecyclerView>(R.id.rv_choose_marks)!!
        assertTrue(waitFor(15_000) { styles.adapter?.itemCount == 1 })
        layOut(styles)
        UiUtils.lastClickTime = Long.MAX_VALUE
        styles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("Time", editorOpenedForANewWatermarkOf(501, choose).name)
    }

    /**
     * A watermark's saved configs as the camera screens list them (WatermarkService's
     * MultiConfigTitleListDialog): picking one switches the watermark to it (the database work
     * off the main thread), and it is then the config the watermark renders.
     */
    @Test
    fun pickingASavedConfigSwitchesTheWatermarkToIt() {
        startBackendStandIns()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        val cell = officialWatermarkWithTwoSavedConfigs()
        val service = Axis.getService(WatermarkService::class.java)!!
        val info = service.getMultiConfigInfo(cell).subscribeOn(Schedulers.io()).blockingFirst()
        assertEquals("b", info.selectedConfigId)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        service.showMultiConfigTitleListDialog(activity, info, cell)
        val list = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // the package's own config first (its default title), then the saved ones, then "new"
        assertEquals(listOf("Site", "Site A", "Site B", "New site"), rows.map { it.findViewById<TextView>(R.id.wm_multi_config_title)!!.text.toString() })
        rows[1].performClick()

        fun offMain(read: () -> String) = CompletableFuture.supplyAsync(read).get()
        assertTrue(waitFor { offMain { service.getLocalConfigList(cell.key).first } == "a" })
        assertTrue(offMain { service.getWatermarkConfig(cell.key) }.contains("Site A"))
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1200)
    }

    private fun editorOpenedForANewWatermarkOf(teamId: Long, from: Activity): WmCell {
        assertTrue(waitFor(20_000) { shadowOf(from).peekNextStartedActivity() != null })
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(WmEditorActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("new_config", false) && intent.getBooleanExtra("watermark_admin_remote", false))
        val cell = intent.getSerializableExtra("watermark_cell") as WmCell
        assertEquals(teamId, cell.teamId)
        return cell
    }

    @Test
    fun theRenderedWatermarkOpensTheOlderEditorOnClick() {
        startBackendStandIns()
        val app = RuntimeEnvironment.getApplication() as MarkiApplication
        app.initTasks()
        val service = Axis.getService(WatermarkService::class.java)!!
        val cell = service.getDefaultWatermark()
        assertTrue(waitFor { service.getPackageDir(cell.packageUrl)?.let { PackageDownloader.isPackageValid(it, false) } == true })

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var view: View? = null
        service.createWatermarkView(activity, activity, cell).subscribe { view = it.view }
        assertTrue(waitFor { view != null })
        view!!.performClick()
        val started = waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(started)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(WatermarkEditActivity::class.java.name, intent.component?.className)

        val editor = Robolectric.buildActivity(WatermarkEditActivity::class.java, intent).setup().get()
        idle()
        assertTrue(waitFor { editor.supportFragmentManager.findFragmentByTag("WatermarkEditMainFragment")?.view != null })

        // the remark (a text row) is edited in its dialog (with the history list) and the watermark saved
        tapOlderEditorRow(editor) { it.id == 6 }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.contentEt)!!.setText("Site visit")
        dialog.findViewById<View>(R.id.confirmTv)!!.performClick()
        editor.getToolbar()!!.getRightTextView()!!.performClick()
        assertTrue(editor.isFinishing)
        assertTrue(waitFor(10_000) { CompletableFuture.supplyAsync { service.getWatermarkConfig(cell.key) }.get().contains("Site visit") })
    }

    /**
     * The shipped template's logo (an Image input) opens ConfigImageActivity, its Date row offers
     * its formats and its Visit date (a TimePoint input) is a date-pick row whose picker sets the date.
     */
    @Test
    fun theOlderEditorsImageDateAndDatePickRowsAreEditable() {
        val cell = startTheAppWithTheShippedTemplate()
        val editor = openOlderEditor(cell, adminPage = false)
        tapOlderEditorRow(editor) { it.itemType == ItemType.IMAGE }
        val image = shadowOf(editor).nextStartedActivity
        assertEquals(ConfigImageActivity::class.java.name, image.component?.className)
        assertEquals("logo.png", image.getStringExtra(ConfigImageActivity.KEY_IMAGE_PATH))

        tapOlderEditorRow(editor) { it.id == 3 }
        val formats = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!
        val options = allViews(formats).filter { it.hasOnClickListeners() && it.tag != null }
        assertEquals(4, options.size) // three formats and cancel
        options[1].performClick()
        assertEquals("yyyy/MM/dd", olderEditorItem(editor, 3).config!!.content)

        tapOlderEditorRow(editor) { it.id == 8 }
        assertEquals(ItemType.DATE_PICK, olderEditorItem(editor, 8).itemType)
        ShadowDialog.getLatestDialog().findViewById<View>(com.rallarel.pickerview.R.id.confirmTv)!!.performClick()
        assertTrue(olderEditorItem(editor, 8).config!!.content!!.toLong() > 0)
    }

    /** The older editor's brand image deleted and then picked again: save returns the picked one. */
    @Test
    fun theOlderEditorsImagePickedAfterADeleteIsTheOneSaved() {
        val image = Robolectric.buildActivity(ConfigImageActivity::class.java, Intent().putExtra(ConfigImageActivity.KEY_IMAGE_PATH, "logo.png")).setup().get()
        image.findViewById<View>(R.id.deleteChooseAlbum)!!.performClick()
        image.findViewById<View>(R.id.chooseAlbum)!!.performClick()
        shadowOf(image).receiveResult(shadowOf(image).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(ResourceSelectorAPI.PARAM_RESOURCE_ARRAY, arrayListOf(LocalResource().apply { path = "new.png" })))
        image.findViewById<View>(R.id.saveBtn)!!.performClick()
        assertEquals("new.png", shadowOf(image).resultIntent.getStringExtra(ConfigImageActivity.KEY_RESULT_PATH))
    }

    /** The older editor's text-colour swatches pick the watermark's colour or, the custom one, open the colour picker. */
    @Test
    fun theOlderEditorsTextColourSwatchesPickTheColour() {
        val editor = openOlderEditor(startTheAppWithTheShippedTemplate(), adminPage = false)
        tapOlderEditorRow(editor) { it.itemType == ItemType.TEXT_COLOR }
        val colours = ShadowDialog.getLatestDialog()
        assertTrue(colours.findViewById<View>(R.id.colorDefaultIv)!!.isSelected) // no colour of its own yet
        colours.findViewById<View>(R.id.colorRedIv)!!.performClick()
        assertEquals("#FF3C3C", ViewModelProvider(editor)[WatermarkEditViewModel::class.java].color)
        assertFalse(colours.isShowing)
        tapOlderEditorRow(editor) { it.itemType == ItemType.TEXT_COLOR }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.colorCustomIv)!!.performClick()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.customColorView) != null)
    }

    /**
     * A signed-in team admin on the older editor's admin page renames the watermark in the header,
     * edits a text row on WatermarkItemEditActivity and sees the delete footer; on the member page
     * the header's copy row opens AppConfigTeamFragment with the other team they run.
     */
    @Test
    fun aTeamAdminRenamesEditsAndCopiesInTheOlderEditor() {
        startTheAppWithTheShippedTemplate()
        signInWithSms("13800000081")
        TeamEndpoint.clear()
        val uid = Axis.getService(UserService::class.java)!!.getUid()
        TeamEndpoint.addTeam(TeamEndpoint.Team(801, "Site F", admin = uid))
        TeamEndpoint.addTeam(TeamEndpoint.Team(802, "Site G", admin = uid))
        Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst()
        val cell = WatermarkCell(WatermarkKey(KeyKind.TEAM, 5), "Team", "watermarkRes.zip", teamId = 801)

        val admin = openOlderEditor(cell, adminPage = true)
        val list = admin.findViewById<RecyclerView>(R.id.rvList)!!
        layOut(list)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_wm_config_list_item)!!.performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.contentEt)!!.setText("Gate team")
        rename.findViewById<View>(R.id.confirmTv)!!.performClick()
        assertEquals("Gate team", ViewModelProvider(admin)[WatermarkEditViewModel::class.java].name)
        val footer = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
        assertTrue(allViews(footer).any { it is TextView && it.text == admin.getString(R.string.wm_delete_template) })

        tapOlderEditorRow(admin) { it.id == 6 }
        val request = shadowOf(admin).nextStartedActivity
        val edit = Robolectric.buildActivity(WatermarkItemEditActivity::class.java, request).setup().get()
        edit.findViewById<EditText>(R.id.wmTitleEt)!!.setText("Gate 3")
        edit.findViewById<View>(R.id.saveBtn)!!.performClick()
        shadowOf(admin).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("Gate 3", olderEditorItem(admin, 6).config!!.content)

        val member = openOlderEditor(cell, adminPage = false)
        val memberList = member.findViewById<RecyclerView>(R.id.rvList)!!
        layOut(memberList)
        memberList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cl_wm_config_root)!!.performClick()
        idle()
        val teams = member.supportFragmentManager.findFragmentByTag("AppConfigTeamFragment")!!.requireView()
        assertEquals(1, teams.findViewById<RecyclerView>(R.id.list)!!.adapter!!.itemCount) // Site G
    }

    /** Starts the app as it starts (initTasks) and waits for the shipped template; answers its cell. */
    private fun startTheAppWithTheShippedTemplate(): WatermarkCell {
        startBackendStandIns()
        WatermarkEndpoint.reset()
        (RuntimeEnvironment.getApplication() as MarkiApplication).initTasks()
        val service = Axis.getService(WatermarkService::class.java)!!
        val cell = service.getDefaultWatermark()
        assertTrue(waitFor { service.getPackageDir(cell.packageUrl)?.let { PackageDownloader.isPackageValid(it, false) } == true })
        return cell
    }

    /** Opens the older editor as WatermarkEditActivity.start does and waits for its rows. */
    private fun openOlderEditor(cell: WatermarkCell, adminPage: Boolean): WatermarkEditActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        UiUtils.lastClickTime = Long.MAX_VALUE // start drops a second open within 1 s
        WatermarkEditActivity.start(host, cell, false, null, adminPage)
        val editor = Robolectric.buildActivity(WatermarkEditActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idle()
        assertTrue(waitFor(15_000) { olderEditorAdapter(editor)?.data?.isNotEmpty() == true })
        return editor
    }

    private fun olderEditorAdapter(editor: WatermarkEditActivity) =
        editor.findViewById<RecyclerView>(R.id.rvList)?.adapter as? WatermarkConfigListAdapter

    private fun olderEditorItem(editor: WatermarkEditActivity, id: Int) =
        ViewModelProvider(editor)[WatermarkEditViewModel::class.java].itemsLiveData.value!!.single { it.id == id }

    /** Taps the older editor's row whose item matches (rows follow the header, if there is one). */
    private fun tapOlderEditorRow(editor: WatermarkEditActivity, item: (WatermarkItemEx) -> Boolean) {
        val list = editor.findViewById<RecyclerView>(R.id.rvList)!!
        val adapter = list.adapter as WatermarkConfigListAdapter
        layOut(list)
        list.findViewHolderForAdapterPosition(adapter.headerLayoutCount + adapter.data.indexOfFirst(item))!!.itemView.performClick()
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())
}

/**
 * An official watermark ("Site") with a package that offers saved configs (config.json's
 * multiConfig, titled by its text input), installed, and two configs saved as the editor saves
 * them ("Site A", then "Site B", the one in use). After the app's start (initTasks).
 */
internal fun officialWatermarkWithTwoSavedConfigs(): WatermarkCell {
    val cell = installedOfficialWatermark(1002, "Site", WatermarkEndpoint.templateZip("Site", "HH:mm",
        """{"title":"@content/1","createConfigText":"New site","switchConfigText":"Switch site"}"""))
    val service = Axis.getService(WatermarkService::class.java)!!
    // Room: off the main thread, as the editor saves
    Executors.newSingleThreadExecutor().submit {
        for ((id, site) in listOf("a" to "Site A", "b" to "Site B")) {
            service.saveWatermarkConfig(cell.key, """{"id":"$id","config":{"1":{"content":"$site"}}}""")
        }
    }.get()
    return cell
}

/**
 * An official watermark with the package given, listed by the server and installed as the
 * selector installs it. After the app's start (initTasks).
 */
internal fun installedOfficialWatermark(id: Long, name: String, zip: ByteArray): WatermarkCell {
    WatermarkEndpoint.reset()
    val packageName = "official_${name.lowercase()}"
    WatermarkEndpoint.packages[packageName] = zip
    WatermarkEndpoint.officialTypes.single().third.add(WatermarkEndpoint.Item(id, name, packageName))
    Axis.getService(WatermarkService::class.java)!!.syncWatermarkList()
    fun listed() = WatermarkRepository.officialListCache().load()?.data?.watermarkTypeList?.flatMap { it.watermarkList }?.find { it.id == id }
    assertTrue(waitFor(15_000) { listed() != null })
    val item = listed()!!
    PackageDownloader.downloadIfNeed(KeyKind.OFFICIAL, item)
    assertTrue(waitFor(20_000) { PackageDownloader.getDownloadStatus(item.resourceUrl).status == DownloadStatus.STATUS_DOWNLOADED })
    return item.getWatermarkCell(KeyKind.OFFICIAL)
}

/** A Sly subscriber of the selected-watermark changes. */
object SelectedEvents {
    val events = java.util.concurrent.CopyOnWriteArrayList<SelectedWatermarkChangeEvent>()

    @MessageBinding
    fun onSelectedWatermarkChange(event: SelectedWatermarkChangeEvent) {
        events.add(event)
    }
}
