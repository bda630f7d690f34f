/*
 * Manages the watermark overlay on the camera screen. A watermark view from the view model is
 * placed by showWatermarkView into one of four rotated MarkView containers, chosen by curAngle.
 * Orientation changes move it to another container, but only while not recording. When recording
 * starts, the view moves into recordTempLayout, and a timer renders it to a bitmap that goes to
 * viewModel.addWatermarkFilter together with the getMarkInfo() geometry. Finishing or failing
 * stops the timer and puts the view back. Bound events rebuild the view, hide it while the
 * selector is shown, and raise dialogs for list changes; onResume and onPause add and remove the
 * orientation listener in pairs.
 */
package com.ai.marki.camera.view.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import com.ai.marki.camera.R
import com.ai.marki.camera.bean.MarkInfo
import com.ai.marki.camera.config.Angle
import com.ai.marki.camera.utils.OrientationUtils
import com.ai.marki.camera.view.dialog.NewTeamWatermarkDialog
import com.ai.marki.camera.view.widget.MarkView
import com.ai.marki.camera.viewmodel.CameraViewModel
import com.ai.marki.camera.viewmodel.CameraWatermarkViewModel
import com.ai.marki.common.widget.ConfirmDialog
import com.ai.marki.common.widget.ResConfirmDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkListChangeTipsEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.bumptech.glide.Glide
import com.cyvirel.sdk.MarkSdkManager
import com.dralavo.log.LogHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

abstract class CameraWaterMarkActivity : CameraGestureActivity() {

    companion object {
        const val TAG = "CameraWaterMarkActivity"
    }

    private val wmViewModel by viewModels<CameraWatermarkViewModel>()
    protected val cameraViewModel by viewModels<CameraViewModel>()

    /**
     * 当前水印方向
     */
    protected var curAngle = Angle.ROTATE_0

    /**
     * The recording timer. It is set by startBitmapUpdates and disposed in onRecordFinished and
     * onRecordError.
     */
    private var updateDisposable: Disposable? = null
    private var markCanvas: Canvas? = null

    /**
     * 生成的水印信息
     */
    private var markInfo = MarkInfo()

    /**
     * 水印是否显示
     */
    var markVisible = true

    protected val watermarkViewModel: CameraWatermarkViewModel
        get() {
            return wmViewModel
        }

    /**
     * Ignores repeated angles and any change during recording, so the recorded overlay keeps one
     * orientation. For example, turning the device to ROTATE_90 while idle moves the view into
     * markViewLeft.
     */
    private val orientationListener = object : OrientationUtils.OrientationListener {
        override fun onChangeOrientation(angle: Angle) {
            if (curAngle != angle && !recording) {
                curAngle = angle
                attachCurrentMarkView()
                Log.e(TAG, "mCurAngle = ${curAngle.degree}")
            }
        }

    }

    /**
     * Has no effect when markInfo.markView is null, because addWaterViewToPreview returns early.
     */
    private fun attachCurrentMarkView() {
        addWaterViewToPreview(markInfo.markView)
    }

    /**
     * 重置四个方向的水印View
     */
    protected open fun clearMarkViews() {
        markViewBottom?.run { resetMarkView() }
        markViewLeft?.run { resetMarkView() }
        markViewTop?.run { resetMarkView() }
        markViewRight?.run { resetMarkView() }
    }

    override fun onRecordError() {
        super.onRecordError()
        updateDisposable?.dispose()
        restoreMarkView()
    }

    /**
     * Takes the view out of recordTempLayout first, because a View can have only one parent. It is
     * then re-added with updateRotateAngle false, so clearMarkViews is not run.
     */
    private fun restoreMarkView() {
        markInfo.markView?.let {
            recordTempLayout?.removeAllViews()
            showWatermarkView(it)
        }
    }

    override fun onRecordStarted() {
        super.onRecordStarted()
        // The first draw is 500 ms away, so rebuildMarkView, which runs right after on the main
        // thread, has already moved the view by the time it is drawn.
        startBitmapUpdates()
        rebuildMarkView()
    }

    override fun onRecordFinished() {
        super.onRecordFinished()
        updateDisposable?.dispose()
        restoreMarkView()
    }

    /**
     * All four containers are emptied before addView. Adding a view that still has a parent throws
     * IllegalStateException.
     */
    private fun rebuildMarkView() {
        markInfo.markView?.let {
            removeAllMarkChildren()
            recordTempLayout?.removeAllViews()
            recordTempLayout?.addView(it)
        }
    }

    // 录制期间定时把水印绘制成图片交给录制
    private fun startBitmapUpdates() {
        if (markInfo.markView == null) return
        // The first draw comes after 500 ms, then one every 1000 ms. takeWhile ends the stream at
        // the first tick after recording turns false, and onRecordFinished or onRecordError
        // dispose it sooner. Each tick draws on the main thread, where the view is laid out and
        // moved.
        updateDisposable = Observable
            .interval(500L, 1000L, TimeUnit.MILLISECONDS)
            .takeWhile { recording }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // A fresh snapshot is taken on each tick, so the position and size follow the
                // current layout.
                val info = getMarkInfo()
                val width = info.markView?.width ?: 0
                val height = info.markView?.height ?: 0
                var curBitmap =
                    Glide.get(this).bitmapPool.get(width, height, Bitmap.Config.ARGB_8888)
                markCanvas = Canvas(curBitmap)
                info.markView?.draw(markCanvas!!)
                // The view is drawn unrotated and then turned by the current angle. For example, a
                // 300×100 view at ROTATE_90 becomes a 100×300 bitmap.
                if (getCurrentAngle() != Angle.ROTATE_0) {
                    val matrix = Matrix()
                    matrix.setRotate(getCurrentAngle().degree)
                    curBitmap = Bitmap.createBitmap(
                        curBitmap,
                        0, 0, curBitmap.width, curBitmap.height,
                        matrix, true
                    )
                }
                viewModel.addWatermarkFilter(info, curBitmap)
                // Re-emits the tick unchanged; the subscriber only logs it.
                Observable.just(it)
            }
            .subscribe({
                Log.e(TAG, "onNext = $it,name = ${Thread.currentThread().name}")
            }, {
                Log.e(TAG, "onError = ${it.message}")
            })
    }

    override fun initData() {
        super.initData()
        // The watermark SDK draws the watermark view; it is started as the main camera screen starts it.
        MarkSdkManager.init(application)
        watermarkViewModel.createWatermarkView(this)
    }

    /**
     * Each container is rotated to match the angle that getActiveMarkViewOrNull maps to it: bottom
     * 0, left 90, top 180, right 270.
     */
    override fun initView() {
        super.initView()
        markViewLeft?.rotation = 90f
        markViewTop?.rotation = 180f
        markViewRight?.rotation = 270f
        markViewBottom?.rotation = 0f
    }

    /**
     * Returns a copy, so callers can change it freely. Values come from the active container, or 0
     * if there is none. y is shifted up by statusBarOffset; for example, a correctionY of 400 with
     * an offset of 60 gives 340.
     */
    override fun getMarkInfo(): MarkInfo {
        val copy = markInfo.copy()
        val cur = getActiveMarkViewOrNull()
        copy.x = cur?.correctionX ?: 0f
        copy.y = (cur?.correctionY ?: 0f) - statusBarOffset
        copy.markWidth = copy.markView?.width?.toFloat() ?: 0f
        copy.markHeight = copy.markView?.height?.toFloat() ?: 0f
        copy.containerWidth = cur?.width?.toFloat() ?: 0f
        copy.containerHeight = cur?.height?.toFloat() ?: 0f
        copy.previewWidth = videoWidth.toFloat()
        copy.previewHeight = videoHeight.toFloat()
        copy.angle = curAngle
        return copy
    }

    /**
     * Clearing markView makes any later restoreMarkView or attachCurrentMarkView a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeActiveMarkChildren()
        removeAllMarkChildren()
        markInfo.markView = null
    }

    override fun onPause() {
        super.onPause()
        OrientationUtils.removeListener(orientationListener)
    }

    override fun onResume() {
        super.onResume()
        OrientationUtils.addListener(this, orientationListener)
        watermarkViewModel.syncWatermarkList()
        watermarkViewModel.loadTeamRedDot()
    }


    /**
     * 选中水印变更的回调
     */
    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        LogHelper.error(TAG, "onSelectedWatermarkChangeEvent scene=${event.scene} key=${event.key}")
        // Only scene 1 rebuilds the view; events for other scenes are only logged.
        if (event.scene == 1) {
            watermarkViewModel.createWatermarkView(this)
        }
    }

    /**
     * 水印参数修改回调
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkConfigChangeEvent(event: WatermarkConfigChangeEvent) {
        LogHelper.error(TAG, "onWatermarkConfigChangeEvent key=${event.watermarkKey}")
        // Rebuilds for every config change, whatever the key.
        watermarkViewModel.createWatermarkView(this)
    }

    /**
     * 水印列表变更事件
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkListChangeTipsEvent(event: WatermarkListChangeTipsEvent) {
        // Only scene 1 is handled. Types other than update, delete and add fall through all
        // branches and do nothing.
        if (event.scene != 1) return
        if (event.type == WatermarkListChangeTipsEvent.CHANGE_TYPE_UPDAE) {
            //水印被修改了
            val isTeam = event.cell.key.kind == KeyKind.TEAM
            val msg = if (isTeam) {
                RuntimeInfo.sApp.getString(
                    R.string.camera_team_watermark_update_tips,
                    event.cell.modifierName,
                    event.cell.name
                )
            } else {
                RuntimeInfo.sApp.getString(
                    R.string.camera_official_watermark_update_tips,
                    event.cell.name
                )
            }

            // Confirming only writes the cell into scene 1 of WatermarkService; this method does
            // not redraw anything itself.
            ConfirmDialog(this, content = msg,
                confirmClick = {
                    val watermarkService = Axis.getService(WatermarkService::class.java)
                    watermarkService?.getScene(1)?.watermarkCell = event.cell
                }).show()


        } else if (event.type == WatermarkListChangeTipsEvent.CHANGE_TYPE_DELETE) {
            val isTeam = event.cell.key.kind == KeyKind.TEAM
            val message = if (isTeam) {
                R.string.camera_team_watermark_delete_tips
            } else {
                R.string.camera_official_watermark_delete_tips
            }
            // Delete only informs the user; the watermark shown is not changed here.
            ResConfirmDialog(this, contentRes = message).show()
        } else if (event.type == WatermarkListChangeTipsEvent.CHANGE_TYPE_ADD) {
            //新增了一个团队水印
            val teamInfo =
                Axis.getService(TeamMainService::class.java)?.getTeamList()?.find { it.lTeamId == event.cell.teamId }
            if (teamInfo == null) {
                LogHelper.error(
                    TAG,
                    "获取团队信息失败 teamId=${event.cell.teamId}, 无法弹出新增团队水印提示"
                )
            } else {
                // The dialog callback passes the chosen cell and team to selectWatermarkCell.
                NewTeamWatermarkDialog(this, event.cell, teamInfo) { watermarkCell, currentTeam ->
                    watermarkViewModel.selectWatermarkCell(this, watermarkCell, currentTeam)
                }.show()
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkMainActivityDestroyEvent(event: WatermarkSelectorHiddenEvent) {
        println("OnWatermarkMainActivityDestroyEvent")
        // Only the active container is made visible; the other three stay hidden.
        getActiveMarkViewOrNull()?.visibility = View.VISIBLE
        // With markVisible true, later OrientationLayoutListener passes show the container instead
        // of hiding it.
        markVisible = true
    }

    @MessageBinding(scheduler = 0)
    fun onWatermarkMainActivityResumedEvent(event: WatermarkSelectorShowEvent) {
        println("OnWatermarkMainActivityResumedEvent")
        hideMarkViews()
        // With markVisible false, a container attached during an orientation change stays
        // invisible while the selector is open.
        markVisible = false
    }

    /**
     * Empties and hides every container before adding to the active one. The listener then sets
     * orientation and visibility after layout. If the container is null, all four are left hidden.
     */
    private fun addWaterViewToPreview(waterView: View?) {
        if (waterView == null) return
        removeAllMarkChildren()
        hideMarkViews()
        val watchTimeView = getActiveMarkViewOrNull() ?: return
        watchTimeView.addView(waterView)
        watchTimeView.viewTreeObserver.addOnGlobalLayoutListener(OrientationLayoutListener(watchTimeView, this))
    }

    private fun removeAllMarkChildren() {
        markViewBottom?.removeAllViews()
        markViewLeft?.removeAllViews()
        markViewTop?.removeAllViews()
        markViewRight?.removeAllViews()
    }

    private fun removeActiveMarkChildren() {
        getActiveMarkViewOrNull()?.removeAllViews()
    }

    open fun getCurrentAngle(): Angle {
        return curAngle
    }

    /**
     * The when has no else branch, so Angle has exactly these four values, each with its own
     * container.
     */
    private fun getActiveMarkViewOrNull(): MarkView? {
        return when (curAngle) {
            Angle.ROTATE_0 -> markViewBottom
            Angle.ROTATE_90 -> markViewLeft
            Angle.ROTATE_180 -> markViewTop
            Angle.ROTATE_270 -> markViewRight
        }
    }

    private fun hideMarkViews() {
        markViewBottom?.visibility = View.INVISIBLE
        markViewLeft?.visibility = View.INVISIBLE
        markViewTop?.visibility = View.INVISIBLE
        markViewRight?.visibility = View.INVISIBLE
    }

    /**
     * A one-shot listener. It stores the child's measured size in markInfo and orients the
     * container, but unlike OrientationLayoutListener it leaves visibility as it is.
     */
    class MarkSizeLayoutListener(
        private val markView: MarkView,
        private val activity: CameraWaterMarkActivity,
        private val childView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first keeps this to a single run per registration; otherwise it
            // would run on every layout pass.
            markView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            activity.markInfo.markWidth = childView.width.toFloat()
            activity.markInfo.markHeight = childView.height.toFloat()
            markView.changeOrientation(activity.curAngle.degree, markView.width, markView.height)
        }
    }

    class OrientationLayoutListener(
        private val markView: MarkView,
        private val activity: CameraWaterMarkActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            markView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            markView.changeOrientation(
                activity.curAngle.degree,
                markView.width,
                markView.height
            )
            markView.visibility =
                if (activity.markVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Containers are reset only when updateRotateAngle is true and the watermark key differs. The
     * same key emitted again keeps them, a new key clears them, and a null view clears markView
     * and adds nothing.
     */
    fun showWatermarkView(newWatermarkView: View?, updateRotateAngle: Boolean = false) {
        removeAllMarkChildren()
        val curWatermarkKey = (newWatermarkView?.tag as? WatermarkCell)?.key
        val currentMarkKey = (markInfo.markView?.tag as? WatermarkCell)?.key
        val isWatermarkChanged = curWatermarkKey != currentMarkKey
        if (updateRotateAngle && isWatermarkChanged) {
            clearMarkViews()
        }
        markInfo.markView = null
        if (newWatermarkView != null) {
            markInfo.markView = newWatermarkView
            val activeMarkView = getActiveMarkViewOrNull()
            activeMarkView?.run { addView(newWatermarkView) }
            activeMarkView?.viewTreeObserver?.addOnGlobalLayoutListener(
                MarkSizeLayoutListener(activeMarkView, this, newWatermarkView)
            )
        }
    }

    /**
     * Shown only when multiConfig is set and there is at least one title. Two or more titles show
     * switchConfigText, and exactly one shows "+ " followed by createConfigText. The info is
     * stored in tag for onWatermarkClick.
     */
    private fun updateConfigTips(multiConfigInfo: MultiConfigInfo?) {
        multiConfigText?.run {
            val listSize = multiConfigInfo?.configTitles?.size ?: 0
            visibility = if (listSize > 0 && multiConfigInfo != null && multiConfigInfo.multiConfig) {
                text = if (multiConfigInfo.configTitles.size > 1) {
                    multiConfigInfo.switchConfigText
                } else {
                    "+ ${multiConfigInfo.createConfigText}"
                }
                View.VISIBLE
            } else {
                View.GONE
            }
            tag = multiConfigInfo
        }
    }

    private fun onWatermarkClick(view: View) {
        val multiConfigInfo = view.tag as? MultiConfigInfo
        // Uses the same rules as updateConfigTips: two or more titles open the title list, and
        // exactly one starts a new config.
        if (multiConfigInfo != null && multiConfigInfo.multiConfig && multiConfigInfo.configTitles.isNotEmpty()) {
            Axis.getService(WatermarkService::class.java)?.run {
                if (multiConfigInfo.configTitles.size > 1) {
                    showMultiConfigTitleListDialog(
                        this@CameraWaterMarkActivity, multiConfigInfo, watermarkViewModel.watermarkCell
                    )
                } else {
                    startNewMultiConfigActivity(this@CameraWaterMarkActivity, watermarkViewModel.watermarkCell)
                }
            }
        }
    }

    override fun onToolbarReady(toolbar: Toolbar?) {
        super.onToolbarReady(toolbar)
        multiConfigText?.setOnClickListener {
            onWatermarkClick(it)
        }

        watermarkViewModel.getWatermarkView().observe(this) {
            // Passing true lets a change of watermark key reset the four containers.
            showWatermarkView(it as? View, true)
        }
        watermarkViewModel.getMultiConfigInfo().observe(this) {

            updateConfigTips(it)
        }
    }
}
