/*
 * Picks a camera preview size and picture size by comparing how much of the view each one shows.
 * Each supported size becomes a FrameConfig: its area inside a ratioPolicy-shaped frame, then its
 * size and area after cropping to targetAspectRatio. setSupportedSizes swaps width and height of
 * the incoming lists, filters them and clears cached choices, and setTargetSize clears them when
 * the target changes. getChosenPicture and getChosenPreview run updateChosenSizes, which chooses
 * once and caches until reset. setAppliedSize records the sizes actually used and scales both to
 * the smaller field area, read back through getAppliedPicture and getAppliedPreview.
 */
package com.galvolia.camera.util

import android.content.Context
import android.util.Size
import android.view.WindowManager
import com.galvolia.camera.AspectRatio2
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.WhichClient
import com.galvolia.glcore.utils.LogDispatcher
import com.galvolia.glcore.utils.aspectRatio
import com.galvolia.glcore.utils.scaleBy
import kotlin.math.abs
import kotlin.math.sqrt

internal class CameraSizeSelector {
    companion object {
        /**
         * Caps the stored display size by area, and its width is the minimum preview width in the
         * first pass of choosePreview.
         */
        val MAX_DISPLAY_SIZE = Size(1080, 1920)
    }

    /**
     * targetPictureSize的优先级比targetAspectRatio高
     */
    var targetPictureSize: Size? = null

    /**
     * Cached result of updateChosenSizes; once both are set it returns early until reset clears
     * them.
     */
    private var chosenPreview: FrameConfig? = null
    private var chosenPicture: FrameConfig? = null

    /**
     * 实际应用到相机上的预览尺寸，Orientation为Landscape
     */
    var appliedPreviewSize: Size? = null

    /**
     * 实际应用到相机上的拍照尺寸，Orientation为Landscape
     */
    var appliedPictureSize: Size? = null

    /**
     * 实际应用到视频对象上的预览尺寸
     */
    private var appliedPreview: FrameConfig? = null

    /**
     * 实际应用到视频对象上的拍照尺寸
     */
    private var appliedPicture: FrameConfig? = null

    /**
     * Orientation为Landscape
     */
    val previewSizes = mutableListOf<Size>()

    /**
     * Orientation为Landscape
     */
    val pictureSizes = mutableListOf<Size>()

    @Suppress("PublicApiImplicitType", "PropertyName")
    var ratioPolicy = AspectRatio2.FOUR_BY_THREE
    var targetAspectRatio = AspectRatio2.FOUR_BY_THREE

    /**
     * Upper bound in pixels for picture width or height when large sizes are excluded;
     * setMaxPictureSize keeps it within 2048..5000.
     */
    private var maxPictureSize = 5000

    /**
     * Stored with width no larger than height, swapping when the display is wider than tall.
     */
    var displaySize = (ExoCamera.appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .run {
            @Suppress("DEPRECATION")
            val displayViewSize = if (defaultDisplay.width > defaultDisplay.height) {
                Size(
                    defaultDisplay.height, defaultDisplay.width
                )
            } else {
                Size(defaultDisplay.width, defaultDisplay.height)
            }
            // If the area exceeds 1080x1920 the fixed cap replaces it, so it does not keep the
            // display's own proportions, e.g. 1440x3200 (4,608,000 > 2,073,600) becomes 1080x1920.
            if (displayViewSize.width * displayViewSize.height <= MAX_DISPLAY_SIZE.width * MAX_DISPLAY_SIZE.height) {
                displayViewSize
            } else {
                MAX_DISPLAY_SIZE
            }
        }

    init {
        LogDispatcher.debug("CameraSizeSelector", "displayViewSize $displaySize")
    }

    /**
     * 按与targetPictureSize宽高相对差之和升序排序，取最接近的尺寸
     */
    fun chooseClosestSize(sizeList: List<Size>): Size {
        // Scores each size by the sum of its relative width and height differences from
        // targetPictureSize and returns the lowest. With no target every score is 100, and the
        // stable sort returns the first list element. An empty list makes first() throw.
        return sizeList.sortedWith(Comparator { o1, o2 ->
            val scale1 = targetPictureSize?.run {
                val ratio1 =
                    abs(o1.width - width) * 1.0 / width
                val ratio2 =
                    abs(o1.height - height) * 1.0 / height
                // A size off by 100% or more in either dimension scores 100. For example, with
                // target 3000x4000, a 3024x4032 size scores 24/3000 + 32/4000 = 0.016.
                if (ratio1 < 1 && ratio2 < 1) {
                    (ratio1 + ratio2).toFloat()
                } else {
                    100f
                }
            } ?: 100f
            val scale2 = targetPictureSize?.run {
                val ratio1 =
                    abs(o2.width - width) * 1.0 / width
                val ratio2 =
                    abs(o2.height - height) * 1.0 / height
                if (ratio1 < 1 && ratio2 < 1) {
                    (ratio1 + ratio2).toFloat()
                } else {
                    100f
                }
            } ?: 100f
            scale1.compareTo(scale2)
        }).first()
    }

    fun updateRatioPolicy(whichClient: WhichClient) {
        // For Camera1 and CameraX the policy becomes 16:9 when the device forbids 4:3 or the
        // target is 16:9, and 4:3 otherwise. Every other client gets 4:3.
        ratioPolicy = if (
            whichClient == WhichClient.Camera1 || whichClient == WhichClient.CameraX
        ) {
            if (ExoCamera.configImpl.isForbidden43Device() ||
                (targetAspectRatio == AspectRatio2.SIXTEEN_BY_NINE)
            ) {
                LogDispatcher.debug("CameraSizeSelector", "禁止4_3拍摄比例")
                AspectRatio2.SIXTEEN_BY_NINE
            } else {
                AspectRatio2.FOUR_BY_THREE
            }
        } else {
            AspectRatio2.FOUR_BY_THREE
        }
    }

    private fun choosePreview(sizeMap: SizeMap): FrameConfig? {
        val chosenPreviewSize =
            run {
                var result: FrameConfig? = null
                for (it in sizeMap.getAllSizes()) {
                    // Takes the first entry, in getAllSizes order, whose original ratio exactly
                    // equals the policy ratio (float equality) and whose width reaches
                    // MAX_DISPLAY_SIZE.width.
                    if ((it.originalSize.aspectRatio() == ratioPolicy.ratio) &&
                        (it.originalSize.width >= MAX_DISPLAY_SIZE.width)
                    ) {
                        result = it
                        break
                    }
                }
                result
            }

        if (chosenPreviewSize != null) {
            return chosenPreviewSize
        } else {
            // Second pass uses the same ratio test with the smaller displaySize.width bound,
            // returning null when nothing matches.
            return run {
                for (it in sizeMap.getAllSizes()) {
                    if ((it.originalSize.aspectRatio() == ratioPolicy.ratio) &&
                        (it.originalSize.width >= displaySize.width)
                    ) {
                        return it
                    }
                }
                null
            }
        }
    }

    /**
     * @param targetField 如果为null，则不管视野面积
     * @param targetSize 代表拍摄照片的时候最小的尺寸
     */
    private fun chooseBestSize(
        sizeMap: SizeMap,
        targetField: Float?,
        targetSize: Size?
    ): FrameConfig? {
        var bestChoice: FrameConfig? = null
        var bestSizeIsTooSmall: FrameConfig? = null
        // The result depends on the order getAllSizes returns, because the loop stops at the first
        // entry whose area is below targetField.
        for (sizeEntry in sizeMap.getAllSizes()) {
            var entry = sizeEntry
            if (targetField != null) {
                if (entry.area < targetField) {
                    break
                } else if (entry.area > targetField) {
                    // 等比例缩小尺寸，使其面积等于targetField
                    val resize = sqrt(targetField / entry.area)
                    // Shrinks a larger entry so its area equals targetField. For area 12 and
                    // targetField 9, each side is scaled by sqrt(0.75) ≈ 0.866 through scaleBy,
                    // while the original area and size stay kept.
                    entry = FrameConfig(
                        targetField,
                        entry.size.run {
                            this.scaleBy(resize)
                        },
                        entry.originalArea,
                        entry.originalSize
                    )
                }
            }
            // 返回尺寸至少不小于targetSize，且尺寸尽量与targetSize相近的尺寸
            if ((targetSize != null) &&
                (entry.size.width >= targetSize.width) &&
                (entry.size.height >= targetSize.height)
            ) {
                // The first entry that reaches targetSize in both dimensions wins. With a null
                // targetSize this never happens, and the widest entry seen is returned.
                bestChoice = entry
                break
            } else if ((bestSizeIsTooSmall == null) ||
                (entry.size.width > bestSizeIsTooSmall.size.width)
            ) {
                // Tracks the widest entry seen as a fallback when no entry is large enough.
                bestSizeIsTooSmall = entry
            }
        }
        // Null only when no entry was visited, i.e. the map is empty or its first entry is already
        // below targetField.
        return bestChoice ?: bestSizeIsTooSmall
    }

    /**
     * 选择预览与拍照尺寸，已选择过时直接返回
     */
    fun updateChosenSizes() {
        // Returns early when both sizes are already chosen, so changes to inputs take effect only
        // after reset.
        if (chosenPreview !== null && chosenPicture !== null) {
            return
        }
        // With either list empty the chosen sizes stay null, and the getters return null.
        if (previewSizes.isEmpty() || pictureSizes.isEmpty()) {
            LogDispatcher.debug("CameraSizeSelector", "支持的预览尺寸列表或拍照尺寸列表为空")
            return
        }
        // 所有的尺寸都是横屏(Orientation=Landscape)的
        val pictureSizeMap = SizeMap()
        pictureSizes.forEach {
            pictureSizeMap.add(createSizeEntry(it))
        }
        LogDispatcher.debug("CameraSizeSelector", "pictureSizeMap")
        pictureSizeMap.logSizes()

        val previewSizeMap = SizeMap()
        previewSizes.forEach {
            previewSizeMap.add(createSizeEntry(it))
        }
        LogDispatcher.debug("CameraSizeSelector", "previewSizeMap")
        previewSizeMap.logSizes()

        // Field area of the target ratio inside the policy frame; picture sizes at least this
        // large are shrunk to it.
        val targetField = computeTargetField(targetAspectRatio.ratio)

        LogDispatcher.debug(
            "CameraSizeSelector",
            "targetAspectRatio=$targetAspectRatio targetPictureSize=$targetPictureSize targetField=$targetField"
        )

        val chosenPictureSize =
            run {
                // Retries without the area limit; the !! throws if that also yields null.
                chooseBestSize(pictureSizeMap, targetField, targetPictureSize).let {
                    if (it != null) {
                        it
                    } else {
                        LogDispatcher.error("CameraSizeSelector", "未找到最大视野的尺寸")
                        chooseBestSize(pictureSizeMap, null, targetPictureSize)!!
                    }
                }
            }
        val chosenPictureSize2 = createSizeEntry(chooseClosestSize(pictureSizes))

        LogDispatcher.debug("CameraSizeSelector", "chosenPictureSize $chosenPictureSize")
        LogDispatcher.debug("CameraSizeSelector", "chosenPictureSize, difference policy=$chosenPictureSize2")

        val chosenPreviewSize =
            choosePreview(previewSizeMap)?.also {
                LogDispatcher.debug("CameraSizeSelector", "chosenPreviewSize 策略1 $it")
            } ?: run {
                // Fits the display to the target ratio, treating ratio as height over width as
                // this arithmetic does. For example, display 1080x1920 (about 1.78) with a 4:3
                // target (1.33) keeps the width and sets height 1080 × 1.333 = 1440.
                val targetPreviewSize = run {
                    var outWidth = displaySize.width
                    var outHeight = displaySize.height

                    val displayRatio = displaySize.aspectRatio()
                    if (targetAspectRatio.ratio > displayRatio) {
                        outWidth =
                            (outHeight / targetAspectRatio.ratio).toInt()
                    } else if (targetAspectRatio.ratio < displayRatio) {
                        outHeight =
                            (outWidth * targetAspectRatio.ratio).toInt()
                    }
                    Size(outWidth, outHeight)
                }
                // The preview is asked for the picture's field area so that both show the same
                // view where possible.
                val previewTargetField = chosenPictureSize.area

                LogDispatcher.debug(
                    "CameraSizeSelector",
                    "targetPreviewSize=$targetPreviewSize targetField=$previewTargetField"
                )

                chooseBestSize(previewSizeMap, previewTargetField, targetPreviewSize).let {
                    if (it != null) {
                        it
                    } else {
                        LogDispatcher.error(
                            "CameraSizeSelector",
                            "在预览尺寸列表中未找到合适视野的尺寸，这样预览和拍照的视野不一致"
                        )
                        chooseBestSize(previewSizeMap, null, targetPreviewSize)!!
                    }
                }.also {
                    LogDispatcher.debug("CameraSizeSelector", "chosenPreviewSize 策略2 $it")
                }
            }

        chosenPicture = chosenPictureSize
        chosenPreview = chosenPreviewSize
    }

    /**
     * Area of the policy frame cropped to aspectRatio. For example, a 3x4 policy frame with ratio
     * 4/3 and a 16/9 target gives width 4 / (16/9) = 2.25 and area 9 instead of 12.
     */
    private fun computeTargetField(aspectRatio: Float): Float {
        // 两个变量为符合策略比例的宽高
        var outWidth = ratioPolicy.width.toFloat()
        var outHeight = ratioPolicy.height.toFloat()

        if (aspectRatio > ratioPolicy.ratio) {
            outWidth =
                outHeight / aspectRatio
        } else if (aspectRatio < ratioPolicy.ratio) {
            outHeight =
                outWidth * aspectRatio
        }
        return outWidth * outHeight
    }

    /**
     * Computes applied sizes on first access; stays null until both appliedPreviewSize and
     * appliedPictureSize are set.
     */
    fun getAppliedPicture(): FrameConfig? {
        if (appliedPicture == null) {
            updateAppliedSizes()
        }
        return appliedPicture
    }

    fun getAppliedPreview(): FrameConfig? {
        if (appliedPreview == null) {
            updateAppliedSizes()
        }
        return appliedPreview
    }

    /**
     * Returns a predicate that drops sizes exactly matching 4:3, under the same condition
     * updateRatioPolicy uses. Null means every size is kept.
     */
    fun getPictureSizeFilter(whichClient: WhichClient): ((Size) -> Boolean)? {
        return when {
            (whichClient == WhichClient.Camera1) || (whichClient == WhichClient.CameraX) -> {
                when {
                    (ExoCamera.configImpl.isForbidden43Device()) ||
                            (targetAspectRatio == AspectRatio2.SIXTEEN_BY_NINE)
                        -> {
                        LogDispatcher.debug("CameraSizeSelector", "禁止4_3拍摄比例");
                        {
                            it.aspectRatio() != AspectRatio2.FOUR_BY_THREE.ratio
                        }
                    }
                    else ->
                        null
                }
            }
            else ->
                null
        }
    }

    /**
     * Same condition and predicate as getPictureSizeFilter, applied to preview sizes.
     */
    fun getPreviewSizeFilter(whichClient: WhichClient): ((Size) -> Boolean)? {
        return when {
            (whichClient == WhichClient.Camera1) || (whichClient == WhichClient.CameraX) -> {
                when {
                    (ExoCamera.configImpl.isForbidden43Device()) ||
                            (targetAspectRatio == AspectRatio2.SIXTEEN_BY_NINE)
                        -> {
                        LogDispatcher.debug("CameraSizeSelector", "禁止4_3拍摄比例");
                        {
                            it.aspectRatio() != AspectRatio2.FOUR_BY_THREE.ratio
                        }
                    }
                    else ->
                        null
                }
            }
            else ->
                null
        }
    }

    /**
     * May trigger the whole selection; returns null if the size lists are empty.
     */
    fun getChosenPicture(): FrameConfig? {
        updateChosenSizes()
        return chosenPicture
    }

    fun getChosenPreview(): FrameConfig? {
        updateChosenSizes()
        return chosenPreview
    }

    fun reset() {
        LogDispatcher.debug("CameraSizeSelector", "reset")
        appliedPreview = null
        appliedPicture = null
        chosenPreview = null
        chosenPicture = null
    }

    /**
     * A null argument keeps the previously applied size instead of clearing it.
     */
    fun setAppliedSize(previewSize: Size?, pictureSize: Size?) {
        LogDispatcher.debug(
            "CameraSizeSelector",
            "setAppliedSize previewSize=$previewSize pictureSize=$pictureSize targetAspectRatio=$targetAspectRatio"
        )
        if (previewSize != null) {
            appliedPreviewSize = previewSize
        }
        if (pictureSize != null) {
            appliedPictureSize = pictureSize
        }
        updateAppliedSizes()
    }

    /**
     * 将appliedPreviewSize与appliedPictureSize按二者中较小的视野面积等比缩放
     */
    private fun updateAppliedSizes() {
        LogDispatcher.debug("CameraSizeSelector", "setAppliedSizeInternal")
        val previewSize = appliedPreviewSize
        val pictureSize = appliedPictureSize
        // Does nothing unless both sizes are known, leaving earlier applied values in place.
        if ((previewSize != null) && (pictureSize != null)) {
            // flip
            val appliedPreviewSize = createSizeEntry(Size(previewSize.height, previewSize.width))
            val appliedPictureSize = createSizeEntry(Size(pictureSize.height, pictureSize.width))

            LogDispatcher.debug("CameraSizeSelector", "appliedPreviewSize before $appliedPreviewSize")
            LogDispatcher.debug("CameraSizeSelector", "appliedPictureSize before $appliedPictureSize")

            // Scales both to the smaller field area. For example, with preview area 9 and picture
            // area 12, the preview is scaled by 1 and the picture by sqrt(9/12) ≈ 0.866.
            val minArea = minOf(appliedPreviewSize.area, appliedPictureSize.area)
            val previewResize =
                sqrt(minArea / appliedPreviewSize.area)
            val previewSize_ = appliedPreviewSize.size.run {
                this.scaleBy(
                    previewResize
                )
            }
            appliedPreview =
                FrameConfig(
                    minArea,
                    previewSize_, appliedPreviewSize.originalArea, appliedPreviewSize.originalSize
                )
            val pictureResize =
                sqrt(minArea / appliedPictureSize.area)
            val pictureSize_ = appliedPictureSize.size.run {
                this.scaleBy(
                    pictureResize
                )
            }
            appliedPicture =
                FrameConfig(
                    minArea,
                    pictureSize_, appliedPictureSize.originalArea, appliedPictureSize.originalSize
                )

            LogDispatcher.debug("CameraSizeSelector", "appliedPreviewSize after $appliedPreview")
            LogDispatcher.debug("CameraSizeSelector", "appliedPictureSize after $appliedPicture")
            return
        }
    }

    fun setMaxPictureSize(maxPictureSize: Int) {
        // Clamps to 2048..5000, e.g. 8000 gives 5000 and 1000 gives 2048. The log shows the
        // argument, not the field.
        this.maxPictureSize = 5000.coerceAtMost(maxPictureSize).coerceAtLeast(2048)
        LogDispatcher.debug("CameraSizeSelector", "setMaxPictureSize $maxPictureSize final=${this.maxPictureSize}")
    }

    /**
     * @param excludeLargeSize 如果为true，则排除宽或高不小于maxPictureSize的尺寸
     */
    private fun filterPictureSizes(
        whichClient: WhichClient,
        pictureSizes: List<Size>,
        excludeLargeSize: Boolean
    ) {
        // Rebuilds the field list from scratch, swapping width and height of each size before
        // filtering.
        this.pictureSizes.clear()
        val pictureFilter = getPictureSizeFilter(whichClient)
        val excludedSizeList = mutableListOf<Size>()
        pictureSizes.forEach {
            // turn landscape
            val pictureSize = Size(it.height, it.width)
            if (pictureFilter == null || pictureFilter(pictureSize)) {
                // Sizes reaching maxPictureSize in either dimension are held aside and only
                // logged.
                if (excludeLargeSize &&
                    ((pictureSize.width >= maxPictureSize) || (pictureSize.height >= maxPictureSize))
                ) {
                    excludedSizeList.add(pictureSize)
                } else {
                    this.pictureSizes.add(pictureSize)
                }
            }
        }
        if (excludedSizeList.isNotEmpty()) {
            LogDispatcher.debug(
                "CameraSizeSelector",
                "排除的大尺寸列表 ${excludedSizeList.joinToString()}"
            )
        }
    }

    fun setSupportedSizes(
        whichClient: WhichClient,
        previewSizes: List<Size>,
        pictureSizes: List<Size>
    ) {
        // The policy and both filters read targetAspectRatio now, so setTargetSize must come first
        // for a new target to affect filtering.
        updateRatioPolicy(whichClient)
        LogDispatcher.debug("CameraSizeSelector", "预览尺寸列表 whichClient=$whichClient ${previewSizes.joinToString()}")
        this.previewSizes.clear()
        val previewSizeFilter = getPreviewSizeFilter(whichClient)
        previewSizes.forEach {
            // turn landscape
            val previewSize_ = Size(it.height, it.width)
            if (previewSizeFilter == null || previewSizeFilter(previewSize_)) {
                this.previewSizes.add(previewSize_)
            }
        }
        LogDispatcher.debug("CameraSizeSelector", "拍照尺寸列表 whichClient=$whichClient  ${pictureSizes.joinToString()}")
        filterPictureSizes(whichClient, pictureSizes, true)
        // If the size cap removed every picture size, the list is rebuilt without it.
        if (this.pictureSizes.size == 0) {
            filterPictureSizes(whichClient, pictureSizes, false)
        }
        // Clears cached choices so the next getter recomputes from the new lists.
        reset()
    }

    /**
     * 装载相关参数
     */
    fun setTargetSize(
        targetAspectRatio: AspectRatio2?,
        targetPictureSize: Size?
    ) {
        LogDispatcher.debug(
            "CameraSizeSelector",
            "setTargetSize targetAspectRatio=$targetAspectRatio targetPictureSize=$targetPictureSize"
        )
        if (targetPictureSize != null) {
            // Orders the target picture size so width does not exceed height, and builds the ratio
            // from it.
            val landscapePictureSize = if (targetPictureSize.height < targetPictureSize.width) {
                Size(targetPictureSize.height, targetPictureSize.width)
            } else targetPictureSize
            val landscapeRatio =
                AspectRatio2(landscapePictureSize.height, landscapePictureSize.width)
            // Resets only when the size or ratio actually changes, so repeated calls keep cached
            // choices.
            if (landscapePictureSize != this.targetPictureSize || landscapeRatio != this.targetAspectRatio) {
                this.targetPictureSize = landscapePictureSize
                this.targetAspectRatio = landscapeRatio
                reset()
            }
        } else {
            if (targetAspectRatio != null) {
                val landscapeRatio =
                    if (targetAspectRatio.ratio < 1) targetAspectRatio.flip() else targetAspectRatio

                // Dropping a previously set picture size also forces a reset, even with the same
                // ratio.
                if (this.targetPictureSize != null || (landscapeRatio != this.targetAspectRatio)
                ) {
                    this.targetPictureSize = null
                    this.targetAspectRatio = landscapeRatio
                    reset()
                }
            }
        }
    }

    /**
     * 按ratioPolicy计算原始视野面积，再按targetAspectRatio裁剪尺寸并计算裁剪后的视野面积
     */
    private fun createSizeEntry(size: Size): FrameConfig {
        // First fits the size's ratio into the policy frame to get the original field area. For a
        // 3x4 frame with ratio 4/3 and a 1080x1920 size (about 1.78), width becomes 2.25 and area
        // 9.
        var outWidth = ratioPolicy.width.toFloat()
        var outHeight = ratioPolicy.height.toFloat()

        val cameraRatio = size.aspectRatio()
        if (cameraRatio > ratioPolicy.ratio) {
            outWidth =
                outHeight / cameraRatio
        } else if (cameraRatio < ratioPolicy.ratio) {
            outHeight =
                outWidth * cameraRatio
        }

        val originalViewArea = outWidth * outHeight

        var pWidth = size.width
        var pHeight = size.height

        // Then crops both pixels and frame to the target ratio. With a 4:3 target, 1080x1920
        // becomes 1080x1440 and the frame area 2.25 × 3 = 6.75.
        if (targetAspectRatio.ratio > cameraRatio) {
            pWidth =
                (pHeight / targetAspectRatio.ratio).toInt()
            outWidth =
                outHeight / targetAspectRatio.ratio
        } else if (targetAspectRatio.ratio < cameraRatio) {
            pHeight =
                (pWidth * targetAspectRatio.ratio).toInt()
            outHeight =
                targetAspectRatio.ratio * outWidth
        }

        return FrameConfig(
            outWidth * outHeight,
            Size(pWidth, pHeight),
            originalViewArea,
            size
        )
    }
}
