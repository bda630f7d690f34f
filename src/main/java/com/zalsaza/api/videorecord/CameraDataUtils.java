/*
 * Shared camera definitions: default preview size, media type codes, aspect ratios as floats, and
 * enums for facing, flash, camera state and data format. Facing, flash and state constants carry
 * an int through getValue(), while CameraDataFormat carries none. PreviewSize, CameraConfig and
 * CameraInfoInner are plain holders with public fields and defaults. sFlashModeMap is filled once,
 * when the class loads, and turns a FlashMode into the matching android.hardware.Camera.Parameters
 * flash-mode string.
 */
package com.zalsaza.api.videorecord;

import java.util.HashMap;

public class CameraDataUtils {
    public static final int DEFAULT_PREVIEW_WIDTH = 1280;
    public static final int DEFAULT_PREVIEW_HEIGHT = 720;

    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;
    public static final int MEDIA_TYPE_VIDEO_TS = 3;
    /**
     * The F suffix makes each division floating-point (an integer 9/16 would be 0): RATIO_9_16 =
     * 0.5625, RATIO_3_4 = 0.75, RATIO_4_3 ≈ 1.333, RATIO_16_9 ≈ 1.778.
     */
    public static final float RATIO_9_16 = 9.0F / 16;
    public static final float RATIO_3_4 = 3.0F / 4;
    public static final float RATIO_4_3 = 4.0F / 3;
    public static final float RATIO_16_9 = 16.0F / 9;

    /**
     * Back and front use 0 and 1, the same values as
     * android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK and CAMERA_FACING_FRONT; FacingUnknown
     * uses -1.
     */
    public static enum CameraFacing {
        FacingUnknown(-1),
        FacingBack(0),
        FacingFront(1);
        private final int value;

        public int getValue() {
            return value;
        }

        CameraFacing(int value) {
            this.value = value;
        }
    }

    /**
     * Values run 0 to 4; the framework string for each one comes from sFlashModeMap, not from this
     * int.
     */
    public static enum FlashMode
    {
        FlashOff(0),
        FlashOn(1),
        FlashTorch(2),
        FlashAuto(3),
        FlashRedEye(4);

        private final int value;

        public int getValue() {
            return value;
        }

        FlashMode(int value) {
            this.value = value;
        }
    }

    ;

    public static enum CameraState
    {
        CameraStateClosed(0),
        CameraStateOpen(1),
        CameraStatePreview(2);

        private final int value;

        public int getValue() {
            return value;
        }

        CameraState(int value) {
            this.value = value;
        }
    }

    /**
     * No explicit values, so only the name and ordinal tell these constants apart.
     */
    public static enum CameraDataFormat {
        CameraDataUnknown,
        CameraDataNV21,
        CameraDataGray8,
        CameraDataRGBA8888,
        CameraDataYUV_888_Skip1
    }

    static public class PreviewSize {
        public int mWidth;
        public int mHeight;

        public PreviewSize(int width, int height) {
            mWidth = width;
            mHeight = height;
        }

        /**
         * A null argument leaves both fields at 0 instead of throwing.
         */
        public PreviewSize(PreviewSize size) {
            if (size != null) {
                mWidth = size.mWidth;
                mHeight = size.mHeight;
            }
        }

        @Override
        public String toString() {
            // For example, width 1280 and height 720 give "1280x720".
            return mWidth + "x" + mHeight;
        }
    }

    public static enum CameraResolutionMode {
        CAMERA_RESOLUTION_PRECISE_MODE,         //尽量寻找一个最贴近surface的分辨率
        CAMERA_RESOLUTION_RANGE_MODE            //在最小、最大范围内寻找摄像头分辨率
    }

    public static class CameraConfig
    {
        public CameraConfig() {
        }

        public int mDisplayRotation = 0;

        /**
         * With the defaults, 960/1280 equals RATIO_3_4 for the camera and 720/1280 equals
         * RATIO_9_16 for the surface.
         */
        public int mCameraExpectWidth = 960;   /**< 期望的camera宽度,不含旋转*/
        public int mCameraExpectHeight = 1280;  /**< 期望的camera高度,不含旋转 */

        public int mSurfaceExpectWidth = 720; /**< 期望的surface的宽度<包含角度的>*/
        public int mSurfaceExpectHeight = 1280;  /**< 期望的surface的高度<包含角度的>*/
        /**
         * Defaults to the precise mode; the range mode must be chosen explicitly.
         */
        public CameraResolutionMode mResolutionMode = CameraResolutionMode.CAMERA_RESOLUTION_PRECISE_MODE;
        public int mFramerate = 30;
        /**
         * Defaults to false, as a Java boolean field.
         */
        public boolean mHdrScene; /** hdr后处理场景 **/
    }

    static public class CameraInfoInner
    {
        public CameraInfoInner() {}

        /**
         * These defaults stand until the fields are filled: unknown facing and orientation 0.
         */
        public CameraFacing mFacing = CameraFacing.FacingUnknown;
        public int mOrientation = 0;
    }

    /**
     * After class loading it has an entry for each of the five FlashMode constants.
     */
    static public final HashMap<FlashMode, String> sFlashModeMap = new HashMap<FlashMode, String> ();

    static {
        sFlashModeMap.put(FlashMode.FlashOff, android.hardware.Camera.Parameters.FLASH_MODE_OFF);
        sFlashModeMap.put(FlashMode.FlashOn, android.hardware.Camera.Parameters.FLASH_MODE_ON);
        sFlashModeMap.put(FlashMode.FlashTorch, android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
        sFlashModeMap.put(FlashMode.FlashAuto, android.hardware.Camera.Parameters.FLASH_MODE_AUTO);
        sFlashModeMap.put(FlashMode.FlashRedEye, android.hardware.Camera.Parameters.FLASH_MODE_RED_EYE);
    }
}
