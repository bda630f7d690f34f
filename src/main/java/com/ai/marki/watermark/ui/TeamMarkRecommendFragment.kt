/*
 * Lists one category's team watermark templates and opens the watermark editor for the tapped one.
 * The list is filled from the activity view model's category map, and the all-category label
 * merges every category. A tap records the chosen cell and item in companion state that every
 * instance shares. It then either starts package preparation or opens the editor, depending on the
 * download status. Download events from view model LiveData open the editor once the recorded
 * package reports status 2, and each event refreshes the list.
 */
package com.ai.marki.watermark.ui

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.FragmentBindingProperty
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.databinding.WmRecommendListPagerFragmentBinding
import com.ai.marki.watermark.event.WatermarkPackageDownloadEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.log.LogHelper
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WatermarkConverter
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.common.SizeUtils
import tv.athena.util.toast.ToastUtils

/**
 * 每个分类的水印样式列表
 */
class TeamMarkRecommendFragment : BaseFragment(), BaseQuickAdapter.OnItemClickListener {

    /**
     * Shared by every instance of this fragment, so a tap on one category page replaces the
     * selection seen by the others.
     */
    companion object Factory {
        private var selectedCell: WatermarkCell? = null
        private var selectedItem: WatermarkListItem? = null
        /**
         * True once a download event has opened the editor, so later events do not open it again;
         * a tap that finds status 0 clears it.
         */
        private var pendingEdit: Boolean = false

        fun newInstance(category: String, teamId: Long): TeamMarkRecommendFragment {
            val fragment = TeamMarkRecommendFragment()
            val args = Bundle()
            args.putString("args_watermark_category", category)
            args.putLong("args_team_id", teamId)
            fragment.arguments = args
            return fragment
        }

    }

    private val binding: WmRecommendListPagerFragmentBinding by FragmentBindingProperty { fragment: Fragment ->
        WmRecommendListPagerFragmentBinding.bind(fragment.requireView())
    }

    private val mCategory: String? by lazy {
        arguments?.getString("args_watermark_category")
    }
    /**
     * Null only when there are no arguments; a missing key gives 0. The editor paths force it with
     * !!.
     */
    private val mTeamId: Long? by lazy {
        arguments?.getLong("args_team_id")
    }
    private val viewModel: WatermarkMainViewModel by activityViewModels()


    private var adapter: TeamMarkRecommendAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.wm_recommend_list_pager_fragment
    }

    override fun onInitToolbar(actionBar: Toolbar?, contentView: View?) {
        super.onInitToolbar(actionBar, contentView)
        // Reads the current map once and does not observe it; the safe calls skip filling while
        // adapter is still null.
        val map = viewModel.teamMarksWithCategoryLiveData.value
        if (map != null) {
            // Concatenates the non-empty lists in map order, so an item in two categories appears
            // twice; an empty result leaves the adapter's data untouched.
            if (mCategory == TeamMarkRecommendActivity.allCategoryLabel) {
                val list = arrayListOf<WatermarkListItem>()
                for (items in map.values) {
                    if (items.isNullOrEmpty()) {
                        continue
                    }
                    list.addAll(items)
                }
                if (!list.isNullOrEmpty()) {
                    adapter?.setNewData(list)
                }
            } else {
                val items = map[mCategory]
                if (!items.isNullOrEmpty()) {
                    adapter?.setNewData(items)
                }
            }
        }

        // Tied to the fragment's lifecycle, so events arrive only while it is started and stop
        // when it is destroyed.
        viewModel.watermarkDownloadLiveData.observe(this) {
            onPackageDownload(it)
        }
    }


    override fun onInitView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        initTemplateListView()
        Sly.subscribe(this)
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    private fun initTemplateListView() {
        binding.recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        adapter = TeamMarkRecommendAdapter()
        adapter?.setOnItemClickListener(this)

        // Rows get 10dp above and below and 20dp at the sides, so neighbours sit 20dp apart (10 +
        // 10); the first row gets 20dp on top to match.
        binding.recyclerView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = SizeUtils.dp2px(10f)
                outRect.bottom = SizeUtils.dp2px(10f)
                outRect.left = SizeUtils.dp2px(20f)
                outRect.right = SizeUtils.dp2px(20f)
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = SizeUtils.dp2px(20f)
                }
            }
        })

        binding.recyclerView?.adapter = adapter
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val item = adapter?.getItem(position)
        if (item !is WatermarkListItem) {
            return
        }

        // Recorded before the status check so that a later download event can still open the
        // editor for this item.
        val cell = item.getWatermarkCell(KeyKind.RECOMMEND)
        selectedCell = cell
        selectedItem = item

        // Status 0 starts preparation, or warns when offline; status 2 opens the editor at once;
        // any other status shows the low-network toast.
        when (WatermarkManager.downloadPackage(item.resourceUrl).status) {
            0 -> {
                pendingEdit = false
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ToastUtils.showText(resources.getString(R.string.common_network_error))

                } else {
                    WatermarkManager.preparePackage(KeyKind.RECOMMEND, item)
                }
            }
            2 -> {
                val ctx = requireActivity()
                // Sets the team id on the shared cell in place before converting it for the
                // editor.
                val target = selectedCell?.also {
                    it.teamId = mTeamId!!
                }
                WmEditorActivity.Navigator.start(ctx, WatermarkConverter.toWmCell(target!!), true, null, true)

                StatisticManager.reportClick("30828", "key1", selectedCell?.key?.key ?: "")
            }

            else -> {
                val netWarn = resources.getString(R.string.wm_network_low)
                ToastUtils.showText(netWarn)
            }
        }
    }


    private fun onPackageDownload(event: WatermarkPackageDownloadEvent) {
        when (event.message.what) {
            3 -> {
                val cell = selectedCell
                // False when nothing is selected, because a null result fails the == true test.
                val ready = selectedItem?.let { WatermarkManager.downloadPackage(it.resourceUrl).status == 2 } == true
                if (cell != null && !pendingEdit && ready) {
                    pendingEdit = true
                    val ctx = requireActivity()
                    val target = cell.also {
                        it.teamId = mTeamId!!
                    }

                    WmEditorActivity.Navigator.start(ctx, WatermarkConverter.toWmCell(target), true, null, true)
                    LogHelper.info("TeamMarkRecommendFragment", "url=${selectedCell?.packageUrl}, name=${selectedCell?.name}")
                    StatisticManager.reportClick("30828", "key1", cell.key.key)
                }
            }
        }
        // Runs for every event so that rows redraw their download button and spinner from the
        // latest status.
        adapter?.notifyDataSetChanged()
    }

}
