/*
 * Lets the user watermark one or more picked images, page through them and export each with its
 * watermark drawn in. onContentReady builds a thumbnail list and a ViewPager with one fragment per
 * uri and hands the uris to ImageEditorWatermarkViewModel, whose LiveData then drives the
 * watermark views, the multi-layout button and the location button. Sly events, subscribed in
 * onPreToolbarSetup and dropped in onDestroy, rebuild or clear the watermark views. exportImage
 * decodes every image on an io thread, draws its exported watermark, saves it to the album and
 * opens the result page or the share dialog.
 */
package com.ai.marki.imageeditor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ai.marki.camera.api.CameraService
import com.ai.marki.common.viewBindingActivity
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.adapter.ImageEditorFragmentAdapter
import com.ai.marki.imageeditor.adapter.ImageEditorListAdapter
import com.ai.marki.imageeditor.databinding.ImageEditorToolbarBinding
import com.ai.marki.imageeditor.databinding.ImageEditorWatermarkActivityBinding
import com.ai.marki.imageeditor.event.LayersSelectedStatusChangeEvent
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.layer.WatermarkLayer
import com.ai.marki.imageeditor.widget.EditView
import com.ai.marki.imageeditor.widget.WatermarkEditView
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.puzzle.api.PuzzleService
import com.ai.marki.team.api.bean.MomentMediaBean
import com.ai.marki.team.api.bean.PostFrom
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import com.galvolia.ink.WatermarkView
import image.editor.ImageEditorListItem
import app.graphics.computeFitScales
import app.graphics.loadBitmapFromUri
import app.graphics.saveBitmapToAlbum
import app.graphics.scaleBitmap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.annotation.MessageBinding
import tv.athena.util.NetworkUtils
import tv.athena.util.toast.ToastUtils
import java.util.ArrayList
import java.util.HashMap

private const val TAG = "ImageEditorActivity"

/**
 * Keeps little state of its own: two flags and a pending page index decide the quit prompt and
 * where a note-edit result goes, while image uris, watermark services and positions live in the
 * view model.
 */
class ImageEditorWatermarkActivity : BaseActivity() {
    companion object {
        /**
         * Copies the option extras first and then puts the uris under "ext_img_uri", so an option
         * with that key is overwritten. After a successful export the caller's onActivityResult
         * gets the saved uri under "result_img_path".
         */
        fun start(
            activity: Activity,
            uris: ArrayList<Uri>,
            requestCode: Int,
            option: Bundle?
        ) {
            val intent = Intent(activity, ImageEditorWatermarkActivity::class.java)
            intent.putExtras(option ?: Bundle())
            intent.putParcelableArrayListExtra("ext_img_uri", uris)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same extras as start, but the result goes to the fragment's onActivityResult rather than
         * the activity's.
         */
        fun startFromFragment(
            fragment: Fragment,
            uris: ArrayList<Uri>,
            requestCode: Int,
            option: Bundle?
        ) {
            val intent = Intent(fragment.requireActivity(), ImageEditorWatermarkActivity::class.java)
            intent.putExtras(option ?: Bundle())
            intent.putParcelableArrayListExtra("ext_img_uri", uris)
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private val binding: ImageEditorWatermarkActivityBinding by viewBindingActivity(ImageEditorWatermarkActivityBinding::bind)
    private var toolbarBinding: ImageEditorToolbarBinding? = null
    private var listAdapter: ImageEditorListAdapter? = null
    private var fragmentAdapter: ImageEditorFragmentAdapter? = null
    /**
     * Set only when the note editor returns a new image; hasUnsavedChanges combines it with the
     * watermark view's own change check.
     */
    private var edited = false
    /**
     * Set by the export callbacks; once true, leaving the page skips the discard prompt.
     */
    private var exportSucceeded = false
    /**
     * The page index at the moment the note editor was launched, so the result replaces that page
     * even if the user swiped meanwhile. Cleared only after a successful result; a cancelled edit
     * leaves it until the next launch overwrites it.
     */
    private var pendingEditIndex: Int? = null
    private var externalData: WatermarkExternalData? = null
    private val viewModel: ImageEditorWatermarkViewModel by viewModels()

    /**
     * A tap on the watermark layer is forwarded as a click on the first view in
     * watermarkTempLayout, whatever page is showing.
     */
    private val watermarkEditCallback = object : WatermarkEditView.WatermarkEditViewCallback {
        override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {
            if (binding.watermarkTempLayout.childCount > 0) {
                binding.watermarkTempLayout.getChildAt(0).performClick()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.image_editor_watermark_activity

    override fun onContentReady(savedInstanceState: Bundle?) {
        val imgUri = intent?.getParcelableArrayListExtra<Uri>("ext_img_uri")
        // Without the uri extra nothing is built: no thumbnails, no pages and no view model uris.
        imgUri?.let { uris ->
            val mediaList = uris.map {
                // The time field starts at 0 so the pages can be shown at once; the real times
                // arrive from the media info load below.
                MomentMediaBean(it, 0L, true, PostFrom.EDIT_PIC_SYNC)
            }
            initList(mediaList.map { ImageEditorListItem(it, false) })

            // zip waits until every uri's media info observable has emitted and combines them in
            // uri order, so updateFileTime gets one complete list rather than piecemeal updates.
            Observable.zip(
                uris.map { uri ->
                    Axis.getService(CameraService::class.java)!!.getMediaExif(uri, true).map {
                        MomentMediaBean(
                            uri,
                            it.time,
                            true,
                            PostFrom.EDIT_PIC_SYNC
                        )
                    }
                }
            ) {
                it.map { i -> i as MomentMediaBean }.toList()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The load can finish after the user has left; results for a finishing
                    // activity are dropped.
                    if (isFinishing) return@subscribe
                    viewModel.updateFileTime(it)
                }
        }
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        // The done button in the custom toolbar starts exportImage; the navigation icon goes
        // through the same discard check as the back key.
        actionBar?.findViewById<View>(R.id.editComplete)?.setOnClickListener(::onEditCompleteClick)
        binding.editView.setEditViewCallback(mEditViewCallback)
        binding.watermarkEditView.setWatermarkEditViewCallback(watermarkEditCallback)
        actionBar?.setNavigationOnClickListener(::onNavigationClick)

        setGroupClickListener(binding.addWatermarkBtn, ::onAddWatermarkClick)
        setGroupClickListener(binding.addNoteBtn, ::onAddNoteClick)

        binding.multiConfigTv.setOnClickListener(::onMultiConfigTitleClick)
        // Each time the view model publishes its watermark views, they replace the views in
        // watermarkTempLayout; a null map is ignored.
        viewModel.watermarkViewMapLiveData.observe(this) { watermarkById ->
            watermarkById?.let { setNewWatermark(it.values.toList()) }
        }
        // A value of another type is passed on as null, which hides the multi-layout button.
        viewModel.multiConfigInfoLiveData.observe(this) { configInfo ->
            updateMultiConfigView(configInfo as? MultiConfigInfo)
        }

        // 设置定位信息变更监听
        viewModel.locationAccurateLiveData.observe(this) { locationAccurate ->
            updateLocationView(locationAccurate as LocationAccurateResult)
        }

        // Clicks the watermark view that belongs to the image uri the view model reports.
        viewModel.watermarkClickEventLiveData.observe(this) {
            selectViewByUri(it)
        }

        // 添加定位列表按钮点击事件
        binding.locationListIv?.setOnClickListener(::onLocationClick)
    }

    override fun onPreToolbarSetup(actionBar: Toolbar?, savedInstanceState: Bundle?) {
        // Subscribes to the events delivered through the Sly binder; onDestroy unsubscribes, so
        // the handlers run only between these two points.
        Sly.subscribe(this)
        binding.editView.setEnableDrawableOperate(false)
        actionBar?.title = ""
        StatisticManager.reportShow("50112")
    }

    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return inflater.inflate(R.layout.image_editor_watermark_activity_actionbar, null) as? Toolbar
    }

    private fun onEditCompleteClick(v: View) {
        exportImage()
    }

    private fun onNavigationClick(v: View) {
        dealBackPressed()
    }

    /**
     * 点击tag与指定Uri相同的水印View
     */
    private fun selectViewByUri(uri: Uri) {
        // Every matching child is clicked, so two views tagged with the same uri both receive a
        // click; no match does nothing.
        for (i in 0 until binding.watermarkTempLayout.childCount) {
            val child = binding.watermarkTempLayout.getChildAt(i)
            if (child.getTag(R.id.image_editor_view_tag_uri) == uri) {
                child.performClick()
            }
        }
    }

    /**
     * 处理定位按钮点击事件
     */
    private fun onLocationClick(v: View) {
        // The tag is written by updateLocationView; it is null while the button is hidden, and
        // then the click does nothing.
        val locationAccurate = v.getTag() as? LocationAccurate
        if (locationAccurate != null) {
            showLocationSelector(locationAccurate)
        }
    }

    /**
     * 显示定位选择器
     */
    private fun showLocationSelector(locationAccurate: LocationAccurate) {
        // The selector needs both a location permission and a network; if either is missing a
        // toast says locating is unavailable.
        if (!hasLocationPermission() || !NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.show(R.string.common_location_unable_to_locate)
            return
        }
        Axis.getService(LocationService::class.java)?.showLocationSelector(
            supportFragmentManager,
            from = LocationService.SEARCH_FROM_CONFIG,
            locationAccurate = locationAccurate,
            scene = LocationService.SCENE_DEFAULT
        )
    }

    /**
     * 处理新增水印点击事件
     */
    private fun onAddWatermarkClick(v: View) {
        Axis.getService(WatermarkService::class.java)?.let {
            // The current page index picks the image whose external data is passed to the
            // selector.
            var realPosition = binding.viewPager.currentItem;
            val imageUri = viewModel.imageUris[realPosition];
            val externalData = viewModel.getExternalData(imageUri)
            val watermarkCommon = WatermarkCommon().apply {
                this.externalData = externalData
                scene = WatermarkService.SCENE_EDIT_IMAGE // 设置场景为照片编辑页面
            }
            it.showWatermarkSelector(
                this,
                watermarkCommon
            )
        }
        // Watermark drawing stays off while the selector is open;
        // onWatermarkMainActivityDestroyEvent turns it back on when the selector reports it is
        // hidden. This runs even if no WatermarkService is available.
        binding.watermarkEditView.setDrawWatermark(false)
        StatisticManager.reportClick("50113")
    }

    /**
     * 处理新增备注点击事件
     */
    private fun onAddNoteClick(v: View) {
        // 获取当前图片URI，用于编辑功能

        val realPosition = binding.viewPager.currentItem
        // Remembered so onActivityResult can find the page this edit belongs to.
        this.pendingEditIndex = realPosition
        val imageUri = viewModel.imageUris[realPosition]

        // Request code 1003 is the one onActivityResult checks before taking the edited image.
        ImageEditorActivity.start(
            this,
            imageUri.uri,
            requestCode = 1003,
            fromType = 1,
        )

        StatisticManager.reportClick("50114")
    }

    /**
     * 处理多布局标题点击事件
     */
    private fun onMultiConfigTitleClick(v: View) {
        // 跳转到多布局管理页面
        onMultiConfigClick(v)
    }

    /**
     * 更新多布局UI显示
     */
    private fun updateMultiConfigView(configInfo: MultiConfigInfo?) {
        val tvView = binding.multiConfigTv
        // 暂无多布局数据，隐藏多布局区域
        val show = (configInfo?.configTitles?.size ?: 0) > 0 && configInfo?.multiConfig == true
        tvView.visibility = if (show) View.VISIBLE else View.GONE
        // 设置按钮文本
        if (show && configInfo != null) {
            val isExceedNum =
                configInfo.configTitles != null && configInfo.configTitles.size > 1
            if (isExceedNum) {
                // 多于一个布局时显示切换文案
                tvView.text = configInfo.switchConfigText
            } else {
                tvView.text = "+ ${configInfo.createConfigText}"
            }
        }
        // 保存配置信息到标题视图的tag，以便后续使用
        tvView.setTag(configInfo)
    }

    /**
     * 更新定位UI显示
     */
    private fun updateLocationView(locationAccurate: LocationAccurateResult) {
        var isShow: Boolean = locationAccurate.show;
        // The accurate value counts only when show is true; otherwise null both hides the button
        // and clears its tag, so onLocationClick ignores later clicks.
        var shownAccurate = if (isShow) locationAccurate.accurate else null;

        if (shownAccurate == null) {
            binding.locationListIv?.visibility = View.GONE
        } else {
            binding.locationListIv?.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.common_location_editable_icon)
            }
        }
        // 保存定位信息到定位视图的tag，以便后续使用
        binding.locationListIv?.setTag(shownAccurate)
    }


    /**
     * 设置ConstraintLayout Group中所有子View的点击事件
     */
    private fun setGroupClickListener(group: Group, listener: View.OnClickListener) {
        // A Group only references views by id, so each referenced view gets the listener itself;
        // ids not found under the root view are skipped.
        group.referencedIds.forEach { id ->
            group.rootView.findViewById<View>(id)?.setOnClickListener(listener)
        }
    }

    /**
     * Registered on the activity's own editView in onToolbarReady; exportImage also calls
     * onExportSuccess directly when one saved image should go to the share dialog.
     */
    private val mEditViewCallback: EditView.EditViewCallback = object : EditView.EditViewCallback {
        override fun onStartExport() {
            Log.e(TAG, "onStartExport")
            showLoading(R.string.image_editor_editing, binding.editView)
        }

        override fun onExportSuccess(uri: Uri, fileTime: Long) {
            Log.e(TAG, "onExportSuccess path = $uri")

            hideLoading()
            // Marks the work as saved, so dealBackPressed no longer asks before leaving.
            exportSucceeded = true
            val keyParam = viewModel.watermarkCell
            val reportKey = HashMap<String, String>()
            reportKey["key1"] = keyParam.key.watermarkId.toString()
            reportKey["key2"] = "success"
            reportKey["key3"] = viewModel.getExternalDataType(externalData)
            StatisticManager.reportResult("50120", reportKey)

            val isFirstChildGroup = (if (binding.watermarkTempLayout.childCount > 0)
                binding.watermarkTempLayout.getChildAt(0) else null) is ViewGroup
            // Callers opt into the share dialog with this extra; without it the saved uri is
            // returned at once.
            val shouldShowShareDialog =
                intent?.getBooleanExtra(
                    "key_can_show_share_dialog_after_finishing_edit",
                    false
                ) == true
            Log.e(TAG, "onExportSuccess shouldShowShareDialog = $shouldShowShareDialog")

            if (shouldShowShareDialog) {
                Axis.getService(PuzzleService::class.java)?.showShareDialog(
                    supportFragmentManager, uri, fileTime
                ) {
                    // 点击分享弹窗去编辑按钮的回调
                    if (!isFinishing && !isDestroyed && !it.getBoolean("key_touch_outside_dismiss")) {
                        finishWithResult(uri)
                    }
                }
            } else {
                finishWithResult(uri)
            }
        }

        override fun onExportFail(error: String) {
            Log.e(TAG, "onExportFail error = $error")
            hideLoading()
            // A failed export leaves the page open and brings back the discard prompt.
            exportSucceeded = false
            ToastUtils.showText(error)

            val keyParam = viewModel.watermarkCell
            val reportKey = HashMap<String, String>()
            reportKey["key1"] = keyParam.key.key
            reportKey["key2"] = error
            reportKey["key3"] = viewModel.getExternalDataType(externalData)
            StatisticManager.reportResult("50120", reportKey)
        }

        override fun onTextLayerEditDoubleClick(textLayer: TextLayer) {
            Log.e(TAG, "textLayer.content = ${textLayer.getText()}")

        }

        override fun onLayerUndoChanged(enable: Boolean) {
            Log.e(TAG, "onLayerUndoChanged $enable")
            toolbarBinding?.undoBtn?.isEnabled = enable
        }

        override fun onLayerRedoChanged(enable: Boolean) {
            Log.e(TAG, "onLayerRedoChanged $enable")
            toolbarBinding?.redoBtn?.isEnabled = enable
        }
    }

    /**
     * 处理多布局管理按钮点击事件
     */
    private fun onMultiConfigClick(v: View) {
        val multiConfig =
            v.getTag() as? MultiConfigInfo
        // Needs config info in the tag with the flag set and at least one title, a
        // WatermarkService, and a current watermark that is not the none cell; any failing check
        // makes the click do nothing.
        if (multiConfig != null && multiConfig.multiConfig && multiConfig.configTitles.isNotEmpty()) {
            // 跳转到多布局管理页面
            val watermarkService = Axis.getService(WatermarkService::class.java)
            watermarkService?.let {
                val key = viewModel.watermarkCell
                if (key != null && !key.key.isNone) {
                    // 获取当前水印的externalData
                    val currentExternalData: WatermarkExternalData? =
                        viewModel.externalDataLiveData.getValue() as? WatermarkExternalData

                    // Two or more titles open the list dialog to switch layouts; exactly one opens
                    // the screen for creating a new layout.
                    if (multiConfig.configTitles.size > 1) {
                        // 打开多布局列表页面
                        it.showMultiConfigTitleListDialog(
                            this,
                            multiConfig,
                            key,
                            currentExternalData
                        )
                    } else {
                        // 新建多布局
                        it.startNewMultiConfigActivity(
                            this,
                            key,
                            currentExternalData
                        )
                    }
                }
            }
        }
    }

    private fun hasUnsavedChanges(): Boolean {
        // True if the watermark view reports a change or a note edit replaced an image.
        return binding.watermarkEditView.hasChanged() || edited
    }

    /**
     * 检查是否有定位权限
     */
    private fun hasLocationPermission(): Boolean {
        val perms =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return hasPermissions(*perms)
    }

    /**
     * Wires thumbnails and pages both ways: a thumbnail click moves the pager, and a page change
     * selects the thumbnail. The first item starts selected; an empty list gives no pages.
     */
    private fun initList(newList: List<ImageEditorListItem>) {
        if (newList.isNotEmpty()) {
            newList.first().selected = true
        }
        LogHelper.debug(TAG, "initData ${newList.size}")

        listAdapter = ImageEditorListAdapter(newList)
        binding.imagePreviewList.adapter = listAdapter
        binding.imagePreviewList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

        listAdapter?.setItemClickListener(object : ImageEditorListAdapter.OnItemClickListener {
            override fun onItemClick(v: View, data: ImageEditorListItem, position: Int) {
                binding.viewPager.currentItem = position
            }
        })

        // 初始化ViewModel中的imageUris列表
        val uriList = newList.map { it.bean }
        // Fills viewModel.imageUris, which onAddWatermarkClick, onAddNoteClick and exportImage
        // index by page position, so its order must match the fragments created below. It is
        // filled before createWatermarkViewList runs at the end of this method.
        viewModel.setupImageUris(uriList, WatermarkCell.NONE)

        val fragmentList = ArrayList<BaseFragment>()
        for ((idx, value) in newList.withIndex()) {
            // Each fragment gets its image's index, the same position used in imageUris.
            fragmentList.add(ImageEditorWatermarkFragment.newInstance(idx, "fragment$idx"))
        }

        fragmentAdapter = ImageEditorFragmentAdapter(supportFragmentManager, fragmentList)
        // Keeps two pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = fragmentAdapter;

        val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                listAdapter?.selectItem(position);
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        binding.viewPager.addOnPageChangeListener(pageChangeListener);
        viewModel.createWatermarkViewList(this);
    }

    private fun finishWithResult(uri: Uri) {
        // The uri goes under "result_img_path", the same key onActivityResult reads from the note
        // editor.
        val resultIntent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("result_img_path", uri)
        resultIntent.putExtras(bundle)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * 清空所有水印LiveData
     */
    @Suppress("UNCHECKED_CAST")
    private fun clearWatermarkLiveData() {
        // 遍历所有水印LiveData并清空
        for ((_, liveData) in viewModel.focusedWatermarkViewLiveDataMap) {
            (liveData as MutableLiveData<View?>).postValue(null)
        }
    }

    /**
     * 设置水印View列表（处理异步回调）
     */
    private fun setNewWatermark(watermarkViews: List<View>) {
        // An empty list leaves the current views in place rather than clearing them.
        if (watermarkViews.isNotEmpty()) {
            binding.watermarkTempLayout.removeAllViews()
            for (view in watermarkViews) {
                // 将View添加到水印布局中
                val parent = view.parent
                // A view that still has a parent would make addView throw, so it is detached from
                // its old parent first.
                if (parent is ViewGroup) {
                    parent.removeView(view)
                }
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                binding.watermarkTempLayout.addView(view, layoutParams)
                if (view is WatermarkView) {
                    val uri = view.getTag(R.id.image_editor_view_tag_uri) as? Uri
                    // Only WatermarkView children are set up; after setup the view is published,
                    // after the delay, to the LiveData of the uri in its tag, and a uri with no
                    // LiveData entry publishes nothing.
                    viewModel.setupWatermark(view, uri, onComplete = {
                        // 延迟1.5s获取水印最终展示的尺寸
                        view.postDelayed({
                            LogHelper.error(
                                TAG,
                                "setNewWatermark#watermarkReady view.width = ${view.width}, view.height = ${view.height}, key=$uri"
                            )
                            val liveData =
                                viewModel.focusedWatermarkViewLiveDataMap.get(uri) as? MutableLiveData<View?>
                            liveData?.postValue(view)
                        }, 1500)
                    })
                }
            }
        }
    }

    private fun replaceImageUri(oldUri: Uri, newUri: Uri) {
        // Matches items by the string form of their uri; each match gets the new uri in place,
        // hasLoadExif cleared, its focused LiveData moved to the new key, and its thumbnail and
        // fragment refreshed.
        viewModel.imageUris.forEachIndexed { index, item ->
            if (item.uri.toString() == oldUri.toString()) {
                item.uri = newUri
                item.hasLoadExif = false

                val liveData = viewModel.focusedWatermarkViewLiveDataMap.get(oldUri) as? MutableLiveData<View?>
                if (liveData != null) {
                    viewModel.focusedWatermarkViewLiveDataMap.remove(oldUri)
                    viewModel.focusedWatermarkViewLiveDataMap.put(item.uri, liveData)
                }

                val externalData = viewModel.watermarkViews.get(oldUri)
                if (externalData != null) {
                    viewModel.watermarkViews.remove(item.uri)
                    viewModel.watermarkViews.put(item.uri, externalData)
                }

                listAdapter?.replaceUri(oldUri, newUri)
                fragmentAdapter?.refreshFragment(index)
            }
        }
    }

    private fun dealBackPressed() {
        // The prompt appears only with unsaved changes and no successful export. A result of 1
        // finishes without saving; any other value just closes the dialog and stays.
        if (hasUnsavedChanges() && !exportSucceeded) {
            val dialog = CommonAlertDialog(this)
            dialog.setContentTextRes(R.string.image_editor_quit_tips)
            dialog.setLeftButtonTextRes(R.string.common_cancel)
            dialog.setRightButtonTextRes(R.string.image_editor_give_up)
            dialog.setResultListener { _, which ->
                dialog.dismiss()
                if (which == 1) {
                    finish()
                    // inspect pv,uv 退出弹窗的按钮点击事件
                    StatisticManager.reportClick("30111")
                } else {
                    // inspect pv,uv 退出弹窗的按钮点击事件
                    StatisticManager.reportClick("30112")
                }
            }
            dialog.show()
        } else {
            finish()
        }
    }

    /**
     * 导出图片
     */
    private fun exportImage() {
        // The layout holds the watermark views from the view model; with none there is nothing to
        // draw, so export stops with a toast.
        val watermarkCount = binding.watermarkTempLayout.childCount
        if (watermarkCount == 0) {
            LogHelper.error(TAG, "没有添加水印!")
            ToastUtils.show(R.string.image_editor_please_add_watermark)
            return
        }

        // 统计埋点：点击完成按钮
        StatisticManager.reportClick("30109")

        // The size of the current page's EditView is taken as the preview area for every image in
        // the loop below.
        val visibleFragmentEditView = fragmentAdapter?.getFragment(binding.viewPager.currentItem)
            ?.findContentView(R.id.editView) as? EditView
        if (visibleFragmentEditView == null) {
            LogHelper.error(TAG, "visibleFragmentEditView == null, return!")
            return
        }

        // 使用Fragment的原始尺寸比例
        val visibleWidth = visibleFragmentEditView.width
        val visibleHeight = visibleFragmentEditView.height
        LogHelper.error(TAG, "visibleWidth = $visibleWidth, visibleHeight = $visibleHeight")

        showLoading(R.string.image_editor_editing, binding.viewPager)

        // concatMap handles the images one after another in list order. A read failure becomes a
        // failed LoadStatus and is filtered out, so the other images still export.
        Observable.fromIterable(viewModel.imageUris).concatMap { media -> Observable.just(media)
            .map {
                // A null bitmap throws on !! and is turned into a failed status by onErrorReturn.
                val bitmap = it.uri.loadBitmapFromUri(this, true)!!
                LoadStatus(
                    0,
                    "",
                    Pair<MomentMediaBean, Bitmap>(it, bitmap)
                )
            }.onErrorReturn {
                LogHelper.error(TAG, it, "error while read bitmap")
                LoadStatus.failed(it)
            }.filter {
                it.status == 0
            }.map {
                val (imageUri, bitmap) = it.tag as Pair<MomentMediaBean, Bitmap>
                LogHelper.error(TAG, "bitmap width = ${bitmap.width}, height  = ${bitmap.height}, isMutable = ${bitmap.isMutable}")
                // The watermark is drawn straight into the decoded bitmap. Canvas throws for an
                // immutable bitmap, which the outer onErrorReturn turns into a failed status, and
                // that image is skipped.
                val finalCanvas = Canvas(bitmap)

                // 使用与预览相同的导出方式
                val iWmService = viewModel.wmServiceMap[imageUri.uri]
                if (iWmService == null) {
                    // Status 2 is filtered out below, so an image without a watermark service is
                    // not saved.
                    return@map LoadStatus(2, "水印服务为空", imageUri)
                } else {
                    val size = Size(bitmap.width, bitmap.height);
                    // Runs the suspend export on the io thread and waits for it. The watermark is
                    // rendered for the full bitmap size, so it is drawn below without rescaling.
                    val exportCompat = Observable.fromCallable {
                        runBlocking {
                            iWmService.export(size)
                        }
                    }.blockingFirst()
                    // 获取导出的水印Bitmap
                    val export = exportCompat.exportItems.firstOrNull()
                    val exportBitmap: Bitmap? = export?.bitmap
                    if (exportBitmap == null) {
                        return@map LoadStatus(2, "水印导出项为空", imageUri)
                    } else {
                        // computeFitScales relates the bitmap to the preview area. The scaled
                        // watermark made below serves only to measure the watermark's preview size
                        // for the default position; the full-size export is what gets drawn.
                        val previewContentSize = bitmap.computeFitScales(visibleWidth, visibleHeight);

                        var previewWatermarkWidth = previewContentSize[2]!!
                        // Index 2 is the factor that turns bitmap pixels into preview pixels: it
                        // scales the watermark (exported at the bitmap's size) to its preview size.
                        var contentScaleFactor = previewContentSize[2]!!


                        // 使用 BitmapUtils.scaleBitmap 进行缩放，与预览效果保持一致
                        val previewWatermarkBitmap = exportBitmap.scaleBitmap(
                            previewWatermarkWidth.toFloat()
                        )

                        // 精确计算导出坐标：与预览界面保持完全一致
                        // 1. 使用与Fragment完全一致的边距（12dp）
                        val marginPx = DensityUtil.dp2px(12f);

                        // 2. 计算原始图片在预览中的布局尺寸（与Fragment一致）
                        val previewContentWidth = bitmap.width * contentScaleFactor
                        val previewContentHeight = bitmap.height * contentScaleFactor

                        // 3. 计算水印在预览中的实际尺寸
                        val previewOutWidth = previewWatermarkBitmap.width.toFloat()
                        val previewOutHeight = previewWatermarkBitmap.height.toFloat()

                        // 4. 将预览坐标转换到原始图片坐标系
                        val originX = bitmap.width.toFloat();
                        val originY = bitmap.height.toFloat();

                        // A stored position is the watermark's top-left as a fraction of the image
                        // size. Without one, the default puts it in the bottom-right corner with a
                        // 12dp margin, clamped to 0..1. Example: bitmap 4000x3000 and factor 0.25
                        // give a 1000x750 preview; a 300x100 preview watermark and a 36px margin
                        // give x = (1000 - 300 - 36) / 1000 = 0.664 and y = (750 - 100 - 36) / 750
                        // ≈ 0.819.
                        val fraction = viewModel.watermarkStates[imageUri.uri] ?: PointF(
                            ((previewContentWidth - previewOutWidth - marginPx) / previewContentWidth).coerceIn(0f, 1f),
                            ((previewContentHeight - previewOutHeight - marginPx) / previewContentHeight).coerceIn(0f, 1f)
                        )

                        LogHelper.error(TAG,
                            "导出坐标计算: bitmap=${bitmap.width}x${bitmap.height}, " +
                                    "previewContent=${previewContentWidth}x${previewContentHeight}, " +
                                    "fraction=$fraction, " +
                                    "previewWm=${previewOutWidth.toInt()}x${previewOutHeight.toInt()}, " +
                                    "exportWm=${exportBitmap.width}x${exportBitmap.height}")

                        // Scales the fraction back to bitmap pixels; in the example above the
                        // top-left lands at about (2656, 2456).
                        var originalPoint = PointF(
                            (fraction.x) * originX,
                            (fraction.y) * originY
                        )

                        LogHelper.error(TAG,
                            "最终导出坐标: exportPoint=$originalPoint")

                        // 5. 使用完全一致的坐标系统（按左上角计算）
                        val paint = null;
                        finalCanvas.drawBitmap(exportBitmap, originalPoint.x, originalPoint.y, paint)
                    }
                }

                val path = bitmap.saveBitmapToAlbum(this)
                // A null save path is replaced so the item stays non-null. The saved photo goes on
                // as a copy, so the page's own item keeps the uri its watermark is looked up by.
                val saved = imageUri.copy(uri = path ?: Uri.parse(""))

                LoadStatus(0, "", saved)
            }.onErrorReturn {
                LogHelper.error(TAG, it, "error while draw bitmap")
                LoadStatus.failed(it)
            } }.filter {
                // Drops every image that failed to decode, had no watermark service or export
                // item, or threw while drawing or saving.
                it.status == 0
            }.map {
                it.tag as MomentMediaBean
            }.filter {
                it.uri.toString().isNotEmpty()
            }.toList().toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // One saved photo of a caller that asks for the share dialog (the camera screens)
                // goes to the export callback, which shows it. Otherwise only images that were
                // decoded, drawn and saved reach the result page, and this page closes.
                val single = it.singleOrNull()
                if (single != null && intent?.getBooleanExtra("key_can_show_share_dialog_after_finishing_edit", false) == true) {
                    mEditViewCallback.onExportSuccess(single.uri, System.currentTimeMillis())
                    return@subscribe
                }
                ImageEditorWatermarkResultActivity.start(this, ArrayList(it))
                finish()
            }, {
                LogHelper.info(TAG, it, "error")
            })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the note editor launched with 1003 and carrying a uri replaces an
        // image.
        if (requestCode == 1003 && resultCode == RESULT_OK && data != null) {
            val resultUri = data.getParcelableExtra<Uri>("result_img_path")
            if (resultUri != null) {
                val index = pendingEditIndex
                // The index is checked against the current list before use; a stale or
                // out-of-range index changes nothing.
                if (index != null && index in viewModel.imageUris.indices) {
                    val oldUri = viewModel.imageUris[index].uri
                    replaceImageUri(oldUri, resultUri)
                    pendingEditIndex = null
                    // 标记图片已编辑，便于退出时提醒
                    edited = true
                }
            }
        }
    }

    override fun onBackPressed() {
        dealBackPressed()
    }

    override fun onDestroy() {
        // Stops Sly delivery, then releases the edit view before the base class tears down.
        Sly.unSubscribe(this)
        binding.editView.onDestroy()
        super.onDestroy()
    }

    /**
     * Re-applies the user nickname to every watermark service held for the images; null entries
     * are skipped.
     */
    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // 登录状态变化，刷新现有水印
        viewModel.wmServiceMap.values.forEach { myWatermarkBean ->
            myWatermarkBean?.let { viewModel.applyUserNickname(it) }
        }
    }

    override fun onResume() {
        super.onResume()

        // Asks the watermark service to sync its list each time this page comes to the foreground.
        Axis.getService(WatermarkService::class.java)?.syncWatermarkList()
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedLayerChangeEvent(event: LayersSelectedStatusChangeEvent) {
        // The event carries pairs of layer class name and selected flag; only the WatermarkLayer
        // entry counts, and no entry means false. While true, the pager is asked not to intercept
        // touches, so dragging the watermark does not swipe pages.
        val allowParentTouchEvent = event.selectedStatus.find {
            it.first == WatermarkLayer::class.java.simpleName
        }?.second ?: false

        binding.viewPager.requestDisallowInterceptTouchEvent(allowParentTouchEvent)
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // Selections made for other scenes are ignored.
        if (event.scene != WatermarkService.SCENE_EDIT_IMAGE) {
            return
        }

        val key = viewModel.watermarkCell
        LogHelper.debug(TAG, "onSelectedWatermarkChangeEvent key=${key.key}")
        // Old watermark services are dropped in both branches; the none cell clears the views,
        // per-page LiveData and the edit layer, while any other cell rebuilds the views from the
        // view model.
        viewModel.wmServiceMap.clear()
        if (key.key.isNone) {
            binding.watermarkTempLayout.removeAllViews()
            clearWatermarkLiveData()
            binding.watermarkEditView.removeWatermarkLayer()
        } else {
            viewModel.createWatermarkViewList(this)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        LogHelper.error(TAG, "onWatermarkConfigChangeEvent")
        // Any config change rebuilds the watermark views from scratch.
        viewModel.createWatermarkViewList(this);
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkMainActivityDestroyEvent(event: WatermarkSelectorHiddenEvent) {
        // Undoes the setDrawWatermark(false) from onAddWatermarkClick once the selector is hidden.
        binding.watermarkEditView.setDrawWatermark(true)
    }
}
