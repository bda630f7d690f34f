/*
 * Shows a bottom-sheet dialog where the user browses watermark categories in tabs over a pager and
 * sees the current watermark previewed above them. Setup runs in onActivityCreated: initView
 * subscribes to the Sly bus and builds the pager, initData hands the arguments to the view model,
 * starts loading and shows a spinner, and initListener wires the LiveData observers and keeps the
 * tabs and pager in step. View-model LiveData drives the UI: a type list rebuilds the tabs with a
 * team tab first, the current cell shows or hides the preview, and a loaded package is rendered on
 * a background coroutine. Bus events keep the preview in step with scene, config, QR and login
 * changes, and onDestroyView unsubscribes and clears the shared state.
 */
package com.ai.marki.watermark.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.camera2.api.QrUpdateResult
import com.ai.marki.common.viewBindingFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.OnDialogDismissCallback
import com.ai.marki.common.widget.BaseBottomSheetDialogFragment
import com.ai.marki.common.widget.CircleLoadingView
import com.ai.marki.common.widget.LoadingView
import com.ai.marki.common.widget.LoadingViewOperation
import com.ai.marki.common.widget.LoadingViewOperationDelegate
import com.ai.marki.common.widget.LoadingViewOwner
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.R
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.ai.marki.watermark.bean.WatermarkTypeBean
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.databinding.WmMainActivityBinding
import com.ai.marki.watermark.event.WatermarkListChangeEvent
import com.ai.marki.watermark.ui.config.resetPageIndex
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.dralavo.log.LogHelper
import com.dralavo.widget.slidetab.CustomTabEntity
import com.dralavo.widget.slidetab.OnTabSelectListener
import com.dralavo.widget.slidetab.TabEntity
import com.galvolia.ink.template.Nickname
import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.wmeditor.WmEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils
import tv.athena.util.toast.ToastUtils
import account.UserSession as UserInfoHolder
import java.util.concurrent.ConcurrentHashMap

@Route(path = "/watermark/main")
class WatermarkMainFragment : BaseBottomSheetDialogFragment(), LoadingViewOwner {

    companion object {
        /**
         * The common params are stored under "commonParams", the key that mCommonParams reads
         * back, so the fragment must be created through this method.
         */
        fun newInstance(common: WatermarkCommon): BottomSheetDialogFragment {
            return WatermarkMainFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("commonParams", common)
                }
            }
        }
    }

    val binding by viewBindingFragment(WmMainActivityBinding::bind)

    private val viewModel by lazy {
        ViewModelProvider(this).get(WatermarkMainViewModel::class.java)
    }

    /**
     * Read lazily on first use in initData; if the argument is missing, the non-null cast throws.
     */
    private val mCommonParams: WatermarkCommon by lazy {
        arguments?.getSerializable("commonParams") as WatermarkCommon
    }

    /**
     * Set in initView and nulled in onDestroyView, so the later safe calls do nothing once the
     * view is gone.
     */
    private var pageAdapter: WatermarkMainPageAdapter? = null

    private var loadingOperation: LoadingViewOperation? = null

    /**
     * Once built, index 0 is always the team tab and the rest follow the type list order, matching
     * the pager pages and the red-dot index used in onTeamRedDotChanged.
     */
    private val tabs = arrayListOf<CustomTabEntity>()

    /**
     * The same instance is reused, so updateTabs can test tabs.contains(mTeamTab) to see whether
     * the tabs were already built.
     */
    private val mTeamTab: TabEntity by lazy {
        TabEntity(resources.getString(R.string.wm_team), 0, 0)
    }

    private val mGson by lazy { Gson() }

    /**
     * The spinner shown here is hidden in onTypesChanged, once the type list arrives.
     */
    private fun initData() {
        viewModel.setWatermarkCommonData(mCommonParams)
        viewModel.refreshTeamData()
        viewModel.loadOfficialMarks()
        showLoading()
    }

    private fun initView() {
        // Must be undone in onDestroyView, which calls Sly.unSubscribe.
        Sly.subscribe(this)

        pageAdapter = WatermarkMainPageAdapter(this)

        with(binding) {
            viewPager.adapter = pageAdapter
            viewPager.offscreenPageLimit = 1

            // The preview is read-only here; a tap opens the editor with the cell the watermark
            // service currently holds.
            watermarkView.setAllBlocksMoveable(false)
            watermarkView.setOnWatermarkClickListener {
                WmEditorActivity.Navigator.start(
                    requireActivity(),
                    viewModel.wmService.getWmCell(),
                    false, viewModel.externalData, false
                )
            }
        }

        LogHelper.info("WatermarkMainFragment", "watermark main fragment created")

        adjustInkHeight()
    }

    /**
     * Converts the location service's often-used locations into LocInfo under the same keys; it
     * gives an empty map when the service or its map is absent. It is passed as a provider to
     * setupWatermark.
     */
    private fun getOftenUsedLocMap(): ConcurrentHashMap<String, LocInfo> {
        val service = Axis.getService(LocationService::class.java)
        val oftenList: Map<String, Location>? = service?.oftenLocationMap

        val map: ConcurrentHashMap<String, LocInfo> = ConcurrentHashMap()
        oftenList?.forEach { map.put(it.key, it.value.toLocInfo()) }

        return map
    }

    /**
     * A field-by-field copy into the editor's location type.
     */
    private fun Location.toLocInfo(): LocInfo {
        return LocInfo(latitude, longitude, altitude, address, country, province, city,
                district, town, street, streetNum, poiName, poiId, distance, isOftenUsed)
    }

    private fun initListener() {
        binding.watermarkBackground.setOnClickListener(::onCloseClick)
        binding.disableWatermarkImage.setOnClickListener(::onResetClick)
        viewModel.watermarkTypesLiveData.observe(this, this::onTypesChanged)
        viewModel.currentWatermarkLiveData.observe(this, this::onCurrentWatermarkChanged)
        viewModel.teamRedPointsLiveData.observe(this, this::onTeamRedDotChanged)

        // Tab clicks set the pager item, which fires this callback, which then sets the tab, so
        // both stay in step whichever side the user moves.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.selectedIndex = position
                binding.tabLayout.currentTab = position

                // The tab title is reported, or an empty string when the position is past the
                // built tabs.
                StatisticManager.reportShow("30822", "key1", tabs.getOrNull(position)?.tabTitle ?: "")
            }
        })

        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })

        viewModel.watermarkPackageLiveData.observe(this, Observer {
            // Rendering runs on Dispatchers.Default. syncNickname comes after setupWatermark
            // because it returns early while the service has no data source.
            lifecycleScope.launch(Dispatchers.Default) {
                viewModel.wmService.setupWatermark(
                    binding.watermarkView, it,
                    oftenUsedLocationProvider = ::getOftenUsedLocMap
                )
                syncNickname()
            }
        })
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * If nothing is in use, a toast says so, but NONE is still set and the click is still
     * reported.
     */
    private fun onResetClick(view: View) {
        viewModel.currentWatermarkLiveData.value?.let {
            if (it == WatermarkCell.NONE) {
                ToastUtils.show(R.string.wm_are_not_use)
            }
        }
        viewModel.setCurrentWatermark(WatermarkCell.NONE)

        StatisticManager.reportClick("40051")
    }

    /**
     * The page index is reset only when the tabs were really rebuilt. The loading spinner is
     * hidden in every case, even for a null or empty list.
     */
    private fun onTypesChanged(wmTypeList: ArrayList<WatermarkTypeBean>?) {
        if (updateTabs(wmTypeList)) {
            resetPageIndex(viewModel)
        }

        hideLoading()
    }

    /**
     * A NONE key hides the preview; any other cell shows it and loads it into the view model. A
     * null value is ignored.
     */
    private fun onCurrentWatermarkChanged(wmCell: WatermarkCell?) {
        wmCell?.let {
            if (it.key.isNone) {
                binding.watermarkContainer.visibility = View.GONE
            } else {
                binding.watermarkContainer.visibility = View.VISIBLE
                viewModel.setWatermark(it)
            }

            LogHelper.debug("WatermarkMainFragment", "current watermark type=${it.type} in currentWatermarkLiveData")
        }
    }

    /**
     * The team tab is at index 0, so the summed red dots of all teams go there. Nothing is shown
     * until the tabs exist.
     */
    private fun onTeamRedDotChanged(teams: List<WatermarkTeamInfo>?) {
        var count = 0
        teams?.forEach { count += it.redDotCount }

        if (binding.tabLayout.tabCount > 0) {
            if (count > 0) {
                binding.tabLayout.showMsg(0, count)
            } else {
                binding.tabLayout.hideMsg(0)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set before onCreateDialog, which passes theme to the
        // BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.wm_CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        dialog.setOnShowListener {
            onDialogShow(it)
        }

        return dialog
    }

    /**
     * Setting the peek height to the full screen height and the state to expanded opens the sheet
     * fully, not in its half-collapsed peek state.
     */
    private fun onDialogShow(di: DialogInterface) {
        (di as BottomSheetDialog).findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * initView must run before initData, since the binding, adapter and bus subscription must
     * exist first. Observers attached afterwards in initListener still get the latest LiveData
     * values.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        LogHelper.debug("WatermarkMainFragment", "onActivityCreated")
        initView()
        initData()
        initListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The loading delegate is created here, before onActivityCreated, so the showLoading call
        // in initData has an operation to use.
        loadingOperation = LoadingViewOperationDelegate(this, view, this)
        return inflater.inflate(R.layout.wm_main_activity, container, false)
    }

    override fun onResume() {
        super.onResume()

        Sly.postMessage(WatermarkSelectorShowEvent())
    }

    /**
     * The tabs are cleared so that a recreated view rebuilds them in updateTabs, and the adapter's
     * fragments are removed from the activity's fragment manager before the adapter is dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        Sly.postMessage(WatermarkSelectorHiddenEvent())

        Sly.unSubscribe(this)

        viewModel.clearAll()

        activity?.let { pageAdapter?.removeFragments(it.supportFragmentManager) }
        pageAdapter = null

        tabs.clear()

        LogHelper.info("WatermarkMainFragment", "watermark main fragment destroyed.")
    }

    /**
     * The dismiss is forwarded to the host activity only if it implements OnDialogDismissCallback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? OnDialogDismissCallback)?.onDismiss(dialog)
    }

    @MessageBinding
    fun dealQRUpdateEvent(event: QrUpdateResult) {
        // Bus events may arrive when the fragment is not attached; they are ignored then.
        if (isDetached || !isAdded) {
            return
        }

        // A blank result or the literal text "null" becomes "???"; otherwise the untrimmed result
        // is used, so " abc " stays " abc ".
        val trim = event.result.trim().toString()
        viewModel.wmService.updateData("qrContentView", if (TextUtils.isEmpty(trim) || event.result == "null") "???" else event.result)
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        syncNickname()
    }

    /**
     * Writes the logged-in user's nickname into the data source's nickname holder, and does
     * nothing when there is no data source yet.
     */
    fun syncNickname() {
        val info = UserInfoHolder.getUserInfo()
        val nicknameVal = viewModel.wmService.getDataSource()?.nickname ?: return

        nicknameVal.value = Nickname(info.nickname)
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        LogHelper.warn("WatermarkMainFragment", "onSelectedWatermarkChangeEvent ${event.scene}, ${viewModel.scene}")
        // Events for any other scene are ignored.
        if (event.scene != viewModel.scene) return

        val wmCell = Axis.getService(WatermarkService::class.java)
                ?.getScene(viewModel.scene)
                ?.watermarkCell
        // The cell may be null here, since any step of the lookup can give null.
        viewModel.setCurrentWatermark(wmCell, false)
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        LogHelper.warn("WatermarkMainFragment", "onWatermarkConfigChangeEvent ${event.watermarkKey.watermarkId}, ${viewModel.scene}")

        val wmCell = Axis.getService(WatermarkService::class.java)
                ?.getScene(viewModel.scene)
                ?.watermarkCell
        // Unlike the scene handler, this one does not check the event's scene and only updates
        // when a cell was found.
        wmCell?.let { viewModel.setCurrentWatermark(it) }
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkListChangeEvent) {
        // The current cell is read before the attachment check, but it is only used once the
        // fragment is attached. The preview is then shown or hidden as in
        // onCurrentWatermarkChanged.
        val wmCell = viewModel.getCurrentWatermark()

        if (isDetached || !isAdded) {
            return
        }

        LogHelper.debug("WatermarkMainFragment", "WatermarkListChangeEvent $event")

        if (wmCell.key.isNone) {
            binding.watermarkContainer.visibility = View.GONE
            return
        } else {
            viewModel.setWatermark(wmCell)
            binding.watermarkContainer.visibility = View.VISIBLE
        }
    }

    override fun onCreateLoadingView(): LoadingView? {
        // Gives null when the fragment has no context.
        return context?.let { CircleLoadingView(it) }
    }

    override fun showLoading(@StringRes textId: Int, parent: View?, delayFirst: Boolean) {
        loadingOperation?.showLoading(textId, parent, delayFirst)
    }

    override fun showLoading(text: CharSequence?, parent: View?, delayFirst: Boolean) {
        loadingOperation?.showLoading(text, parent, delayFirst)
    }

    override fun hideLoading() {
        loadingOperation?.hideLoading()
    }

    override fun hideLoadingImmediately() {
        loadingOperation?.hideLoadingImmediately()
    }

    /**
     * The preview takes the screen height minus 380 dp kept for the bottom area. At a density of
     * 3, 380 dp is 1140 px, so a 2400 px screen gives a 1260 px container.
     */
    fun adjustInkHeight() {
        val bottomHeight =
            AutoSizeUtils.dp2px(RuntimeInfo.getAppContext(), 380f)
        val targetHeight = ScreenUtils.getScreenHeight() - bottomHeight
        binding.watermarkContainer.layoutParams.height = targetHeight
    }

    /**
     * Returns true only when it rebuilds the tabs. A null or empty list changes nothing.
     */
    fun updateTabs(tabTypes: ArrayList<WatermarkTypeBean>?): Boolean {
        if (tabTypes.isNullOrEmpty()) return false

        // The count of type tabs excluding the team tab; it is -1 when no tabs exist, and then the
        // contains check fails anyway.
        val beforeSize = tabs.size - 1

        if (tabs.contains(mTeamTab)) {
            // Only the count is compared. For example, team plus 3 tabs against 3 incoming types
            // returns false, while 4 incoming types clears the old pages and rebuilds 5 tabs.
            if (beforeSize == tabTypes.size) {
                // no need to refresh
                return false
            }
            pageAdapter?.removeFragments(childFragmentManager)
        }

        tabs.clear()
        tabs.add(mTeamTab)
        tabTypes.forEach {
            tabs.add(TabEntity(it.name, 0, 0))
        }
        binding.tabLayout.setTabData(tabs)

        // The team type is inserted at index 0 of the caller's list, so the adapter's pages line
        // up with the tabs, where the team tab is also first.
        tabTypes.add(0, WatermarkTypeBean(WatermarkType.TEAM.value, resources.getString(R.string.wm_team)))
        pageAdapter?.replaceItems(tabTypes)

        return true
    }
}
