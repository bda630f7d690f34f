/*
 * Hosts a one-image editor: the incoming URI is checked by copying it to a temp file, then handed
 * to EditView for brush strokes and text layers, and the exported image URI goes back to the
 * caller through setResult. Brush, colour and AI-brighten clicks go to ImageEditorViewModel, and
 * its LiveData are observed in onToolbarReady to update the views. EditView reports undo/redo
 * availability and the export outcome through editViewCallback. toolbarBinding is only set in
 * createToolbar; until then every toolbarBinding?. chain here does nothing.
 */
package com.ai.marki.imageeditor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.children
import com.ai.marki.common.ViewBindingDelegate
import com.ai.marki.common.findContentRoot
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.FileUtil
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.imageeditor.databinding.ImageEditorActivityBinding
import com.ai.marki.imageeditor.databinding.ImageEditorToolbarBinding
import com.ai.marki.imageeditor.layer.TextLayer
import com.ai.marki.imageeditor.widget.BrightenProgressDialog
import com.ai.marki.imageeditor.widget.EditView
import com.ai.marki.imageeditor.widget.TextInputDialog
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.LogHelper
import tv.athena.util.toast.ToastUtils

class ImageEditorActivity : BaseActivity() {

    companion object Starter {
        /**
         * The caller gets the exported URI under "result_img_path" in its result for requestCode;
         * fromType is echoed into every statistics report this screen sends.
         */
        fun start(activity: Activity, uri: Uri, requestCode: Int, fromType: Int) {
            val intent = Intent(activity, ImageEditorActivity::class.java)
            intent.putExtra("ext_img_uri", uri)
            intent.putExtra("ext_from_type", fromType)
            activity.startActivityForResult(intent, requestCode)
        }

    }

    /**
     * Null until createToolbar runs.
     */
    private var toolbarBinding: ImageEditorToolbarBinding? = null
    /**
     * Non-null while a brighten dialog is showing, so a repeated progress 0 does not open a second
     * one; cleared 500 ms after a brighten result.
     */
    private var progressDialog: BrightenProgressDialog? = null
    /**
     * Original source URI, set only after the temp-copy check passes; on export it is the source
     * for EXIF and watermark metadata.
     */
    private var imageUri: Uri? = null

    private val mBinding: ImageEditorActivityBinding by ViewBindingDelegate {
        ImageEditorActivityBinding.bind(
            findContentRoot(
                it
            )
        )
    }

    private val mViewModel: ImageEditorViewModel by viewModels()
    /**
     * Colour swatches from toolLayout; each view's tag string is both its identity and the colour
     * parsed for the paint.
     */
    private val toolViews = mutableListOf<View>()

    /**
     * Stays 2 when the extra is missing, and also when onContentReady returns early because the
     * copied file is missing, since the extra is read after that check.
     */
    private var fromType: Int = 2

    private val editViewCallback = object : EditView.EditViewCallback {
        // Passing the layer makes TextInputDialog edit it in place instead of adding a new layer.
        override fun onTextLayerEditDoubleClick(textLayer: TextLayer) {
            Log.e("ImageEditorActivity", "textLayer.content = " + textLayer.getText())
            dealAddText(textLayer)
        }

        override fun onStartExport() {
            Log.e("ImageEditorActivity", "onStartExport")
            // The loading view is hidden again by onExportSuccess or onExportFail.
            showLoading(R.string.image_editor_editing, mBinding.editView)
        }

        override fun onLayerUndoChanged(undo: Boolean) {
            //撤销
            Log.e("ImageEditorActivity", "onLayerUndoChanged $undo")
            toolbarBinding?.undoBtn?.isEnabled = undo
        }

        override fun onLayerRedoChanged(redo: Boolean) {
            //重做
            Log.e("ImageEditorActivity", "onLayerRedoChanged $redo")
            toolbarBinding?.redoBtn?.isEnabled = redo
        }

        // Metadata is copied only when a source URI was accepted; the result bundle carries the
        // exported URI and the activity closes.
        override fun onExportSuccess(uri: Uri, fileTime: Long) {
            Log.e("ImageEditorActivity", "onExportSuccess path = $uri")
            hideLoading()
            imageUri?.let {
                mViewModel.setMediaExif(it, uri, null)
                mViewModel.reportWatermarkMeta(it, null)
            }
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("result_img_path", uri)
            intent.putExtras(bundle)

            setResult(Activity.RESULT_OK, intent)
            // key1 is "1" here and "2" on failure.
            StatisticManager.reportResult("50119", hashMapOf("key1" to "1", "key3" to fromType.toString()))
            finish()
        }

        // Unlike success, the activity stays open so the user can tap save again.
        override fun onExportFail(error: String) {
            Log.e("ImageEditorActivity", "onExportFail error = $error")
            hideLoading()
            ToastUtils.showText(error)
            StatisticManager.reportResult(
                "50119", hashMapOf(
                    "key1" to "2",
                    "key2" to error,
                    "key3" to fromType.toString()
                )
            )
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.image_editor_menu, menu)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.editView.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.image_editor_activity

    /**
     * Always returns true, so every menu item counts as handled; save only starts the export, and
     * the outcome arrives through editViewCallback.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save -> {
                StatisticManager.reportClick("30109", "key1", fromType.toString())
                mBinding.editView.export(fromType)
            }
        }
        return true
    }

    /**
     * Reached through toggleLiveData, never from the click itself: selected maps to mode 1,
     * unselected to -1.
     */
    private fun setPaintMode(selected: Boolean) {
        mBinding.brushIv.isSelected = selected
        mBinding.brushTv.isSelected = selected
        val mode = if (selected) 1 else -1
        mBinding.editView.setEditOperateMode(mode)
        StatisticManager.reportClick("50116", hashMapOf("key1" to selected.toString(), "key2" to fromType.toString()))
    }

    /**
     * The temp copy only proves the URI is readable; the view model, EditView and rawImageUri all
     * get the original URI.
     */
    override fun onContentReady(savedInstanceState: Bundle?) {
        intent?.getParcelableExtra<Uri>("ext_img_uri")?.let { uri ->
            val tempFile = FileUtil.copyUriToTempFile(this, uri)
            if (tempFile == null || !tempFile.exists()) {
                val tip = resources.getString(R.string.image_editor_file_not_exist)
                ToastUtils.showText(tip)
                LogHelper.warn("ImageEditorActivity", "edit image failed,file not exist")
                // This return leaves onContentReady entirely, skipping the fromType read and the
                // show report below.
                return
            }
            mViewModel.prepareRawImage(uri)
            imageUri = uri
            mBinding.editView.setImageURI(uri)
            mBinding.editView.rawImageUri = uri
        }

        intent?.let {
            fromType = it.getIntExtra("ext_from_type", 2)
        }
        StatisticManager.reportShow("50115", "key1", fromType.toString())
    }

    /**
     * super is not called, so leaving the screen by back always goes through the unsaved-changes
     * check.
     */
    override fun onBackPressed() {
        dealBackPressed()
    }

    override fun onToolbarReady(toolbar: Toolbar?) {
        // Registered before any button is wired, so undo/redo and export events reach the toolbar
        // and loading UI.
        mBinding.editView.setEditViewCallback(editViewCallback)
        toolbar?.let {
            it.setNavigationOnClickListener { dealBackPressed() }
        }
        toolbarBinding?.undoBtn?.setOnClickListener {
            mBinding.editView.undo()
            StatisticManager.reportClick("30107", "key1", fromType.toString())
        }
        toolbarBinding?.redoBtn?.setOnClickListener {
            mBinding.editView.redo()
            StatisticManager.reportClick("30108", "key1", fromType.toString())
        }
        // Brush state lives in the view model and comes back through toggleLiveData to
        // setPaintMode.
        mBinding.brushIv.setOnClickListener {
            mViewModel.toggleState()
        }
        mBinding.brushTv.setOnClickListener {
            mViewModel.toggleState()
        }
        mBinding.addTextIv.setOnClickListener {
            dealAddText()
            StatisticManager.reportClick("50117", "key1", fromType.toString())
        }
        mBinding.addTextTv.setOnClickListener {
            dealAddText()
            StatisticManager.reportClick("50117", "key1", fromType.toString())
        }
        // Starts AI brightening; progress and outcome return through progressLiveData and
        // resultLiveData.
        mBinding.aiBrightenIv.setOnClickListener {
            mViewModel.onConfirm()
        }
        mBinding.aiBrightenTv.setOnClickListener {
            mViewModel.onConfirm()
        }
        //设置颜色
        mBinding.toolLayout.children.forEach { child ->
            val tag = child.tag as? String
            // Only children whose String tag contains '#' become swatches, so other children keep
            // their own listeners.
            if (tag?.contains("#") == true) {
                toolViews.add(child)
                child.setOnClickListener { applyPaintColor(it) }
            }
        }

        //监听色彩表
        mViewModel.colorLiveData.observe(this) { setSelectedColor(it) }
        //监听画笔开关
        mViewModel.toggleLiveData.observe(this) { setPaintMode(it) }
        // 监听功能开关
        mViewModel.successLiveData.observe(this) { setBrightenEnabled(it, false) }
        // AI变亮结果
        mViewModel.resultLiveData.observe(this) { onBrightenResultHandled(it) }
        // 监听进度
        mViewModel.progressLiveData.observe(this) { showProgress(it) }
        // 新图结果
        mViewModel.resultUriLiveData.observe(this) { onImageLoaded(it) }
    }

    /**
     * Undo and redo start disabled until EditView reports otherwise; brighten starts off with
     * first = true, so no toast is shown.
     */
    override fun onPreToolbarSetup(toolbar: Toolbar?, savedInstanceState: Bundle?) {
        toolbar?.let { it.title = "" }
        toolbarBinding?.undoBtn?.isEnabled = false
        toolbarBinding?.redoBtn?.isEnabled = false

        // 默认关闭
        setBrightenEnabled(false, true)
    }

    /**
     * Keeps the binding so the undo/redo buttons can be reached later; only its root is returned
     * to the base class.
     */
    override fun createToolbar(inflater: LayoutInflater): Toolbar? {
        return ImageEditorToolbarBinding.inflate(inflater).also {
            toolbarBinding = it
        }.root
    }

    /**
     * The tag must be a colour string Color.parseColor accepts, or it throws
     * IllegalArgumentException. The view model's copy drives the swatch highlight; the EditView
     * call changes the paint right away.
     */
    private fun applyPaintColor(view: View) {
        val tag = view.tag as String
        mViewModel.setColor(tag)
        mBinding.editView.setEditPaintColor(Color.parseColor(tag))
    }

    /**
     * Exact string match against each swatch tag, so a case difference in the hex digits leaves
     * nothing selected. The click report fires on every colorLiveData emission.
     */
    private fun setSelectedColor(color: String) {
        toolViews.forEach { iv ->
            iv.isSelected = iv.tag as String == color
        }
        StatisticManager.reportClick("30106", hashMapOf("key1" to color, "key2" to fromType.toString()))
    }

    /**
     * A null layer adds a new text layer with the entered content; a non-null one has its text
     * replaced.
     */
    private fun dealAddText(textLayout: TextLayer? = null) {
        val dialog = TextInputDialog(this, textLayout) { layer, content ->
            if (layer != null) {
                layer.setText(content)
            } else {
                mBinding.editView.addTextLayer(content)
            }
        }
        dialog.show()
    }

    /**
     * A dialog is created only when progress 0 arrives; if the first value is above 0 and no
     * dialog exists, updateProgress is skipped. Cancelling the dialog cancels the pending
     * view-model task.
     */
    private fun showProgress(progress: Int) {
        if (progress == 0) {
            if (progressDialog == null) {
                progressDialog = BrightenProgressDialog(this)
                progressDialog!!.getDialog().setOnCancelListener {
                    mViewModel.cancelPending()  // 取消任务
                }
                progressDialog!!.show()
            }
        }
        progressDialog?.updateProgress(progress)
    }

    /**
     * Runs on success and failure alike; only failure shows the toast with the numeric code. The
     * 500 ms delay keeps the last progress visible before dismissal. key1 joins code value,
     * subCode and msg, e.g. 3, 7 and "timeout" give "3_7_timeout".
     */
    private fun onBrightenResultHandled(result: ResultInfo) {
        if (result.code != Code.SUCCESS) {
            val code = result.code.value
            ToastUtils.showText(getString(R.string.image_editor_op_ai_brighten_fail, code))
        }
        TaskExecutor.getInstance().postDelayed({
            progressDialog?.dismiss()
            progressDialog = null
        }, 500)
        StatisticManager.reportResult(
            "50118", hashMapOf(
                "key1" to "${result.code.value}_${result.subCode}_${result.msg}",
                "key2" to fromType.toString()
            )
        )
    }

    /**
     * A null URI closes the editor; otherwise EditView loads the new image and reset() is called
     * on it.
     */
    private fun onImageLoaded(uri: Uri?) {
        if (uri == null) {
            finish()
            return
        }
        mBinding.editView.setImageURI(uri)
        mBinding.editView.reset()
    }

    // selected: true生效
    private fun setBrightenEnabled(selected: Boolean, first: Boolean) {
        mBinding.aiBrightenIv.isSelected = selected
        mBinding.aiBrightenTv.isSelected = selected
        mBinding.editView.showsRawImage = !selected
        mViewModel.getResultUri()?.let {
            val file = FileUtil.copyUriToTempFile(this, it)
            if (file == null || !file.exists()) {
                val tip = resources.getString(R.string.image_editor_file_not_exist)
                ToastUtils.showText(tip)
                LogHelper.warn("ImageEditorActivity", "update brightness failed, image not exist")
            } else {
                mBinding.editView.setImageURI(it)
            }
        }
        if (selected) {
            mBinding.aiBrightenTv.setText(R.string.image_editor_op_ai_brighten_on)
            if (!first) ToastUtils.show(R.string.image_editor_op_ai_brighten_open)
        } else {
            mBinding.aiBrightenTv.setText(R.string.image_editor_op_ai_brighten_off)
            if (!first) ToastUtils.show(R.string.image_editor_op_ai_brighten_close)
        }
    }

    /**
     * 返回处理
     */
    private fun dealBackPressed() {
        // With no changes the activity just finishes. With changes, clickEvent 1 finishes without
        // saving and reports 30111; any other value only closes the dialog and reports 30112.
        if (mBinding.editView.hasChanged()) {
            val dialog = CommonAlertDialog(this)
            dialog.apply {
                setContentTextRes(R.string.image_editor_quit_tips)
                setRightButtonTextRes(R.string.common_cancel)
                setLeftButtonTextRes(R.string.image_editor_give_up)
                setResultListener { _, clickEvent ->
                    dialog.dismiss()
                    if (clickEvent == 1) {
                        finish()
                        StatisticManager.reportClick("30111", "key1", fromType.toString())
                    } else {
                        StatisticManager.reportClick("30112", "key1", fromType.toString())
                    }
                }
                show()
            }
        } else {
            finish()
        }
    }
}
