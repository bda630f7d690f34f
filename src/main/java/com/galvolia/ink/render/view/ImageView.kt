/*
 * Measures and draws an image leaf in a Yoga layout tree. The class registers itself as its node's
 * measure function, so `measure` turns the image's pixel size and fit mode into a size for Yoga.
 * Later, `draw` maps the laid-out box minus padding onto a bitmap through one of three fit paths.
 * Each path ends in `drawClipped`, which clips to a rounded path only when some corner radius is
 * positive and applies the tint around the bitmap draw. The rounded path is cached against the
 * radius and bounds it was built for, and both `setCornerRadius` and `measure` clear that cache.
 * The `PropertySetter` methods feed source, fit, tint and radius into the fields that `measure`
 * and `draw` read.
 */
package com.galvolia.ink.render.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import android.util.Size
import app.template.Radius
import com.facebook.yoga.YogaEdge
import com.facebook.yoga.YogaMeasureFunction
import com.facebook.yoga.YogaMeasureMode
import com.facebook.yoga.YogaMeasureOutput
import com.facebook.yoga.YogaNode
import com.galvolia.ink.bean.ImageFit
import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.render.loader.image.ImageLoaderSource
import com.galvolia.ink.render.loader.image.isValid
import com.galvolia.ink.utils.logger.Logger
import kotlin.math.min

class ImageView(
    rendererContext: RendererContext,
) : ViewNode(rendererContext), YogaMeasureFunction {
    /**
     * Returns the size packed by `YogaMeasureOutput.make`. Without a valid image size it reports
     * the offered width and a height of 0, so an unresolved image takes no vertical space. Fill
     * sizes each axis on its own. Contain and Cover keep the image ratio when one axis is
     * constrained, and compare image and container ratios when both are.
     */
    override fun measure(
        yogaNode: YogaNode,
        width: Float,
        widthMode: YogaMeasureMode,
        height: Float,
        heightMode: YogaMeasureMode
    ): Long {
        // 测量时重置 clipPath
        clipPath = null
        // Clearing the radius and bounds keys along with the path makes `buildClipPath` build a
        // fresh path on the next draw.
        cachedRadius = null
        cachedBounds = null

        // The Measure tag marks this lookup as coming from layout; the draw helpers pass Draw
        // instead.
        val imageSize = loadImageSize(imageSource, ImageLoaderSource.Measure)
        if (imageSize == null || !imageSize.isValid()) {
            Logger.d("ImageView", "【measure】measuredWidth=0 measuredHeight=0 width=${width} widthMode=${widthMode} height=${height} heightMode=${heightMode}")
            return YogaMeasureOutput.make(width, 0f)
        }

        val originalWidth = imageSize.width.toFloat()
        val originalHeight = imageSize.height.toFloat()

        // Guards the division below, since a zero height would make the aspect ratio infinite or
        // NaN.
        if (originalWidth <= 0 || originalHeight <= 0) {
            Logger.d("ImageView", "【measure】measuredWidth=0 measuredHeight=0 width=${width} widthMode=${widthMode} height=${height} heightMode=${heightMode}")
            return YogaMeasureOutput.make(width, 0f)
        }

        // Example: a 600x400 image gives 1.5, which Contain and Cover use to derive the
        // unconstrained axis.
        val aspectRatio = originalWidth / originalHeight

        // 考虑 ImageFit 计算最终测量尺寸
        var measuredWidth: Float
        var measuredHeight: Float

        // A null fit falls back to Fill here and in `draw`, so measuring and drawing agree on the
        // mode.
        when (imageFit ?: ImageFit.Fill) {
            ImageFit.Fill -> {
                // Fill: 拉伸填充
                measuredWidth = when (widthMode) {
                    YogaMeasureMode.EXACTLY -> width
                    // AT_MOST never grows the image past its pixel size. Width 1000 AT_MOST with a
                    // 600-wide image gives 600.
                    YogaMeasureMode.AT_MOST -> min(width, originalWidth)
                    YogaMeasureMode.UNDEFINED -> originalWidth
                }
                measuredHeight = when (heightMode) {
                    YogaMeasureMode.EXACTLY -> height
                    YogaMeasureMode.AT_MOST -> min(height, originalHeight)
                    YogaMeasureMode.UNDEFINED -> originalHeight
                }
            }

            ImageFit.Contain -> {
                // Contain: 完整显示，保持原图比例
                // 对于 Contain 模式，需要考虑容器的比例
                // 如果两个维度约束都是 AT_MOST，需要根据容器比例约束图片
                if (widthMode == YogaMeasureMode.UNDEFINED && heightMode == YogaMeasureMode.UNDEFINED) {
                    // 两个维度都未约束，完整显示原图
                    measuredWidth = originalWidth
                    measuredHeight = originalHeight
                } else if (widthMode != YogaMeasureMode.UNDEFINED && heightMode == YogaMeasureMode.UNDEFINED) {
                    // 宽度约束，高度未约束，按宽度缩放，高度按宽高比计算
                    measuredWidth = when (widthMode) {
                        YogaMeasureMode.EXACTLY -> width
                        YogaMeasureMode.AT_MOST -> min(width, originalWidth)
                        YogaMeasureMode.UNDEFINED -> originalWidth
                    }
                    // Example: width EXACTLY 300 with a 600x400 image gives 300x200.
                    measuredHeight = measuredWidth / aspectRatio
                } else if (widthMode == YogaMeasureMode.UNDEFINED && heightMode != YogaMeasureMode.UNDEFINED) {
                    // 宽度未约束，高度约束，按高度缩放，宽度按宽高比计算
                    measuredHeight = when (heightMode) {
                        YogaMeasureMode.EXACTLY -> height
                        YogaMeasureMode.AT_MOST -> min(height, originalHeight)
                        YogaMeasureMode.UNDEFINED -> originalHeight
                    }
                    measuredWidth = measuredHeight * aspectRatio
                } else {
                    // 两个维度都约束
                    // 对于 Contain 模式，需要根据图片比例和容器比例来约束，保持图片比例不变
                    // 如果容器更宽，按高度缩放；如果容器更高，按宽度缩放
                    val containerAspectRatio = width / height
                    val imageAspectRatio = aspectRatio

                    if (imageAspectRatio > containerAspectRatio) {
                        // 图片更宽，按宽度缩放
                        measuredWidth = width
                        measuredHeight = width / imageAspectRatio
                    } else {
                        // 图片更高，按高度缩放
                        measuredHeight = height
                        measuredWidth = height * imageAspectRatio
                    }

                    // 确保不超过原图尺寸
                    if (widthMode == YogaMeasureMode.AT_MOST && heightMode == YogaMeasureMode.AT_MOST) {
                        measuredWidth = min(measuredWidth, originalWidth)
                        measuredHeight = min(measuredHeight, originalHeight)
                    }
                }
            }

            ImageFit.Cover -> {
                // Cover: 填充满，保持原图比例，不拉伸
                // 对于 Cover 模式，图片会填充容器，超出部分会被裁切
                if (widthMode == YogaMeasureMode.UNDEFINED && heightMode == YogaMeasureMode.UNDEFINED) {
                    // 两个维度都未约束，完整显示原图
                    measuredWidth = originalWidth
                    measuredHeight = originalHeight
                } else if (widthMode != YogaMeasureMode.UNDEFINED && heightMode == YogaMeasureMode.UNDEFINED) {
                    // 宽度约束，高度未约束，按宽度缩放，高度按宽高比计算
                    // Cover 模式下，如果宽度约束，应该返回容器宽度，高度按宽高比计算
                    measuredWidth = when (widthMode) {
                        YogaMeasureMode.EXACTLY -> width
                        YogaMeasureMode.AT_MOST -> min(width, originalWidth)
                        YogaMeasureMode.UNDEFINED -> originalWidth
                    }
                    // With only one axis constrained, Cover measures exactly like Contain, because
                    // cropping only matters once both axes are bounded.
                    measuredHeight = measuredWidth / aspectRatio
                } else if (widthMode == YogaMeasureMode.UNDEFINED && heightMode != YogaMeasureMode.UNDEFINED) {
                    // 宽度未约束，高度约束，按高度缩放，宽度按宽高比计算
                    // Cover 模式下，如果高度约束，应该返回容器高度，宽度按宽高比计算
                    measuredHeight = when (heightMode) {
                        YogaMeasureMode.EXACTLY -> height
                        YogaMeasureMode.AT_MOST -> min(height, originalHeight)
                        YogaMeasureMode.UNDEFINED -> originalHeight
                    }
                    measuredWidth = measuredHeight * aspectRatio
                } else {
                    // 两个维度都约束
                    // 对于 Cover 模式，需要根据图片比例和容器比例来计算
                    // 如果容器更宽，按宽度缩放；如果容器更高，按高度缩放
                    val containerAspectRatio = width / height
                    val imageAspectRatio = aspectRatio

                    // Example: a 300x300 container and a 600x400 image give 300x300. Cover never
                    // reports more than the offered size; draw crops the excess.
                    if (imageAspectRatio > containerAspectRatio) {
                        // 图片相对容器更宽，按高度缩放
                        measuredHeight = height
                        measuredWidth = min(height * imageAspectRatio, width)
                    } else {
                        // 图片相对容器更高，按宽度缩放
                        measuredWidth = width
                        // Example: a 300x300 box with a 400x600 image takes width 300 and height
                        // min(450, 300) = 300.
                        measuredHeight = min(width / imageAspectRatio, height)
                    }

                    // 确保不超过原图尺寸
                    if (widthMode == YogaMeasureMode.AT_MOST && heightMode == YogaMeasureMode.AT_MOST) {
                        measuredWidth = min(measuredWidth, originalWidth)
                        measuredHeight = min(measuredHeight, originalHeight)
                    }
                }
            }
        }

        Logger.d("ImageView", "【measure】measuredWidth=$measuredWidth measuredHeight=$measuredHeight")
        return YogaMeasureOutput.make(measuredWidth, measuredHeight)
    }

    /**
     * Draws nothing when hidden or without a source. The content box is the layout size minus
     * padding, multiplied by `rendererContext.scaleRatio`. The fit helpers divide by the same
     * ratio when building the destination rectangle, so the ratio mainly changes the target size
     * passed to `loadBitmap`.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (isHidden) return

        // A non-null local lets the helpers take a plain `String`.
        val imageSource = imageSource ?: return

        // 使用布局尺寸（减去 padding）
        val paddingLeft = yogaNode.getLayoutPadding(YogaEdge.LEFT)
        val paddingTop = yogaNode.getLayoutPadding(YogaEdge.TOP)
        val paddingRight = yogaNode.getLayoutPadding(YogaEdge.RIGHT)
        val paddingBottom = yogaNode.getLayoutPadding(YogaEdge.BOTTOM)
        // Example: layout width 100 with padding 10 on each side and scaleRatio 2 gives a
        // containerWidth of 160.
        val containerWidth = (yogaNode.layoutWidth - paddingLeft - paddingRight) * rendererContext.scaleRatio
        val containerHeight = (yogaNode.layoutHeight - paddingTop - paddingBottom) * rendererContext.scaleRatio

        // 绘制时需要加上 padding 的偏移
        canvas.translate(paddingLeft, paddingTop)

        val imageFit = imageFit ?: ImageFit.Fill

        when (imageFit) {
            ImageFit.Fill -> {
                // Fill: 拉伸填充
                drawFill(canvas, imageSource, containerWidth, containerHeight)
            }

            ImageFit.Contain -> {
                // Contain: 完整显示，保持原图比例，不拉伸
                drawContain(canvas, imageSource, containerWidth, containerHeight)
            }

            ImageFit.Cover -> {
                // Cover: 填充满，保持原图比例，不拉伸
                drawCover(canvas, imageSource, containerWidth, containerHeight)
            }
        }
    }

    /**
     * 绘制图片到指定区域，并在需要时应用裁切和颜色过滤
     * 直接在 draw 方法中裁切图片内容，支持每个图片不同的圆角
     * @param dst 目标区域（容器坐标系，已经过 canvas.translate）
     */
    private fun drawClipped(canvas: Canvas, bitmap: Bitmap, src: Rect, dst: RectF) {
        // `buildClipPath` returns null when no corner radius is positive, so square images skip
        // the save, clip and restore.
        val clipPath = buildClipPath(dst)
        if (clipPath == null) {
            // 没有圆角，不需要裁切
            drawTintedBitmap(canvas, bitmap, src, dst)
            return
        }

        // 需要绘制圆角，使用裁切
        val saveCount = canvas.save()
        // 应用圆角裁切
        canvas.clipPath(clipPath)
        // `restoreToCount` in `finally` removes the clip even if the draw throws, so nothing drawn
        // later on this canvas inherits it.
        try {
            // 绘制图片
            drawTintedBitmap(canvas, bitmap, src, dst)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * 绘制图片并应用颜色过滤（如果有）
     */
    private fun drawTintedBitmap(canvas: Canvas, bitmap: Bitmap, src: Rect, dst: RectF) {
        // The tint is set only for this one bitmap draw and cleared right after, so later draws
        // using `paint` are not tinted.
        paint.colorFilter = tintFilter
        canvas.drawBitmap(bitmap, src, dst, paint)
        paint.colorFilter = null
    }

    /**
     * Fits the whole image inside the content box by scaling to the tighter axis, then centring it
     * and leaving empty bands on the other axis.
     */
    private fun drawContain(canvas: Canvas, imageSrc: String, containerWidth: Float, containerHeight: Float) {
        val imageSize = loadImageSize(imageSrc, ImageLoaderSource.Draw)
        if (imageSize == null || !imageSize.isValid()) {
            return
        }

        val imageWidth = imageSize.width.toFloat()
        val imageHeight = imageSize.height.toFloat()
        val imageAspectRatio = imageWidth / imageHeight
        val containerAspectRatio = containerWidth / containerHeight

        // Contain: 完整显示，保持原图比例
        // 选择较小的缩放比例，确保图片完整显示在容器内
        val scaledWidth: Float
        val scaledHeight: Float

        // Example: a 200x100 box (ratio 2) with a 600x400 image (ratio 1.5) scales by height to
        // 150x100, so centerX is 25.
        if (containerAspectRatio > imageAspectRatio) {
            // 容器更宽，按高度缩放
            scaledHeight = containerHeight
            scaledWidth = containerHeight * imageAspectRatio
        } else {
            // 容器更高，按宽度缩放
            scaledWidth = containerWidth
            scaledHeight = containerWidth / imageAspectRatio
        }

        // A zero-sized content box stops here, before any bitmap is requested.
        if (scaledWidth <= 0 || scaledHeight <= 0) {
            return
        }

        // 加载图片
        val bitmap = loadBitmap(imageSrc, imageSize.width, imageSize.height, scaledWidth, scaledHeight)
        if (bitmap == null) {
            return
        }

        // 绘制整张图片，居中
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        // 计算居中位置（容器坐标系）
        val centeredScaledWidth = scaledWidth
        val centeredScaledHeight = scaledHeight
        val centerX = (containerWidth - centeredScaledWidth) / 2f
        val centerY = (containerHeight - centeredScaledHeight) / 2f

        // 转换为相对于容器的坐标
        val dstLeft = centerX / rendererContext.scaleRatio
        val dstTop = centerY / rendererContext.scaleRatio
        val dstRight = dstLeft + scaledWidth / rendererContext.scaleRatio
        val dstBottom = dstTop + scaledHeight / rendererContext.scaleRatio

        val dst = RectF(dstLeft, dstTop, dstRight, dstBottom)
        drawClipped(canvas, bitmap, src, dst)
    }

    /**
     * Fills the whole content box by scaling to the looser axis, then crops the bitmap's overflow
     * equally from both sides.
     */
    private fun drawCover(canvas: Canvas, imageSrc: String, containerWidth: Float, containerHeight: Float) {
        val imageSize = loadImageSize(imageSrc, ImageLoaderSource.Draw)
        if (imageSize == null || !imageSize.isValid()) {
            return
        }

        val imageWidth = imageSize.width.toFloat()
        val imageHeight = imageSize.height.toFloat()
        val imageAspectRatio = imageWidth / imageHeight
        val containerAspectRatio = containerWidth / containerHeight

        // Cover: 填充满，保持原图比例，不拉伸
        // 选择较大的缩放比例，确保容器被完全填充
        val scaledWidth: Float
        val scaledHeight: Float

        // Example: a 200x100 box with a 600x400 image gives a 200x133.3 target, which is wider
        // than the box's ratio allows, so the height overflows.
        if (containerAspectRatio > imageAspectRatio) {
            // 容器更宽，按宽度缩放
            scaledWidth = containerWidth
            scaledHeight = containerWidth / imageAspectRatio
        } else {
            // 容器更高，按高度缩放
            scaledWidth = containerHeight * imageAspectRatio
            scaledHeight = containerHeight
        }

        if (scaledWidth <= 0 || scaledHeight <= 0) {
            return
        }

        // 加载图片
        val bitmap = loadBitmap(imageSrc, imageSize.width, imageSize.height, scaledWidth, scaledHeight)
        if (bitmap == null) {
            return
        }

        // 按容器比例在位图中居中裁切（源图片坐标系）
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val srcWidth: Int
        val srcHeight: Int
        // The crop is taken from the bitmap actually returned, so it follows whatever size
        // `loadBitmap` produced. Example: a 600x400 bitmap in a 200x100 box (ratio 2) keeps all
        // 600 columns and 300 rows, so srcY is 50.
        if (containerAspectRatio > bitmapWidth.toFloat() / bitmapHeight) {
            srcWidth = bitmapWidth
            srcHeight = (bitmapWidth / containerAspectRatio).toInt()
        } else {
            srcWidth = (bitmapHeight * containerAspectRatio).toInt()
            srcHeight = bitmapHeight
        }
        val srcX = ((bitmapWidth - srcWidth) / 2f).toInt()
        val srcY = ((bitmapHeight - srcHeight) / 2f).toInt()

        // 绘制裁切后的图片（相对于容器坐标系）
        val src = Rect(srcX, srcY, srcX + srcWidth, srcY + srcHeight)
        // Cover 模式下图片填满整个容器，所以显示区域就是容器
        val dstLeft = 0f
        val dstTop = 0f
        // The cropped region already has the container's ratio, so stretching it over the whole
        // box does not distort it.
        val dstRight = containerWidth / rendererContext.scaleRatio
        val dstBottom = containerHeight / rendererContext.scaleRatio

        val dst = RectF(dstLeft, dstTop, dstRight, dstBottom)
        drawClipped(canvas, bitmap, src, dst)
    }

    /**
     * Stretches the whole bitmap over the content box regardless of aspect ratio, using the
     * container size itself as the load target.
     */
    private fun drawFill(canvas: Canvas, imageSrc: String, containerWidth: Float, containerHeight: Float) {
        val imageSize = loadImageSize(imageSrc, ImageLoaderSource.Draw)
        if (imageSize == null || !imageSize.isValid()) {
            return
        }

        // Fill: 拉伸填充
        // 按容器尺寸加载图片
        val bitmap = loadBitmap(imageSrc, imageSize.width, imageSize.height, containerWidth, containerHeight)
        if (bitmap == null) {
            return
        }

        // 绘制整张图片
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        val dstLeft = 0f
        val dstTop = 0f
        val dstRight = containerWidth / rendererContext.scaleRatio
        val dstBottom = containerHeight / rendererContext.scaleRatio

        val dst = RectF(dstLeft, dstTop, dstRight, dstBottom)
        drawClipped(canvas, bitmap, src, dst)
    }

    /**
     * 根据 cornerRadius 生成的裁切路径缓存
     */
    private var clipPath: Path? = null

    /**
     * 缓存的圆角值，用于检测 cornerRadius 是否变化
     */
    private var cachedRadius: Radius? = null

    /**
     * 缓存的边界，用于检测是否需要重新创建路径
     */
    private var cachedBounds: RectF? = null

    /**
     * Returns the cached path when the radius and destination equal the ones it was built from.
     * Otherwise it builds a rounded rectangle over `dst`, with null corners counting as 0.
     */
    private fun buildClipPath(dst: RectF): Path? {
        val radius = cornerRadius
        if (radius == null || !radius.hasRadius()) {
            return null
        }

        // 如果已经有路径且 radius 和 bounds 都没有变化，直接返回
        if (clipPath != null &&
            cachedRadius == radius &&
            cachedBounds == dst) {
            return clipPath
        }

        val topLeft = (radius.topLeft ?: 0.0).toFloat()
        val topRight = (radius.topRight ?: 0.0).toFloat()
        val bottomRight = (radius.bottomRight ?: 0.0).toFloat()
        val bottomLeft = (radius.bottomLeft ?: 0.0).toFloat()

        val path = Path()
        // `addRoundRect` takes an x and a y radius per corner, clockwise from top-left. Writing
        // each value twice gives circular corners.
        val radii = floatArrayOf(
            topLeft, topLeft, topRight, topRight,
            bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        path.addRoundRect(dst, radii, Path.Direction.CW)

        clipPath = path
        // 保存 radius 值，而不是引用
        cachedRadius = Radius(
            radius.topLeft,
            radius.topRight,
            radius.bottomLeft,
            radius.bottomRight
        )
        // Storing a copy means later changes to the caller's rectangle cannot alter the cache key.
        cachedBounds = RectF(dst)

        return clipPath
    }

    /**
     * True when at least one corner is above zero; null and negative corners count as no radius.
     */
    private fun Radius.hasRadius(): Boolean {
        return (topLeft ?: 0.0) > 0 || (topRight ?: 0.0) > 0 ||
               (bottomLeft ?: 0.0) > 0 || (bottomRight ?: 0.0) > 0
    }

    /**
     * 当前的颜色过滤器
     */
    private var tintFilter: ColorFilter? = null

    /**
     * 缓存的 tintColor 值，用于检测 tintColor 是否变化
     */
    private var tintColor: Int? = null

    /**
     * set tintColor
     */
    @PropertySetter(PropertyKey.TINT_COLOR)
    fun setTintColor(tintColor: Int?) {
        // Returning early on an equal value avoids allocating a new filter on every repeated
        // property update.
        if (this.tintColor == tintColor) {
            return
        }
        this.tintColor = tintColor
        // SRC_IN keeps the bitmap's alpha and replaces its colour with tintColor, so the image
        // draws as a one-colour silhouette.
        tintFilter = if (tintColor != null) {
            PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
        } else {
            null
        }
    }

    /**
     * 图片源
     */
    private var imageSource: String? = null

    /**
     * set image source
     */
    @PropertySetter(PropertyKey.SRC)
    fun setImageSource(value: String?) {
        // Null is ignored, so once a source is set it stays until another non-null string replaces
        // it.
        if (imageSource == value) return

        if (value == null) {
            return
        }

        imageSource = value
    }

    /**
     * 图片适应方式：CONTAIN、COVER、FILL
     */
    private var imageFit: ImageFit? = null

    /**
     * set image fit
     */
    @PropertySetter(PropertyKey.FIT)
    fun setImageFit(value: ImageFit?) {
        // Null leaves the current fit in place. If no fit was ever set, `measure` and `draw` fall
        // back to Fill.
        if (value == null) return
        imageFit = value
    }

    /**
     * 缓存的原始 cornerRadius，用于检测是否变化
     */
    private var cornerRadius: Radius? = null

    /**
     * set corner radius
     */
    @PropertySetter(PropertyKey.BORDER_RADIUS)
    fun setCornerRadius(value: Radius?) {
        // An equal radius keeps the cached path. Any change clears the path and its keys so the
        // next draw rebuilds them.
        if (cornerRadius == value) {
            return
        }
        cornerRadius = value
        // 重置缓存
        clipPath = null
        cachedRadius = null
        cachedBounds = null
    }

    init {
        // Registering this object as the measure function makes Yoga call `measure` when it needs
        // this leaf's size during layout.
        yogaNode.setMeasureFunction(this)
    }

    companion object
}
