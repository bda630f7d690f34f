package com.galvolia.camera.util

import android.app.Application
import android.util.Size
import app.video.VideoRotation
import com.galvolia.camera.AspectRatio2
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.WhichClient
import com.galvolia.camera.encode.video.VideoRotateType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rules the camera's size, ratio and rotation choices rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraSizeSelectorTest {
    // Camera sizes come in the sensor's landscape order, as the clients report them.
    private val sizes = listOf(Size(4000, 3000), Size(3840, 2160), Size(1920, 1440), Size(1920, 1080), Size(1280, 720), Size(640, 480))

    @Before
    fun setUp() {
        ExoCamera.init(RuntimeEnvironment.getApplication(), null)
    }

    @Test
    fun picksLargestPictureAndClosestPreviewOfTheTargetRatio() {
        val selector = CameraSizeSelector()
        selector.setTargetSize(AspectRatio2.FOUR_BY_THREE, null)
        selector.setMaxPictureSize(5000)
        selector.setSupportedSizes(WhichClient.CameraX, sizes, sizes)
        // Sizes are turned to portrait; the picture is the full 4:3 sensor, the preview the
        // smallest 4:3 size at least 1080 wide.
        assertEquals(Size(3000, 4000), selector.getChosenPicture()!!.originalSize)
        assertEquals(Size(1440, 1920), selector.getChosenPreview()!!.originalSize)

        selector.setTargetSize(AspectRatio2.SIXTEEN_BY_NINE, null)
        selector.setSupportedSizes(WhichClient.CameraX, sizes, sizes)
        // 16:9 forbids 4:3 sizes on CameraX, so both come from the 16:9 list.
        assertEquals(Size(2160, 3840), selector.getChosenPicture()!!.originalSize)
        assertEquals(Size(1080, 1920), selector.getChosenPreview()!!.originalSize)
    }

    @Test
    fun capsPictureSizeAndKeepsTargetPictureSizePriority() {
        val selector = CameraSizeSelector()
        // 2048 is the lowest cap: 4000x3000 and 3840x2160 are excluded.
        selector.setMaxPictureSize(1000)
        selector.setSupportedSizes(WhichClient.CameraX, sizes, sizes)
        assertEquals(Size(1440, 1920), selector.getChosenPicture()!!.originalSize)
        // A landscape target picture size sets a portrait target and its ratio.
        selector.setTargetSize(AspectRatio2.SIXTEEN_BY_NINE, Size(1440, 1080))
        assertEquals(Size(1080, 1440), selector.targetPictureSize)
        assertEquals(AspectRatio2.FOUR_BY_THREE, selector.targetAspectRatio)
    }

    @Test
    fun appliedSizesShareTheSmallerFieldOfView() {
        val selector = CameraSizeSelector()
        selector.setTargetSize(AspectRatio2.SIXTEEN_BY_NINE, null)
        selector.setSupportedSizes(WhichClient.Camera2, sizes, sizes)
        // A 4:3 preview under a 16:9 target is cropped to 16:9 and both sides get the same view.
        selector.setAppliedSize(Size(1440, 1080), Size(3840, 2160))
        val preview = selector.getAppliedPreview()!!
        val picture = selector.getAppliedPicture()!!
        assertEquals(preview.area, picture.area, 0.0001f)
        assertEquals(16f / 9f, preview.size.height.toFloat() / preview.size.width, 0.01f)
    }

    @Test
    fun aspectRatioIsHeightOverWidthAndRotationsMap() {
        // Constructor order is (height, width).
        assertEquals(4f / 3f, AspectRatio2(4, 3).ratio, 0.0001f)
        assertEquals(AspectRatio2(16, 9), AspectRatio2(1920, 1080))
        assertEquals(AspectRatio2(9, 16), AspectRatio2(16, 9).flip())
        assertTrue(FrameConfig(2f, Size(10, 10), 2f, Size(10, 10)) < FrameConfig(1f, Size(10, 10), 1f, Size(10, 10)))

        VideoRotation.rotateType = VideoRotateType.ROTATE_270
        assertEquals(270f, VideoRotation.getDegrees())
        assertFalse(VideoRotation.isUpright())
        VideoRotation.rotateType = VideoRotateType.ROTATE_0

        ExoCamera.config.enableRotationCheck(true)
        // A landscape JPEG reported at 0 degrees is turned by 90; a portrait one keeps 0.
        assertEquals(90, RotationHelper().adjustRotation(0, 4000, 3000))
        assertEquals(0, RotationHelper().adjustRotation(0, 3000, 4000))
        assertEquals(90, RotationHelper().getPreviewRotation(1920, 1080))
        ExoCamera.config.enableRotationCheck(false)
        assertEquals(0, RotationHelper().adjustRotation(0, 4000, 3000))
    }
}
