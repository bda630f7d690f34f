/*
 * Camera sizing, rotation and capture-setup helpers built on Camera2 characteristics and CameraX
 * builders. A capture size is chosen in steps. getCaptureOutputSizes lists the device sizes in
 * ascending area. buildCaptureCase normalises the requested size with fixedCaptureSize, then asks
 * getOptimalSize for the best covering size. getOptimalSize drops sizes above
 * getMaxSupportImageSize and groups the rest by aspect ratio through groupSizesByAspectRatio,
 * hasMatchingAspectRatio and the mod-16 tolerance checks. The other helpers are pure calculations
 * for crop rectangles, clip sizes and rotation degrees, or lookups for device level, EGL limits
 * and autofocus options. The only state outside call arguments is the device level cached through
 * SPConfig.
 */
package com.zalsaza.toolbox.camera.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.os.SystemClock
import android.util.Rational
import android.util.Size

import androidx.camera.camera2.impl.Camera2ImplConfig
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageCapture
import androidx.camera.core.UseCase
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.SurfaceConfig
import androidx.core.util.Preconditions

import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.common.SPConfig
import com.zalsaza.imageprocess.CaptureImageHandler
import com.zalsaza.toolbox.camera.analyzer.AnalyzerImageReader
import com.zalsaza.toolbox.common.DeviceUtil
import com.zalsaza.toolbox.log.YYLog

import java.lang.reflect.Field
import java.util.Arrays
import java.util.Collections
import java.util.Comparator

import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object CameraXUtil {
    private const val TAG = "CameraXUtil"
    /**
     * Upper bound, in pixels, for either side of a usable image; getMaxSupportImageSize never
     * returns more than this and falls back to it when EGL reports no limit.
     */
    private const val DEFAULT_MAX_SIZE = 5000
    /**
     * Minimum side length that fixedCaptureSize enforces on a requested capture size.
     */
    private const val DEFAULT_CAPTURE_MIN_SIZE = 2000
    /**
     * Orders sizes by pixel area, ascending unless reverse is true; sizes with equal area compare
     * as 0, so a stable sort keeps their input order.
     */
    class CompareSizesByArea(val reverse: Boolean) : Comparator<Size> {
        // Override compare to ensure that two instances with equal areas are not removed.
        override fun compare(lhs: Size, rhs: Size): Int {
            // Cast to long to avoid overflow with giant resolution (like 8K).
            val result = java.lang.Long.signum(
                lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height
            ).toLong()
            return if (reverse) (-1 * result).toInt() else result.toInt()
        }
    }

    /**
     * Orders ratios by absolute float distance from mTargetRatio, nearest first; two different
     * ratios at the same distance (e.g. 1.2 and 1.4 around 1.3) compare as 0 and keep their input
     * order.
     */
    class CompareAspectRatiosByDistanceToTargetRatio(val mTargetRatio: Rational) :
        Comparator<Rational> {
        override fun compare(lhs: Rational, rhs: Rational): Int {
            if (lhs == rhs) {
                return 0
            }

            val delta1 = abs(lhs.toFloat() - mTargetRatio.toFloat())
            val delta2 = abs(rhs.toFloat() - mTargetRatio.toFloat())
            return Math.signum(delta1 - delta2).toInt()
        }
    }

    /**
     * Orders sizes by width only, narrowest first; heights are ignored, so 1920x1080 and 1920x1440
     * compare as equal.
     */
    class SizeComparator : Comparator<Size> {
        //第一个大于第二个返回值为正，否则为负
        override fun compare(size: Size, size2: Size): Int {
            var result: Int = -1;
            if (size.width == size2.width) {
                result = 0
            } else if (size.width > size2.width) {
                result = 1;
            }
            return result;
        }
    }

    /**
     * Tells whether a size whose sides were rounded to multiples of 16 could have come from
     * aspectRatio (width:height). For example, 1920x1088 with 16:9 has both sides divisible by 16,
     * and (1088-16)*16/9 ≈ 1905.8 falls inside (1904, 1936), so the result is true. If neither
     * side is a multiple of 16, it returns false.
     */
    fun isPossibleMod16FromAspectRatio(resolution: Size, aspectRatio: Rational): Boolean {
        var minWidth: Int = resolution.width
        val height: Int = resolution.height
        // Inverted ratio (height:width), used when the height is the side that was rounded to a
        // multiple of 16.
        val aspectRatio2 = Rational(aspectRatio.denominator, aspectRatio.numerator)
        // When both sides are multiples of 16, either one may have been rounded. Each check starts
        // from the other side minus 16, and either check passing is enough.
        if (minWidth % 16 == 0 && height % 16 == 0) {
            return (ratioIntersectsMod16Segment(max(0, height - 16), minWidth, aspectRatio)
                    || ratioIntersectsMod16Segment(max(0, minWidth - 16), height, aspectRatio2))
        }
        if (minWidth % 16 == 0) {
            return ratioIntersectsMod16Segment(height, minWidth, aspectRatio)
        }
        return if (height % 16 == 0) {
            ratioIntersectsMod16Segment(minWidth, height, aspectRatio2)
        } else false


    }

    /**
     * Builds the still-capture use case. In auto mode only a 4:3 or 16:9 target aspect ratio is
     * set. Otherwise a concrete target resolution comes from fixedCaptureSize followed by
     * getOptimalSize, which yields a portrait-ordered size because getOptimalSize swaps its
     * result. outputSize should hold the device's capture sizes, for example from
     * getCaptureOutputSizes.
     */
    @SuppressLint("RestrictedApi")
    fun buildCaptureCase(
        takePictureConfig: TakePictureConfig, isSupportedYuv420: Boolean,
        outputSize: ArrayList<Size>
    ): ImageCapture {
        val capture = ImageCapture.Builder()
        // Every aspect ratio other than ASPECT_RATIO_16_9 is mapped to RATIO_4_3.
        if (takePictureConfig.mResolutionType == TakePictureConfig.ResolutionSetType.AUTO_RESOLUTION) {
            if (takePictureConfig.mAspectRatio == AspectRatioType.ASPECT_RATIO_16_9) {
                capture.setTargetAspectRatio(
                    androidx.camera.core.AspectRatio.RATIO_16_9
                )
            } else {
                capture.setTargetAspectRatio(androidx.camera.core.AspectRatio.RATIO_4_3)
            }
        } else {
            val captureSize =
                fixedCaptureSize(
                    Size(
                        takePictureConfig.mPictureWidth, takePictureConfig
                            .mPictureHeight
                    )
                )
            // getOptimalSize filters the list it is given, so pass a copy
            val targetSize = getOptimalSize(captureSize.width, captureSize.height, ArrayList(outputSize.toList()))
            YYLog.i(TAG, "buildCaptureCase captureSize = " + captureSize + " targetSize=" + targetSize)
            capture.setTargetResolution(targetSize)
        }

        // Each image reader CameraX asks for is built from the requested width, height, format and
        // maxImages and wrapped in AnalyzerImageReader; usageFlags is not passed on.
        capture.setImageReaderProxyProvider { width, height, format, maxImages, usageFlags ->
            AnalyzerImageReader(ImageReader.newInstance(width, height, format, maxImages))
        }
        // CameraX 1.5 has no use-case event callback (it only logged attach and detach).

        if (isSupportedYuv420) {
            // The buffer format follows the caller's YUV flag, which callers can take from
            // isSupportYUV; otherwise JPEG buffers are requested.
            capture.setBufferFormat(ImageFormat.YUV_420_888)
        } else {
            capture.setBufferFormat(ImageFormat.JPEG)
        }
        return capture.build()
    }

    /**
     * First trims the size to at most 4:3 (height:width), then lifts sizes with a side below
     * DEFAULT_CAPTURE_MIN_SIZE to a fixed size. For example, 1500x1800 stays 4:3-compatible and
     * becomes 2000x2666, while 3000x1500 becomes 1500x2000.
     */
    fun fixedCaptureSize(size: Size): Size {
        val newSize = getAspect4_3Size(size.width, size.height)
        var width = newSize.width
        var height = newSize.height

        // Portrait input gets width 2000 and height 2000*1.333333, truncated to 2666. Other input
        // gets height 2000 and width 1500.
        if (width < DEFAULT_CAPTURE_MIN_SIZE || height < DEFAULT_CAPTURE_MIN_SIZE) {
            if (width < height) {
                width = DEFAULT_CAPTURE_MIN_SIZE
                height = (width * 1.333333).toInt()
            } else {
                height = DEFAULT_CAPTURE_MIN_SIZE
                width = (height * 0.75).toInt()
            }
        }
        return Size(width, height)
    }

    /**
     * Narrows sizes taller than 4:3 (height/width above 1.3333334) to exactly that ratio by
     * shrinking the width. For example, 1080x2400 has ratio ≈2.22 and becomes 1800x2400. All other
     * sizes come back unchanged.
     */
    fun getAspect4_3Size(width: Int, height: Int): Size {
        // 4:3 = 1.3333333
        var width = width
        var height = height
        var fHeight = height.toFloat()
        var fWidth = width.toFloat()
        var fRatio = 1.0f * fHeight / fWidth
        if (fRatio > 1.3333334f) {
            fWidth = (fHeight / 1.3333334f)
            width = fWidth.toInt()
        } else if (fRatio > 1.3333334f) {
            fHeight = (fWidth * 1.3333334f)
            height = fHeight.toInt()
        }
        return Size(width, height)
    }

    /**
     * Copies the requested picture size and aspect value into a TakePictureResolution. For 0 or
     * 180 degrees they are copied as is. For any other angle, width and height are swapped and the
     * aspect value is replaced by its reciprocal, so the values follow the phone's orientation.
     */
    fun getCaptureResolution(
        mTakePictureConfig: TakePictureConfig, phoneAngle
        : Angle
    ): CaptureImageHandler.TakePictureResolution {
        val resolution = CaptureImageHandler.TakePictureResolution()
        resolution.mResolutionType = mTakePictureConfig.mResolutionType
        if (phoneAngle == Angle.ROTATE_0 || phoneAngle == Angle.ROTATE_180) {
            resolution
                .mPictureWidth = mTakePictureConfig.mPictureWidth
            resolution
                .mPictureHeight = mTakePictureConfig.mPictureHeight
            resolution
                .mAspectRatio = AspectRatioType.toValue(mTakePictureConfig.mAspectRatio)
        } else {
            // Reciprocal of the configured ratio value, matching the swapped width and height
            // below.
            val mAspectRatio =
                AspectRatioType.toValue(mTakePictureConfig.mAspectRatio)
            resolution.mAspectRatio = 1 / mAspectRatio
            resolution
                .mPictureWidth = mTakePictureConfig.mPictureHeight
            resolution
                .mPictureHeight = mTakePictureConfig.mPictureWidth
        }
        return resolution
    }
    /*
     * 比如水平预览就是4_3 16_9,竖着就2_3 9_16
     */

    fun getCaptureSize(context: Context): Size {
        // A negative cached level means none was stored yet. The level is then computed once and
        // saved through SPConfig, so later calls read it without recomputing.
        var deviceLevel = SPConfig.getDeviceLevel(context)
        // level not cached yet, compute and store it
        if (deviceLevel < 0) {
            deviceLevel = DeviceUtil.getDeviceLevel(context)
            SPConfig.setDeviceLevel(context, deviceLevel)
        }
        YYLog.info(TAG, "getCaptureSize level = " + deviceLevel)
        // Level 2 or higher gets 960x1280; every lower level gets 720x960. Both are portrait sizes
        // with a height:width ratio of 4:3.
        if (deviceLevel >= 2) {
            return Size(960, 1280)
        }
        if (deviceLevel >= 1) {
            return Size(720, 960)
        }
        return Size(720, 960)
    }

    /**
     * The capture use case must be rebuilt when the aspect ratio setting changes, or when the two
     * picture sizes differ after normalisation by getAspect4_3Size.
     */
    fun needUpdateCapture(
        takePictureConfig1: TakePictureConfig,
        takePictureConfig2: TakePictureConfig
    ): Boolean {
        var needUpdate = false
        if (takePictureConfig1.mAspectRatio != takePictureConfig2.mAspectRatio) {
            needUpdate = true
        } else if (needUpdateCaptureBySize4_3(
                takePictureConfig1,
                takePictureConfig2
            )
        ) {
            needUpdate = true
        }
        return needUpdate
    }

    /*
     * 如果 mPictureWidth跟mPictureHeight代表的相片尺寸差异是4_3,则不需要更新capture;否则需要更新capture
     */
    private fun needUpdateCaptureBySize4_3(
        newConfig: TakePictureConfig,
        oldConfig: TakePictureConfig
    ): Boolean {
        // For example, 1080x2400 and 1800x2400 both normalise to 1800x2400, so no rebuild is
        // needed; 1080x1440 and 1080x1920 normalise to 1080x1440 and 1440x1920, so one is needed.
        val newSize4_3 = getAspect4_3Size(newConfig.mPictureWidth, newConfig.mPictureHeight)
        val oldSize4_3 = getAspect4_3Size(oldConfig.mPictureWidth, oldConfig.mPictureHeight)
        return newSize4_3.width != oldSize4_3.width || newSize4_3.height != oldSize4_3.height
    }

    /**
     * Opens the default EGL display and returns the largest EGL_MAX_PBUFFER_WIDTH over all its
     * configs, or 0 when there are no configs. The display is terminated before returning.
     */
    private fun getMaxTextureSize(): Int {
        // A host without the EGL10 natives (Robolectric has none) finds no limit: 0, as with no
        // configs, and the caller's default stands.
        val egl = try {
            EGLContext.getEGL() as EGL10
        } catch (e: LinkageError) {
            YYLog.w(TAG, "no EGL10 on this host: ${e.message}")
            return 0
        }
        val display =
            egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
        val version = IntArray(2)

        egl.eglInitialize(display, version)
        val totalConfigurations = IntArray(1)
        // First call passes a null array only to learn the config count; the second call fills an
        // array of that size.
        egl.eglGetConfigs(display, null, 0, totalConfigurations)
        val configurationsList = arrayOfNulls<EGLConfig>(totalConfigurations[0])
        egl.eglGetConfigs(display, configurationsList, totalConfigurations[0], totalConfigurations)
        val textureSize = IntArray(1)
        var maximumTextureSize = 0
        // Reuses one single-element array for each attribute query and keeps the running maximum.
        for (i in 0 until totalConfigurations[0]) {
            egl.eglGetConfigAttrib(display, configurationsList[i], EGL10.EGL_MAX_PBUFFER_WIDTH,
                textureSize)
            if (maximumTextureSize < textureSize[0]) {
                maximumTextureSize = textureSize[0]
            }
        }
        egl.eglTerminate(display)

        YYLog.i(TAG, "Maximum GL texture size: $maximumTextureSize")

        return maximumTextureSize
    }

    /**
     * Clamps the EGL limit to DEFAULT_MAX_SIZE. For example, 4096 gives 4096, 8192 gives 5000, and
     * 0 (no EGL) gives 5000.
     */
    fun getMaxSupportImageSize(): Int {
        val maxTextureSize = getMaxTextureSize()
        var maxSize = if (maxTextureSize <= 0) DEFAULT_MAX_SIZE else maxTextureSize
        maxSize = min(maxSize, DEFAULT_MAX_SIZE)
        return maxSize
    }

    /**
     * Picks a still-picture size from the output sizes of the last camera listed by the
     * CameraManager. aspectRatio 0 asks for 4:3 around 1920x2560; any other value asks for 16:9
     * around 2560x1440. With no camera or no stream map, that default size is returned.
     */
    @Throws(CameraAccessException::class)
    fun getBetaPictureSize(context: Context, aspectRatio: Int): Size {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val cameraIds: Array<String> = manager.cameraIdList
        var characteristics: CameraCharacteristics? = null
        // keeps the characteristics of the last camera in the list
        for (cameraId in cameraIds) {
            characteristics = manager.getCameraCharacteristics(cameraId)
        }
        var outputSizes: Array<Size>? = null
        // Format choice follows isSupportYUV: YUV_420_888 sizes if it reports support, otherwise
        // JPEG sizes.
        if (isSupportYUV(characteristics)) {
            outputSizes =
                characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?.getOutputSizes(ImageFormat.YUV_420_888)
        } else {
            outputSizes = characteristics?.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.JPEG)
        }

        var width = 2560
        var height = 1440
        var expectRatio = 0f
        // expectRatio is height/width of a landscape output size: 0.75 for 4:3 and 0.5625 for
        // 16:9.
        if (aspectRatio == 0) {
            width = 1920
            height = 2560
            expectRatio = 0.75f
        } else {
            width = 2560
            height = 1440
            expectRatio = 0.5625f
        }
        if (outputSizes == null) {
            return Size(width, height)
        } else {
            return getBetaPictureSize(outputSizes, width, height, expectRatio)
        }
    }

    /**
     * Among the sizes matching the expected height/width ratio, returns the narrowest one whose
     * area is at least width * height, or else the one whose area is closest to it.
     */
    private fun getBetaPictureSize(pictureSizes: Array<Size>, width: Int, height: Int, expectRatio: Float): Size {
        // Keeps only sizes whose height/width matches expectRatio within 0.001 for 4:3 or 0.002
        // for 16:9; any other expectRatio matches nothing.
        val ratioSizes = ArrayList<Size>()
        for (size in pictureSizes) {
            val ratio = size.height.toFloat() / size.width
            if (expectRatio == 0.75f && abs(ratio - expectRatio) <= 0.001) {
                ratioSizes.add(size)
            } else if (expectRatio == 0.5625f && abs(ratio - expectRatio) <= 0.002) {
                ratioSizes.add(size)
            }
        }
        // ratioSizes must hold at least one entry, since its first entry seeds closestSize.
        Collections.sort(ratioSizes, SizeComparator())
        val largerSizes = ArrayList<Size>()
        var closestSize = ratioSizes[0]
        var minDiff = Int.MAX_VALUE
        for (i in 0 until ratioSizes.size) {
            val size = ratioSizes[i]
            val area = size.width * size.height
            val targetArea = width * height
            val diff = area - targetArea
            // A tie on area distance keeps the earlier size, which after the width sort is the
            // narrower one.
            if (abs(diff) < minDiff) {
                minDiff = abs(diff)
                closestSize = size
            }
            // For target 1920*2560 = 4,915,200, a 4000x3000 size (12,000,000) qualifies, while
            // 2048x1536 (3,145,728) can only win as the closest size.
            if (area >= targetArea) {
                largerSizes.add(size)
            }
        }
        if (largerSizes.size <= 0) {
            return closestSize
        }
        Collections.sort(largerSizes, SizeComparator())
        return largerSizes[0]
    }

    /**
     * Computes the centred region of the preview frame that has the same aspect ratio as the view,
     * for cropping the frame to what the view shows. The result is written into dstPreviewRect
     * when one is given, otherwise into a new Rect.
     */
    fun getCameraPreviewClipRect(
        cameraRotateDegree: Int, svWidth: Int, svHeight: Int,
        previewWidth: Int, previewHeight: Int,
        dstPreviewRect: Rect?
    ): Rect {
        var svWidth = svWidth
        var svHeight = svHeight

        // At 90 or 270 degrees the view's sides are swapped, so the view ratio is compared in the
        // camera frame's orientation.
        if (cameraRotateDegree == 90 || cameraRotateDegree == 270) {
            val temp = svWidth
            svWidth = svHeight
            svHeight = temp
        }

        val svRatio: Float = 1f * svWidth / svHeight
        val cameraRatio: Float = 1f * previewWidth / previewHeight
        var cropHeight: Int
        var cropWidth: Int
        // A narrower view keeps the full preview height and crops the width; otherwise it keeps
        // the full width and crops the height. Example: view 1080x2340 at 90 degrees becomes
        // 2340x1080, ratio ≈2.167. Against a 1920x1080 preview (≈1.778), the crop is 1920x886 with
        // top (1080-886)/2 = 97, lowered to 96, giving Rect(0, 96, 1920, 982).
        if (svRatio < cameraRatio) {
            cropHeight = previewHeight
            cropWidth = (cropHeight * svRatio).toInt()
        } else {
            cropWidth = previewWidth
            cropHeight = (cropWidth / svRatio).toInt()
        }
        var left = (previewWidth - cropWidth) / 2
        var top = (previewHeight - cropHeight) / 2
        // Odd offsets are lowered to even values; the crop width and height are kept, so the
        // rectangle shifts by one pixel rather than shrinking.
        if (left % 2 != 0) {
            left -= 1;
        }

        if (top % 2 != 0) {
            top -= 1;
        }

        if (left < 0) {
            left = 0;
        }

        if (top < 0) {
            top = 0;
        }

        if (dstPreviewRect == null) {
            return Rect(left, top, left + cropWidth, top + cropHeight)
        } else {
            dstPreviewRect.left = left
            dstPreviewRect.top = top
            dstPreviewRect.right = dstPreviewRect.left + cropWidth
            dstPreviewRect.bottom = dstPreviewRect.top + cropHeight
            return dstPreviewRect
        }

    }


    fun isSupportYUV(characteristics: CameraCharacteristics?): Boolean {
        return PhoneModelUtil.isYokAn10()
    }

    /**
     * Picks the first size, in order of aspect ratio closeness to height:width, that covers the
     * input; the result has its width and height swapped.
     */
    fun getOptimalSize(width: Int, height: Int, outputSize: ArrayList<Size>): Size {
        var outSize: Size? = null
        val it = outputSize.iterator()
        var size: Size? = null;

        // The removal below mutates the caller's list in place, and the fallback further down
        // reads that filtered list.
        val maxSize = getMaxSupportImageSize()
        YYLog.i(TAG, "getOptimalSize maxSize = " + maxSize + " +，inputWidth=" + width + ",inputHeight=" + height)
        // Drop sizes larger than the supported image size.
        while (it.hasNext()) {
            size = it.next()
            if (size.width > maxSize || size.height > maxSize) {
                it.remove()
            }
        }

        // Group the supported sizes by aspect ratio.
        var aspectRatioSizes = groupSizesByAspectRatio(outputSize)
        val aspectRatioKeys: ArrayList<Rational> =
            ArrayList<Rational>(
                aspectRatioSizes.keys
            )

        // Sort by closest match with aspectRatio.
        //按照模糊比例大小进行升序排列
        val targetRatio: Rational = Rational(height, width)
        // Ratio keys are width:height of the device sizes, and the target is height:width of the
        // request. A portrait request such as 1500x2000 is therefore matched against landscape
        // device ratios such as 4:3.
        Collections.sort(aspectRatioKeys,
            CompareAspectRatiosByDistanceToTargetRatio(targetRatio))


        val aspectRatioMatchedSizes: MutableList<Size> = arrayListOf<Size>()

        // Flattens the groups in order of ratio closeness. Within a group, sizes keep the order
        // they had in outputSize.
        for (key in aspectRatioKeys) {
            val sizes: MutableList<Size>? = aspectRatioSizes.get(key)
            if (sizes != null) {
                aspectRatioMatchedSizes.addAll(sizes)
            }
        }

        if (aspectRatioMatchedSizes.isNotEmpty()) {
            for (it in aspectRatioMatchedSizes) {
                // Sizes are landscape, so a size covers the portrait request when its height is at
                // least the requested width and its width at least the requested height. For
                // example, 4000x3000 covers 1500x2000.
                if (it.height >= width && it.width >= height) {
                    outSize = it
                    break
                }
            }
            // When no size covers the request, the last entry of the filtered list is used. With a
            // list in ascending area, that is the largest remaining size.
            if (outSize == null) {
                outSize =
                    outputSize.get(outputSize.size - 1)
            }
        } else {
            // An empty filtered list yields the request itself, which the swap below turns into
            // height x width.
            outSize = Size(width, height)
        }
        YYLog.i(TAG, "getOptimalSize size = " + outSize)
        // Swaps the chosen landscape size back into portrait order, e.g. 4000x3000 is returned as
        // 3000x4000.
        return Size(outSize?.height!!, outSize?.width!!)
    }

    /**
     * Group a list of [Size] by aspect ratio.
     *
     *
     * Some aspect ratios might not be identical due to the rounding error. The rounding error
     * can be eliminated by grouping similar aspect ratio together.
     *
     * @param sizes the sizes to be grouped
     * @return the grouping result with key as the aspect ratio and value as a list of similar sizes
     */
    private fun groupSizesByAspectRatio(sizes: ArrayList<Size>): Map<Rational, MutableList<Size>> {
        // The first size seen for a ratio becomes that group's key, as Rational(width, height).
        // Later sizes join the first group whose key hasMatchingAspectRatio accepts. Duplicate
        // sizes are stored once.
        val aspectRatioToSize = HashMap<Rational, MutableList<Size>>()
        for (size in sizes) {
            // Check if there is possible aspect ratio group this size belongs to.
            var hasGroup = false
            for (rational in aspectRatioToSize.keys) {
                if (hasMatchingAspectRatio(size, rational)) {
                    hasGroup = true
                    val group =
                        aspectRatioToSize[rational]
                    if (!group!!.contains(size)) {
                        group.add(size)
                    }
                    break
                }
            }
            if (!hasGroup) {
                aspectRatioToSize[Rational(size.width,
                    size.height)] = arrayListOf(size)
            }
        }
        return aspectRatioToSize
    }

    /**
     * Returns the camera's output sizes in ascending area. MAXIMUM asks for still-capture sizes in
     * YUV_420_888 or JPEG; any other ConfigSize asks for SurfaceTexture (preview) sizes.
     */
    fun getCaptureOutputSizes(
        cameraCharacteristics: CameraCharacteristics?,
        config: SurfaceConfig.ConfigSize,
        isSupportedYuv420: Boolean = true
    ): ArrayList<Size> {
        var start = SystemClock.elapsedRealtime()


        // Null characteristics, a missing stream map or a null size array all end in an empty
        // list.
        val outputSizes: Array<Size> = cameraCharacteristics?.let { it ->
            val streamConfigurationMap =
                it.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            if(config == SurfaceConfig.ConfigSize.MAXIMUM){
                if(isSupportedYuv420){
                    streamConfigurationMap?.getOutputSizes(ImageFormat.YUV_420_888)
                }else{
                    streamConfigurationMap?.getOutputSizes(ImageFormat.JPEG)
                }
            }else{
                streamConfigurationMap?.getOutputSizes(SurfaceTexture::class.java)
            }
        } ?: return ArrayList()

        Arrays.sort(outputSizes, CompareSizesByArea(false))
        var time = SystemClock.elapsedRealtime() - start
        YYLog.i("CameraXObjectImpl", "getCaptureOutputSizes time = " + time)
        return ArrayList(outputSizes.toList())
    }

    /**
     * Accepts a size whose exact ratio equals aspectRatio. Otherwise, a size of at least 640x480
     * is also accepted if mod-16 rounding can explain the difference. Smaller sizes and a null
     * ratio are rejected.
     */
    fun hasMatchingAspectRatio(resolution: Size, aspectRatio: Rational?): Boolean {
        if (aspectRatio == null) {
            return false
        }
        if (aspectRatio == Rational(resolution.width, resolution.height)) {
            return true
        }
        // 640*480 = 307,200 pixels is the threshold below which no rounding tolerance is applied.
        if (getArea(resolution)
            >= getArea(Size(640, 480))
        ) {
            // Modify resolution may have really small difference on aspect ratio due to rounding
            // error. Use the approximate calculation here to add some fault tolerance. Here we
            // don't make fault tolerance too large because we're only considering the size with
            // MODIFY_RESOLUTION_ASPECT_RATIO_TO_16_9_ROUNDING_ERROR (one decimal place), the
            // small rounding error won't be larger than the smallest number of this decimal place.
            return isPossibleMod16FromAspectRatio(resolution, aspectRatio)
        }
        return false
    }

    private fun getArea(size: Size): Int {
        return size.width * size.height
    }

    /**
     * 剪切后的帧，比例与传入的相等，尺寸比之前小
     */
    fun getOutSize(width: Int, height: Int, degrees: Int, takePictureResolution:
    CaptureImageHandler.TakePictureResolution): Size {
        var phoneW = width;
        var phoneH = height
        // Produces the clipped output size for the given frame size and rotation. At 90 or 270
        // degrees the frame's width and height are swapped first, so the clip is computed in the
        // phone's orientation.
        if (degrees == 90 || degrees == 270) {
            //竖屏下，宽高互相转换
            val temp = phoneW
            phoneW = phoneH
            phoneH = temp
        }
        //计算输出尺寸
        return calculateClipSize(takePictureResolution, Size(phoneW, phoneH))
    }

    /**
     * 根据模式计算输出尺寸
     */
    private fun calculateClipSize(config: CaptureImageHandler.TakePictureResolution, phoneSize: Size): Size {
        var outWidth = phoneSize.width
        var outHeight = phoneSize.height
        var ratioNative = 1.0f;
        var ratioOut = 1.0f * outHeight / outWidth

        ratioNative = 1.0f * phoneSize.height / phoneSize.width

        // Auto mode crops the frame to the configured aspect value, read as width/height, with 0
        // treated as 1. For example, a 1080x2340 frame with value 0.75 gives ratioOut ≈1.333; the
        // frame ratio ≈2.167 is larger, so the height is cut to 1440, giving 1080x1440.
        if (config.mResolutionType == TakePictureConfig.ResolutionSetType.AUTO_RESOLUTION) {
            ratioOut = 1 / (if (config.mAspectRatio != 0.0f) config.mAspectRatio else 1.0f) //比例为宽k/高 1
            if (ratioNative == ratioOut) {
                return Size(outWidth, outHeight)
            } else if (ratioNative < ratioOut) {
                //此情况，对宽方向进行进行剪切，且小于1.0;
                outWidth = (outHeight / ratioOut).toInt()
            } else {
                //高很大的情况，两边剪切
                outHeight = (outWidth * ratioOut).toInt()
            }
            return Size(outWidth, outHeight)
        } else {
            var pictureHeight = config.mPictureHeight
            var pictureWidth = config.mPictureWidth
            // A frame at least as large as the requested picture on both sides returns the
            // requested size unchanged.
            if (outHeight >= pictureHeight && outWidth >= pictureWidth) {
                pictureHeight = pictureHeight
                pictureWidth = pictureWidth
            } else {
                val requestRatio: Float = 1f * pictureHeight / pictureWidth
                // Otherwise the largest size with the requested ratio that fits in the frame is
                // used. For example, request 1500x2000 (ratio ≈1.333) in a 1080x1920 frame
                // (≈1.778) keeps width 1080 and gives height 1440.
                if (ratioNative < requestRatio) {
                    pictureHeight = outHeight
                    pictureWidth = (outHeight / requestRatio).toInt()
                } else {
                    pictureWidth = outWidth
                    pictureHeight = (outWidth * requestRatio).toInt()
                }
            }
            return Size(pictureWidth, pictureHeight)
        }
    }

    /**
     * Returns null, before reading any metering fields, when the needed continuous AF mode is not
     * listed: continuous video in record mode, continuous picture otherwise. Otherwise it sets
     * that AF mode, copies the metering regions held by focusMeteringControl, and returns the
     * built config.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    public fun optimalAutoFocus(builder: Camera2ImplConfig.Builder, characteristics:
    CameraCharacteristics, isVideoRecordMode: Boolean, focusMeteringControl: Any):Config? {
        val controlAFAvailableModes: IntArray? =
            characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
        if (isVideoRecordMode) {
            var isSupportedMode: Boolean = isModeInList(
                CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO,
                controlAFAvailableModes
            )
            if (isSupportedMode == false) {
                return null
            }
            // Use continuous video focusing mode for video recording
            builder
                .setCaptureRequestOption(
                    CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO
                )
        } else {
            var isSupportedMode: Boolean = isModeInList(
                CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE,
                controlAFAvailableModes
            )
            if (isSupportedMode == false) {
                return null
            }
            // Use continuous picture focusing mode
            builder.setCaptureRequestOption(
                CaptureRequest.CONTROL_AF_MODE,
                CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
            )
        }

        // focusMeteringControl must declare fields mAfRects, mAeRects and mAwbRects directly on
        // its class, or NoSuchFieldException is thrown. Each field must hold a non-null
        // MeteringRectangle array for the casts below.
        var afRectsField: Field = focusMeteringControl.javaClass.getDeclaredField("mAfRects")
        var aeRectsField: Field = focusMeteringControl.javaClass.getDeclaredField("mAeRects")
        var awbRectsField: Field = focusMeteringControl.javaClass.getDeclaredField("mAwbRects")
        afRectsField.isAccessible = true
        aeRectsField.isAccessible = true
        awbRectsField.isAccessible = true

        var afRects: Array<MeteringRectangle> = afRectsField.get(focusMeteringControl) as
                Array<MeteringRectangle>
        var aeRects: Array<MeteringRectangle> = aeRectsField.get(focusMeteringControl) as
                Array<MeteringRectangle>
        var awbRects: Array<MeteringRectangle> = awbRectsField.get(focusMeteringControl) as
                Array<MeteringRectangle>

        // Empty region arrays are skipped, so only regions that are present are set on the
        // request.
        if (afRects.isNotEmpty()) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AF_REGIONS, afRects)
        }
        if (aeRects.isNotEmpty()) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_REGIONS, aeRects)
        }
        if (awbRects.isNotEmpty()) {
            builder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_REGIONS, awbRects)
        }

        return builder.build()
    }

    //这里只检查一级模式是否支持，需要看是否需要检查二级模式
    private fun isModeInList(mode: Int, modeList: IntArray?): Boolean {
        // A null mode list counts as not supported; otherwise a linear scan looks for an exact
        // match.
        modeList?.let {
            it.forEach {
                if (mode == it) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Combines the image rotation and the phone rotation into the rotation to apply. Front-camera
     * cases that meet the condition below get an extra 180 degrees. For example, a back camera
     * with image 90 and phone 0 gives 90, and a front camera with image 270 and phone 90, not
     * flipped, gives (270-90+360+180)%360 = 0.
     */
    fun getDegrees(
        imageDegree: Int,
        phoneDegree: Int,
        frontCamera: Boolean,
        isFlipX: Boolean
    ): Int {
        var imageRotation = imageDegree
        var finalDegree = 0
        // True when the picture is flipped horizontally or the phone is held at 90 or 270 degrees.
        val bigRotatedTag = (isFlipX || phoneDegree == 90 || phoneDegree == 270)
        // For image rotations of 90 or 270, the extra 180 applies when bigRotatedTag is set. For
        // other image rotations, it applies only when there is no flip and the phone is at 90 or
        // 270 degrees.
        if (frontCamera && (if (imageRotation == 90 || imageRotation == 270) bigRotatedTag
                else (!isFlipX && !(phoneDegree == 0 || phoneDegree == 180)))
        ) {
            finalDegree = (imageRotation - phoneDegree + 360 + 180) % 360
        } else {
            finalDegree = (imageRotation - phoneDegree + 360) % 360
        }
        // For degrees in 0..359 the sum before % 360 is never negative, so abs leaves the result
        // unchanged.
        return abs(finalDegree)
    }

    /**
     * Checks whether fixedSize scaled by aspectRatio (numerator/denominator) lies strictly between
     * variableSize-16 (floored at 0) and variableSize+16. For example, 1072*16/9 ≈ 1905.8 lies
     * inside (1904, 1936) for variableSize 1920.
     */
    private fun ratioIntersectsMod16Segment(fixedSize: Int, variableSize: Int, aspectRatio: Rational):
            Boolean {
        // variableSize must be a multiple of 16, or IllegalArgumentException is thrown; every
        // caller in this object passes only such a side.
        Preconditions.checkArgument(variableSize % 16 == 0)
        val variableSizeLowerBound = max(0, variableSize - 16)
        val variableSizeUpperBound = variableSize + 16
        // The product is taken in Int before conversion to Double, so it must fit in Int range.
        val fixedSizeLowerBound = (fixedSize * aspectRatio.numerator).toDouble() / aspectRatio.denominator
        return fixedSizeLowerBound > variableSizeLowerBound && fixedSizeLowerBound < variableSizeUpperBound
    }
}
