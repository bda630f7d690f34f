/*
 * Shows one page image in editView and overlays a movable watermark bitmap on it in
 * watermarkEditView. The page comes from the index argument, looked up in the activity-scoped view
 * model's image list. The view model's per-page live data supplies the watermark source view,
 * which is exported on the IO dispatcher into a bitmap sized from the edit view and its watermark
 * scale. Placement starts from the point stored in watermarkViews, or from the edit view's default
 * left and bottom. Every later move writes three forms of the position back to the view model: a
 * normalized top-left fraction, a pixel top-left, and a left/bottom point reused by the next
 * placement.
 */
package com.ai.marki.imageeditor

import android.graphics.PointF
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.viewBinding
import com.ai.marki.imageeditor.databinding.ImageEditorWatermarkFragmentBinding
import com.ai.marki.imageeditor.layer.WatermarkLayer
import com.ai.marki.imageeditor.widget.WatermarkEditView
import com.dralavo.commonutil.util.DensityUtil
import com.dralavo.log.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 水印编辑界面的图片层 Fragment
 */
class ImageEditorWatermarkFragment : BaseFragment() {

    private val binding by viewBinding(ImageEditorWatermarkFragmentBinding::bind)

    /**
     * Scoped to the host activity, so the per-page maps keyed by page Uri outlive this fragment
     * and its view.
     */
    private val viewModel by activityViewModels<ImageEditorWatermarkViewModel>()

    // 水印图片尺寸
    private var watermarkSize: Size = Size(0, 0)

    companion object {

        // The page index is read back by getPageUri, and the tag only appears in log lines.
        fun newInstance(pageIndex: Int, tag: String) = ImageEditorWatermarkFragment().apply {
            arguments = Bundle().apply {
                putInt("key_page_index", pageIndex)
                putString("key_tag", tag)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.image_editor_watermark_fragment

    /**
     * The observer is attached only if the map already holds live data for this page Uri; with no
     * entry, this fragment never shows a watermark.
     */
    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)

        // 初始化当前页面
        val pageUri = getPageUri()
        loadPageImage()

        // 监听水印 View 变化
        viewModel.focusedWatermarkViewLiveDataMap[pageUri]?.observe(this) { watermarkView ->
            LogHelper.info("ImageEditorWatermarkFragment", "${arguments?.getString("key_tag")} addWatermarkLayer $pageUri, view $watermarkView")
            // A null view clears the layer; a non-null one is placed only once watermarkEditView
            // has a size.
            if (watermarkView == null) {
                binding.watermarkEditView.removeWatermarkLayer()
            } else {
                addWatermarkWhenLaidOut(watermarkView)
            }
        }

        binding.watermarkEditView.setWatermarkEditViewCallback(object : WatermarkEditView.WatermarkEditViewCallback {
            override fun onWatermarkClick(watermarkLayer: WatermarkLayer) {
                // Reports the page Uri, not the layer, so listeners on the view model know which
                // page's watermark was tapped.
                viewModel.watermarkClickEventLiveData.value = pageUri
            }
        })

        // 调试日志
        binding.editView.post {
            try {
                LogHelper.info(
                    "ImageEditorWatermarkFragment",
                    "binding.editView width = ${binding.editView.width}, height = ${binding.editView.height}"
                )
            } catch (ex: Exception) {
                LogHelper.error("ImageEditorWatermarkFragment", ex)
            }
        }

        binding.watermarkEditView.post {
            try {
                LogHelper.info(
                    "ImageEditorWatermarkFragment",
                    "binding.watermarkEditView width = ${binding.watermarkEditView.width}, height = ${binding.watermarkEditView.height}"
                )
            } catch (ex: Exception) {
                LogHelper.error("ImageEditorWatermarkFragment", ex)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogHelper.info("ImageEditorWatermarkFragment", "${arguments?.getString("key_tag")} onDestroy!!")
    }

    override fun onDestroyView() {
        // Clears the layer while the view still exists, ahead of the superclass teardown.
        binding.watermarkEditView.removeWatermarkLayer()
        super.onDestroyView()
    }

    private fun getPageUri(): Uri {
        // When arguments are null the index falls back to 0. The Uri is looked up on every call,
        // not cached.
        return viewModel.imageUris[arguments?.getInt("key_page_index") ?: 0].uri
    }

    // 确保 watermarkEditView 已经过测量和布局，再添加水印并进行操作
    private fun addWatermarkWhenLaidOut(view: View) {
        // A zero width or height means the view is not laid out yet. The listener removes itself
        // on the first global layout, so it fires once. OneShotPreDrawListener then defers
        // placement to just before the next draw. The isAlive check is needed because a dead
        // ViewTreeObserver throws if a listener is removed from it.
        if (binding.watermarkEditView.width == 0 || binding.watermarkEditView.height == 0) {
            val editViewRef = binding.watermarkEditView
            editViewRef.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    LogHelper.info("ViewUtils", "waitingForLayout onGlobalLayout! vto.isAlive == ${editViewRef.viewTreeObserver.isAlive}")
                    if (editViewRef.viewTreeObserver.isAlive) {
                        editViewRef.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        OneShotPreDrawListener.add(editViewRef) { placeWatermark(view) }
                    }
                }
            })
        } else {
            placeWatermark(view)
        }
    }

    /**
     * 把水印添加到图片上，并进行一些操作，例如恢复状态等
     * @param watermarkView 水印（导出）View
     */
    private fun placeWatermark(watermarkView: View) {
        binding.watermarkEditView.reset()
        // The view's tag must hold the Uri that keys the watermark service. If the tag is missing
        // or is not a Uri, the service is null, the export yields null, and the coroutine only
        // logs and returns.
        val watermarkUri = watermarkView.getTag(R.id.image_editor_view_tag_uri) as? Uri
        val wmService = viewModel.wmServiceMap[watermarkUri]
        lifecycleScope.launch(Dispatchers.Main) {
            // 获取缩放后的水印图片
            val watermarkScale = binding.editView.watermarkScale
            // For example, a 1080x1920 edit view with scale 0.5 asks for a 540x960 export.
            val iRect = Size(
                (binding.watermarkEditView.width * watermarkScale).toInt(),
                (binding.watermarkEditView.height * watermarkScale).toInt()
            )
            val item = withContext(Dispatchers.IO) { wmService?.export(iRect) }
                ?.exportItems?.firstOrNull()
            if (item == null) {
                LogHelper.error("ImageEditorWatermarkFragment", "watermark export item is null!")
                return@launch
            }
            // 记录一下水印尺寸
            watermarkSize = Size(item.bitmap.width, item.bitmap.height)
            // 恢复原本的水印位置
            val pointF = viewModel.watermarkViews[getPageUri()]
            // 使用原始间距计算初始位置
            var left = pointF?.x ?: binding.editView.watermarkLeft
            var bottom = pointF?.y ?: binding.editView.watermarkBottom

            // With a stored point, the watermark shifts one gap left and one gap down (y grows
            // downward). For example, 12dp is 36px at 3x density; with scale 0.5 the gap is 18, so
            // a stored point (100, 500) becomes (82, 518).
            val space = (DensityUtil.dp2px(12f) * watermarkScale).toInt()
            if (pointF != null) { // 向左下角移动一个间距
                left -= space
                bottom += space
            }
            // These defaults are only logged; left and bottom above are what get passed on.
            val newLeft = binding.editView.watermarkLeft
            val newBottom = binding.editView.watermarkBottom
            LogHelper.debug("ImageEditorWatermarkFragment", "left =$newLeft, bottom=$newBottom wmPos $pointF， wmsize $watermarkSize")

            binding.watermarkEditView.addNewWatermarkLayer(
                item.bitmap, watermarkScale, left, bottom,
                binding.editView.watermarkLayerClipOffsetX,
                binding.editView.watermarkLayerClipOffsetY,
                true
            )
            // 添加水印后立即保存初始状态
            val targetView = binding.watermarkEditView
            // Posted so the normalized start position is saved after the layer is added, on a
            // later pass of the view's message queue.
            targetView.post {
                saveInitialPosition(left, bottom)
            }
        }

        // 注册水印位置变化回调
        binding.watermarkEditView.registerWatermarkPositionChangeCallback { newPosition, _ ->
            // newPosition是水印元素中心在文档坐标系中的位置

            // 获取文档内容尺寸
            val contentWidth = binding.editView.watermarkLayerClipWidth
            val contentHeight = binding.editView.watermarkLayerClipHeight

            // 计算相对于内容左上角的坐标（与保存初始状态时的计算方式一致）
            // newPosition是水印元素中心坐标，需要转换为左上角坐标，然后计算相对于内容左上角的位置
            val centerX = newPosition.x - watermarkSize.width / 2f
            val centerY = newPosition.y - watermarkSize.height / 2f
            val topLeftInContent = PointF(
                centerX - binding.editView.watermarkLayerClipOffsetX,
                centerY - binding.editView.watermarkLayerClipOffsetY
            )

            // 计算归一化坐标：相对坐标 / 内容尺寸
            if (contentWidth > 0f && contentHeight > 0f) {
                // Continuing the example with 900x1200 content gives (0.2, 0.267). coerceIn clamps
                // anything past an edge to 0 or 1, and no fraction is saved while the content size
                // is zero.
                val normalizedX = (topLeftInContent.x / contentWidth).coerceIn(0f, 1f)
                val normalizedY = (topLeftInContent.y / contentHeight).coerceIn(0f, 1f)
                val normalizedPoint = PointF(normalizedX, normalizedY)
                viewModel.watermarkStates[getPageUri()] = normalizedPoint

                LogHelper.debug(
                    "ImageEditorWatermarkFragment",
                    "归一化坐标: fraction=(${topLeftInContent.x / contentWidth}, ${topLeftInContent.y / contentHeight}), topLeftInContent=$topLeftInContent, contentSize=($contentWidth, $contentHeight)"
                )
            }

            // 也更新像素坐标
            val pointF = PointF(
                newPosition.x - watermarkSize.width / 2 * binding.editView.watermarkScale - binding.editView.watermarkLayerClipOffsetX,
                newPosition.y - watermarkSize.height / 2 * binding.editView.watermarkScale - binding.editView.watermarkLayerClipOffsetY
            )
            // This point uses the scaled half size, and the half is taken by Int division first.
            // For example, center x 300, width 201, scale 0.5 and offset 20 give 300 - 100*0.5 -
            // 20 = 230.
            viewModel.viewStates[getPageUri()] = pointF

            // 更新恢复 position 时使用的值
            val wmBmpPos = PointF(
                newPosition.x - watermarkSize.width / 2,
                newPosition.y + watermarkSize.height / 2
            )
            // Left and bottom of the unscaled bitmap, here (200, 450) for the example above. The
            // next placeWatermark reads this back and shifts it by the gap.
            viewModel.watermarkViews[getPageUri()] = wmBmpPos
            LogHelper.info(
                "ImageEditorWatermarkFragment",
                "${arguments?.getString("key_tag")} watermark position change! $newPosition fixed = $pointF，wmBmpPos11=$wmBmpPos left =${binding.editView.watermarkLeft}, bottom=${binding.editView.watermarkBottom}, wmSize=$watermarkSize"
            )
        }

        // 恢复原本的水印位置
        val pointF = viewModel.viewStates[getPageUri()]
        // This runs right after launch returns, before the Main-dispatched coroutine has exported
        // anything. watermarkSize therefore still holds the size from an earlier placement, or (0,
        // 0). The conversion undoes the pixel top-left stored above: for example, 230 + 50 + 20 =
        // 300.
        if (pointF != null) {
            // 恢复上次的水印状态
            // 由于这里带有横纵的放大倍数
            val wmBmp = watermarkSize
            val scaleX = binding.editView.watermarkScale
            val scaleY = binding.editView.watermarkScale
            val fixedPointF = PointF(
                (pointF.x + wmBmp.width / 2 * scaleX) + binding.editView.watermarkLayerClipOffsetX,
                (pointF.y + wmBmp.height / 2 * scaleY) + binding.editView.watermarkLayerClipOffsetY
            )
            LogHelper.error("ImageEditorWatermarkFragment", "pointF = ${pointF.x},${pointF.y}  fixedPointF = ${fixedPointF.x},${fixedPointF.y}")
            binding.watermarkEditView.manualMove(fixedPointF)
        }
    }
    
    /**
     * 保存初始归一化坐标
     * @param left 水印左边边缘横坐标
     * @param bottom 水印下边边缘纵坐标
     */
    private fun saveInitialPosition(left: Float, bottom: Float) {
        // Gives up when the clip area or the bitmap size is not positive, for example when no
        // export has completed.
        val contentW = binding.editView.watermarkLayerClipWidth
        val contentH = binding.editView.watermarkLayerClipHeight
        
        // 校验参数有效性
        if (contentW <= 0f || contentH <= 0f || watermarkSize.width <= 0 || watermarkSize.height <= 0) {
            LogHelper.error(
                "ImageEditorWatermarkFragment",
                "saveInitialWatermarkPosition 参数异常: contentW=$contentW, contentH=$contentH, wmSize=$watermarkSize"
            )
            return
        }
        
        // 计算水印中心坐标（文档坐标系）
        val wmCenterX = left + watermarkSize.width / 2f
        // Adding and then removing the half sizes cancels out, so the result is (left - offsetX) /
        // contentW and (bottom - height - offsetY) / contentH. For example, left 82, bottom 518, a
        // 200x100 bitmap, offset (20, 30) and 900x1200 content give about (0.069, 0.323).
        val wmCenterY = bottom - watermarkSize.height / 2f
        
        // 转换为左上角坐标
        val wmTopLeftX = wmCenterX - watermarkSize.width / 2f
        val wmTopLeftY = wmCenterY - watermarkSize.height / 2f
        
        // 减去内容偏移，得到相对于内容左上角的坐标（内容坐标系）
        val localX = wmTopLeftX - binding.editView.watermarkLayerClipOffsetX
        val localY = wmTopLeftY - binding.editView.watermarkLayerClipOffsetY
        
        // 归一化到 [0,1] 范围
        val normalizedX = (localX / contentW).coerceIn(0f, 1f)
        val normalizedY = (localY / contentH).coerceIn(0f, 1f)
        
        val normalizedPos = PointF(normalizedX, normalizedY)
        viewModel.watermarkStates[getPageUri()] = normalizedPos
        
        LogHelper.info(
            "ImageEditorWatermarkFragment",
            "保存水印初始归一化坐标: fraction=$normalizedPos, " +
            "left=$left, bottom=$bottom, wmSize=$watermarkSize, " +
            "centerX=$wmCenterX, centerY=$wmCenterY, " +
            "topLeftInContent=($localX, $localY), contentSize=($contentW, $contentH)"
        )
    }

    /**
     * Called from onInitData before the watermark observer is attached. reset runs after the new
     * image is set.
     */
    fun loadPageImage() {
        binding.editView.setImageURI(getPageUri())
        binding.editView.reset()
    }

}
