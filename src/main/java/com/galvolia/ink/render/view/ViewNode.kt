/*
 * A drawable layout node that pairs a Yoga flexbox node with its own visual style: background
 * color or image, rounded border, opacity and a scale/rotate/translate matrix. Layout setters
 * forward values to yogaNode and skip nulls, while style setters store fields that draw reads
 * later. Drawing takes the size from the last Yoga layout, then fills either the background image
 * or the color, then strokes the border, all through one shared Paint and BorderRadiusPath. A
 * background image is resolved in two steps, its size first and then a bitmap. Off-screen
 * rendering uses the loader's return values directly. On-screen rendering issues numbered requests
 * whose callbacks drop stale ids, store results and ask the renderer context for a new layout or
 * render.
 */
package com.galvolia.ink.render.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import androidx.core.graphics.ColorUtils
import app.template.Insets2
import app.template.Radius
import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaDisplay
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaNode
import com.facebook.yoga.YogaNodeFactory
import com.facebook.yoga.YogaPositionType
import com.galvolia.ink.bean.ItemAlign
import com.galvolia.ink.bean.PositionType
import com.galvolia.ink.render.RenderType
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.render.loader.image.ImageLoaderSource
import com.galvolia.ink.render.loader.image.isValid
import com.galvolia.ink.utils.logger.Logger
import kotlin.math.ceil

/**
 * Open so subclasses can replace yogaNode and override draw, updateMatrix and setPixelRatio; a
 * custom draw can still call drawContent and drawBorder.
 */
open class ViewNode(
    val rendererContext: RendererContext
) {
    /**
     * Every layout setter writes into this node, and drawing and isHidden read its layoutWidth and
     * layoutHeight, so draw depends on a prior Yoga layout pass.
     */
    open val yogaNode: YogaNode = YogaNodeFactory.create()

    //region 样式变量
    /**
     * 背景颜色
     */
    private var backgroundColor: Int? = null

    /**
     * 边框圆角
     */
    private var borderRadius: Radius? = null

    /**
     * 边框颜色
     */
    private var borderColor: Int? = null

    /**
     * 边框宽度
     */
    private var borderWidth: Float? = null

    /**
     * 透明度（0~1）
     */
    private var opacity: Float? = null

    /**
     * 背景图
     */
    private var backgroundImage: String? = null
    //endregion

    //region 图片加载相关变量
    private val imageSizeCallback: (loadImageId: Int, orgImagePath: String, imageSize: Size?, imageLoaderSource: ImageLoaderSource) -> Unit =
        { imageId: Int, orgImagePath: String, imageSize: Size?, imageLoaderSource: ImageLoaderSource ->
            onImageSizeLoaded(this, imageId, orgImagePath, imageSize, imageLoaderSource)
        }

    /**
     * 图片大小计数器
     */
    var imageSizeRequestCounter = 0

    /**
     * 图片计数器
     */
    var imageRequestCounter = 0

    /**
     * 正在加载的背景图片大小
     */
    var loadingImageSize: LoadingImageSize? = null

    /**
     * 正在加载的背景图片
     */
    var loadingImage: LoadingImage? = null

    /**
     * 背景图Bitmap（新图加载完成前继续使用上一张）
     */
    var bitmap: Bitmap? = null

    /**
     * x轴位移
     */
    private var translateX: Float = 0f

    /**
     * y轴位移
     */
    private var translateY: Float = 0f

    /**
     * 旋转角度
     */
    private var rotation: Float = 0f

    /**
     * 像素密度
     */
    open var pixelRatio: Float = 1f

    /**
     * 转换矩阵
     */
    val matrix = Matrix()

    /**
     * 缩放比例
     */
    private var scale: Float = 1f
    //endregion

    //region 绘制相关变量
    val pathBuilder = BorderRadiusPath()
    /**
     * One anti-aliased Paint is reused by every draw step, and each step sets the color it needs
     * before drawing. pathBuilder is shared the same way: each step rebuilds it for the current
     * size and radius before using its path.
     */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)


    //endregion

    //region View的样式方法

    fun setFlex(value: Float?) {
        // Layout setters return early on null, so a null leaves the existing Yoga value in place
        // rather than resetting it.
        value ?: return
        yogaNode.setFlex(value)
    }

    fun setFlexBasis(value: Float?) {
        value ?: return
        yogaNode.setFlexBasis(value)
    }

    /**
     * Percent setters pass the number through unchanged, and Yoga reads it as a percentage of the
     * parent, so 50f means half.
     */
    fun setFlexBasisPercent(value: Float?) {
        value ?: return
        yogaNode.setFlexBasisPercent(value)
    }

    fun setFlexGrow(value: Float?) {
        value ?: return
        yogaNode.setFlexGrow(value)
    }

    fun setFlexShrink(value: Float?) {
        value ?: return
        yogaNode.setFlexShrink(value)
    }

    fun setHeight(value: Float?) {
        value ?: return
        yogaNode.setHeight(value)
    }

    fun setHeightPercent(value: Float?) {
        value ?: return
        yogaNode.setHeightPercent(value)
    }

    /**
     * Only the non-null edges are written. An Insets2 with only top set changes the top margin and
     * leaves the other three as they were.
     */
    fun setMargin(value: Insets2?) {
        value ?: return

        value.left?.let {
            yogaNode.setMargin(YogaEdge.LEFT, it.toFloat())
        }
        value.top?.let {
            yogaNode.setMargin(YogaEdge.TOP, it.toFloat())
        }
        value.right?.let {
            yogaNode.setMargin(YogaEdge.RIGHT, it.toFloat())
        }
        value.bottom?.let {
            yogaNode.setMargin(YogaEdge.BOTTOM, it.toFloat())
        }
    }

    fun setMarginPercent(value: Insets2?) {
        value ?: return

        value.left?.let {
            yogaNode.setMarginPercent(YogaEdge.LEFT, it.toFloat())
        }
        value.top?.let {
            yogaNode.setMarginPercent(YogaEdge.TOP, it.toFloat())
        }
        value.right?.let {
            yogaNode.setMarginPercent(YogaEdge.RIGHT, it.toFloat())
        }
        value.bottom?.let {
            yogaNode.setMarginPercent(YogaEdge.BOTTOM, it.toFloat())
        }
    }

    fun setMaxHeight(value: Float?) {
        value ?: return
        yogaNode.setMaxHeight(value)
    }

    fun setMaxHeightPercent(value: Float?) {
        value ?: return
        yogaNode.setMaxHeightPercent(value)
    }

    fun setMaxWidth(value: Float?) {
        value ?: return
        yogaNode.setMaxWidth(value)
    }

    fun setMaxWidthPercent(value: Float?) {
        value ?: return
        yogaNode.setMaxWidthPercent(value)
    }

    fun setMinHeight(value: Float?) {
        value ?: return
        yogaNode.setMinHeight(value)

    }

    fun setMinHeightPercent(value: Float?) {
        value ?: return
        yogaNode.setMinHeightPercent(value)
    }

    fun setMinWidth(value: Float?) {
        value ?: return
        yogaNode.setMinWidth(value)
    }

    fun setMinWidthPercent(value: Float?) {
        value ?: return
        yogaNode.setMinWidthPercent(value)
    }

    fun setPadding(value: Insets2?) {
        value ?: return

        value.left?.let {
            yogaNode.setPadding(YogaEdge.LEFT, it.toFloat())
        }
        value.top?.let {
            yogaNode.setPadding(YogaEdge.TOP, it.toFloat())
        }
        value.right?.let {
            yogaNode.setPadding(YogaEdge.RIGHT, it.toFloat())
        }
        value.bottom?.let {
            yogaNode.setPadding(YogaEdge.BOTTOM, it.toFloat())
        }

    }

    fun setPaddingPercent(value: Insets2?) {
        value ?: return

        value.left?.let {
            yogaNode.setPaddingPercent(YogaEdge.LEFT, it.toFloat())
        }
        value.top?.let {
            yogaNode.setPaddingPercent(YogaEdge.TOP, it.toFloat())
        }
        value.right?.let {
            yogaNode.setPaddingPercent(YogaEdge.RIGHT, it.toFloat())
        }
        value.bottom?.let {
            yogaNode.setPaddingPercent(YogaEdge.BOTTOM, it.toFloat())
        }
    }

    /**
     * Offsets are applied by Yoga according to the position type set through setPositionType.
     */
    fun setPosition(value: Insets2?) {
        value ?: return

        value.left?.let {
            yogaNode.setPosition(YogaEdge.LEFT, it.toFloat())
        }
        value.top?.let {
            yogaNode.setPosition(YogaEdge.TOP, it.toFloat())
        }
        value.right?.let {
            yogaNode.setPosition(YogaEdge.RIGHT, it.toFloat())
        }
        value.bottom?.let {
            yogaNode.setPosition(YogaEdge.BOTTOM, it.toFloat())
        }
    }

    fun setPositionPercent(value: Insets2?) {
        value ?: return

        value.left?.let {
            yogaNode.setPositionPercent(YogaEdge.LEFT, it.toFloat())
        }
        value.top?.let {
            yogaNode.setPositionPercent(YogaEdge.TOP, it.toFloat())
        }
        value.right?.let {
            yogaNode.setPositionPercent(YogaEdge.RIGHT, it.toFloat())
        }
        value.bottom?.let {
            yogaNode.setPositionPercent(YogaEdge.BOTTOM, it.toFloat())
        }
    }

    /**
     * The when has no else branch, so a new PositionType constant stops compilation until it is
     * mapped here.
     */
    fun setPositionType(value: PositionType?) {
        value ?: return

        val yogaPositionType = when (value) {
            PositionType.Relative -> YogaPositionType.RELATIVE
            PositionType.Absolute -> YogaPositionType.ABSOLUTE
        }
        yogaNode.setPositionType(yogaPositionType)
    }

    /**
     * 设置旋转角度
     */
    fun setRotation(value: Float) {
        // Each transform setter rebuilds the matrix at once, using the layout size current at that
        // moment. A later layout change does not move the pivot until one of these setters or
        // updateMatrix runs again.
        rotation = value
        updateMatrix()
    }

    /**
     * 设置缩放比例
     */
    fun setScale(value: Float) {
        scale = value
        updateMatrix()
    }

    /**
     * 设置x轴平移像素
     */
    fun setTranslateX(value: Float) {
        translateX = value
        updateMatrix()
    }

    /**
     * 设置y轴平移像素
     */
    fun setTranslateY(value: Float) {
        translateY = value
        updateMatrix()
    }




    /**
     * false maps to YogaDisplay.NONE, which also makes isHidden true, so draw skips the node.
     */
    fun setDisplay(value: Boolean?) {
        value ?: return
        val yogaDisplay = if (value) YogaDisplay.FLEX else YogaDisplay.NONE
        yogaNode.setDisplay(yogaDisplay)
    }

    fun setWidth(value: Float?) {
        value ?: return
        yogaNode.setWidth(value)

    }

    fun setWidthPercent(value: Float?) {
        value ?: return
        yogaNode.setWidthPercent(value)
    }
    //endregion

    //region 绘制方法

    /**
     * 绘制视图
     */
    open fun draw(canvas: Canvas) {
        // A hidden node draws nothing at all, border included.
        if (isHidden) return

        drawContent(canvas)
    }

    /**
     * 绘制内容（背景、边框、背景图）
     */
    protected fun drawContent(canvas: Canvas) {
        // Drawing works in layout units; only the bitmap request is scaled up, by scaleRatio and
        // pixelRatio.
        val width = yogaNode.layoutWidth
        val height = yogaNode.layoutHeight

        // Image and color are exclusive. drawBackgroundImage returns Unit, so the run branch is
        // skipped whenever an image path is set, even while its size or bitmap is still loading;
        // that frame shows no background.
        backgroundImage?.let {
            drawBackgroundImage(
                canvas,
                backgroundImage = it,
                width = width,
                height = height
            )
        } ?: kotlin.run {
            // 如果存在背景图，就不绘制背景颜色了
            drawBackgroundColor(
                canvas = canvas,
                width = width,
                height = height
            )
        }

        // 绘制边框
        drawBorder(
            canvas = canvas,
            width = width,
            height = height
        )
    }

    /**
     * Each post call appends to the matrix, so points are scaled, then rotated, both around the
     * layout centre, then translated. For a 100x50 layout, scale 2 pivots at (50,25) and maps
     * (0,0) to (-50,-25) before rotation.
     */
    open fun updateMatrix() {
        // Resetting first stops repeated setter calls from stacking transforms on top of earlier
        // ones.
        matrix.reset()
        // 注意顺序：缩放、旋转、平移
        matrix.postScale(scale, scale, yogaNode.layoutWidth / 2f, yogaNode.layoutHeight / 2f)

        matrix.postRotate(rotation, yogaNode.layoutWidth / 2f, yogaNode.layoutHeight / 2f)

        matrix.postTranslate(translateX, translateY)
    }

    private fun drawBackgroundColor(
        canvas: Canvas,
        width: Float,
        height: Float
    ) {
        // A missing opacity counts as fully opaque. The negated comparison also returns for zero,
        // negative and NaN opacity, and the return exits the whole method because let is inline.
        val opacity = opacity ?: 1f
        backgroundColor?.let { backgroundColor ->
            if (!(opacity > 0f)) {
                return
            }

            pathBuilder.updateRoundRect(
                width = width,
                height = height,
                borderRadius = borderRadius
            )

            // 处理 opacity, 0~1
            val resultColor = if (opacity == 1f) backgroundColor else {
                // 等比例换算透明度，确保 opacity 为 0 时是全透明 alpha 为 0
                val alpha = (Color.alpha(backgroundColor) * opacity).toInt()
                // Opacity scales the color's own alpha rather than replacing it: alpha 200 at
                // opacity 0.5 gives 100, truncated toward zero.
                ColorUtils.setAlphaComponent(backgroundColor, alpha)
            }

            paint.color = resultColor
            // FILL is set explicitly because drawBorder leaves the shared paint in STROKE style.
            paint.style = Paint.Style.FILL
            canvas.drawPath(pathBuilder.path, paint)
        }
    }

    /**
     * 绘制背景图
     */
    private fun drawBackgroundImage(
        canvas: Canvas,
        backgroundImage: String,
        width: Float,
        height: Float
    ) {
        // The image size must be known and pass isValid before any bitmap is requested. While an
        // on-screen size request is pending this returns, and the Draw-source size callback asks
        // for a render later.
        val imageSize = loadImageSize(
            image = backgroundImage,
            imageLoaderSource = ImageLoaderSource.Draw
        )?.takeIf { it.isValid } ?: return

        // Pixel target: layout size times scaleRatio here, then times pixelRatio and rounded up in
        // loadBitmap. Width 100, scaleRatio 2 and pixelRatio 1.5 give a request width of 300.
        val targetWidth = width * rendererContext.scaleRatio
        val targetHeight = height * rendererContext.scaleRatio

        // On-screen this can return the previous bitmap while a new one loads, so the old image
        // stays visible until it is replaced.
        val bitmap = loadBitmap(
            image = backgroundImage,
            orgImageWidth = imageSize.width,
            orgImageHeight = imageSize.height,
            targetWidth = targetWidth,
            targetHeight = targetHeight
        )

        if (null != bitmap) {
            // The whole bitmap is stretched into the layout box; its aspect ratio is not kept.
            val src = Rect(0, 0, bitmap.width, bitmap.height)
            val dst = RectF(0f, 0f, width, height)
            val opacity = opacity ?: 1f
            // For ordinary color bitmaps drawBitmap takes only the paint's alpha, so white just
            // carries the opacity: 0.4 gives alpha 102.
            val color = if (opacity == 1f) Color.WHITE else {
                val alpha = (255 * opacity).toInt()
                ColorUtils.setAlphaComponent(Color.WHITE, alpha)
            }

            paint.color = color

            val borderRadius = borderRadius
            if (null == borderRadius) {
                // 不用考虑圆角
                canvas.drawBitmap(bitmap, src, dst, paint)
            } else {
                // 按圆角裁剪
                pathBuilder.updateRoundRect(
                    width = width,
                    height = height,
                    borderRadius = borderRadius
                )
                val clipPath = pathBuilder.path

                // Restoring in finally keeps the clip from leaking into later drawing, including
                // the border drawn next, even if drawBitmap throws.
                val save = canvas.save()
                canvas.clipPath(clipPath)
                try {
                    canvas.drawBitmap(bitmap, src, dst, paint)
                } finally {
                    canvas.restoreToCount(save)
                }
            }
        }
    }

    /**
     * 绘制边框
     */
    protected fun drawBorder(
        canvas: Canvas,
        width: Float,
        height: Float
    ) {
        // Local copies of the mutable fields let the null checks smart-cast. A border needs a
        // color and a width above zero; a null or zero width draws nothing.
        val borderColor = borderColor
        val borderWidth = borderWidth

        if (null != borderColor && null != borderWidth && borderWidth > 0) {
            pathBuilder.updateRoundRect(
                width = width,
                height = height,
                borderRadius = borderRadius
            )

            paint.color = borderColor
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = borderWidth
            canvas.drawPath(pathBuilder.path, paint)
        }
    }
    //endregion

    //region 图片加载回调
    companion object {
        /**
         * Kept in the companion and given the node explicitly; the per-instance imageCallback
         * lambda forwards to it.
         */
        private fun onBitmapLoaded(
            viewNode: ViewNode,
            loadImageId: Int,
            orgImagePath: String,
            targetWidth: Int,
            targetHeight: Int,
            bitmap: Bitmap?
        ) {
            val loadingImage = viewNode.loadingImage
            if (null == loadingImage) {
                Logger.instance.error(
                    tag = "View",
                    message = "【loadImageCallback】loadingImage is null."
                )
                return
            }
            // Only the newest request is accepted. Each on-screen loadBitmap call takes a new id
            // from imageRequestCounter, so if request 3 finishes after request 4 was issued, its
            // id no longer matches and the result is dropped.
            if (loadingImage.imageId != loadImageId) return

            Logger.instance.debug(
                tag = "View",
                message = "【loadImageCallback】进行更新." +
                    " loadingImage=$loadingImage" +
                    " bitmap=${bitmap?.width}x${bitmap?.height}" +
                    " loadImageId=$loadImageId" +
                    " orgImagePath=$orgImagePath" +
                    " targetWidth=$targetWidth" +
                    " targetHeight=$targetHeight"
            )

            // A null bitmap keeps the previous one. loadingImage still matches the path and size,
            // so later draws return the kept bitmap instead of requesting again.
            if (null != bitmap) {
                viewNode.bitmap = bitmap
            }
            // 【注意】图片加载好之后需要标记一下状态
            loadingImage.updateLoadState(bitmap)
            // 请求重新绘制
            viewNode.rendererContext.callback?.requestRender()
        }

        /**
         * 获取图片大小回调
         */
        private fun onImageSizeLoaded(
            viewNode: ViewNode,
            loadImageSizeId: Int,
            orgImagePath: String,
            size: Size?,
            imageLoaderSource: ImageLoaderSource
        ) {
            val loadingImageSize = viewNode.loadingImageSize
            if (null == loadingImageSize) {
                Logger.instance.error(
                    tag = "View",
                    message = "【loadImageSizeCallback】loadingImageSize is null. this=${viewNode}"
                )
                return
            }

            // Size results use the same stale-id rule, with imageSizeRequestCounter; a mismatched
            // result is dropped before setSize.
            if (loadingImageSize.imageId != loadImageSizeId) return
            loadingImageSize.setSize(size)
            Logger.instance.debug(
                tag = "View",
                message = "【loadImageSizeCallback】进行更新." +
                    " this=${viewNode}" +
                    " loadImageSizeId=$loadImageSizeId" +
                    " loadingImageSize=$loadingImageSize" +
                    " orgImagePath=$orgImagePath" +
                    " size=$size" +
                    " imageLoaderSource=$imageLoaderSource"
            )

            // The source decides the follow-up. A Measure result can change the node's measured
            // size, so the node is dirtied and a layout is requested. A Draw result only needs a
            // redraw, which finds the size cached by path.
            when (imageLoaderSource) {
                ImageLoaderSource.Measure -> {
                    // 标记节点为dirty
                    viewNode.yogaNode.dirty()
                    // 请求重新布局
                    viewNode.rendererContext.requestLayout()
                }

                ImageLoaderSource.Draw -> {
                    viewNode.rendererContext.requestRender()
                }
            }
        }
    }
    //endregion

    //region 父容器相关方法
    fun setAlignSelf(value: ItemAlign?) {
        // Exhaustive mapping with no else branch, like setPositionType; start and end map to
        // Yoga's flex-start and flex-end.
        value ?: return
        val yogaAlign = when (value) {
            ItemAlign.Start -> YogaAlign.FLEX_START
            ItemAlign.Center -> YogaAlign.CENTER
            ItemAlign.End -> YogaAlign.FLEX_END
            ItemAlign.Stretch -> YogaAlign.STRETCH
        }

        yogaNode.setAlignSelf(yogaAlign)
    }

    /**
     * Yoga takes the ratio as width divided by height, so 2f with width 100 gives height 50.
     */
    fun setAspectRatio(value: Float?) {
        value ?: return
        yogaNode.setAspectRatio(value)
    }

    /**
     * Style setters store null as given, so null clears the style. None of them asks for a redraw.
     */
    fun setBackgroundColor(value: Int?) {
        backgroundColor = value
    }
    //endregion 父容器相关方法

    fun setBackgroundImage(value: String?) {
        // A new path needs no explicit reset: on the next draw, loadImageSize and loadBitmap
        // compare it with their cached paths and issue new requests.
        if (backgroundImage != value) {
            backgroundImage = value
        }
    }

    /**
     * Null is treated as 1 when drawing. Opacity affects the background color and the image, not
     * the border.
     */
    fun setOpacity(value: Float?) {
        opacity = value
    }

    /**
     * pixelRatio multiplies the bitmap request size in loadBitmap, so a change makes the cached
     * request miss on the next draw.
     */
    open fun setPixelRatio(value: Float?) {
        value ?: return
        pixelRatio = value
    }

    fun setBorderColor(value: Int?) {
        borderColor = value
    }

    /**
     * The radius also decides whether the background image is clipped or drawn straight.
     */
    fun setBorderRadius(value: Radius?) {
        borderRadius = value
    }

    fun setBorderWidth(value: Float?) {
        borderWidth = value
    }


    /**
     * 是否隐藏
     */
    val isHidden: Boolean
        get() {
            val layoutWidth = yogaNode.layoutWidth
            val layoutHeight = yogaNode.layoutHeight
            // A NaN size compares false here, so it is not treated as hidden by this check.
            if (layoutWidth <= 0f || layoutHeight <= 0f) {
                // 宽高存在为0，不绘制
                return true
            }

            return yogaNode.display == YogaDisplay.NONE
        }

    /**
     * 加载背景图
     */
    fun loadBitmap(
        image: String,
        orgImageWidth: Int,
        orgImageHeight: Int,
        targetWidth: Float,
        targetHeight: Float
    ): Bitmap? {
        // pixelRatio 代表着当前的缩放比例
        val targetW = ceil(targetWidth * pixelRatio).toInt()
        // Rounded up so a fractional size is never undershot: 100.2 times 1.5 is 150.3 and becomes
        // 151.
        val targetH = ceil(targetHeight * pixelRatio).toInt()

        val loadingImage = loadingImage
        // A cache hit needs the same path and the same rounded pixel size. It returns the bitmap
        // field even if the on-screen load is still pending, so the result may be the previous
        // image or null.
        if (null != loadingImage && loadingImage.path == image && loadingImage.targetWidth == targetW && loadingImage.targetHeight == targetH) {
            // 返回上一次加载到的图片
            return bitmap
        }

        // The elvis falls back to the stored bitmap. Off-screen that happens when the direct load
        // returns null; on-screen the branch always yields null, so the previous bitmap is
        // returned.
        return when (rendererContext.renderType) {
            // 离屏渲染
            RenderType.OffScreen -> {
                // This LoadingImage only bundles values and takes a fresh id. It is not stored in
                // loadingImage, and its bitmap is not stored in the bitmap field, so the cache
                // check above only matches requests recorded by the on-screen branch.
                val loadingImage = LoadingImage(
                    imageId = ++this@ViewNode.imageRequestCounter,
                    path = image,
                    targetWidth = targetW,
                    targetHeight = targetH
                )

                rendererContext.imageLoader.loadImageSync(
                    loadingImage.path,
                    orgImageWidth = orgImageWidth,
                    orgImageHeight = orgImageHeight,
                    containerWidth = loadingImage.targetWidth,
                    containerHeight = loadingImage.targetHeight
                )
            }

            // 前台渲染
            RenderType.OnScreen -> {
                val loadingImage = LoadingImage(
                    imageId = ++this@ViewNode.imageRequestCounter,
                    path = image,
                    targetWidth = targetW,
                    targetHeight = targetH
                )
                // Recorded before the load starts, so the callback's id check passes even if the
                // loader calls back straight away.
                this@ViewNode.loadingImage = loadingImage

                // 通过回调加载背景图
                rendererContext.imageLoader.loadImage(
                    loadId = loadingImage.imageId,
                    loadPath = loadingImage.path,
                    orgImageWidth = orgImageWidth,
                    orgImageHeight = orgImageHeight,
                    targetWidth = loadingImage.targetWidth,
                    targetHeight = loadingImage.targetHeight,
                    callback = imageCallback
                )

                // Returning null here makes the elvis below yield the previous bitmap.
                null
            }
        } ?: bitmap
    }

    /**
     * Bitmap加载回调
     */
    private val imageCallback: (imageId: Int, orgImagePath: String, targetWidth: Int, targetHeight: Int, bitmap: Bitmap?) -> Unit =
        { loadImageId: Int, orgImagePath: String, targetWidth: Int, targetHeight: Int, bitmap: Bitmap? ->
            onBitmapLoaded(
                this@ViewNode,
                loadImageId,
                orgImagePath,
                targetWidth,
                targetHeight,
                bitmap
            )
        }

    /**
     * 加载背景图大小
     */
    fun loadImageSize(
        image: String?,
        imageLoaderSource: ImageLoaderSource
    ): Size? {
        if (image == null) {
            Logger.instance.debug(
                tag = "View",
                message = "【loadImageSize】image is null." +
                    " loadingImageSize=${loadingImageSize}"
            )
            // With no image path there is nothing to measure; the caller treats null as "skip".
            return null
        }

        val loadingImageSize = loadingImageSize
        // The size cache is keyed by path alone, unlike the bitmap cache. A hit returns the stored
        // size, which may still be null while its request is pending, so no duplicate request is
        // made.
        if (image == loadingImageSize?.path) {
            return loadingImageSize?.size
        }

        return when (rendererContext.renderType) {
            // Nothing is cached off-screen: every call asks the loader again and leaves
            // loadingImageSize untouched.
            RenderType.OffScreen -> {
                // 直接返回图片大小
                rendererContext.imageLoader.getLocalImageSize(image)
            }

            RenderType.OnScreen -> {
                val loadingImageSize = LoadingImageSize(
                    imageId = ++imageSizeRequestCounter,
                    path = image
                )
                // Stored before the request for the same reason as loadingImage: the callback
                // looks this object up by id.
                this@ViewNode.loadingImageSize = loadingImageSize

                // 通过回调加载背景图大小
                rendererContext.imageLoader.getImageSize(
                    loadId = loadingImageSize.imageId,
                    loadPath = loadingImageSize.path,
                    imageLoaderSource = imageLoaderSource,
                    callback = imageSizeCallback
                )

                // Null tells drawBackgroundImage to skip this frame; the callback supplies the
                // size and triggers a layout or render.
                null
            }
        }
    }
    //endregion
}
