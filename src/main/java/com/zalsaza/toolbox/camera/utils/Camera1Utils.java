/*
 * Helpers for the legacy android.hardware.Camera API: they choose preview fps ranges, picture and
 * preview sizes, compute display rotation, crop NV21 frames and open a camera on a background
 * thread. Size selection sorts the lists read from Camera.Parameters in place by area with
 * SizeComparator and, for pictures, then by distance to a target ratio with CameraSizeComparator.
 * The orientation entry points all end in the degree-based getCameraDisplayOrientation, which
 * reads the sensor facing and orientation through getCameraInfo. The NV21 crop writes into one
 * static buffer shared by every call, so a returned crop is overwritten by the next crop of the
 * same size.
 */
package com.zalsaza.toolbox.camera.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.zalsaza.api.config.AspectRatioType;
import com.zalsaza.api.videorecord.CameraDataUtils;
import com.zalsaza.toolbox.camera.CameraManagerX;
import com.zalsaza.toolbox.camera.core.CameraInfoX;
import com.zalsaza.toolbox.log.YYLog;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class Camera1Utils {
    private static final String TAG = "Camera1Utils";

    /**
     * Reused output buffer for cutImageNv21. It is reallocated only when the crop size changes, so
     * each call overwrites the bytes returned by the previous one.
     */
    static byte[] cutImageData;

    /**
     * Fps values are in thousandths of a frame per second, so 30 fps is 30000. A range is applied
     * to parms only when its low and high both equal the desired value. Otherwise the camera's
     * current range is read and nothing is set.
     */
    public static int chooseFixedPreviewFps(Camera.Parameters parms, int desiredThousandFps) {
        int[] entry;
        List<int[]> entrys = parms.getSupportedPreviewFpsRange();
        for (int[] temp : entrys) {
            YYLog.info(TAG, "getSupportedPreviewFpsRange entry: " + temp[0] + " - " + temp[1]);
            if ((temp[0] == temp[1]) && (temp[0] == desiredThousandFps)) {
                entry = temp;
                parms.setPreviewFpsRange(entry[0], entry[1]);
                return entry[0];
            }
        }

        entry = new int[2];
        parms.getPreviewFpsRange(entry);
        // For example, a current range of 24000-30000 gives 15000, while 30000-30000 gives 30000.
        int fps = entry[0];
        if (fps != entry[1]) {
            // Variable-framerate camera: use half of the maximum.
            fps = entry[1] / 2;
        }
        YYLog.info(TAG, "Couldn't find match for " + desiredThousandFps + ", using " + fps);
        return fps;
    }

    public static boolean isSupported(String value, List<String> supported) {
        // A null list counts as unsupported. Matching uses String.equals through indexOf.
        return supported == null ? false : supported.indexOf(value) >= 0;
    }

    /**
     * Picks the largest picture size whose width/height lies within ultraScreenRatioTolerance of
     * 16:9 when curRatioType is 16:9, or of 4:3 for any other type. With no such size it falls
     * back to the largest by area. Example: tolerance 0.01 with target 1.333 accepts 4000x3000
     * (1.333) but rejects 4000x2250 (1.778).
     */
    public static Camera.Size getUltraHDPictureSize(Camera.Parameters parms, AspectRatioType curRatioType,
            double ultraScreenRatioTolerance) {

        List<Camera.Size> previewSizes = null;

        previewSizes = parms.getSupportedPictureSizes();

        if (previewSizes == null) {
            return null;
        }
        double targetRatio = AspectRatioType.ASPECT_RATIO_16_9 == curRatioType ? (double) 16
                / 9 : (double) 4 / 3;

        //从大的分辨率开始找
        Collections.sort(previewSizes, Collections.reverseOrder(new SizeComparator()));
        for (Camera.Size size : previewSizes) {
            YYLog.info(TAG,
                    " getSupportedPictureSizes " + size.width + "x" + size.height + " ratio :" + (float) size.width
                            / size.height);
        }
        // The list is now in descending area, so the first size within tolerance is the largest
        // acceptable one.
        for (Camera.Size size : previewSizes) {
            double landscapeRatio = (double) size.width / size.height;
            if (Math.abs(targetRatio - landscapeRatio) < ultraScreenRatioTolerance) {
                return size;
            }
        }
        // An empty size list throws here, since get(0) has no element.
        return previewSizes.get(0);

    }

    @TargetApi(14)
    public static boolean isFocusAreaSupported(Camera.Parameters params) {
        // Requires both a positive maximum focus-area count and FOCUS_MODE_AUTO among the
        // supported modes. A null mode list yields false through isSupported.
        return (params.getMaxNumFocusAreas() > 0 && isSupported(Camera.Parameters.FOCUS_MODE_AUTO,
                params.getSupportedFocusModes()));
    }

    @TargetApi(14)
    public static boolean isMeteringAreaSupported(Camera.Parameters params) {
        return params.getMaxNumMeteringAreas() > 0;
    }

    /**
     * Returns the supported picture size (or JPEG thumbnail size, when isThumbnail) whose
     * width/height ratio is nearest the requested one, with larger area winning ties. The target
     * is h/w, or w/h when the display is rotated 90 or 270. Sizes with either side above
     * CameraXUtil's max image size are removed first. If that leaves the list empty, sizes.get(0)
     * throws.
     */
    public static Camera.Size getBestAspectPictureSize(int displayOrientation, int w, int h, Camera.Parameters parms,
            double targetRatio, boolean isThumbnail, boolean isPreferFloor) {
        YYLog.info(TAG, "getBestAspectPictureSize, width=" + w + " height = " + h + " floorPrior = " + isPreferFloor);
        double targetRatioC = ((double) h / w);
        if (displayOrientation == 90 || displayOrientation == 270) {
            targetRatioC = ((double) w / h);
        }
        List<Camera.Size> sizes = parms.getSupportedPictureSizes();

        if (isThumbnail) {
            sizes = parms.getSupportedJpegThumbnailSizes();
        }
        if (sizes == null)
            return null;

        Iterator<Camera.Size> iterator = sizes.iterator();
        //最大的图片尺寸
        int maxSize = CameraXUtil.INSTANCE.getMaxSupportImageSize();

        YYLog.i(TAG, "getMaxSupportImageSize maxSize = " + maxSize);

        while (iterator.hasNext()) {
            Camera.Size preSize = iterator.next();
            if ((preSize.width > maxSize) || (preSize.height > maxSize)) {
                iterator.remove();
            }
        }

        // Sorting by descending area first matters because the next sort is stable. Sizes at equal
        // ratio distance keep this largest-first order.
        Collections.sort(sizes, Collections.reverseOrder(new SizeComparator()));

        // Example with target 1.778: 1920x1080 and 1280x720 tie at distance 0, and 1920x1080 stays
        // first.
        Collections.sort(sizes, new CameraSizeComparator(targetRatioC));

        for (Camera.Size size : sizes) {
            YYLog.info(TAG, "getBestAspectPictureSize Size: " + size.width + "x" + size.height);
        }
        //返回最接近的尺寸
        Camera.Size choose = sizes.get(0);

        YYLog.info(TAG,
                "getBestAspectPictureSize, width=" + choose.width + " height = " + choose.height + " List = "
                        + isPreferFloor);
        return choose;
    }

    /**
     * Takes the size with the closest ratio. A size whose ratio distance is within targetRatio of
     * the best so far then takes over if it is closer in summed width and height difference, so
     * targetRatio acts as that tolerance. A null or empty size list yields null.
     */
    private static Camera.Size getBestAspectPreviewSize(int displayOrientation, int w, int h, Camera.Parameters parms,
            double targetRatio) {
        double targetRatioC = ((double) h / w);
        if (displayOrientation == 90 || displayOrientation == 270) {
            targetRatioC = ((double) w / h);
        }
        Camera.Size optimalSize = null;
        double minRatioSum = Double.MAX_VALUE;
        int minSizeSum = Integer.MAX_VALUE;

        double curRatio;
        double ratioSum;

        int sizeSum;

        List<Camera.Size> sizes = parms.getSupportedPreviewSizes();
        if (sizes == null)
            return null;

        // Scanning largest first means a ratio tie is first held by the larger size. The second
        // test below can then replace it with a nearer-sized one.
        Collections.sort(sizes, Collections.reverseOrder(new SizeComparator()));

        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            YYLog.i(TAG, "getSupportedPreviewSizes " + size.width + "x" + size.height + ", ratio:" + ratio);
            // When rotated, width is compared with w and height with h; otherwise the pair is
            // swapped.
            if (displayOrientation == 90 || displayOrientation == 270) {
                sizeSum = Math.abs(size.width - w) + Math.abs(size.height - h);
            } else {
                sizeSum = Math.abs(size.width - h) + Math.abs(size.height - w);
            }
            curRatio = (ratio - targetRatioC);

            if (Math.abs(curRatio) < minRatioSum) {
                minRatioSum = Math.abs(curRatio);
                minSizeSum = sizeSum;
                optimalSize = size;
            }
            ratioSum = Math.abs(curRatio);
            // Trace: w=1280, h=720, rotation 90, target 1.778. 1920x1080 has distance 0 and
            // sizeSum 1000 and is taken. 1280x720 also has distance 0 but sizeSum 0, so this test
            // replaces it.
            if ((Math.abs(ratioSum - minRatioSum) <= targetRatio) && (sizeSum < minSizeSum)) {
                minRatioSum = Math.abs(curRatio);
                minSizeSum = sizeSum;
                optimalSize = size;
            }

        }
        return optimalSize;
    }

    public static int getCameraDisplayOrientation(Activity activity, CameraInfoX info) {
        return getCameraDisplayOrientation(activity, info, true);
    }

    public static int getCameraDisplayOrientation(Activity activity, CameraInfoX info, boolean mirrorFrontCamera) {
        // The display rotation in degrees comes from CameraManagerX and is passed on together with
        // the mirror flag.
        int displayRotation = CameraManagerX.getInstance().getDisplayRotation(activity);
        return getCameraDisplayOrientation(displayRotation, info, mirrorFrontCamera);
    }

    /**
     * Fills res with the facing and sensor orientation of the camera whose id is info's facing
     * value. Any error is logged and leaves res as constructed.
     */
    private static void getCameraInfo(CameraInfoX info, CameraDataUtils.CameraInfoInner res) {
        try {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(info.mCameraFacing.getValue(), cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                res.mFacing = CameraDataUtils.CameraFacing.FacingBack;
            } else {
                res.mFacing = CameraDataUtils.CameraFacing.FacingFront;
            }
            res.mOrientation = cameraInfo.orientation;
        } catch (Throwable t) {
            YYLog.error(TAG, "getCameraInfo exception: " + t.toString());
        }
    }

    /**
     * degrees is the display rotation. Front camera: (orientation + degrees) % 360, then mirrored
     * to (360 - result) % 360. Back camera: (orientation - degrees + 360) % 360. Example: a back
     * sensor at 90 with display 0 gives 90; a front sensor at 270 with display 0 gives 270,
     * mirrored to 90.
     */
    public static int getCameraDisplayOrientation(int degrees, CameraInfoX info, boolean mirror) {

        CameraDataUtils.CameraInfoInner res = new CameraDataUtils.CameraInfoInner();
        getCameraInfo(info, res);
        int result;
        if (res.mFacing.getValue() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (res.mOrientation + degrees) % 360;
            if (mirror) {
                result = (360 - result) % 360; // compensate the mirror
            }
        } else { // back-facing
            result = (res.mOrientation - degrees + 360) % 360;
        }

        YYLog.info(TAG,
                "Camera config:info.orientation:" + res.mOrientation + ", displayRotation:" + degrees);
        return result;
    }

    /**
     * A null camera returns -1 without touching anything. A null info falls back to 90 degrees.
     * Front cameras are always mirror-compensated here.
     */
    public static int setCameraDisplayOrientation(int degree, Camera camera, Camera.CameraInfo info) {
        if (camera == null) {
            return -1;
        }
        int result;
        if (info != null) {
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degree) % 360;
                result = (360 - result) % 360; // compensate the mirror
            } else { // back-facing
                result = (info.orientation - degree + 360) % 360;
            }
        } else {
            YYLog.error(TAG, "setCameraDisplayOrientation cameraInfo null");
            result = 90;
        }

        YYLog.info(TAG, "setCameraDisplayOrientation " + result);
        camera.setDisplayOrientation(result);
        return result;
    }

    /**
     * In range mode, the requested w and h are snapped to 640x480 or 1280x720 (portrait: 480x640
     * or 720x1280), whichever of 4:3 and 16:9 the requested ratio is nearer. For example,
     * 1920x1080, ratio 1.778, snaps to 1280x720.
     */
    public static void chooseBestAspectPreviewSize(int displayOrientation, int w, int h, Camera.Parameters parms,
            double targetRatio, CameraDataUtils.CameraResolutionMode mode) {
        Camera.Size preferredSize = parms.getPreferredPreviewSizeForVideo();
        if (preferredSize != null) {
            Log.d(TAG,
                    "Camera preferred preview size for video is " + preferredSize.width + "x" + preferredSize.height);
        }
        if (mode == CameraDataUtils.CameraResolutionMode.CAMERA_RESOLUTION_RANGE_MODE) {
            float ratio = w * 1.0f / h;
            if (w > h) {
                if (Math.abs(ratio - 1.7777778f) > Math
                        .abs(ratio - 1.3333334f)) {
                    w = 640;
                    h = 480;
                } else {
                    w = 1280;
                    h = 720;
                }
            } else {
                if (Math.abs(ratio - 0.5625f) > Math
                        .abs(ratio - 0.75f)) {
                    w = 480;
                    h = 640;
                } else {
                    w = 720;
                    h = 1280;
                }
            }
        }

        // If no size is found, the preferred video preview size is used. If that is also null, the
        // preview size in parms is left unchanged.
        Camera.Size bestPreviewSize = getBestAspectPreviewSize(displayOrientation, w, h, parms, targetRatio);

        if (bestPreviewSize != null) {
            YYLog.i(TAG,
                    "prefer " + w + "x" + h + ", choose " + bestPreviewSize.width + "x" + bestPreviewSize.height);
            parms.setPreviewSize(bestPreviewSize.width, bestPreviewSize.height);
        } else {
            Log.w(TAG, "Unable to set preview size to " + w + "x" + h);
            if (preferredSize != null) {
                parms.setPreviewSize(preferredSize.width, preferredSize.height);
            }
        }
    }

    /**
     * Compares by width plus height rather than area, and order true reverses the sign. A null
     * argument gives -1 whichever side it is on.
     */
    public static int compareSize(boolean order, Camera.Size lhs, Camera.Size rhs) {
        if (lhs == null || rhs == null) {
            return -1;
        }
        int res = (lhs.width + lhs.height - rhs.width - rhs.height);
        if (order) {
            res *= -1;
        }
        return res;
    }

    /**
     * Among the supported fps ranges, keeps the one with the highest maximum and, at equal
     * maximum, the lowest minimum. Example: [15000,30000] beats [30000,30000]. An empty list
     * returns null, and the returned array is the list element itself.
     */
    public static int[] getMaxFrameRateRange(Camera.Parameters parameters) {
        List<int[]> fpsList = parameters.getSupportedPreviewFpsRange();
        int[] max = null;
        for (int[] range : fpsList) {
            if (max == null || // If there is no current max, then we can do no worse than the current range
                    range[1] > max[1] ||// If this range's max fps is greater, it is our new max
                    (range[1] == max[1] && // If this range supports the same max fps...
                            range[0] < max[0] // but the low end is lower than our current max, then that is our new low.
                    )) {
                max = range;
            }
        }
        return max;
    }

    /**
     * For four specific build model strings, returns a 1280x720 override when the chosen preview
     * size meets that model's condition; otherwise it returns null. Two models replace any size
     * unless its width is 1280 or its height is 720, one of them only for back cameras. The other
     * two replace only 960x540.
     */
    public static CameraDataUtils.PreviewSize getSpecialCameraPreviewSizeWithModel(String buildModel,
            Camera.Size bestPreviewSize, boolean frontFacing) {
        CameraDataUtils.PreviewSize previewSize = null;
        if ("MI 4LTE".equalsIgnoreCase(buildModel)) {
            if (bestPreviewSize != null && bestPreviewSize.width != 1280 && bestPreviewSize.height != 720
                    && !frontFacing) {
                previewSize = new CameraDataUtils.PreviewSize(1280, 720);
            }
        } else if ("HM NOTE 1W".equalsIgnoreCase(buildModel)) {
            if (bestPreviewSize != null && bestPreviewSize.width != 1280 && bestPreviewSize.height != 720) {
                previewSize = new CameraDataUtils.PreviewSize(1280, 720);
            }
        } else if ("2013023".equalsIgnoreCase(buildModel)) {
            if (bestPreviewSize != null && bestPreviewSize.width == 960 && bestPreviewSize.height == 540) {
                previewSize = new CameraDataUtils.PreviewSize(1280, 720);
            }
        } else if ("vivo X5L".equalsIgnoreCase(buildModel)) {
            if (bestPreviewSize != null && bestPreviewSize.width == 960 && bestPreviewSize.height == 540) {
                previewSize = new CameraDataUtils.PreviewSize(1280, 720);
            }
        }

        if (previewSize != null) {
            YYLog.i(TAG, "getSpecialCameraPreviewSizeWithModel size " + previewSize + ", model " + buildModel
                    + ", facefront:" + frontFacing);
        }
        return previewSize;
    }

    /**
     * Crops an NV21 frame to rect. It copies each luma row inside rect, then chroma rows
     * rect.top/2 up to rect.bottom/2, each rect.width() bytes of interleaved VU. The input is
     * returned as is when rect has the full frame size. Example: cropping 1280x720 to 640x480
     * needs 640*480*1.5 = 460800 bytes.
     */
    public static byte[] cutImageNv21(byte[] data, Camera.Size previewSize, Rect rect) {
        int w = previewSize.width;
        int h = previewSize.height;
        if (w == rect.width() && h == rect.height()) {
            return data;
        }
        int size = (int) (rect.height() * rect.width() * 1.5);
        if (cutImageData == null || cutImageData.length != size) {
            cutImageData = new byte[size];
        }
        double frameSize = h * w;
        // Copying happens only when data is exactly width*height*1.5 bytes. Otherwise the buffer
        // is returned holding whatever it already had.
        if (data.length == 1.5 * frameSize) {
            for (int i = rect.top; i < rect.bottom; i++) {
                System.arraycopy(data, w * i + rect.left, cutImageData, rect.width() * (i - rect.top), rect.width());
            }
            int startPos = rect.width() * rect.height();
            for (int i = rect.top / 2; i < rect.bottom / 2; i++) {
                System.arraycopy(data, (int) (w * i + rect.left + frameSize), cutImageData,
                        startPos + rect.width() * (i - rect.top / 2), rect.width());
            }
        }
        return cutImageData;
    }

    /**
     * Camera1 delivers callbacks to the looper of the thread that calls open, so opening on a
     * dedicated HandlerThread keeps them off the caller's thread. The caller blocks until the
     * open attempt finishes (it waits only while it has not, so a notify that came first is not
     * lost). A failed open returns null. An interrupt returns whatever has been stored, possibly
     * null.
     */
    public static Camera openCamera(int cameraId) {
        final Object tempLock = new Object();
        final int id = cameraId;
        // Single-element arrays let the anonymous Runnable store its result and completion flag,
        // because captured locals must be effectively final.
        final Camera[] tempCameras = new Camera[1];
        final boolean[] openDone = new boolean[1];
        HandlerThread openCameraThread = new HandlerThread("Camera1ObjectImpl-Camera-ImageReader");
        openCameraThread.start();
        Handler openCameraHandler = new Handler(openCameraThread.getLooper());
        openCameraHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    tempCameras[0] = Camera.open(id);
                } catch (RuntimeException e) {
                    YYLog.error(TAG, "openCamera exception: " + e.toString());
                } finally {
                    synchronized (tempLock) {
                        openDone[0] = true;
                        tempLock.notify();
                    }
                }
            }
        });
        synchronized (tempLock) {
            try {
                if (!openDone[0]) tempLock.wait();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return tempCameras[0];
    }

    /**
     * Orders sizes by ascending width*height, and callers reverse it for largest-first lists. The
     * private constructor means only Camera1Utils creates instances.
     */
    public static class SizeComparator implements Comparator<Camera.Size> {
        private SizeComparator() {}

        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            int left = lhs.width * lhs.height;
            int right = rhs.width * rhs.height;
            if (left < right) {
                return -1;
            }
            if (left > right) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * Uses the mirrored front-camera formula through the two-argument overload.
     */
    public static void setCameraDisplayOrientation(Activity activity, android.hardware.Camera camera,
            CameraInfoX info) {
        int result = getCameraDisplayOrientation(activity, info);
        camera.setDisplayOrientation(result);
    }

    /**
     * Orders sizes by how far width/height lies from mTargetRatio, nearest first. Math.signum
     * keeps results at -1, 0 or 1, so small differences such as 0.3 are not truncated to 0 by the
     * int cast.
     */
    public static class CameraSizeComparator implements Comparator<Camera.Size> {

        private final double mTargetRatio;

        public CameraSizeComparator(double targetRatio) {
            mTargetRatio = targetRatio;
        }

        public int compare(Camera.Size lhs, Camera.Size rhs) {
            double curRatioLeft = (double) lhs.width / (double) lhs.height;
            double curRatioRight = (double) rhs.width / (double) rhs.height;
            return (int) Math.signum(Math.abs(curRatioLeft - mTargetRatio) - Math.abs(curRatioRight - mTargetRatio));
        }
    }
}
