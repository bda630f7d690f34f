/*
 * Shows a puzzle editor: a grid of the user's images with an editable title and description header
 * and a footer. The user can select, delete, replace or add images, then save the composed
 * picture. The image paths and puzzle type arrive through the intent from launch.
 * onPreToolbarSetup builds the adapter and grid for the type, onToolbarReady wires clicks and
 * LiveData observers, and onContentReady attaches the adapter and sends the initial paths to
 * PuzzleEditViewModel. Every list change goes through checkEnableImgList or checkReplacedImgList,
 * and the adapter is refilled only when resultLiveData emits, while isSaving blocks clicks from
 * savePuzzle until messageLiveData emits.
 */
package com.ai.marki.puzzle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.GridItemDecoration
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.puzzle.adapter.PuzzleEditAdapter
import com.ai.marki.puzzle.databinding.PuzzleEditActivityBinding
import com.ai.marki.puzzle.utils.PuzzleReplaceSelectorFilter
import com.ai.marki.puzzle.viewmodel.PuzzleEditViewModel
import com.ai.marki.puzzle.widget.PuzzleEditFooter
import com.ai.marki.puzzle.widget.PuzzleEditHeader
import com.ai.marki.puzzle.widget.PuzzleEditHeaderCallback
import com.ai.marki.puzzle.widget.PuzzleEditHeaderDialog
import com.ai.marki.puzzle.widget.PuzzleShareCallback
import com.ai.marki.puzzle.widget.PuzzleShareDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileLocalPathDisplayFilter
import com.dralavo.imageselector.loader.LocalResource
import java.io.File
import puzzle.model.PuzzleEditItem
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

/**
 * 拼图编辑页面
 */
class PuzzleEditActivity : BaseActivity(), View.OnClickListener {

    private val binding by viewBindingActivity(PuzzleEditActivityBinding::bind)

    /**
     * A single selector builder is shared by the add and replace pickers. Each opener resets
     * multi-select mode, the selected list, the request code and the selectable filters before
     * calling start. onContentReady adds the display filter to it once.
     */
    private var selectorConfig = ResourceSelectorAPI.fromActivity(this)
        .setImageLoader(ImageLoaderImpl::class.java)
        .setType(1)
        .setConfirmBtnRes(
            R.drawable.common_img_selector_confirm_btn_bg_selector,
            R.color.common_white
        )
        .setCheckBtnRes(
            R.drawable.common_img_selector_checked_bg,
            R.drawable.common_img_selector_unchecked_bg,
            R.color.common_white
        );

    /**
     * Created in onPreToolbarSetup according to puzzleType; later methods use it with !!, so they
     * rely on that method having run first.
     */
    private var listAdapter: PuzzleEditAdapter? = null

    /**
     * The header and footer are created in onPreToolbarSetup and added to the adapter. They are
     * also passed to composePic along with the image paths.
     */
    private var editFooter: PuzzleEditFooter? = null
    private var editHeader: PuzzleEditHeader? = null
    private var headerEditDialog: PuzzleEditHeaderDialog? = null
    private var puzzleShareDialog: PuzzleShareDialog? = null

    /**
     * isSaved is set by any save result and lets back press leave without the abandon dialog.
     * isSaving is true from savePuzzle until messageLiveData emits, and it makes both click
     * handlers return early.
     */
    private var isSaved = false
    private var isSaving = false
    // 头部图片点击替换时，重置为数据源的index
    private var selectPosition = 0
    /**
     * Path of the last saved image; the share dialog reads it and gets an empty string while it is
     * null.
     */
    private var saveImgPath: String? = null

    private val imgPaths: ArrayList<String>? by lazy {
        intent?.getStringArrayListExtra(EXT_IMG_PATHS)
    }

    /**
     * Defaults to 1 when the extra is missing; it is null only when there is no intent.
     */
    private val puzzleType: Int? by lazy {
        intent?.getIntExtra(EXT_PUZZLE_TYPE, 1)
    }

    private val viewModel by viewModels<PuzzleEditViewModel>()

    companion object {

        const val EXT_PUZZLE_TYPE = "ext_puzzle_type"
        const val EXT_IMG_PATHS = "ext_img_paths"

        // These request codes tell onActivityResult whether the result came from the multi-select
        // add picker or the single-select replace picker.
        private const val REQUEST_CODE_SELECT_COMMON = 111
        private const val REQUEST_CODE_SELECT_REPLACE = 110

        // Packs the puzzle type and the initial image paths into the extras that puzzleType and
        // imgPaths read back.
        fun launch(context: Context, puzzleType: Int, imgPaths: ArrayList<String>) {
            val intent = Intent(context, PuzzleEditActivity::class.java).apply {
                putExtra(EXT_PUZZLE_TYPE, puzzleType)
                putExtra(EXT_IMG_PATHS, imgPaths)
            }
            context.startActivity(intent);
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.puzzle_edit_activity
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        actionBar?.title = resources.getString(R.string.puzzle_composite_image)
        val recyclerView = binding.picRecyclerView
        // Types 1, 2 and 3 give grids with that many columns and an adapter built for the same
        // type. Any other value, including null, falls back to the one-column layout.
        val decoration = when (puzzleType) {
            1 -> {
                listAdapter = PuzzleEditAdapter(1)
                binding.picRecyclerView.layoutManager = GridLayoutManager(this, 1)
                GridItemDecoration(DensityUtil.dp2px(8f), DensityUtil.dp2px(8f), 1)
            }

            2 -> {
                listAdapter = PuzzleEditAdapter(2)
                binding.picRecyclerView.layoutManager = GridLayoutManager(this, 2)
                GridItemDecoration(DensityUtil.dp2px(8f), DensityUtil.dp2px(8f), 1)
            }

            3 -> {
                listAdapter = PuzzleEditAdapter(3)
                binding.picRecyclerView.layoutManager = GridLayoutManager(this, 3)
                // The three-column grid passes 4dp in the first two arguments and 8dp in the next
                // two, unlike the other layouts.
                GridItemDecoration(
                    DensityUtil.dp2px(4f), DensityUtil.dp2px(4f),
                    DensityUtil.dp2px(8f), DensityUtil.dp2px(8f), 1
                )
            }

            else -> {
                listAdapter = PuzzleEditAdapter(1)
                binding.picRecyclerView.layoutManager = GridLayoutManager(this, 1)
                GridItemDecoration(DensityUtil.dp2px(8f), DensityUtil.dp2px(8f), 1)
            }
        }
        recyclerView.addItemDecoration(decoration)

        // 拼图结果中的标题和描述
        editHeader = PuzzleEditHeader(this)
        editFooter = PuzzleEditFooter(this)
        //头部
        listAdapter!!.addHeaderView(editHeader)
        //尾部
        listAdapter!!.addFooterView(editFooter)
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        binding.changeTitle.setOnClickListener(this)
        binding.addPic.setOnClickListener(this)
        binding.downloadBtn.setOnClickListener(this)

        // Any emission ends the saving state and re-enables the save button. Only a non-null path
        // shows the success toast and opens the share dialog, if it isn't already open.
        viewModel.messageLiveData.observe(this) {
            saveImgPath = it
            binding.downloadBtn.isEnabled = true
            isSaved = true
            isSaving = false
            hideLoadingPb()
            if (it != null) {
                // 点击保存按钮之后直接弹出分享对话框
                ToastUtils.show(R.string.puzzle_success_save_album)
                if (!puzzleShareDialog!!.isShowing) {
                    puzzleShareDialog!!.show()
                }
            }
        }

        // 获取到当前时间点【描述】赋值
        viewModel.reportTimeLiveData.observe(this) {
            editHeader!!.desc = it ?: ""
        }

        // The adapter data is replaced only here, after the view model has checked a path list. A
        // null or empty result leaves the current list in place but still hides the loading bar.
        viewModel.resultLiveData.observe(this) { e ->
            hideLoadingPb()
            if (e == null || e.paths.isNullOrEmpty()) {
                return@observe
            }
            binding.addPic.isEnabled = !(e.isLimit) || (e.paths.size >= 20)
            val list = e.paths.map { PuzzleEditItem(it, false) }
            // 刷新新数据
            var isNeedScroll = false
            // Scroll only when there was already data and the list grew. For example, going from 3
            // items to 5 scrolls to 5 - 1 + 1 = 5 with one header layout, which is the last image.
            // The first load and deletions don't scroll.
            if (listAdapter!!.data.isNotEmpty()) {
                isNeedScroll = listAdapter!!.data.size < list.size
            }
            listAdapter!!.setNewData(list)
            if (isNeedScroll) {
                binding.picRecyclerView.scrollToPosition(listAdapter!!.data.size - 1 + listAdapter!!.headerLayoutCount);
            }
        }

        // position indexes the adapter data without the header, which is why selectItem adds
        // headerLayoutCount before notifying.
        listAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            if (isSaving) { // 生成中
                return@setOnItemChildClickListener
            }
            when (view?.id) {
                R.id.item_img -> {
                    // selectPosition remembers the tapped item so a later replace result knows
                    // which index to swap.
                    selectPosition = position
                    selectItem(adapter, position)
                }

                R.id.delete_btn -> {
                    deleteItem(adapter, position)
                    StatisticManager.reportClick("30006")
                }

                R.id.replace_btn -> {
                    selectPosition = position
                    openReplaceSelector()
                    StatisticManager.reportClick("30005")
                }
            }
        }

        // The dialog reads the current title and description from editHeader and writes edited
        // text back to it. Title input is capped at 50 characters and description at 60.
        headerEditDialog = PuzzleEditHeaderDialog(this, object : PuzzleEditHeaderCallback {

            override val headerTitle: String get() {
                return editHeader!!.title
            }

            override val headerDesc: String get() {
                return editHeader!!.desc
            }

            override val titleMaxTextLength: Int get() {
                return 50
            }

            override val descMaxTextLength: Int get() {
                return 60
            }

            override fun onCancelEdit() {
            }

            override fun editAfterContent(title: String, desc: String) {
                editHeader!!.title = title
                editHeader!!.desc = desc
            }
        })

        puzzleShareDialog = PuzzleShareDialog(this, object : PuzzleShareCallback {
            override val puzzleResultPath: String get() {
                return saveImgPath ?: ""
            }

            override fun onCancelEdit() {

            }
        })
    }


    override fun onContentReady(savedInstanceState: Bundle?) {
        //设置相册与相机图片路径
        val photoPath = Axis.getService(AlbumService::class.java)?.createPhotoName(this)
        // Limits the selector to files whose path starts with the photo directory plus Marki_. For
        // example, createPhotoName returning dir/photo.jpg gives the prefix dir/Marki_. With no
        // service or no name, no display filter is set.
        if (photoPath != null) {
            //设置相册及相机过滤器
            val proName = photoPath.substringBeforeLast(File.separator)
            selectorConfig.setDisplayFilters(FileLocalPathDisplayFilter(*arrayOf("$proName${File.separator}Marki_")))
        }

        binding.picRecyclerView.adapter = listAdapter!!

        // Initial paths are not shown directly; they go through checkEnableImgList and reach the
        // list via resultLiveData, and the loading bar stays visible until then.
        if (!imgPaths.isNullOrEmpty() && puzzleType != null) {
            showLoading()
            viewModel.checkEnableImgList(puzzleType!!, imgPaths!!)
        }
        // The timestamp comes back through reportTimeLiveData and becomes the header description.
        viewModel.requestTimestamp()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu_more, menu)
        return true
    }

    /**
     * The more item opens the share dialog even before any save; the call still falls through to
     * the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.more) {
            puzzleShareDialog!!.show()
        }
        return super.onOptionsItemSelected(item)

    }

    override fun onClick(v: View?) {
        // Ignored while composing, so the title, picker and save actions can't start during a
        // save.
        if (isSaving) { // 生成中
            return
        }
        when (v?.id) {
            R.id.changeTitle -> {
                if (headerEditDialog != null && !headerEditDialog!!.isShowing) {
                    headerEditDialog!!.show()
                    StatisticManager.reportClick("30002")
                }
            }

            R.id.addPic -> {
                openImagePicker()
                StatisticManager.reportClick("30003")
            }

            R.id.downloadBtn -> {
                savePuzzle()
                StatisticManager.reportClick("30004")
            }
        }
    }

    /**
     * Before any save the user must confirm leaving. Result 0 only closes the dialog, while 1
     * closes it and finishes the activity.
     */
    override fun onBackPressed() {
        if (isSaved) {
            super.onBackPressed()
        } else {
            CommonAlertDialog(this, false)
                .setContentTextRes(R.string.puzzle_abandon_save)
                .setLeftButtonTextRes(R.string.common_cancel)
                .setRightButtonTextRes(R.string.common_sure)
                .setResultListener { dialog, result ->
                    when (result) {
                        0 -> {
                            dialog.dismiss()
                        }

                        1 -> {
                            dialog.dismiss()
                            finish()
                        }
                    }
                }.show()
        }
    }

    /**
     * Does nothing with an empty list. The disabled save button keeps a second compose from
     * starting before messageLiveData re-enables it.
     */
    fun savePuzzle() {
        if (listAdapter!!.data.isNullOrEmpty()) return
        if (binding.downloadBtn.isEnabled) {
            isSaving = true
            binding.downloadBtn.isEnabled = false
            showLoading()
            val imgPaths = listAdapter!!.data.map { it.path }
            // 保存前重新测量布局
            measureItemView()
            // puzzleType falls back to 1 here, matching the default layout. The paths are passed
            // in adapter order.
            viewModel.composePic(puzzleType ?: 1, imgPaths, editHeader!!, editFooter!!)
        }
    }

    /**
     * Keeps at least one image. The item is removed from the adapter data at once, then the
     * remaining paths are re-checked by the view model, whose result replaces the list again.
     */
    private fun deleteItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val data = adapter.data
        if (data.size <= 1) {
            ToastUtils.show(R.string.puzzle_need_one_pic_at_least)
            return
        }
        showLoading()
        data.removeAt(position)
        adapter.notifyDataSetChanged()
        val images = listAdapter!!.data.map { it.path }
        // 触发判断长度等
        viewModel.checkEnableImgList(puzzleType!!, images)
    }

    private fun selectItem(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Single selection: tapping the already selected item does nothing. Otherwise the first
        // selected item found is cleared and the tapped one is marked. Both refreshes use the same
        // payload string at positions shifted by the header count.
        val data = adapter.data as ArrayList<PuzzleEditItem>
        if (data.isEmpty() || data[position].isSelected) {
            return
        }
        for ((index, item) in data.withIndex()) {
            if (item.isSelected) {
                data[index].isSelected = false
                adapter.notifyItemChanged(
                    index + adapter.headerLayoutCount,
                    "recyclerview_payload_item_selected"
                )
                break
            }
        }
        data[position].isSelected = true
        adapter.notifyItemChanged(
            position + adapter.headerLayoutCount,
            "recyclerview_payload_item_selected"
        )
    }

    /**
     * 创建并测量尾部视图
     */
    private fun measureItemView() {
        val holder =
            listAdapter!!.createViewHolder(binding.picRecyclerView, 819)
        listAdapter!!.onBindViewHolder(holder, listAdapter!!.headerLayoutCount + listAdapter!!.itemCount)
        // Measures only a view that hasn't been laid out, using the full RecyclerView width and a
        // fixed 125dp height, both exact, then lays it out at the origin.
        if (!holder.itemView.isLaidOut) {
            holder.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    binding.picRecyclerView.width,
                    View.MeasureSpec.EXACTLY
                ), View.MeasureSpec.makeMeasureSpec(
                    DensityUtil.dp2px(125f),
                    View.MeasureSpec.EXACTLY
                )
            )
            holder.itemView.layout(
                0, 0,
                holder.itemView.measuredWidth,
                holder.itemView.measuredHeight
            )
        }
    }

    private fun showLoading() {
        binding.loadingPb.visibility = View.VISIBLE
    }

    private fun hideLoadingPb() {
        binding.loadingPb.visibility = View.GONE
    }

    /**
     * The current paths are passed as already selected, so the picker opens with them checked. Up
     * to 20 images may be chosen, and the returned list is sent whole to checkEnableImgList.
     */
    private fun openImagePicker() {
        val selectedList: ArrayList<LocalResource> = arrayListOf();
        for (item in listAdapter!!.data) {
            val select = LocalResource()
            select.path = item.path
            selectedList.add(select)
        }
        selectorConfig
            .setMultiSelect(true)
            .setSelectedList(selectedList)
            .setConfirmBtnType(1)
            .setAutoAspect(false)
            .setSelectableFilters()
            .setRequestCode(REQUEST_CODE_SELECT_COMMON)
            .setMaxNumber(20)
            .start()
    }

    /**
     * Opens a single-select picker with no preselection; the current paths are handed to
     * PuzzleReplaceSelectorFilter as the selectable filter.
     */
    private fun openReplaceSelector() {
        val selectList = listAdapter!!.data.map { it.path }

        // 单选
        selectorConfig
            .setMultiSelect(false)
            .setSelectedList(null)
            .setAutoAspect(false)
            .setRequestCode(REQUEST_CODE_SELECT_REPLACE)
            .setSelectableFilters(PuzzleReplaceSelectorFilter(selectList))
            .start()
    }

    /**
     * 处理图片选择结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty selection, or a null puzzleType, leaves the list unchanged.
        val resultList: ArrayList<LocalResource>? =
            ResourceSelectorAPI.getSelectResult(resultCode, data) as ArrayList<LocalResource>?
        if (!resultList.isNullOrEmpty() && puzzleType != null) {
            when (requestCode) {
                REQUEST_CODE_SELECT_REPLACE -> {
                    showLoading()
                    val pathList = listAdapter!!.data.map { it.path }.toMutableList()
                    // The chosen path goes in front of the current paths (the view model takes the
                    // first path as the new one) and selectPosition is passed separately, so the
                    // view model gets both the old list and the index to replace.
                    pathList.add(0, resultList[0].path)
                    viewModel.checkReplacedImgList(puzzleType!!, pathList, selectPosition)
                }

                // The add picker result stands for the whole new list and replaces the adapter
                // data once the view model has checked it.
                REQUEST_CODE_SELECT_COMMON -> {
                    showLoading()
                    viewModel.checkEnableImgList(
                        puzzleType!!,
                        resultList.map { it.path }
                    )
                }
            }
        }
    }
}
