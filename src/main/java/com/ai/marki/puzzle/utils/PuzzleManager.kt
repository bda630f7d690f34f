/*
 * Builds a puzzle image from a list of picture paths and saves it as JPEG. createPuzzleData turns
 * a type into a layout of column count and spacing, gives each picture a size and measures the
 * whole canvas. planMemoryLoad and chooseBitmapConfig compare that canvas size with heap headroom
 * to choose full or reduced colour depth. renderPuzzle draws background, header, pictures and
 * footer onto one bitmap by moving the canvas origin step by step. Types 1, 2 and 3 mean one, two
 * and three columns; any other value gets one column.
 */
package com.ai.marki.puzzle.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import puzzle.model.PuzzleData
import puzzle.model.PuzzleItem
import puzzle.model.PuzzleLayout
import puzzle.model.PuzzleResult
import tv.athena.klog.api.KLog
import tv.athena.util.common.ImageUtils
import tv.athena.util.common.ScreenUtils
import tv.athena.util.common.SizeUtils

/**
 * 拼图管理
 */
object PuzzleManager {

    /**
     * 拼图的样式，包括单列，两列，三列等
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PuzzleType()

    // 外边距与间距
    private val marginLeft = SizeUtils.dp2px(12f)
    private val marginTop = SizeUtils.dp2px(12f)
    private val marginRight = SizeUtils.dp2px(12f)
    private val marginBottom = SizeUtils.dp2px(0f)
    /**
     * itemSpacing is the inset before the first picture. It is subtracted twice in getItemWidth
     * and added twice to the measured height.
     */
    private val itemSpacing = SizeUtils.dp2px(8f)

    /**
     * Chooses which paths to load and whether to reduce colour depth (the second PuzzleResult
     * argument). At 4 bytes per pixel it passes when free memory minus the need still exceeds 30%
     * of max heap. Otherwise it requests a GC and retries at 2 bytes per pixel. With more than 10
     * paths it then recurses without the first path, with isLowMemory forced true, until the check
     * passes or 10 remain.
     */
    fun planMemoryLoad(@PuzzleType type: Int, paths: List<String>, isLowMemory: Boolean): PuzzleResult {
        val puzzleData = createPuzzleData(type, paths)

        /**
         * Taken again after the GC below, so the RGB_565 check counts the memory the GC freed.
         */
        var memory = MemoryUtils.snapshotMemory()

        // 是否内存足够加载原图列表
        val needMemoryRGB8888 = puzzleData.layout.height * puzzleData.layout.width * 4 / 1024 / 1024
        val higherThanThreshold = (memory.free - needMemoryRGB8888).toFloat() / memory.max > 0.3f
        /**
         * A true isLowMemory skips the full-depth answer even when there is enough headroom.
         */
        if (!isLowMemory && higherThanThreshold) {
            return PuzzleResult(paths, false)
        }

        MemoryUtils.runGcAndLog()
        memory = MemoryUtils.snapshotMemory()

        // 是否内存足够降低图片质量后，加载原图列表
        val needMemoryRGB565 = puzzleData.layout.height * puzzleData.layout.width * 2 / 1024 / 1024
        if ((memory.free - needMemoryRGB565).toFloat() / memory.max > 0.3f) {
            return PuzzleResult(paths, true)
        }

        if (paths.size > 10) {
            // 尝试删除排在前面的图片
            return planMemoryLoad(type, paths.drop(1), true)
        }

        /**
         * With ten or fewer paths, all of them are returned at reduced depth even though the check
         * failed.
         */
        return PuzzleResult(paths, true)
    }

    /**
     * Runs the same two-stage 30% headroom test as planMemoryLoad but returns a Bitmap.Config.
     * When both checks fail it logs a fresh snapshot and still returns RGB_565, so rendering goes
     * ahead.
     */
    fun chooseBitmapConfig(puzzleData: PuzzleData): Bitmap.Config {
        var memory = MemoryUtils.snapshotMemory()

        // 加载原图
        val needMemoryRGB8888 = puzzleData.layout.height * puzzleData.layout.width * 4 / 1024 / 1024
        if ((memory.free - needMemoryRGB8888).toFloat() / memory.max > 0.3f) {
            return Bitmap.Config.ARGB_8888
        }

        MemoryUtils.runGcAndLog()
        memory = MemoryUtils.snapshotMemory()

        // 降低图片质量重新装载
        val needMemoryRGB565 = puzzleData.layout.height * puzzleData.layout.width * 2 / 1024 / 1024
        if ((memory.free - needMemoryRGB565).toFloat() / memory.max > 0.3f) {
            return Bitmap.Config.RGB_565
        }

        KLog.e("PuzzleManager", "is low memory ${MemoryUtils.snapshotMemory()}")
        return Bitmap.Config.RGB_565
    }

    /**
     * measurePuzzle must run after construction because it fills in the layout's width and height
     * and sets the drawable bounds the draw steps rely on. Header and footer heights are read as
     * they stand, so views that were never laid out count as 0.
     */
    fun createPuzzleData(@PuzzleType type: Int, imagePaths: List<String?>,
                                 background: Drawable? = null,
                                 header: View? = null,
                                 footer: View? = null,
                                 itemBackground: Drawable? = null): PuzzleData {

        val puzzleData = PuzzleData(
            background,
            itemBackground,
            header,
            buildImageItems(type, imagePaths),
            footer,
            createLayoutInfo(type)
        )
        measurePuzzle(puzzleData)
        return puzzleData
    }

    /**
     * Draws the pictures row by row, translating the canvas after each one so that every draw
     * happens at the origin. Each bitmap is fitted inside its cell keeping its aspect ratio and is
     * centred. The position math uses the current item's size for every step, so it relies on all
     * cells being the same size, which buildImageItems gives for types 2 and 3.
     */
    fun drawGrid(puzzle: PuzzleData, canvas: Canvas, paint: Paint) {
        // todo 解决内存占用和降低拼图时的oom风险
        var idx = 1
        var lastRow = 1
        val spanCount = puzzle.layout.spanCount
        puzzle.items.forEach { image ->
            val src = ImageUtils.getBitmap(image.srcPath, image.width, image.height)
            val srcRect = Rect(0, 0, src.width, src.height)
            val dstRect = RectF(0f, 0f, 0f, 0f)

            val srcScale = src.width.toFloat() / src.height
            val dstScale = image.width.toFloat() / image.height
            // The cell is wider than the source, so the height is fitted and the picture is
            // centred horizontally. Example: a 400×300 cell and a 1000×1000 source give newWidth
            // 300, left 50, right 350.
            if (dstScale > srcScale) {
                val newWidth = image.height * (src.width.toFloat() / src.height)
                dstRect.apply {
                    left = (image.width - newWidth) / 2f
                    right = left + newWidth
                    top = 0f
                    bottom = image.height.toFloat()
                }
            } else {
                val newHeight = image.width * (src.height.toFloat() / src.width)
                dstRect.apply {
                    left = 0f
                    right = image.width.toFloat()
                    top = (image.height - newHeight) / 2f
                    bottom = top + newHeight
                }
            }
            // Its bounds were set to the first item's size, so it fills the cell at the current
            // origin.
            puzzle.itemBackground?.draw(canvas)

            canvas.drawBitmap(src, srcRect, dstRect, paint)

            when {
                // Checked first, so the last picture never adds a row gap: it moves back to column
                // 0 and down by one item height, ready for the footer. Example with spanCount 3
                // and 5 items: at idx 5, (5-1) rem 3 = 1 column step back.
                idx - 1 == puzzle.items.size -1 -> {
                    canvas.translate(-(idx - 1).rem(spanCount).toFloat() * (image.width + puzzle.layout.horizontalSpace), image.height.toFloat())
                }
                // End of a full row: moves back spanCount-1 columns and down one row plus the gap.
                // getItemPadding makes both spacing values equal for every type, so using
                // horizontalSpace here matches the measured height.
                idx == lastRow * spanCount -> {
                    lastRow++
                    canvas.translate(-(spanCount - 1).rem(spanCount).toFloat() * (image.width + puzzle.layout.horizontalSpace), image.height + puzzle.layout.horizontalSpace.toFloat())
                }
                else -> {
                    canvas.translate(image.width + puzzle.layout.horizontalSpace.toFloat(), 0f)
                }
            }
            idx++
        }
    }

    /**
     * Stretches each decoded bitmap to the item's full rect, recycles it, then moves down by its
     * height. The gap is added after every picture except the last.
     */
    fun drawSingleColumn(puzzle: PuzzleData, canvas: Canvas, paint: Paint) {
        puzzle.items.forEachIndexed { index, list ->
            val srcBitmap = ImageUtils.getBitmap(list.srcPath, list.width, list.height)
            canvas.drawBitmap(
                srcBitmap, Rect(0, 0, srcBitmap.width, srcBitmap.height), RectF(0f, 0f, list.width.toFloat(), list.height.toFloat()),
                paint
            )
            canvas.translate(0f, list.height.toFloat())
            srcBitmap.recycle()
            if (index != puzzle.items.size - 1) {
                canvas.translate(0f, puzzle.layout.horizontalSpace.toFloat())
            }
        }
    }

    private fun getItemPadding(@PuzzleType type: Int): Array<Int> {
        return when (type) {
            1 -> {
                // 单列的间距
                arrayOf(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
            }
            2 -> {
                // 两列的间距
                arrayOf(SizeUtils.dp2px(8f), SizeUtils.dp2px(8f))
            }
            3 -> {
                arrayOf(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f))
            }
            else -> arrayOf(SizeUtils.dp2px(4f), SizeUtils.dp2px(4f))
        }
    }

    private fun getColumnCount(@PuzzleType type: Int): Int {
        return when (type) {
            1 -> {
                1
            }
            2 -> {
                2
            }
            3 -> {
                3
            }
            else -> 1
        }
    }

    /**
     * Example: type 2 on a 1080 px screen at density 3, where 12dp = 36 and 8dp = 24:
     * (1080-36-36-48-24)/2 = 468 px.
     */
    private fun getItemWidth(@PuzzleType type: Int): Int {
        val spanCount = getColumnCount(type)
        val itemPadding = getItemPadding(type)
        return (ScreenUtils.getScreenWidth() - marginLeft - marginRight - 2 * itemSpacing - (spanCount - 1) * itemPadding[0]) / spanCount
    }

    internal fun createLayoutInfo(@PuzzleType type: Int): PuzzleLayout {
        val padding = getItemPadding(type)
        return PuzzleLayout(
            getColumnCount(type),
            padding[0],
            padding[1]
        )
    }

    /**
     * Every item shares one width. Heights are a fixed 150dp for type 3 and 224dp for type 2.
     * Other types scale the file's size, read as [width, height], to keep its aspect ratio.
     */
    private fun buildImageItems(@PuzzleType type: Int, imagePaths: List<String?>): List<PuzzleItem> {
        val itemWidth = getItemWidth(type)
        return imagePaths.map {
            val itemHeight = when (type) {
                3 -> {
                    SizeUtils.dp2px(150f)
                }
                2 -> {
                    SizeUtils.dp2px(224f)
                }
                else -> {
                    val size = ImageUtils.getSize(it)
                    size[1] * itemWidth / size[0]
                }
            }
            PuzzleItem(it, itemWidth, itemHeight)
        }.toList()
    }

    /**
     * 测量拼图布局的最终高度
     */
    private fun measurePuzzle(puzzleData: PuzzleData) {
        puzzleData.layout.apply {
            // This width equals all cells and gaps plus itemSpacing on each side, matching the
            // subtraction in getItemWidth.
            width = ScreenUtils.getScreenWidth() - marginLeft - marginRight
            // 拼图整体高度
            height = (puzzleData.header?.height ?: 0) + (puzzleData.footer?.height ?: 0) + 2 * itemSpacing
            // 如果是单列，需要累加所有图片的高度
            if (spanCount == 1) {
                puzzleData.items.forEach {
                    height += it.height + verticalSpace
                }
                if (puzzleData.items.isNotEmpty()) {
                    height -= verticalSpace
                }
            } else {
                // Rows by ceiling division, each as tall as the first item. Example: 5 items in 3
                // columns give (5-1)/3+1 = 2 rows, adding 2*h plus one gap.
                val rowCount = (puzzleData.items.size - 1) / spanCount + 1
                if (puzzleData.items.isNotEmpty()) { // 绘制拼图时第一张图片的大小，其他图片位置由此图计算得到
                    height += rowCount * puzzleData.items[0].height + (rowCount - 1) * verticalSpace
                }
            }
        }

        // The background spans the whole canvas. The item background spans one cell and is drawn
        // again at each cell's origin.
        puzzleData.background?.setBounds(0, 0, puzzleData.layout.width, puzzleData.layout.height)
        if (puzzleData.items.isNotEmpty()) {
            puzzleData.itemBackground?.setBounds(0, 0, puzzleData.items[0].width, puzzleData.items[0].height)
        }
    }

    /**
     * 根据拼图数据信息绘制拼图
     */
    fun savePuzzle(@PuzzleType type: Int, imagePaths: List<String?>,
                                 background: Drawable? = null,
                                 header: View? = null,
                                 footer: View? = null,
                                 itemBackground: Drawable? = null,
                                 savePath: String) {
        // GC requests with memory logs bracket the heavy bitmap allocation and drawing.
        MemoryUtils.runGcAndLog()

        renderPuzzle(createPuzzleData(type, imagePaths, background, header, footer, itemBackground), savePath)

        MemoryUtils.runGcAndLog()
    }

    /**
     * Order matters because translations accumulate. The background is drawn at the origin, then
     * the header, then a shift down by its height. Next comes a shift by itemSpacing on both axes,
     * then the pictures. The footer is drawn one itemSpacing below the last row, still offset by
     * itemSpacing on x.
     */
    private fun renderPuzzle(puzzleData: PuzzleData, savePath: String) {

        val config = chooseBitmapConfig(puzzleData)

        val bitmap = Bitmap.createBitmap(puzzleData.layout.width, puzzleData.layout.height, config)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        puzzleData.background?.apply {
            draw(canvas)
        }

        puzzleData.header?.apply {
            draw(canvas)
            canvas.translate(0f, height.toFloat())
        }

        canvas.translate(itemSpacing.toFloat(), itemSpacing.toFloat())

        if (puzzleData.layout.spanCount == 1) {
            drawSingleColumn(puzzleData, canvas, paint)
        } else {
            drawGrid(puzzleData, canvas, paint)
        }

        puzzleData.footer?.apply {
            canvas.translate(0f, itemSpacing.toFloat())
            draw(canvas)
        }

        ImageUtils.save(
            bitmap, savePath,
            Bitmap.CompressFormat.JPEG, true
        )
    }
}
