/*
 * Drives still-photo capture for the camera screen on top of CameraVideoRecordActivity.
 * recordPermissionEvent requests camera and storage permissions, then either calls takePhoto at
 * once or starts a countdown on the main-thread handler that ends in takePhoto. takePhoto takes a
 * preview snapshot, sized from the picture quality and aspect ratio, for the front camera, and a
 * full takePicture otherwise. The modeSwitching flag is raised when a capture starts and lowered
 * when a picture result arrives or the activity stops. onStop and onDestroy cancel everything
 * queued on mainHandler.
 */
package com.ai.marki.camera.view.camera

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.R
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Delay
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.PictureQualityChangedEvent
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.LogHelper
import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.api.videorecord.CameraDataUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils
import camera.settings.CameraSettings

abstract class CameraTakePhotoActivity : CameraVideoRecordActivity() {

    companion object {
        private const val TAG = "CameraVideoRecord"
    }

    /**
     * Shared by the countdown and the delayed front-flash snapshot, so clearing its callbacks
     * cancels both.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Seconds left in the delay countdown; CountdownRunnable reads and decrements it, and onStop
     * resets it.
     */
    private var countdown = 0

    fun recordPermissionEvent() {
        Axis.getService(CommonService::class.java)
            ?.requestPermissions(this,
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ?.observe(this, Observer {
                requestLocationPermission()
                // Capture only goes ahead when the emitted collection is empty; any other value
                // does nothing.
                if (it!!.isEmpty()) {
                    // 空间不足不进行倒计时
                    if (!isOver30Seconds) {
                        ToastUtils.show(R.string.common_sd_size_no_enough)
                        return@Observer
                    }

                    // Raised before any capture; the pictureResult observer and onStop lower it
                    // again.
                    modeSwitching = true
                    when (getDelay()) {
                        Delay.NONE -> {
                            takePhoto()
                        }
                        Delay.DELAY_5S -> {
                            setDelayTipVisible(true)
                            countdown = 5
                            mainHandler.post(CountdownRunnable(this))
                        }
                        else -> {
                        }
                    }
                }
            })
    }

    fun takePhoto() {
        try {
            // Without an initialised preview there is nothing to capture, so the call returns
            // quietly.
            if (!previewInit) return
            Log.e("PictureHandler", "click = " + System.currentTimeMillis())
            // requireNotNull is inline, so the return inside its message lambda leaves takePhoto
            // after logging instead of throwing.
            val imageFile = requireNotNull(Axis.getService(AlbumService::class.java)?.tempPhotoName()) {
                LogHelper.error("CameraTakePhotoActivity", "imageFile create fail")
                return
            }

            hideTakePicTip()
            if (getCameraFacing() == CameraFacing.FRONT) {
                val pictureQuality: PictureQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
                val height = pictureQuality.height
                // Height is the long side and width follows the chosen ratio: for a height of
                // 1920, 4:3 gives 1440 and 16:9 gives 1080.
                val width = when (CameraSettings.getRatio().ratio) {
                    AspectRatioType.ASPECT_RATIO_1_1 -> height
                    AspectRatioType.ASPECT_RATIO_4_3 -> height * 3 / 4
                    AspectRatioType.ASPECT_RATIO_16_9,
                    AspectRatioType.ASPECT_RATIO_OTHER -> height * 9 / 16
                }
                // Posting false makes the snapshotReady observer show the fill-light overlay and
                // maximise brightness while the front flash is on.
                viewModel.snapshotReady.postValue(false)
                // 前置开启补光时延迟100ms再截图
                if (getCameraFacing() == CameraFacing.FRONT && getFlashMode() == CameraDataUtils.FlashMode.FlashOn) {
                    // This pending snapshot is cancelled by onStop or onDestroy if the screen
                    // leaves within the delay.
                    mainHandler.postDelayed({
                        videoRecord?.takePreviewSnapshot(imageFile, width, height, 0, pictureQuality.takePictureQuality, false)
                    }, 100)
                } else {
                    videoRecord?.takePreviewSnapshot(imageFile, width, height, 0, pictureQuality.takePictureQuality, false)
                }
            } else {
                val pictureQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
                val param = TakePictureParam().apply {
                    mQuality = pictureQuality.takePictureQuality
                    mDoFaceDetect = false
                }
                videoRecord?.takePicture(param)
            }
        } catch (t: Throwable) {
            LogHelper.error(TAG, t, "拍照失败")
            // Hides the delay tip so that a failed countdown capture does not leave it on screen.
            setDelayTipVisible(false)
        }
    }

    /**
     * Runs once per tick on mainHandler: it shows the current count, reschedules itself, captures
     * at zero and then decrements. Starting from 5, the tip shows 5, 4, 3, 2 and 1 a second apart,
     * then 0 triggers takePhoto, and a last run 100 ms later shows -1 and stops rescheduling.
     */
    private class CountdownRunnable(val activity: CameraTakePhotoActivity) : Runnable {
        override fun run() {
            activity.updateDelayTip(activity.countdown)
            if (activity.countdown > 0) {
                activity.mainHandler.postDelayed(this, 1000)
            } else if (activity.countdown == 0) {
                activity.mainHandler.postDelayed(this, 100)
            }
            if (activity.countdown == 0) {
                activity.takePhoto()
            }
            activity.countdown--

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
        // Drops any pending countdown tick or delayed snapshot so that none runs against the
        // destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: PictureQualityChangedEvent) {
        // Re-applies the capture settings with the current ratio after the picture quality
        // changes.
        viewModel.configureTakePicture(getRatio())
    }

    override fun onStop() {
        super.onStop()
        mainHandler.removeCallbacksAndMessages(null)
        modeSwitching = false
        countdown = 0
        // -1 is also the value the countdown ends on.
        updateDelayTip(-1)
        setDelayTipVisible(false)
    }

    override fun onToolbarReady(actionBar: Toolbar?) {
        super.onToolbarReady(actionBar)
        // The subscription made here is undone in onDestroy.
        Sly.subscribe(this)
        viewModel.pictureResult.observe(this) {
            onMediaPathChanged(it!!)
            modeSwitching = false
        }
        viewModel.snapshotReady.observe(this) {
            if (getCameraFacing() == CameraFacing.FRONT && getFlashMode() == CameraDataUtils.FlashMode.FlashOn) {
                // A null value counts as true, so the overlay is hidden and the brightness is
                // restored.
                if (it ?: true) {
                    // 隐藏遮罩
                    binding.frontCameraFillLight.visibility = View.INVISIBLE
                    viewModel.restoreBrightness(this)
                } else {
                    // 显示遮罩
                    binding.frontCameraFillLight.visibility = View.VISIBLE
                    viewModel.maximizeBrightness(this)

                }
            }
        }
    }
}
