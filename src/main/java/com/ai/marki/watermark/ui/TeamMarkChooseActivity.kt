/*
 * Lets a team member pick a base watermark style for a team, makes sure the style's resource
 * package is downloaded, and then opens the watermark editor for it. Setup registers observers on
 * the view model's team-mark list and download events, starts a base-mark load, and binds a
 * two-column grid adapter to the shared items list. Tapping a cell stores it in pendingCell. If
 * its package is absent, a download is requested, and the download observer later opens the
 * editor. The editorLaunched flag keeps one choice from opening the editor twice. A successful
 * editor result is passed back to the caller and closes this screen.
 */
package com.ai.marki.watermark.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.databinding.WmTeamMarkChooseBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.commonutil.util.DensityUtil
import com.cyvirel.wmeditor.WmEditorActivity
import com.cyvirel.wmeditor.util.WatermarkConverter
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils

/**
 * 团队中添加水印
 */
class TeamMarkChooseActivity : BaseActivity(), BaseQuickAdapter.OnItemClickListener {

    private val binding: WmTeamMarkChooseBinding by viewBindingActivity(WmTeamMarkChooseBinding::bind)

    private val mViewModel: WatermarkMainViewModel by lazy {
        ViewModelProvider(this).get(WatermarkMainViewModel::class.java)
    }

    private var adapter: WatermarkListAdapter? = null

    /**
     * The adapter is built over this same list, and each successful load replaces its contents in
     * place rather than swapping the list.
     */
    private val items: MutableList<WatermarkListItem> = ArrayList()

    /**
     * Falls back to 0 when the launching intent has no team id. The value is stamped onto every
     * cell handed to the editor.
     */
    private val mTeamId: Long by lazy { intent.getLongExtra("team_id", 0) }

    override fun getLayoutId(): Int {
        return R.layout.wm_team_mark_choose
    }

    /**
     * loadWatermarks runs before initRecyclerView, so its observers exist before the adapter does.
     * The adapter?. calls tolerate an observer firing while the adapter is still null.
     */
    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.title = getString(R.string.wm_choose_mark_style)
        loadWatermarks()
        initRecyclerView()
        Sly.subscribe(this)
    }

    private fun initRecyclerView() {
        adapter = WatermarkListAdapter(items)
        binding.chooseMarksList.layoutManager = GridLayoutManager(this, 2)
        binding.chooseMarksList.addItemDecoration(
            GridItemDecoration(
                DensityUtil.dp2px(8f),
                DensityUtil.dp2px(16f),
                DensityUtil.dp2px(12f),
                DensityUtil.dp2px(16f)
            )
        )
        binding.chooseMarksList.adapter = adapter
        adapter?.setOnItemClickListener(this)
    }

    private fun loadWatermarks() {
        // A null list means the load failed and an empty list means no marks. In both cases the
        // previous items stay on screen and only a toast is shown.
        mViewModel.teamMarksLiveData.observe(this) {
            hideLoading()
            if (it == null) {
                ToastUtils.showText(this.resources.getString(R.string.wm_load_watermark_failed))
                return@observe
            } else if (it.isEmpty()) {
                ToastUtils.showText(this.resources.getString(R.string.wm_load_watermark_empty))
                return@observe
            }

            // Clears selection markers so that no cell in the chooser shows a selected state.
            it.forEach { item ->
                item.isShowSelectStatus = false
            }

            items.clear()
            items.addAll(it)
            adapter?.setNewData(items)
        }

        // When the message's what equals 3 and a cell is waiting and the editor is not yet open,
        // the cell gets the team id and the editor starts. editorLaunched is set before starting,
        // so repeated events of that kind do not open it again.
        mViewModel.watermarkDownloadLiveData.observe(this) {
            if (it.message.what == 3) {
                if (pendingCell != null && !editorLaunched) {
                    pendingCell!!.teamId = mTeamId // 标记所属团队
                    editorLaunched = true
                    WmEditorActivity.startForResult(
                        this@TeamMarkChooseActivity, WatermarkConverter.toWmCell(pendingCell!!),
                        true, isAdminRemote = true
                    )
                }
            }
            // Rebinds every row on each download event, whatever its kind.
            adapter?.notifyDataSetChanged()
        }

        // When offline, the observers stay registered but no load starts and no loading indicator
        // is shown.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showText(this.resources.getString(R.string.common_network_error))
            return
        }

        mViewModel.loadBaseMarks()
        showLoading()
    }

    /**
     * Any request code is accepted. Only RESULT_OK is forwarded and closes the chooser; otherwise
     * the user stays to pick again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position)

        if (item !is WatermarkListItem) {
            return
        }

        // Recorded before the status check so that the download observer can open the editor for
        // this item once its package arrives.
        pendingCell = item.getWatermarkCell(KeyKind.BASE)

        //获取下载状态
        when (WatermarkManager.downloadPackage(item.resourceUrl).status) {
            //未下载，请求下载
            0 -> {
                // Reset so that the download event that follows is allowed to launch the editor.
                editorLaunched = false
                WatermarkManager.preparePackage(KeyKind.BASE, item)
            }
            //下载已完成，跳转编辑页
            2 -> {
                // Set so that a later download event does not open a second editor for the same
                // choice.
                editorLaunched = true
                WmEditorActivity.startForResult(
                    this@TeamMarkChooseActivity, pendingCell?.let { WatermarkConverter.toWmCell(it) }?.apply {
                        teamId = this@TeamMarkChooseActivity.mTeamId
                    },
                    true, isAdminRemote = true
                )
            }
            //下载中，提示网络较慢
            else -> ToastUtils.showText(
                this.resources.getString(
                    R.string.wm_network_low
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    companion object {
        /**
         * These live on the class rather than an instance, so their values outlast any single
         * TeamMarkChooseActivity.
         */
        private var pendingCell: WatermarkCell? = null
        private var editorLaunched = false

        fun launch(context: Activity, teamId: Long) {
            val intent = Intent()
            intent.setClass(context, TeamMarkChooseActivity::class.java)
            intent.putExtra("team_id", teamId)
            // Started for result, so the caller's onActivityResult receives the RESULT_OK
            // forwarded above.
            context.startActivityForResult(intent, 0)
        }

    }
}
