/*
 * Runs the screen where a user browses video templates and starts building a video from one. The
 * fetched template list fills a horizontal RecyclerView and a ViewPager of preview fragments from
 * the same list, so a list index and a page index name the same item. Tapping the start button
 * asks the view model to make the selected item. The view model then reports font, resource, unzip
 * and make progress through several LiveData streams, which this activity turns into two kinds of
 * loading UI. On success it either opens the image picker, whose result returns through
 * onActivityResult, or goes straight to VideoEditorActivity. On failure it shows a toast and
 * restarts the preview player.
 */
package com.ai.marki.videoeditor.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.protobuf.GetMaterialListRsp
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.callback.IMediaPicker
import com.ai.marki.videoeditor.databinding.VideoEditorMainActivityBinding
import com.ai.marki.videoeditor.edit.VideoEditorActivity
import com.ai.marki.videoeditor.entity.MediaCropOption
import com.ai.marki.videoeditor.entity.UriResource
import com.ai.marki.videoeditor.widget.VideoEditorLoadingDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import repository.FetchResult.From as DataFrom
import com.dralavo.log.LogHelper
import repository.FetchResult
import tv.athena.core.axis.Axis
import tv.athena.util.toast.ToastUtils

class VideoEditorMainActivity : BaseActivity() {

    companion object {
        private const val TAG = "VideoEditorMainActivity"

        /**
         * Returns the same context it was given, so callers can chain on it.
         */
        fun start(context: Context): Context {
            context.startActivity(Intent(context, VideoEditorMainActivity::class.java))
            return context
        }
    }

    override fun getLayoutId(): Int = R.layout.video_editor_main_activity

    private val binding: VideoEditorMainActivityBinding by viewBindingActivity(VideoEditorMainActivityBinding::bind)
    private val viewModel: VideoEditMainViewModel by viewModels()

    private lateinit var listAdapter: MaterialListAdapter

    private lateinit var previewPageAdapter: MaterialPreviewPageAdapter

    /**
     * Blocking spinner without progress, shown and hidden through showLoadingDialog and
     * hideLoadingDialog.
     */
    private val loadingDialog = VideoEditorLoadingDialog()
    /**
     * Progress dialog created on first use in showLoadingWithMessage and then reused.
     */
    private var loadingView: CircleProgressDialog? = null

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        // The picker service receives the request code and decides whether the result is its own.
        // A missing service or a null or empty list means the editor is not opened.
        val uriResources: MutableList<UriResource>? =
            Axis.getService(IMediaPicker::class.java)?.parseImageResults(requestCode, resultCode, data)
        // A pick that arrives while nothing is selected in the list is dropped.
        if (uriResources != null && uriResources.isNotEmpty() && listAdapter.getSelectedItem() != null) {
            startVideoEditor(uriResources)
        }
    }

    override fun onContentReady(savedInstanceState: Bundle?) {
        // The spinner stays up until onMaterialListResult gets a non-empty list or a network
        // result.
        showLoading()
        viewModel.fetchMaterialInfo()
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // Uses listAdapter and previewPageAdapter, which are lateinit and assigned in
        // onPreToolbarSetup, so that callback must run first.
        binding.startEdit.setOnClickListener { onPlayButtonClick(it) }
        binding.previewViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            private var idle: Boolean = false
            // Updated only in onPageSelected, so it stays false until a page has been selected.
            private var lastPage: Boolean = false
            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager.SCROLL_STATE_DRAGGING -> {
                        idle = false
                    }
                    ViewPager.SCROLL_STATE_SETTLING -> {
                        idle = true
                    }
                    else -> {
                        // The toast shows only when the pager returns to idle straight after a
                        // drag, without settling, while the last page is selected.
                        if (!idle && lastPage) {
                            ToastUtils.show(R.string.video_editor_no_more_content)
                        }
                        idle = true
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // With 5 pages, only position 4 counts as the last page.
                lastPage = position == previewPageAdapter.count - 1
                setCurrPreviewCover(position)
            }
        })
        listAdapter.setOnItemClickListener { adapter, view, position ->
            onMaterialItemClick(
                adapter,
                view,
                position
            )
        }
        viewModel.materialListLiveData.observe(this, ::onMaterialListResult)
        viewModel.loadStatusLiveData.observe(this) { onMaterialErrorStatus(it) }
        viewModel.fontPrepareLiveData.observe(this) { onCancelStatus(it) }
        viewModel.fontDownloadLiveData.observe(this) { onFontDownloadStatus(it) }
        viewModel.resourceDownloadLiveData.observe(this) { onMaterialDownloadStatus(it) }
        viewModel.unzipLiveData.observe(this) { onImportStatus(it) }
        viewModel.makeLiveData.observe(this) { onMaterialDownloadProgress(it) }
    }

    // LoadStatus codes handled below: 3 started, 1 progress, 0 finished, 2 failed, 4 cancelled
    private fun onMaterialDownloadProgress(status: LoadStatus?) {
        // Handles the make stream. Progress is truncated as-is here, so 42.7 shows 42, while the
        // resource stream scales by 100. Status 4 and unknown values are ignored.
        when (status?.status) {
            3 -> {
                // The spinner is hidden first so that only the progress dialog is visible.
                hideLoadingDialog()
                showLoadingWithMessage(R.string.video_editor_download_material)
            }
            1 -> {
                updateLoadingProgress(status.progress.toInt())
            }
            0 -> {
                hideLoadingDialog()
                dismissLoading()
                // A successful make moves on to image picking or straight into the editor.
                pickImages()
            }
            2 -> {
                hideLoadingDialog()
                dismissLoading()
                ToastUtils.showText(status.message)
                resetPreview()
            }
        }
    }

    private fun onMaterialDownloadStatus(it: LoadStatus?) {
        when (it?.status) {
            3 -> {
                showLoadingWithMessage(R.string.video_editor_download_material)
            }
            1 -> {
                // Progress comes in as a fraction here: 0.42 becomes 42.
                updateLoadingProgress((100 * it.progress).toInt())
            }
            0 -> {
                dismissLoading()
            }
            2 -> {
                dismissLoading()
                ToastUtils.showText(it.message)
                resetPreview()
            }
            4 -> {
                ToastUtils.show(R.string.video_editor_cancel_down_material)
                resetPreview()
            }
            else -> {
                // Also reached when the LoadStatus itself is null, because null?.status falls into
                // else.
                ToastUtils.show(R.string.common_download_fail)
                resetPreview()
            }
        }
    }

    private fun onMaterialItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only moves the pager. The list selection then follows through onPageSelected and
        // setCurrPreviewCover when the page changes.
        setCurrPreviewVideo(position)
    }

    private fun onFontDownloadStatus(it: LoadStatus?) {
        when (it?.status) {
            1 -> {
                updateLoadingProgress(it.progress.toInt())
            }
            3 -> {
                showLoadingWithMessage(R.string.video_editor_download_font)
            }
            0 -> {
                dismissLoading()
            }
            2 -> {
                dismissLoading()
                ToastUtils.showText(it.message)
                resetPreview()
            }
        }
    }

    /**
     * Observes fontPrepareLiveData and shows the blocking spinner while fonts are being prepared.
     */
    private fun onCancelStatus(it: LoadStatus?) {
        when (it?.status) {
            3 -> {
                showLoadingDialog()
            }
            0 -> {
                hideLoadingDialog()
            }
            2 -> {
                hideLoadingDialog()
                ToastUtils.showText(it.message)
                resetPreview()
            }
        }
    }

    private fun onMaterialErrorStatus(it: LoadStatus?) {
        when (it?.status) {
            // Only failures are handled on this stream. Other statuses are ignored.
            2 -> {
                ToastUtils.showText(it.message)
                resetPreview()
            }
        }
    }

    private fun onImportStatus(it: LoadStatus?) {
        when (it?.status) {
            3 -> {
                // Import start swaps the progress dialog for the spinner.
                dismissLoading()
                showLoadingDialog()
            }
            2 -> {
                hideLoadingDialog()
                ToastUtils.showText(it.message)
                resetPreview()
            }
            0 -> {
                hideLoadingDialog()
                pickImages()
            }
        }
    }

    private fun onPlayButtonClick(button: View) {
        // With no selected item, no make starts, but the preview is still paused. resetPreview
        // restarts it after a failure.
        listAdapter.getSelectedItem()?.let { viewModel.startMakeRx(it) }
        val fragment: MaterialPreviewFragment? = previewPageAdapter.currentPreviewFragment
        fragment?.pause()
    }

    override fun onPreToolbarSetup(
        actionBar: Toolbar?,
        savedInstanceState: Bundle?
    ) {
        actionBar?.let {
            it.setTitle(R.string.video_editor_main_actionbar_title)
            it.setNavigationIcon(R.drawable.common_actionbar_close_icon)
        }
        // Both adapters are created here, before onToolbarReady registers listeners and observers
        // on them.
        previewPageAdapter = MaterialPreviewPageAdapter(supportFragmentManager)
        binding.previewViewPager.adapter = previewPageAdapter
        binding.materialListRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        listAdapter = MaterialListAdapter(this).apply {
            // The list is loaded in one piece, so paging further is turned off.
            setEnableLoadMore(false)
        }
        binding.materialListRv.adapter = listAdapter
        StatisticManager.reportShow("30702")
    }

    private fun onMaterialListResult(it: FetchResult<GetMaterialListRsp>) {
        val data = it.data?.materialListList
        if (data != null && data.isNotEmpty()) {
            // Both adapters get the same list, keeping list and page indexes aligned. Position 0
            // is then selected in each.
            hideLoadingImmediately()
            listAdapter.setNewData(data)
            previewPageAdapter.setItems(data)
            setCurrPreviewVideo(0)
            setCurrPreviewCover(0)
        } else if (it.from == DataFrom.NET) {
            hideLoadingImmediately()
            // A thrown error is reported as a network error. Otherwise the response's code and msg
            // are logged.
            if (it.error != null) {
                ToastUtils.show(R.string.common_network_error)
                LogHelper.error(TAG, it.error!!, "getMaterialList fail")
            } else {
                ToastUtils.show(R.string.common_load_failed)
                LogHelper.error(
                    TAG,
                    "getMaterialList fail code=${it.data?.code} msg=${it.data?.msg}"
                )
            }
        }
    }

    private fun hideLoadingDialog() {
        loadingDialog.hide()
    }

    fun pickImages() {
        val cropExtras: List<MediaCropOption>? = viewModel.getMultiImgCropOption()
        // Null crop options count as zero, which skips the picker.
        val size = cropExtras?.size ?: 0
        if (size > 0) {
            // The number of crop options is passed as the size, and the options go with it. The
            // picked images return through onActivityResult.
            Axis.getService(IMediaPicker::class.java)?.startImagePickerForResult(
                this,
                10086,
                true,
                size,
                null,
                cropExtras
            )
        } else {
            // Without crop options the editor is built with no photos, so buildPresetInput
            // receives null.
            startVideoEditor()
        }
    }

    fun resetPreview() {
        // Restarts the current page's player. Failure paths call this to undo the pause from
        // onPlayButtonClick.
        previewPageAdapter.currentPreviewFragment?.startPlayer()
    }

    private fun setCurrPreviewCover(position: Int) {
        // Selection, scrolling or reporting errors are logged rather than allowed to crash the
        // screen.
        try {
            listAdapter.setSelectedPosition(position)
            binding.materialListRv.scrollToPosition(position)
            listAdapter.getSelectedItem()?.materialID?.let {
                StatisticManager.reportShow("30703", "key1", it)
            }
        } catch (e: Exception) {
            LogHelper.error(TAG, e, "setCurrPreviewCover fail")
        }
    }

    private fun setCurrPreviewVideo(position: Int) {
        try {
            binding.previewViewPager.setCurrentItem(position, true)
        } catch (e: java.lang.Exception) {
            LogHelper.error(TAG, e, "setCurrPreviewVideo fail")
        }
    }

    fun startVideoEditor(photoPath: MutableList<UriResource>? = null) {
        // The click is reported only when a selected item with an ID exists. The editor opens
        // either way.
        listAdapter.getSelectedItem()?.materialID?.let { id ->
            StatisticManager.reportClick("30706", "key1", id)
        }
        val presetInput = viewModel.buildPresetInput(photoPath)
        VideoEditorActivity.start(this, presetInput)
    }

    private fun showLoadingDialog() {
        loadingDialog.showLoading(this, TAG)
    }

    private fun showLoadingWithMessage(@StringRes resId: Int) {
        // Created lazily, then kept for the rest of the activity's life.
        if (loadingView == null) {
            loadingView = CircleProgressDialog(this)
        }
        // Progress is reset each time, so a reused dialog does not start from the previous task's
        // value.
        loadingView?.setProgress(0)
        loadingView?.setMessage(resId)
        loadingView?.show()
    }

    fun updateLoadingProgress(progress: Int) {
        // Updates arriving while the dialog is hidden, for example after dismissLoading, are
        // dropped.
        if (loadingView?.isShowing() == true) {
            loadingView?.setProgress(progress)
        }
    }

    fun dismissLoading() {
        if (loadingView?.isShowing() == true) {
            // Exceptions thrown by dismiss are printed and swallowed, so the callers' failure
            // handling still runs.
            try {
                loadingView?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
