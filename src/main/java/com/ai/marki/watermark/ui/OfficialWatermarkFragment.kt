/*
 * Shows one category of official watermarks in a two-column grid and turns taps into selecting a
 * watermark, preparing its package or opening the editor. The list, the current watermark and the
 * download results all come from a WatermarkMainViewModel scoped to the parent fragment, so
 * sibling fragments share it. A tap records the tapped cell in the companion field mWatermarkCell.
 * When the download LiveData later reports that cell's key with what == 3, the cell becomes
 * current, and on first use the editor opens. updateSelectStatus recomputes the selected and
 * available flags on the shared items list whenever the list or the current watermark changes.
 */
package com.ai.marki.watermark.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.marki.common.FragmentBindingProperty
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.bean.WatermarkType
import com.ai.marki.watermark.databinding.WmOfficialWatermarksFragmentBinding
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WatermarkConverter
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils

class OfficialWatermarkFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener {

    companion object FragmentFactory {

        /**
         * The category key stored under "args_watermark_type" is read lazily by watermarkTypeLazy
         * and picks this fragment's list out of the view model's map.
         */
        fun create(type: String) = OfficialWatermarkFragment().also {
            val bundle = Bundle()
            bundle.putString("args_watermark_type", type)
            it.arguments = bundle
        }

        /**
         * The pending cell lives in the companion object, so every instance of this fragment
         * shares one value. It is set on tap and by updateSelectStatus, and cleared after a
         * download-driven selection.
         */
        private var mWatermarkCell: WatermarkCell? = null

    }

    private val bindingProperty = FragmentBindingProperty { fragment: Fragment ->
        WmOfficialWatermarksFragmentBinding.bind(fragment.requireView())
    }

    private val watermarkTypeLazy = lazy { arguments?.getString("args_watermark_type") }

    private val viewModelLazy = lazy {
        LogHelper.debug("OfficialWatermarkFrag", "WatermarkMainViewModel parentFragment $parentFragment")
        // Falls back to this fragment's own scope when it is not nested, and then no longer shares
        // state with siblings.
        val parentFragment = parentFragment ?: this
        ViewModelProvider(parentFragment).get(WatermarkMainViewModel::class.java)
    }

    private val binding: WmOfficialWatermarksFragmentBinding by bindingProperty

    private var adapter: WatermarkListAdapter? = null
    /**
     * The adapter is built on this same list instance, so the list is mutated in place rather than
     * reassigned.
     */
    private var items = ArrayList<WatermarkListItem>()

    private val watermarkType: String?
        get() {
            return watermarkTypeLazy.value
        }

    private val viewModel: WatermarkMainViewModel
        get() {
            return viewModelLazy.value
        }

    private val recyclerView
        get() = binding.watermarkList


    override fun getLayoutId() = R.layout.wm_official_watermarks_fragment

    override fun onInitData(savedInstanceState: Bundle?) {
        // Observers are attached first, then the view model is asked to post the official map,
        // which arrives through onWatermarkListLoaded.
        observeViewModel()
        viewModel.postOfficialWatermarkMap()
    }

    override fun onInitView(
        actionBar: Toolbar?,
        contentView: View?,
        savedInstanceState: Bundle?
    ) {
        setupRecyclerView()
        // Registers with Sly here; onDestroyView unregisters, pairing the subscription with the
        // view's lifetime.
        Sly.subscribe(this)
        LogHelper.info("OfficialWatermarkFrag", "create official fragment success, type=${watermarkType}")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Sly.unSubscribe(this)
        LogHelper.info("OfficialWatermarkFrag", "destroy official fragment success, type=${watermarkType}")
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)
        if (item is WatermarkListItem) {
            // Items flagged unavailable by updateSelectStatus only get a toast naming the item; a
            // missing string resource is caught and printed.
            if (!item.isAvailable) {
                try {
                    val string =
                        resources.getString(R.string.wm_unavailable, item.name)
                    ToastUtils.showText(string)
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
                return
            }
            // The tapped cell is recorded before the status check so that onPackageDownloaded can
            // later match the download event against it.
            mWatermarkCell = item.getWatermarkCell(KeyKind.OFFICIAL)

            val manager = WatermarkManager
            val downloadResult = manager.downloadPackage(item.resourceUrl).status
            // Status 0 prepares the package when the network is up. Status 2 either opens the
            // editor for the already-current item or makes the item current. Any other status
            // shows a low-network toast.
            when (downloadResult) {
                0 -> {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        manager.preparePackage(KeyKind.OFFICIAL, item)
                    } else {
                        val string = resources.getString(R.string.common_network_error)
                        ToastUtils.showText(string)
                        // This return skips the statistic report below; every other branch reaches
                        // it.
                        return
                    }
                }
                2 -> {
                    if (isCurrentItem(item)) {
                        // 选择的水印已使用，直接进入二级页面
                        val cell = WatermarkConverter.toWmCell(mWatermarkCell!!)
                        WmEditorActivity.Navigator.start(
                            requireContext(),
                            cell,
                            false,
                            viewModel.externalData
                        )
                    } else {
                        viewModel.setCurrentWatermark(mWatermarkCell)
                    }
                }
                else -> {
                    val string = resources.getString(R.string.wm_network_low)
                    ToastUtils.showText(string)
                }
            }

            // Reports the view model's current watermark, which after status 0 or another status
            // can still be the previously selected one rather than the tapped item.
            StatisticManager.reportResult(
                "30201",
                mapOf(
                    "key1" to viewModel.getCurrentWatermark().key.watermarkId.toString(),
                    "key2" to viewModel.getCurrentWatermark().type,
                    "key3" to "1"
                )
            )
        }
    }

    override fun onBecomeVisible() {
        // The DUTY category reports show event 30030; every other category, including a null type,
        // reports 30031.
        if (watermarkType == WatermarkType.DUTY.value) {
            StatisticManager.reportShow("30030")
        } else {
            StatisticManager.reportShow("30031")
        }
    }

    /**
     * 监听水印包下载事件
     */
    private fun onPackageDownloaded(event: WatermarkPackageDownloadEvent) {
        // Events whose message.what is not 3 only refresh every row and stop here.
        if (event.message.what != 3) {
            adapter?.notifyDataSetChanged()
            return
        }
        val cellKey = mWatermarkCell?.key
        LogHelper.debug("OfficialWatermarkFrag", "loadingOfficialData ${cellKey.toString()}")
        // A match needs the event key to equal both an item's official key and the pending cell's
        // key, so a download for any other item finds nothing.
        val findItem = items.firstOrNull {
            it.getWatermarkKey(KeyKind.OFFICIAL) == event.key
                    && event.key == mWatermarkCell?.key
        }
        // Read before setCurrentWatermark below replaces the current cell, so the later comparison
        // sees the selection that existed before this event.
        val previousKey = viewModel.getCurrentWatermark().key.key
        if (findItem != null) {
            LogHelper.debug("OfficialWatermarkFrag", "loadingOfficialData resourceUrl=${findItem.resourceUrl}")
            viewModel.setCurrentWatermark(
                findItem.getWatermarkCell(
                    KeyKind.OFFICIAL
                )
            )
        }
        if (findItem != null && mWatermarkCell != null) {
            val currentCell = viewModel.getCurrentWatermark()
            LogHelper.debug(
                "OfficialWatermarkFrag",
                "watermarkDownloadLiveData, it.key.key ${currentCell.key.key}, mWatermarkCell?.key?.key ${mWatermarkCell?.key?.key}"
            )
            // Runs only while the pending cell differed from the one current before this event, so
            // a repeated event does not reselect it.
            if (previousKey != mWatermarkCell?.key?.key) {
                viewModel.setCurrentWatermark(mWatermarkCell)
                // The first such completion, per "key_is_first_use" defaulting to true, opens the
                // editor automatically. The flag is cleared before the context check, so the
                // one-time navigation is consumed even without a context.
                if (PrefsUtil.getBooleanByKey("key_is_first_use", true)) {
                    PrefsUtil.putBooleanByKey("key_is_first_use", false)
                    val context: Context = context ?: return
                    val watermarkCell = WatermarkConverter.toWmCell(mWatermarkCell!!)
                    WmEditorActivity.Navigator.start(
                        context,
                        watermarkCell,
                        false,
                        viewModel.externalData
                    )
                }
                // Reached unless the context return above fired; it drops the pending cell now
                // that it is current.
                mWatermarkCell = null
            }
        }
    }

    /**
     * 监听水印云端列表数据
     */
    private fun onWatermarkListLoaded(data: Map<String, List<WatermarkListItem>>?) {
        // A null map or a map without this category leaves the current list untouched.
        val addItems = data?.get(watermarkType) ?: return
        val size = items.size
        items.clear()
        // With 5 old items and 3 new ones, this notifies removal of 0..4, then a change for 0..2
        // after the new items are added.
        adapter?.notifyItemRangeRemoved(0, size)
        items.addAll(addItems)
        adapter?.notifyItemRangeChanged(0, addItems.size)
        updateSelectStatus()
        // For non-team types, scrolls to the first item whose official key matches the current
        // watermark's key. The return ends the whole function at that first hit.
        if (!isTeamType()) {
            addItems.forEachIndexed { index, watermarkListItem ->
                if (watermarkListItem.getWatermarkKey(KeyKind.OFFICIAL).key ==
                    viewModel.getCurrentWatermark().key.key
                ) {
                    recyclerView?.scrollToPosition(index)
                    return
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = WatermarkListAdapter(items)
        adapter?.setOnItemClickListener(this)
        recyclerView?.let {
            // Two columns; the decoration spacings are given in dp and converted to pixels.
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.addItemDecoration(
                GridItemDecoration(
                    DensityUtil.dp2px(8f),
                    DensityUtil.dp2px(16f),
                    DensityUtil.dp2px(12f),
                    DensityUtil.dp2px(16f)
                )
            )
            it.adapter = adapter
        }
    }

    private fun observeViewModel() {
        // observe(this) ties all three observers to the fragment's lifecycle rather than its
        // view's lifecycle.
        viewModel.officialMarksLiveData.observe(this) { data ->
            onWatermarkListLoaded(data)
        }
        viewModel.currentWatermarkLiveData.observe(this) {
            onCurrentCellChanged(it)
        }
        viewModel.watermarkDownloadLiveData.observe(this) {
            onPackageDownloaded(it)
        }
    }

    private fun onCurrentCellChanged(it: WatermarkCell?) {
        updateSelectStatus()
    }

    private fun updateSelectStatus() {
        items.forEachIndexed { index, watermarCell ->
            items[index].isSelected = false
            // An item is usable when is_strict is 0 or the view model is not in its special scene.
            // For example, is_strict 1 in the special scene marks it unavailable, and tapping it
            // only toasts.
            items[index].isAvailable = watermarCell.`is_strict` == 0 || !viewModel.isSpecialScene()
            // Every item whose official key matches the current key is selected, and the last such
            // match becomes mWatermarkCell.
            if (viewModel.getCurrentWatermark().key.key == watermarCell.getWatermarkKey(
                    KeyKind.OFFICIAL
                ).key
            ) {
                items[index].isSelected = true
                mWatermarkCell = watermarCell.getWatermarkCell(KeyKind.OFFICIAL)
                LogHelper.info(
                    "OfficialWatermarkFrag",
                    "updateWatermarkSelectStatus mWatermarkCell.packageUrl =${mWatermarkCell?.packageUrl}"
                )
            }
        }
        // A full refresh, since the flags of any row may have changed.
        adapter?.notifyDataSetChanged()
    }

    private fun isCurrentItem(item: WatermarkListItem): Boolean {
        return viewModel.getCurrentWatermark().key.key == item.getWatermarkKey(KeyKind.OFFICIAL).key
    }

    private fun isTeamType(): Boolean {
        // Looks at the current watermark's type, not at this fragment's watermarkType.
        return viewModel.getCurrentWatermark().type == WatermarkType.TEAM.value
    }

}
