/*
 * Draws mark bitmaps and an optional logo over each frame. Marks come either from the frame's
 * bizContext under "ink_mark_info" or from the group last stored by handleMessage. drawImage
 * copies the input into one pooled frame buffer and adds the logo there. It then redraws that
 * buffer into a second one with the marks blended on top, and writes the second back through the
 * first one bound to the image. When the export flag is set, it also publishes an unmarked copy
 * and a marks-only frame to bizContext; bitmaps of the held group are recycled when replaced or
 * released. onInit must run before drawing because it creates the textures and sets the vertical
 * flip in baseTransform, and the effect file, UI config, face data and messages round-trip through
 * a Bundle under integer keys 10001, 10002, 10009 and 10012.
 */
package com.cyvirel.sdk.filter

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.Matrix
import android.os.Bundle
import android.os.Message
import com.galvolia.glcore.filter.FrameBuffer
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.galvolia.glcore.filter.PipelineScene
import com.galvolia.glcore.opengl.GLTexture2
import com.galvolia.glcore.opengl.TextureTarget
import com.galvolia.glcore.opengl.Texture2dProgram
import com.galvolia.glcore.opengl.TransformMatrix
import com.cyvirel.filter.BaseFilter
import com.cyvirel.filter.FilterConfigData
import com.cyvirel.sdk.MarkLogger
import com.orangefilter.OrangeFilter
import watermark.MarkRenderGroup
import watermark.MarkRenderInfo

class InkMarkFilter(name: String?) : BaseFilter(name) {

    /**
     * Assigned only after an effect was created or updated without an exception; onSaveState saves
     * it under key 10001.
     */
    var effectFilePath: String? = null
    /**
     * Copied from filterParameter in onUpdateData and saved under key 10002; drawing never reads
     * it.
     */
    var uiConfig: Map<*, *>? = null
    private var frameData: OrangeFilter.OF_FrameData? = null
    private var faceFrameDataArr: Array<OrangeFilter.OF_FaceFrameData>? = null
    /**
     * One texture shared by all marks: drawMark uploads each mark's bitmap into it right before
     * drawing. It is null before onInit and after onRelease, which turns drawMarks into a no-op.
     */
    private var markBuffer: GLTexture2? = null
    /**
     * Group from the last MSG_UPDATE_WM_RECORD_INFO, used when a frame carries no mark info of its
     * own. This class recycles its bitmaps when the group is replaced or released.
     */
    private var markRenderInfo: MarkRenderGroup? = null
    private val renderer: Texture2dProgram = Texture2dProgram(TextureTarget.Normal)
    /**
     * onInit sets scaleY = -1, so every full-frame copy drawn with this matrix is flipped
     * vertically.
     */
    private val baseTransform: TransformMatrix = TransformMatrix()
    /**
     * Not modified in this class; it is used only when afterMarkFb is drawn into resultFb.
     */
    private val markTransform: TransformMatrix = TransformMatrix()
    private val logoBuffer: GLTexture2 = GLTexture2(TextureTarget.Normal)
    /**
     * layoutLogo overwrites this before each logo draw.
     */
    private val logoTransform: TransformMatrix = TransformMatrix()

    /**
     * Builds result = normalize * translate * scale1 * scale, so a vertex is scaled first. Example
     * with frame width 1000, mark width 200 and left 100: x = 1 maps to 500, then 100, then 100 +
     * 100 - 500 + 100 = -200, then -0.4. x = -1 maps to -0.8. Clip space -0.8..-0.4 is pixels
     * 100..300, so the mark keeps its size and sits at left. Y is handled the same way with top
     * and height.
     */
    private fun buildMarkMatrix(image: Image, markInfo: MarkRenderInfo): FloatArray {
        val bitmap = markInfo.bitmap ?: return baseTransform.matrix
        val width = image.width.toFloat()
        val height = image.height.toFloat()
        val markWidth = bitmap.width.toFloat()
        val markHeight = bitmap.height.toFloat()

        val scaleMatrix = FloatArray(16)
        Matrix.setIdentityM(scaleMatrix, 0)
        Matrix.scaleM(scaleMatrix, 0, width / 2, height / 2, 1f)

        val translateMatrix = FloatArray(16)
        Matrix.setIdentityM(translateMatrix, 0)
        Matrix.translateM(
            translateMatrix,
            0,
            markInfo.left + markWidth / 2 - width / 2,
            markInfo.top + markHeight / 2 - height / 2,
            0f
        )

        val scaleMatrix1 = FloatArray(16)
        Matrix.setIdentityM(scaleMatrix1, 0)
        Matrix.scaleM(scaleMatrix1, 0, markWidth / width, markHeight / height, 1f)

        val normalizeMatrix = FloatArray(16)
        Matrix.setIdentityM(normalizeMatrix, 0)
        Matrix.scaleM(normalizeMatrix, 0, 2f / width, 2f / height, 1f)

        val temp = FloatArray(16)
        val temp1 = FloatArray(16)
        val result = FloatArray(16)
        Matrix.multiplyMM(temp, 0, scaleMatrix1, 0, scaleMatrix, 0)
        Matrix.multiplyMM(temp1, 0, translateMatrix, 0, temp, 0)
        Matrix.multiplyMM(result, 0, normalizeMatrix, 0, temp1, 0)
        return result
    }

    /**
     * Used by layoutLogo as the bound for the logo's scaled bitmap height. Orientations 0 and 180
     * use image height and all others use image width; a 1080x1920 frame at 0 gives 1920 *
     * 0.046875 = 90.
     */
    private fun computeLogoWidth(orientation: Int, image: Image): Float = when (orientation) {
        0, 180 -> image.height * 0.046875f
        else -> image.width * 0.083333336f
    }

    /**
     * Used by layoutLogo as the bound for the scaled bitmap width. A 1080x1920 frame at 0 gives
     * 1080 * 0.14444445 ≈ 156.
     */
    private fun computeLogoHeight(orientation: Int, image: Image): Float = when (orientation) {
        0, 180 -> image.width * 0.14444445f
        else -> image.height * 0.08125f
    }

    /**
     * True when the mark lies within 200 px of a frame corner chosen by orientation. drawImage
     * then skips the logo. A mark without a bitmap never counts.
     */
    private fun isMarkVisible(orientation: Int, image: Image, markInfo: MarkRenderInfo): Boolean {
        val bitmap = markInfo.bitmap ?: return false
        val right = markInfo.left + bitmap.width
        val bottom = markInfo.top + bitmap.height
        val maxWidth = image.width - right
        val maxHeight = image.height - bottom
        // Orientation 0, and any value other than 90, 180 and 270, measures the gaps to the right
        // and bottom edges. 90 and 270 use the bitmap's height and width crosswise.
        val offsetX = when (orientation) {
            90 -> markInfo.left
            180 -> markInfo.left
            270 -> image.width - markInfo.left - bitmap.height
            else -> maxWidth
        }
        val offsetY = when (orientation) {
            90 -> image.height - markInfo.top - bitmap.width
            180 -> markInfo.top
            270 -> markInfo.top
            else -> maxHeight
        }
        // Example at orientation 0 on a 1080x1920 frame: a 200x100 mark at left 800 and top 1700
        // leaves gaps of 80 and 120, so it counts as visible.
        return offsetX < 200 && offsetY < 200
    }

    /**
     * Recycles bitmaps of old that are absent from new, so a bitmap kept by the incoming group
     * stays usable.
     */
    private fun releaseMarkRenderInfo(
        old: MarkRenderGroup?,
        new: MarkRenderGroup?,
        releaseLogoBmp: Boolean
    ) {
        val newBitmapList = mutableListOf<Bitmap>()
        new?.marks?.forEach {
            it.bitmap?.let { bitmap ->
                newBitmapList.add(bitmap)
            }
        }
        old?.marks?.forEach {
            // Compares by identity, so only the very same Bitmap object is spared; bitmaps already
            // recycled are skipped.
            if (it.bitmap != null && !newBitmapList.any { newBitmap -> newBitmap === it.bitmap }) {
                it.bitmap?.takeIf { bitmap ->
                    !bitmap.isRecycled
                }?.let { bitmap ->
                    bitmap.recycle()
                    MarkLogger.w(TAG, "releaseMarkRenderGroup bitmap recycle")
                }
            }
        }

        // The logo is freed only on request, and never when new holds the same object.
        if (releaseLogoBmp) {
            old?.logoBitmap?.takeIf { it !== new?.logoBitmap && !it.isRecycled }?.let { bitmap ->
                bitmap.recycle()
                MarkLogger.w(TAG, "releaseMarkRenderGroup logoBmp recycle")
            }
        }
    }

    /**
     * Returns without drawing for a missing or recycled bitmap. The `!!` relies on drawMarks
     * having checked markBuffer for null.
     */
    private fun drawMark(image: Image, markInfo: MarkRenderInfo) {
        val bitmap = markInfo.bitmap?.takeIf { !it.isRecycled } ?: return
        markBuffer?.loadBitmap(bitmap)
        renderer.textureId = markBuffer!!.textureId
        renderer.mvpMatrix = buildMarkMatrix(image, markInfo)
        renderer.draw()
    }

    private fun drawMarks(image: Image, markInfoList: List<MarkRenderInfo>) {
        // Marks use blending with GL_ONE for the source, which treats source colours as already
        // multiplied by alpha. Blending is switched off again after the last mark.
        if (markInfoList.isEmpty() || markBuffer == null) return
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        markInfoList.forEach { drawMark(image, it) }
        GLES20.glDisable(GLES20.GL_BLEND)
    }

    /**
     * Accepts a whole group or wraps a single mark; null and any other type give null.
     */
    private fun Any?.toMarkRenderInfo(): MarkRenderGroup? = when (this) {
        is MarkRenderGroup -> this
        is MarkRenderInfo -> MarkRenderGroup(listOf(this))
        else -> null
    }

    /**
     * Export only: bakes the marks alone onto a transparent frame and copies it through the
     * flipping baseTransform. It then publishes the copy as "gl_imageview_op_of_effect_frame".
     */
    private fun applyOfEffectFrame(
        context: PipelineContext,
        image: Image,
        markInfoList: List<MarkRenderInfo>
    ) {
        // Only a Boolean true passes; an absent key or any other value skips the step.
        if (context.bizContext.get("gl_imageview_op_export") != true) return
        if (contextId <= 0 || effectId <= 0) return
        // The clear to transparent black makes pixels without a mark fully transparent in the
        // published frame.
        val bakedFrame = context.acquireFrameBuffer(image.width, image.height).also { frameBuffer ->
            frameBuffer.bind {
                GLES20.glClearColor(0f, 0f, 0f, 0f)
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
                drawMarks(image, markInfoList)
            }
        }
        val ofEffectFrame = context.acquireFrameBuffer(bakedFrame.width, bakedFrame.height).also { frameBuffer ->
            frameBuffer.bind {
                renderer.textureId = bakedFrame.texId
                renderer.mvpMatrix = baseTransform.matrix
                renderer.draw()
            }
        }
        // Only the intermediate buffer returns to the pool; the published one is not recycled
        // here.
        context.recycleFrameBuffer(bakedFrame.texId)
        context.bizContext.put("gl_imageview_op_of_effect_frame", ofEffectFrame)
    }

    /**
     * Export only: copies the untouched input, flipped by baseTransform, into a pooled buffer and
     * publishes it as "gl_imageview_op_original_frame".
     */
    private fun storeOriginalFrame(context: PipelineContext, image: Image) {
        if (context.bizContext.get("gl_imageview_op_export") != true) return
        context.acquireFrameBuffer(image.width, image.height).also { frameBuffer ->
            frameBuffer.bind {
                renderer.textureId = image.texture
                renderer.mvpMatrix = baseTransform.matrix
                renderer.draw()
            }
        }.also { frameBuffer ->
            context.bizContext.put("gl_imageview_op_original_frame", frameBuffer)
        }
    }

    private fun layoutLogo(orientation: Int, image: Image, logoBitmap: Bitmap) {
        val logoHeight = computeLogoWidth(orientation, image)
        val centerHeight = computeLogoHeight(orientation, image)
        val logoWidth = logoBitmap.width
        val logoHeight1 = logoBitmap.height
        // Uses one scale factor for both sides so the logo keeps its aspect ratio inside both
        // bounds. Example: a 300x100 logo on 1080x1920 at 0 gets min(156/300, 90/100) = 0.52,
        // which gives 156x52.
        val scale1 = (centerHeight / logoWidth).coerceAtMost(logoHeight / logoHeight1)
        val scaledWidth = logoWidth * scale1
        val scaledHeight = logoHeight1 * scale1
        val width = image.width.toFloat()
        val height = image.height.toFloat()
        // Orientations other than 0, 90, 180 and 270 only change rotation; translation and scale
        // keep their earlier values.
        logoTransform.rotation = orientation.toFloat()
        when (orientation) {
            0 -> {
                // Continuing the example: translateX = (1080 - 156 - 200) / 1080 ≈ 0.67 and scaleX
                // = 156/1080 ≈ 0.144. The same 200 px margin is used by isMarkVisible.
                logoTransform.translateX = (width - scaledWidth - 200) / width
                logoTransform.translateY = (height - scaledHeight - 200) / height
                logoTransform.scaleX = scaledWidth / width
                logoTransform.scaleY = scaledHeight / height
            }

            90 -> {
                // At 90 and 270 the scaled sides are measured against the swapped frame sides. The
                // orientations differ from each other only in the signs of the offsets.
                logoTransform.translateX = (-(width - scaledHeight - 200)) / width
                logoTransform.translateY = (height - scaledWidth - 200) / height
                logoTransform.scaleX = scaledWidth / height
                logoTransform.scaleY = scaledHeight / width
            }

            180 -> {
                logoTransform.translateX = (-(width - scaledWidth - 200)) / width
                logoTransform.translateY = (-(height - scaledHeight - 200)) / height
                logoTransform.scaleX = scaledWidth / width
                logoTransform.scaleY = scaledHeight / height
            }

            270 -> {
                logoTransform.translateX = (width - scaledHeight - 200) / width
                logoTransform.translateY = (-(height - scaledWidth - 200)) / height
                logoTransform.scaleX = scaledWidth / height
                logoTransform.scaleY = scaledHeight / width
            }
        }
    }

    /**
     * The resource directory is everything before the last '/'; for "/x/y/z" it is "/x/y". A path
     * without a slash is logged and ignored.
     */
    private fun updateEffectFile(effectFilePath: String?) {
        effectFilePath?.let { path ->
            try {
                val slashIndex: Int = path.lastIndexOf("/")
                if (slashIndex < 0) {
                    MarkLogger.e(
                        TAG,
                        "updateParams param is invalid:$path" + ",just return!!!"
                    )
                    // Returns from updateEffectFile itself, so effectFilePath keeps its old value.
                    return
                }
                val dir = path.substring(0, slashIndex)
                // An effect is created only while effectId is -1; any other value goes to
                // updateEffectFromFile.
                if (-1 == effectId) {
                    effectId = OrangeFilter.createEffectFromFile(
                        contextId,
                        path,
                        dir
                    ).toInt()
                    MarkLogger.i(
                        TAG,
                        ("updateParams createEffectFromFile mOFContext=" + contextId + ",mFilterId=" + effectId
                                + ",effectFilePath=" + path + ",dir=" + dir)
                    )
                } else {
                    OrangeFilter.updateEffectFromFile(contextId, effectId, path, dir)
                    MarkLogger.i(
                        TAG,
                        ("updateParams updateEffectFromFile mOFContext=" + contextId + ",mFilterId=" + effectId
                                + ",effectFilePath=" + path + ",dir=" + dir)
                    )
                }
                // Reached only if the create or update call did not throw.
                this.effectFilePath = path
            } catch (ex: java.lang.Exception) {
                MarkLogger.e(TAG, "updateParams Exception:" + ex.message)
            }
        }
    }

    /**
     * MSG_UPDATE_WM_RECORD_INFO swaps the held group; any payload other than a group or a single
     * mark clears it.
     */
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        when (message.what) {
            MSG_UPDATE_WM_RECORD_INFO -> {
                val oldMarkRenderInfo = markRenderInfo
                val newMarkRenderInfo = message.obj.toMarkRenderInfo()
                markRenderInfo = newMarkRenderInfo
                // The logo bitmap is freed only when clearing. A replacing group keeps the old
                // logo, while its unshared mark bitmaps are recycled.
                releaseMarkRenderInfo(oldMarkRenderInfo, newMarkRenderInfo, newMarkRenderInfo == null)
                if (markRenderInfo == null) {
                    MarkLogger.w(TAG, "handleMessage MSG_UPDATE_WM_RECORD_INFO ,set inkMarkInfo null")
                }
            }

            else -> {}
        }
    }

    override fun drawImage(context: PipelineContext, image: Image) {
        val photoInkMarkInfo = context.bizContext.get("ink_mark_info").toMarkRenderInfo()
        val shouldSaveOriginBitmap = context.bizContext.get(
            "should_save_origin_bitmap"
        ) == true
        if (shouldSaveOriginBitmap) {
            val originBitmap = handleOriginalBitmap(context, image)
            if (originBitmap != null) {
                context.bizContext.put("key_origin_bitmap", originBitmap)
            }
            MarkLogger.i(TAG, "onImageAvailable OriginBitmap = $originBitmap")
        }
        if (context.scene == PipelineScene.StillImage) {
            MarkLogger.i(
                TAG,
                "onImageAvailable shouldSaveOriginBitmap=$shouldSaveOriginBitmap, photoMarkInfo=$photoInkMarkInfo"
            )
        }
        // Per-frame info from bizContext wins over the group held from messages.
        val tempInkMarkInfo = photoInkMarkInfo ?: markRenderInfo
        val markInfoList = tempInkMarkInfo?.marks.orEmpty()
        // Without a loaded effect, the frame is left unchanged and nothing is drawn or published.
        // Even so, the origin-bitmap handling above has already run.
        if (effectId <= 0) {
            return
        }
        MarkLogger.i(
            TAG,
            "onImageAvailable ===== real inkMarkInfo=$markRenderInfo, tempInkMarkInfo=$tempInkMarkInfo"
        )
        storeOriginalFrame(context, image)
        val afterMarkFb = context.acquireFrameBuffer(image.width, image.height).also { frameBuffer ->
            frameBuffer.bind {
                renderer.textureId = image.texture
                renderer.mvpMatrix = baseTransform.matrix
                renderer.draw()

                // A single mark near the corner is enough to suppress the logo.
                val hasVisibleMark = markInfoList.any { isMarkVisible(context.deviceOrientation, image, it) }
                val removeLogo: Boolean
                val logoBmp: Bitmap?

                if (context.scene == PipelineScene.StillImage) {
                    MarkLogger.i(TAG, "onImageAvailable deviceOrientation=${context.deviceOrientation}")
                    removeLogo = context.bizContext.get("should_remove_logo") == true
                    logoBmp = context.bizContext.get("key_logo_bitmap") as? Bitmap
                } else {
                    // A null group or flag counts as false.
                    removeLogo = if (tempInkMarkInfo?.shouldRemoveLogo == true) true else false
                    logoBmp = tempInkMarkInfo?.logoBitmap
                }
                // The logo is drawn only when no mark is near the corner, removal is not
                // requested, and the bitmap is still usable.
                if (!hasVisibleMark && !removeLogo && logoBmp != null && !logoBmp.isRecycled) {
                    GLES20.glEnable(GLES20.GL_BLEND)
                    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
                    logoBuffer.loadBitmap(logoBmp)
                    renderer.textureId = logoBuffer.textureId
                    layoutLogo(context.deviceOrientation, image, logoBmp)
                    renderer.mvpMatrix = logoTransform.matrix
                    renderer.draw()
                    GLES20.glDisable(GLES20.GL_BLEND)
                }
                // A still-image logo comes from bizContext and is recycled right after upload, so
                // it serves this one frame only.
                if (context.scene == PipelineScene.StillImage) {
                    if (logoBmp != null && !logoBmp.isRecycled) {
                        logoBmp.recycle()
                        MarkLogger.i(TAG, "onImageAvailable recycle logoBitmap for still image")
                    }
                }
            }
        }
        val resultFb = context.acquireFrameBuffer(image.width, image.height).also { frameBuffer ->
            frameBuffer.bind {
                renderer.textureId = afterMarkFb.texId
                // Copies the logo pass into resultFb; the marks are then blended on top in the
                // same pass.
                renderer.mvpMatrix = markTransform.matrix
                renderer.draw()
                drawMarks(image, markInfoList)
            }
        }
        // Runs after resultFb is complete and before the final write-back. It uses its own pooled
        // buffers.
        applyOfEffectFrame(context, image, markInfoList)
        // 绘制最终结果
        afterMarkFb.bind(image) {
            // Writes the finished frame back through afterMarkFb bound to the image, using the
            // flipping base matrix.
            renderer.textureId = resultFb.texId
            renderer.mvpMatrix = baseTransform.matrix
            renderer.draw()
        }

        // Only resultFb returns to the pool here.
        context.recycleFrameBuffer(resultFb.texId)
        if (context.scene == PipelineScene.StillImage) {
            // Frees the per-photo mark bitmaps unless the held group shares them; the logo is left
            // alone here.
            releaseMarkRenderInfo(photoInkMarkInfo, markRenderInfo, false)
        }
    }

    /**
     * Allocates the GL-side resources that drawImage needs. It sets the vertical flip that every
     * copy through baseTransform uses.
     */
    override fun onInit(context: PipelineContext) {
        super.onInit(context)
        frameData = OrangeFilter.OF_FrameData()
        renderer.reload()
        baseTransform.scaleY = -1f
        markBuffer = GLTexture2()
        markBuffer?.create()
        logoBuffer.create()
        MarkLogger.i(TAG, "onInit mOFContext=$contextId")
    }

    override fun onRelease() {
        MarkLogger.i(
            TAG,
            "GLImageViewProcessor onRelease mOFContext=$contextId,mFilterId=$effectId"
        )
        super.onRelease()
        // Passing null with the flag set recycles every held mark bitmap and the logo.
        releaseMarkRenderInfo(markRenderInfo, null, true)
        markRenderInfo = null
        renderer.release()
        markBuffer?.delete()
        markBuffer = null
        logoBuffer.delete()
    }

    /**
     * Reads the FilterConfigData written by onSaveState. A missing map or an empty effect path
     * aborts before any state changes.
     */
    public override fun onRestoreState(savedState: Bundle) {
        MarkLogger.e(TAG, "onRestoreState")
        val config =
            savedState.getSerializable("OF_CONFIG_KEY") as? FilterConfigData
        if (config?.map.isNullOrEmpty()) {
            MarkLogger.e(
                TAG,
                "error config?.map.isNullOrEmpty()"
            )
            return
        }

        val effectFilePath = config?.map!![10001] as? String
        if (effectFilePath.isNullOrEmpty()) {
            MarkLogger.e(TAG, "error effectFilePath=$effectFilePath")
            return
        }

        // The effect is loaded first so that effectId is valid for the UI config and the messages
        // below.
        updateEffectFile(effectFilePath)
        config?.let { info ->
            val uiConf = info.map!![10002] as? Map<Int, Any?>?
            if (!uiConf.isNullOrEmpty()) {
                setFilterUIConf(uiConf, effectId)
            } else {
                MarkLogger.e(TAG, "error uiConf.isNullOrEmpty()")
            }

            val faceFrameDataArr =
                info.map!![10009] as? Array<OrangeFilter.OF_FaceFrameData?>?
            if (!faceFrameDataArr.isNullOrEmpty()) {
                // The restored face data goes into frameData, which onInit creates; before onInit
                // the `?.` skips it.
                frameData?.faceFrameDataArr = faceFrameDataArr
            }

            val list =
                info.map!![10012] as? List<String>?
            if (list != null) {
                // Each message is kept in messages for the next save. It is sent to the effect
                // immediately only when both ids are positive.
                for (message in list) {
                    messages.add(message)
                    if (contextId > 0 && effectId > 0) {
                        MarkLogger.i(
                            TAG,
                            ("onRestoreState applyPrivateConfig apply mOFContext=" + contextId + ",mFilterId=" + effectId
                                    + ",message=" + message)
                        )
                        OrangeFilter.sendMessage(
                            contextId,
                            effectId.toLong(),
                            message
                        )
                    }
                }
            }
        }
    }

    public override fun onSaveState(outState: Bundle) {
        MarkLogger.e(TAG, "onSaveState")
        // Uses the same keys that onRestoreState reads, so the two must change together.
        val dataMap = hashMapOf(
            10001 to effectFilePath,
            10002 to uiConfig,
            10009 to faceFrameDataArr,
            10012 to messages
        )
        val config = FilterConfigData(dataMap)
        outState.putSerializable("OF_CONFIG_KEY", config)
    }

    /**
     * Any exception stops the remaining steps and is only logged. For example, a failing
     * setFilterUIConf skips message registration and the private config.
     */
    override fun onUpdateData(data: Bundle) {
        val methodName = "updateState"
        try {
            MarkLogger.i(TAG, "$methodName start")
            super.onUpdateData(data)
            // Reads filterParameter after super.onUpdateData has processed the bundle.
            updateEffectFile(filterParameter.effectPath)
            uiConfig = filterParameter.uiConfig
            setFilterUIConf(filterParameter.uiConfig, effectId)
            registerMessageCallback()
            applyPrivateConfig()
        } catch (ex: java.lang.Exception) {
            MarkLogger.e(TAG, "$methodName Exception=" + ex.message)
        }
    }

    companion object {
        private const val TAG = "InkMarkFilter"
        /**
         * The `what` value that handleMessage acts on; other values reach only the base class.
         */
        private const val MSG_UPDATE_WM_RECORD_INFO = 1001
    }
}
