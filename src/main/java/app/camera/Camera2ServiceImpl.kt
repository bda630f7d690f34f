/*
 * Implements the Camera2Service interface by forwarding to the camera SDK and to MainActivity.
 * init registers the fixed recording parameters and then initializes CameraSDK. openCamera and
 * releaseCamera pass straight through to CameraSDK.
 */
package app.camera

import android.content.Context
import android.net.Uri
import android.util.Size
import androidx.lifecycle.LifecycleOwner
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.config.CameraSettings
import com.ai.marki.camera2.core.AspectRatio
import com.dralavo.commonutil.util.PrefsUtil
import com.zalsaza.api.common.CameraSDK
import com.zalsaza.api.config.RecordDynamicParam
import com.zalsaza.toolbox.camera.CameraFactory
import tv.athena.annotation.ServiceRegister
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = Camera2Service::class)
class Camera2ServiceImpl : Camera2Service {

    // 录制的码率、帧率和GOP参数
    fun buildRecordParams(): String {
        // A fixed literal, so every call returns the same bitrate, frame rate and GOP values; init
        // hands it to RecordDynamicParam.
        return "{record-bitrate:3500000,record-framerate:30,record-gop:29}"
    }

    override fun getAspectRatio(): Size {
        // This when is exhaustive over the two AspectRatio values, so a new ratio constant will
        // not compile until a branch is added here.
        return when (CameraSettings.getAspectRatio()) {
            AspectRatio.RATIO_16_9 -> Size(16, 9)
            AspectRatio.RATIO_4_3 -> Size(4, 3)
        }
    }

    override fun toMainActivity(context: Context, action: String, uri: Uri?) {
        MainActivity.start(context, action, uri)
    }

    override fun init(context: Context) {
        // 在这里初始化录制的参数
        if (RuntimeInfo.isDebuggable) {
            // Only debuggable builds read this stored SDK choice. The default 0 and any
            // non-positive value are skipped, leaving CameraFactory's own setting.
            PrefsUtil.getIntByKey("key_env_camera_sdk", 0).takeIf { it > 0 }
                    ?.let {
                        CameraFactory.updateCameraSdk(it)
                    }
        }
        // The recording parameters are registered before CameraSDK.init runs.
        RecordDynamicParam.getInstance().setDynamicParam(buildRecordParams())
        CameraSDK.init(context, false)
    }

    override fun openCamera(context: Context, lifecycleOwner: LifecycleOwner) {
        CameraSDK.openCamera(lifecycleOwner, context)
    }

    override fun releaseCamera() {
        CameraSDK.releaseCamera()
    }
}
