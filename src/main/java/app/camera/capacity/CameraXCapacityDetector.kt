/*
 * Measures what the rear camera hardware supports and packages it as a DeviceExtCapacity. detect
 * picks a path from rearType. The single-camera path reads the bound camera's zoom state. The dual
 * path groups back-facing lenses by focal length and splits them into main, wider and longer
 * lenses relative to the default back camera. From sensor widths, focal lengths and fields of view
 * it derives the ratio where the wide lens ends and where the tele lens begins. Both paths bind a
 * camera to lifecycleOwner and unbind everything before returning, so lifecycleOwner and rearType
 * must be set before detect runs.
 */
package app.camera.capacity

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.util.Range
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2CameraInfo
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.galvolia.camera.capacity.CameraXRearType
import com.galvolia.camera.capacity.CapacityDetector
import com.galvolia.glcore.utils.LogDispatcher
import kotlin.math.atan
import kotlin.math.tan

@SuppressLint("RestrictedApi")
@OptIn(ExperimentalCamera2Interop::class)
class CameraXCapacityDetector : CapacityDetector {

    companion object {
        private val TAG = "CameraXCapacityDetector"
    }

    /**
     * Must be assigned before detect; reading it while unassigned throws
     * UninitializedPropertyAccessException. Both detection paths bind a camera to this owner.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var rearType: CameraXRearType

    override fun detect(context: Context): DeviceExtCapacity? {
        return when (rearType) {
            CameraXRearType.REAR_MAIN -> detectSingleRear(context)
            CameraXRearType.REAR_DUAL -> detectDualRear(context)
            else -> {
                // Any rearType other than REAR_MAIN or REAR_DUAL gets a fixed 1x–10x capacity with
                // no wide, tele or burst support.
                DeviceExtCapacity(false, false, false, 1F, 10F)
            }
        }
    }

    /**
     * 检测双摄能力
     */
    private fun detectDualRear(context: Context): DeviceExtCapacity? {
        // get() blocks the calling thread until the provider future completes.
        val cameraProvider = ProcessCameraProvider.getInstance(context).get()
        val cameraInfos = cameraProvider.availableCameraInfos

        // Binding with no use cases still resolves the default back camera, whose cameraInfo
        // defines the main lens that every other lens is compared against.
        val cam = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()
        )

        // This is the reference focal length: shorter lenses count as wide, longer ones as tele
        // and equal ones as main.
        val mainCamera0FocalLength = getFocalLength(cam.cameraInfo)

        val backFacingCameras = mutableListOf<CameraInfo>()
        for (cameraInfo in cameraInfos) {
            if (cameraInfo.lensFacing == CameraSelector.LENS_FACING_BACK) {
                backFacingCameras.add(cameraInfo)
            }
        }
        LogDispatcher.info(
            TAG,
            "Detect different lensfacing=back camera size=${backFacingCameras.size} cameras"
        )


        // 去除掉焦段相同的镜头
        val focalLengthSet = hashSetOf<Float>()
        val differentFocalCameraInfoList = mutableListOf<CameraInfo>()
        for (camera in backFacingCameras) {
            val camera2Info = Camera2CameraInfo.from(camera)
            val focalLengths = camera2Info.getCameraCharacteristic(
                CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS
            )
            // 一个相机Id可能对应多个焦段，取最大的焦段
            val focalLength = focalLengths?.maxByOrNull { it } ?: 0f
            LogDispatcher.info(
                TAG, "CameraInfos=> id=${camera2Info.cameraId}, focalLength=$focalLength"
            )
            // HashSet.add returns false for a repeated value, so only the first camera seen for
            // each focal length is kept. Cameras reporting no focal lengths all share 0f and
            // collapse into one.
            if (focalLengthSet.add(focalLength)) {
                differentFocalCameraInfoList.add(camera)
            }
        }
        LogDispatcher.info(
            TAG,
            "Detect different focalLength camera size=${differentFocalCameraInfoList.size} cameras"
        )

        /**
         * [minRatio]默认为1.0f，支持广角时为0.6f
         * [maxRatio]默认为10f，支持长焦时为30f
         * [wideEndRatio]、[teleStartRatio]：广角结束变焦比，长焦开始变焦比
         */
        if (differentFocalCameraInfoList.size == 1) {
            // A single distinct focal length leaves no lens to switch to, so the binding is
            // released and a plain 1x–10x capacity is returned. An empty list skips this branch
            // and ends with all lens infos null, which gives the defaults below.
            cameraProvider.unbindAll()
            return DeviceExtCapacity(
                isSupportWideAngle = false,
                isSupportTele = false,
                isSupportBurst = false,
                minRatio = 1f,
                maxRatio = 10f,
                supportedNightModeZoomRange = Range(1f, 1f)
            )
        }

        // 主摄
        val mainCameraInfoList = differentFocalCameraInfoList.filter {
            // Focal lengths in the list are already distinct, so this exact float match leaves at
            // most one camera.
            getFocalLength(it) == mainCamera0FocalLength
        }
        val mainInfo = createLensInfo(mainCameraInfoList)
        LogDispatcher.info(TAG, "rearDualCapacity: mainInfo=${mainInfo}")

        // 获取广角Info
        val wideCameraInfoList = differentFocalCameraInfoList.filter {
            getFocalLength(it) < mainCamera0FocalLength
        }
        // Among lenses shorter than the main one, this picks the largest horizontal angle.
        val wideCameraInfo = wideCameraInfoList.minWithOrNull { cameraInfo0, cameraInfo1 ->
            if (cameraInfo0 == null || cameraInfo1 == null) return@minWithOrNull 0
            val fov0 = fovOf(cameraInfo0)
            val fov1 = fovOf(cameraInfo1)
            LogDispatcher.info(
                TAG, "Find wideCamera, Camera(0, angle=$fov0), Camera(1, angle=$fov1)"
            )
            fov1.compareTo(fov0)
        }
        val wideInfo = wideCameraInfo?.let { createLensInfo(listOf(it)) }
        LogDispatcher.info(TAG, "rearDualCapacity: wideInfo=${wideInfo}")

        // 获取长焦Info
        val teleCameraInfoList = differentFocalCameraInfoList.filter {
            getFocalLength(it) > mainCamera0FocalLength
        }
        // createLensInfo uses only the first entry, so with several longer lenses the one listed
        // first by the provider becomes the tele lens, not necessarily the longest.
        val teleInfo = createLensInfo(teleCameraInfoList)
        LogDispatcher.info(TAG, "rearDualCapacity: teleInfo=${teleInfo}")

        // 广角结束变焦比
        var minRatio = 1.0f
        var wideEndRatio = 1.0f
        val isSupportWideAngle: Boolean
        // Wide support needs both a main lens and a wide lens.
        if (wideInfo == null || mainInfo == null) {
            isSupportWideAngle = false
        } else {
            val angle = mainInfo.horizontalAngle / 2.0
            // This is the half-width on the wide sensor that covers the main lens's field:
            // tan(half main angle) × wide focal length. Example: a main angle of 80° and a 2 mm
            // wide focal length give tan 40° ≈ 0.839 × 2 ≈ 1.68 mm.
            val zoomMaxWidth = tan(angle.toRadian()) * wideInfo.focusLength
            // This is the share of the wide half-width left once the main field is cropped out:
            // with a 6 mm wide sensor, 1 − 1.68 / 3 ≈ 0.44.
            val percent = 1.0 - (zoomMaxWidth / (wideInfo.sensorPhysicalWidth / 2.0))
            // A negative share means the main field is wider than the wide sensor itself, so the
            // full digital zoom is kept. Otherwise the zoom is scaled, e.g. 8 × 0.44 ≈ 3.5 becomes
            // wideEndRatio.
            val actuallyMaxZoomRatio = if (percent < 0) {
                wideInfo.maxZoomRatio
            } else {
                wideInfo.maxZoomRatio * percent
            }
            wideEndRatio = actuallyMaxZoomRatio.toFloat()

            LogDispatcher.info(
                TAG, "rearDualCapacity: wideCamera, " +
                    "zoomMaxWidth=$zoomMaxWidth, percent=$percent, " +
                    "maxZoomRatio=${wideInfo.maxZoomRatio}, actuallyMaxZoomRatio=$actuallyMaxZoomRatio"
            )

            val builder = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .addCameraFilter { cameraInfos ->
                    cameraInfos.filter { getFocalLength(it) < mainCamera0FocalLength }
                }
                .build()

            // 支持广角时最小变焦比为0.6
            minRatio = 0.6f
            isSupportWideAngle = true
        }

        // 长焦开始变焦比
        var teleStartRatio = 1.0f
        var tempMaxRatio = 10f
        val isSupportTele: Boolean
        // Tele support needs both a main lens and a tele lens. teleStartRatio stays 1.0 unless the
        // two zoom ranges overlap.
        if (teleInfo == null || mainInfo == null) {
            isSupportTele = false
        } else {
            // This is the half-width on the main sensor that matches the tele field: tan(half tele
            // angle) × main focal length. Example: a 30° tele angle and a 5 mm main focal length
            // give 0.268 × 5 ≈ 1.34 mm.
            val targetZoomMaxWidth =
                tan((teleInfo.horizontalAngle / 2.0).toRadian()) * mainInfo.focusLength
            // This is the smallest half-width the main lens reaches at its maximum digital zoom,
            // e.g. 6 mm / 2 / 8 = 0.375 mm.
            val mainMinWidth = mainInfo.sensorPhysicalWidth / 2 / mainInfo.maxZoomRatio
            // When the tele field is wider than that, the main lens can zoom past the tele view,
            // so the two ranges overlap.
            if (targetZoomMaxWidth > mainMinWidth) {
                LogDispatcher.info(
                    TAG,
                    "The zoom ranges of the two cameras overlap between (main, tele)"
                )
                // Maps the smallest main half-width onto the tele sensor: 0.375 / 5 × 12 ≈ 0.9 mm
                // for a 12 mm tele lens.
                val startZoom = mainMinWidth / mainInfo.focusLength * teleInfo.focusLength
                val sensorPhysicalWidth = teleInfo.sensorPhysicalWidth / 2.0
                // This is the share of the tele half-width left. With a 4 mm sensor, (2 − 0.9) / 2
                // = 0.55, so a tele max zoom of 5 gives teleStartRatio 1 + 4 × 0.55 = 3.2.
                val percent = (sensorPhysicalWidth - startZoom) / sensorPhysicalWidth
                teleStartRatio = (1.0f + (teleInfo.maxZoomRatio - 1.0f) * percent).toFloat()
            }

            val builder = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .addCameraFilter { cameraInfos ->
                    cameraInfos.filter { getFocalLength(it) > mainCamera0FocalLength }
                }
                .build()

            // 双摄最大变焦比固定为30倍
            tempMaxRatio = 30f
            isSupportTele = true

            LogDispatcher.info(
                TAG, "rearDualCapacity: teleCamera, " +
                    "zoomMaxWidth=$targetZoomMaxWidth, mainMinWidth=$mainMinWidth, " +
                    "teleStartZoom=$teleStartRatio, businessMaxRatio=$tempMaxRatio"
            )
        }
        // 夜间模式支持的变焦范围
        val zoomNightModeRange: Range<Float> = Range(1f, 1f)
        // Releases the binding made for detection before the result is built.
        cameraProvider.unbindAll()
        val capacity = DeviceExtCapacity(
            isSupportWideAngle = isSupportWideAngle,
            isSupportTele = isSupportTele,
            isSupportBurst = false,
            minRatio = minRatio,
            maxRatio = tempMaxRatio,
            wideEndRatio = wideEndRatio,
            teleStartRatio = teleStartRatio,
            supportedNightModeZoomRange = zoomNightModeRange
        )
        return capacity
    }

    /**
     * 检测单摄能力
     */
    @SuppressLint("RestrictedApi")
    private fun detectSingleRear(context: Context): DeviceExtCapacity? {
        val cameraProvider = ProcessCameraProvider.getInstance(context).get()
        val cameraInfo = cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()
        ).cameraInfo
        // zoomState is LiveData, and its value can still be null right after binding, hence the 1x
        // and 10x fallbacks.
        val zoomState = cameraInfo.zoomState
        val minRatio = zoomState.value?.minZoomRatio ?: 1.0f
        val maxRatio = zoomState.value?.maxZoomRatio ?: 10.0f
        // 夜间模式支持的变焦范围
        val zoomNightModeRange: Range<Float> = Range(1f, 1f)
        cameraProvider.unbindAll()
        // In positional order: wide support when zoom goes below 1x, tele support when it goes
        // above 10x, and no burst. wideEndRatio and teleStartRatio keep their defaults of 1 and
        // 10.
        return DeviceExtCapacity(
            minRatio < 1,
            maxRatio > 10,
            false,
            minRatio,
            maxRatio,
            supportedNightModeZoomRange = zoomNightModeRange
        )
    }


    /**
     * Builds lens info from the first camera only and returns null for an empty list. A missing
     * max digital zoom or sensor size falls back to 1.
     */
    private fun createLensInfo(infoList: List<CameraInfo>): CameraDeviceInfo? {
        if (infoList.isEmpty()) {
            return null
        }

        val info0 = infoList.first()
        val camera2Info = Camera2CameraInfo.from(info0)
        val id = camera2Info.cameraId
        val maxZoomRatio = camera2Info.getCameraCharacteristic(
            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
        ) ?: 1f
        val sizeF = camera2Info.getCameraCharacteristic(
            CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE
        )

        val focalLength = getFocalLength(info0)
        // Horizontal angle in degrees is 2·atan(width / 2f): a 6 mm sensor at 5 mm gives 2 ×
        // 30.96° ≈ 61.9°. A focal length of 0f makes the ratio infinite and the angle 180°.
        val horizontalAngle = 2.0 * atan((sizeF?.width?.toDouble() ?: 1.0) / (2.0 * focalLength)) *
            180.0 / Math.PI
        return CameraDeviceInfo(
            id, horizontalAngle, focalLength, maxZoomRatio, sizeF?.width ?: 1f
        )
    }

    /**
     * 获取当前拿到的最大的镜头焦段
     * @param cameraInfo camera info
     * @return 焦段长度
     */
    private fun getFocalLength(cameraInfo: CameraInfo): Float {
        // Takes the largest of the lens's listed focal lengths, or 0f when none are reported.
        val camera2CameraInfo = Camera2CameraInfo.from(cameraInfo)
        val focalLengths = camera2CameraInfo.getCameraCharacteristic(
            CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS
        )
        return focalLengths?.maxByOrNull { it } ?: 0f
    }

    /**
     * 计算镜头的水平视场角（角度）
     */
    private fun fovOf(cameraInfo: CameraInfo): Double {
        // Uses the same angle formula as createLensInfo and serves only to rank wide-lens
        // candidates.
        val camera2Info = Camera2CameraInfo.from(cameraInfo)
        val sizeF =
            camera2Info.getCameraCharacteristic(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)
        val focalLength = getFocalLength(cameraInfo)
        val angle =
            2.0 * atan((sizeF?.width ?: 1.0f).toDouble() / (2.0f * focalLength)) * 180.0 / Math.PI
        return angle
    }

    /**
     * 将角度转化成弧度
     */
    private fun Double.toRadian() = Math.toRadians(this)
}
