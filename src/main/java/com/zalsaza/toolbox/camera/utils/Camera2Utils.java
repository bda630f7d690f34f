/*
 * Static helpers for a Camera2 capture path. They crop YUV_420_888 frames (from an Image or a
 * packed byte array) into one planar buffer and copy Image planes into a byte array. They also
 * pick preview and picture sizes by aspect ratio and closeness to a target, compute the display
 * orientation, and check that every camera reaches a hardware level. The size pickers sort the
 * caller's list in place by pixel area, largest first, before scanning it. An out buffer is reused
 * when its size fits and replaced otherwise, so the returned array, not out, holds the result.
 */
package com.zalsaza.toolbox.camera.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.os.Build;
import android.util.Size;

import com.zalsaza.api.config.AspectRatioType;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.svplayer.YuvProcessor;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.log.YYLog;
import com.zalsaza.toolbox.statistics.TimeCost;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class Camera2Utils {

    private static final String TAG = "Camera2Utils";

    /**
     * Orders sizes by pixel area, ascending. Different shapes with equal area compare as 0, so
     * Collections.sort, which is stable, keeps their input order.
     */
    private static class SizeComparator implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            int lhsSize = lhs.getWidth() * lhs.getHeight();
            int rhsSize = rhs.getWidth() * rhs.getHeight();
            if (lhsSize < rhsSize) {
                return -1;
            } else if (lhsSize > rhsSize) {
                return 1;
            }

            return 0;
        }
    }

    /**
     * Copies the crop rectangle of each of the three planes into one buffer and returns it, or
     * null for any format other than YUV_420_888. Chroma is read at half the crop height and half
     * the top offset.
     */
    public static byte[] cropImageYUV420888(Image image, byte[] out) {
        int format = image.getFormat();
        byte[] bytes;
        if (format == ImageFormat.YUV_420_888) {

            Rect tRect = image.getCropRect();
            int tCropWidth = tRect.width();
            int tCropHeight= tRect.height();
            // The buffer holds cropW * cropH * 2 bytes, and out is reused only on an exact length
            // match. For a 640x480 crop that is 614400 bytes.
            if (out == null || out.length != tCropWidth * tCropHeight * 2) {//YUV 420
                bytes = new byte[tCropWidth * tCropHeight * 2];
            } else {
                bytes = out;
            }

            int offset = 0;
            Image.Plane[] planes = image.getPlanes();
            // Plane blocks start at fixed offsets. For 640x480, Y starts at 0, U at 307200 and V
            // at 460800, each chroma block getting 153600 bytes of room.
            for (int i = 0; i < 3; ++i) {
                if (i == 0) {
                    offset = 0;
                } else if (i == 1) {//u
                    offset = tCropWidth * tCropHeight;
                } else if (i == 2) {//v
                    offset = tCropWidth * tCropHeight * 3 / 2;
                }
                ByteBuffer buffer = planes[i].getBuffer();

                int rowStride = planes[i].getRowStride();
                int pixelStride = planes[i].getPixelStride();

                // Each chroma row copies the full crop width (half of it for planar chroma) but
                // only half the rows, so each chroma block is at most cropW * cropH / 2 bytes.
                int width = (i == 0) ? tCropWidth : (pixelStride == 1 ? (tCropWidth >> 1) : tCropWidth);
                int height = (i == 0) ? tCropHeight : (tCropHeight >> 1);
                //drop extra area
                int left = (i != 0 && pixelStride == 1) ? (tRect.left >> 1) : tRect.left;
                // Moves to the crop's top-left corner in this plane: its row times rowStride, plus
                // the left offset. The left offset is halved only when chroma is planar
                // (pixelStride 1).
                buffer.position((rowStride * (tRect.top >> ((i == 0) ? 0 : 1))) + left);
                for(int row = 0; row < height; ++row) {
                    int length = width;
                    // The last row of a plane buffer can end before a full rowStride, so the read
                    // is clipped to the capacity to avoid a BufferUnderflowException.
                    if (width + buffer.position() > buffer.capacity()) {
                        length = buffer.capacity() - buffer.position();
                    }
                    buffer.get(bytes, offset, length);
                    offset += length;
                    // Skips the padding between rows, but not after the last row, where the jump
                    // could pass the buffer limit and throw.
                    if (row < height - 1) {
                        int yushu = rowStride - length;

                        buffer.position(buffer.position() + yushu);
                    }
                }
            }
            return bytes;
        }
        return null;
    }

    /**
     * Same crop as the Image overload, for a packed array where every plane uses width as its row
     * stride. Y takes width*height bytes at 0, U takes width*height/2 bytes after it, and V takes
     * the same at width*height*3/2. Each chroma row copies the full crop width.
     */
    public static byte[] cropImageYUV420888(byte[] data, int width, int height, Rect tRect, byte[] out) {
        int tCropWidth = tRect.width();
        int tCropHeight= tRect.height();
        byte[] bytes;
        if (out == null || out.length != tCropWidth * tCropHeight * 2) {//YUV 420
            bytes = new byte[tCropWidth * tCropHeight * 2];
        } else {
            bytes = out;
        }
        int offset = 0;
        // These copies read up to width*height*2 bytes, so data must be at least that long or
        // arraycopy throws.
        byte[] y = new byte[width * height];
        System.arraycopy(data, 0, y , 0, width * height);
        byte[] u = new byte[width * height >> 1];
        System.arraycopy(data, width * height, u , 0, (width * height >> 1));
        byte[] v = new byte[width * height >> 1];
        System.arraycopy(data, width * height * 3 / 2, v , 0, (width * height >> 1));

        ByteBuffer buffer0 = ByteBuffer.wrap(y);
        ByteBuffer buffer1 = ByteBuffer.wrap(u);
        ByteBuffer buffer2 = ByteBuffer.wrap(v);

        for (int i = 0; i < 3; ++i) {
            if (i == 0) {
                offset = 0;
            } else if (i == 1) {//u
                offset = tCropWidth * tCropHeight;
            } else if (i == 2) {//v
                offset = tCropWidth * tCropHeight * 3 / 2;
            }
            ByteBuffer buffer = buffer0;
            if(i == 1) {
                buffer = buffer1;
            } else if (i == 2) {
                buffer = buffer2;
            }

            int rowStride = width;

            int tmpWidth = (i == 0) ? tCropWidth : (tCropWidth);
            int tmpHeight = (i == 0) ? tCropHeight : (tCropHeight >> 1);
            //drop extra area
            buffer.position((rowStride * (tRect.top >> ((i == 0) ? 0 : 1))) + tRect.left);
            for (int row = 0; row < tmpHeight; ++row) {
                int length = tmpWidth;
                if (tmpWidth + buffer.position() > buffer.capacity()) {
                    length = buffer.capacity() - buffer.position();
                }
                buffer.get(bytes, offset, length);
                offset += length;
                if (row < tmpHeight - 1) {
                    int yushu = rowStride - length;
                    buffer.position(buffer.position() + yushu);
                }
            }
        }
        return bytes;
    }

    /**
     * Returns true only when the camera service exists, at least one camera is listed, and every
     * camera reports a lens facing and meets targetHardwareLevel. The first failing camera ends
     * the scan. TimeCost only feeds the elapsed time into the log lines.
     */
    public static boolean detectHardwareLevelSupport(Context context, int targetHardwareLevel) {

        TimeCost dectectCost = new TimeCost();

        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager == null)
            return false;

        try {

            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList.length == 0) {
                YYLog.error(TAG, "No camera available, detect cost: " + dectectCost.elapseMs());
                return false;
            }

            for (String cameraId : cameraIdList) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null) {
                    YYLog.error(TAG, "Unexpected state: LENS_FACING null, detect cost: " + dectectCost.elapseMs());
                    return false;
                }


                YYLog.info(TAG, "camera2 facing: "+lensFacing2String(facing));


                if (isHardwareLevelSupported(characteristics, targetHardwareLevel) == false) {
                    YYLog.error(TAG, "camera2 support detect fail, detect cost: " + dectectCost.elapseMs());
                    return false;
                }
            }

            YYLog.info(TAG, "camera2 support detect success, detect cost: " + dectectCost.elapseMs());



        } catch (CameraAccessException e) {
            // A camera that is in use or disconnected while being queried counts as unsupported.
            e.printStackTrace();
            return false;
        }


        return true;
    }

    /**
     * Returns true when the device's level is the required one or ranks above it in
     * sortedHwLevels, which sets the order from LEGACY up to LEVEL_3. A missing level, or a level
     * not in the array, gives false.
     */
    public static boolean isHardwareLevelSupported(CameraCharacteristics c, int requiredLevel) {
        int[] sortedHwLevels = {
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL,
                CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3
        };

        Integer deviceLevel = c.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        if (deviceLevel == null) {
            YYLog.info("[camera]", "get camera2 level fail");
            return false;
        }else {
            YYLog.info("[camera]", "camera2 leavel : " + hardwareLevelString(deviceLevel));
        }

        if (requiredLevel == deviceLevel) {
            return true;
        }



        // Walking up from the lowest level, whichever of the two values is met first decides the
        // result. With required LIMITED and device FULL, LIMITED comes first, so the result is
        // true. With required FULL and device LIMITED, LIMITED is met first, so the result is
        // false.
        for (int sortedlevel : sortedHwLevels) {
            if (sortedlevel == requiredLevel) {
                return true;
            }
            else if (sortedlevel == deviceLevel) {
                return false;
            }
        }

        return false;
    }

    /**
     * Returns the largest size whose width/height ratio is within the tolerance of 16:9 (for
     * ASPECT_RATIO_16_9) or of 4:3 (for any other type). If none fits, it returns the largest size
     * overall. An empty list makes get(0) throw.
     */
    public static Size getUltraHDPictureSize(List<Size> sizes, AspectRatioType type, double aspectRatioTolerance) {

        double targetRatio = 0;
        if (type == AspectRatioType.ASPECT_RATIO_16_9) {
            targetRatio = 16.0 / 9;
        } else {
            targetRatio = 4.0 / 3;
        }

        // simply pick the max resolution in specified range.
        Collections.sort(sizes, Collections.reverseOrder(new SizeComparator()));

        // Sizes are scanned largest first. With a 16:9 target and tolerance 0.05, 4000x3000 (ratio
        // 1.333) is skipped and 3840x2160 (ratio 1.778) is returned.
        for (Size size : sizes) {
            double ratio = (double) size.getWidth() / size.getHeight();
            double diff = Math.abs(targetRatio - ratio);
            if (diff < aspectRatioTolerance) {
                return size;
            }
        }

        return sizes.get(0);
    }

    /**
     * Picks the size whose width/height ratio is closest to the target ratio. A size whose ratio
     * gap lies within the tolerance of the current best gap replaces the best when it is nearer in
     * summed width and height difference. Returns null for an empty list. The caller's list is
     * re-sorted.
     */
    public static Size getBestAspectPictureSize(int rotation, int targetWidth, int targetHeight,
            List<Size> sizes, double aspectRatioTolerance, boolean isThumbnail) {

        // At rotation 0 or 180 the target is read as portrait, height/width, against landscape
        // sizes. At 90 or 270 it is read as width/height.
        double targetRatio = (double) targetHeight / targetWidth;
        if (rotation == 90 || rotation == 270)
            targetRatio = (double) targetWidth / targetHeight;

        Size optimalSize = null;

        // Try to find an size match aspect ratio and size
        double minRatioDiff = Double.MAX_VALUE;
        int minSizeDiff = Integer.MAX_VALUE;

        // sort the list in order from high to low, by resolution
        Collections.sort(sizes, Collections.reverseOrder(new SizeComparator()));

        int mTargetHeight = targetHeight;
        int mTargetWidth = targetWidth;
        for (Size size : sizes) {

            double ratio = (double) size.getWidth() / size.getHeight();
            if (isThumbnail) {
                YYLog.info(TAG, "getSupportedThumbnailSizes " + size.getWidth() + "x" + size.getHeight() + ", ratio:" + ratio);
            } else {
                YYLog.info(TAG, "getSupportedPictureSizes " + size.getWidth() + "x" + size.getHeight() + ", ratio:" + ratio);
            }

            int sizeDiff;
            // L1 distance to the target, pairing size width with targetWidth at 90/270 and with
            // targetHeight otherwise.
            if (rotation == 90 || rotation == 270)
                sizeDiff = Math.abs(size.getWidth() - mTargetWidth) + Math.abs(size.getHeight() - mTargetHeight);
            else
                sizeDiff = Math.abs(size.getWidth() - mTargetHeight) + Math.abs(size.getHeight() - mTargetWidth);

            double diff = ratio - targetRatio;

            // Example at rotation 90, target 1280x720. 1920x1080 is seen first, with ratio gap 0
            // and size gap 1000. 1280x720 has the same gap, so it fails the strict test here but
            // passes the tolerance branch with size gap 0, and it is returned.
            if (Math.abs(diff) < minRatioDiff) {
                minRatioDiff = Math.abs(diff);
                minSizeDiff = sizeDiff;
                optimalSize = size;
            } else if (Math.abs(Math.abs(diff) - minRatioDiff) <= aspectRatioTolerance && sizeDiff < minSizeDiff) {
                // similar ratio, closer size
                minRatioDiff = Math.abs(diff);
                minSizeDiff = sizeDiff;
                optimalSize = size;
            }
        }

        return optimalSize;
    }

    /**
     * Same selection rule as getBestAspectPictureSize, used for preview sizes with the list
     * re-sorted the same way.
     */
    private static Size getBestAspectPreviewSize(int rotation, int targetWidth, int targetHeight,
            List<Size> sizes, double aspectRatioTolerance) {
        double targetRatio = (double) targetHeight / targetWidth;
        if (rotation == 90 || rotation == 270)
            targetRatio = (double) targetWidth / targetHeight;

        Size optimalSize = null;

        // Try to find an size match aspect ratio and size
        double minRatioDiff = Double.MAX_VALUE;
        int minSizeDiff = Integer.MAX_VALUE;

        // sort the list in order from high to low, by resolution
        Collections.sort(sizes, Collections.reverseOrder(new SizeComparator()));

        int mTargetHeight = targetHeight;
        int mTargetWidth = targetWidth;
        for (Size size : sizes) {

            double ratio = (double) size.getWidth() / size.getHeight();
            YYLog.i(TAG, "getSupportedPreviewSizes " + size.getWidth() + "x" + size.getHeight() + ", ratio:" + ratio);

            int sizeDiff;
            if (rotation == 90 || rotation == 270)
                sizeDiff = Math.abs(size.getWidth() - mTargetWidth) + Math.abs(size.getHeight() - mTargetHeight);
            else
                sizeDiff = Math.abs(size.getWidth() - mTargetHeight) + Math.abs(size.getHeight() - mTargetWidth);

            double ratioDiff = ratio - targetRatio;
            if (Math.abs(ratioDiff) < minRatioDiff) {
                minRatioDiff = Math.abs(ratioDiff);
                minSizeDiff = sizeDiff;
                optimalSize = size;
            } else if (Math.abs(Math.abs(ratioDiff) - minRatioDiff) <= aspectRatioTolerance && sizeDiff < minSizeDiff) {
                // similar ratio, closer size
                minRatioDiff = Math.abs(ratioDiff);
                minSizeDiff = sizeDiff;
                optimalSize = size;
            }
        }

        return optimalSize;
    }

    /**
     * In range mode, the target is replaced by a fixed size. It is 640x480 or 1280x720 for
     * landscape targets and 480x640 or 720x1280 for others, whichever of 4:3 or 16:9 the target
     * ratio is closer to. Ties go to 16:9. Other modes pass the target through unchanged.
     */
    public static Size chooseBestAspectPreviewSize(int rotation, int targetWidth, int targetHeight, double aspectRatioTolerance, List<Size> listSizes,
                                                   CameraDataUtils.CameraResolutionMode cameraResolutionMode) {
        int cWidth = targetWidth;
        int cHeight = targetHeight;

        if (cameraResolutionMode == CameraDataUtils.CameraResolutionMode.CAMERA_RESOLUTION_RANGE_MODE) {
            float ratio = targetWidth * 1.0f / targetHeight;
            if (targetWidth > targetHeight) {
                // For example, 1920x1080 has ratio 1.778, which matches 16:9, so the search
                // targets 1280x720.
                if (Math.abs(ratio - 16.0f / 9) > Math.abs(ratio - 4.0f / 3)) {
                    cWidth = 640;
                    cHeight = 480;
                } else {
                    cWidth = 1280;
                    cHeight = 720;
                }
            } else {
                if (Math.abs(ratio - 9.0f / 16) > Math.abs(ratio - 3.0f / 4)) {
                    cWidth = 480;
                    cHeight = 640;
                } else {
                    cWidth = 720;
                    cHeight = 1280;
                }
            }
        }
        return getBestAspectPreviewSize(rotation, cWidth, cHeight, listSizes, aspectRatioTolerance);
    }

    /**
     * Returns -1 for null camera info, otherwise a clockwise angle in 0..359 from the sensor
     * orientation and the rotation, in degrees.
     */
    public static int getCameraDisplayOrientation(int rotation, CameraInfoX cameraInfo) {
        int result = -1;
        if (null == cameraInfo) {
            return result;
        }
        int degrees = rotation;
        if (cameraInfo.mCameraFacing == CameraDataUtils.CameraFacing.FacingFront) {
            // Front example: orientation 270 and rotation 90 give 0, then (360-0)%360 = 0. The
            // second step reverses the direction for the mirrored front image.
            result = (cameraInfo.mCameraOrientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            // Back example: orientation 90 and rotation 0 give 90. The +360 keeps the sum
            // non-negative before the modulo.
            result = (cameraInfo.mCameraOrientation - degrees + 360) % 360;
        }
        YYLog.info(TAG, "getCameraDisplayOrientation " + result);
        return result;
    }


    /**
     * Any facing value not listed maps to face_unknown.
     */
    public static String lensFacing2String(int lensfacing) {
        String str = "face_unknown";
        if (lensfacing == CameraCharacteristics.LENS_FACING_FRONT) {
            str = "face_front";
        }
        else if (lensfacing == CameraCharacteristics.LENS_FACING_BACK) {
            str = "face_back";
        }
        else if (lensfacing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
            str = "face_external";
        }
        return str;
    }

    /**
     * Levels not listed map to "unknown".
     */
    public static String hardwareLevelString(int level) {
        String str = "unknown";

        if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
            str = "INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY";
        }
        else if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL) {
            str = "INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL";
        }
        else if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED) {
            str = "INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED";
        }
        else if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL) {
            str = "INFO_SUPPORTED_HARDWARE_LEVEL_FULL";
        }
        else if (level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3) {
            str = "INFO_SUPPORTED_HARDWARE_LEVEL_3";
        }
        return str;

    }

    /**
     * Copies a JPEG or YUV_420_888 Image into a byte array. For any other image format, or a YUV
     * output format that is not handled, out is returned untouched, and it may be null.
     */
    public static byte[] imageToByteData(Image image, byte[] out, CameraDataUtils.CameraDataFormat outFormat) {

        byte[] data = out;
        Image.Plane[] planes = image.getPlanes();
        int picFormat = image.getFormat();
        if (ImageFormat.JPEG == picFormat) {
            ByteBuffer buffer = planes[0].getBuffer();
            int dataSize = buffer.remaining();
            // out is reused whenever it is large enough, so the returned array can be longer than
            // the JPEG. Only the first buffer.remaining() bytes are image data.
            if (data == null || dataSize > data.length) {
                data = new byte[dataSize];
            }
            buffer.get(data, 0, dataSize);
        } else if (ImageFormat.YUV_420_888 == picFormat) {

            if (outFormat == CameraDataUtils.CameraDataFormat.CameraDataYUV_888_Skip1) {
                ByteBuffer buffer0 = planes[0].getBuffer();
                int dy = buffer0.remaining();
                // Buffer size is twice the Y plane's byte count. Y goes at 0, the whole U plane
                // buffer at dy, and V at dy + dy/2, so each chroma plane must fit in dy/2 bytes to
                // stay in bounds.
                if (data == null || 2 * dy > data.length) {
                    data = new byte[2 * dy];
                }
                buffer0.get(data, 0, dy);
                ByteBuffer buffer1 = planes[1].getBuffer();
                buffer1.get(data, dy, buffer1.remaining());
                ByteBuffer buffer2 = planes[2].getBuffer();
                int dv = buffer2.remaining();
                buffer2.get(data, dy + dy/2, dv);
            }else if (outFormat == CameraDataUtils.CameraDataFormat.CameraDataNV21) {
                // 2 selects NV21 output
                data = YuvProcessor.getDataFromImage(image, 2);
            }

        }
        // On the NV21 path the array comes from YuvProcessor, and out is not reused.
        return data;
    }
}
