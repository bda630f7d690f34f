/*
 * Probes camera access by opening the default camera, attaching a preview surface from an
 * unattached SurfaceView and starting the preview, then releasing the camera.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import log.UiLogHelper
import tv.athena.util.permissions.checker.PermissionTest

class CameraPermissionTest(mContext: Context) : PermissionTest {
    val context: Context = mContext
    val tag = "permissions_CameraTest"

    /**
     * Success requires every step up to startPreview to return. Any throwable is logged, and the
     * test then passes only on devices without a camera feature. The finally block tears down in
     * reverse order and runs only if open returned a camera.
     */
    override fun test(): Boolean {
        val surfaceHolder: SurfaceHolder = SurfaceView(context).holder
        surfaceHolder.addCallback(surfaceCallback)

        var camera: Camera? = null
        var success = true

        try {
            camera = Camera.open()
            camera.parameters = camera.parameters
            camera.setPreviewDisplay(surfaceHolder)
            camera.setPreviewCallback(previewCallback)
            camera.startPreview() // 核心验证点
        } catch (e: Throwable) {
            UiLogHelper.logError(tag, "", e)
            success = !context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
        } finally {
            camera?.apply {
                stopPreview()
                setPreviewDisplay(null)
                setPreviewCallback(null)
                release()
            }
        }
        return success
    }

    companion object {
        @JvmStatic
        fun ignoreFrame(bytes: ByteArray, camera: Camera) {
            // 忽略帧数据
        }
    }

    /**
     * Frames are handed to ignoreFrame, which discards them.
     */
    val previewCallback = Camera.PreviewCallback { data, camera -> ignoreFrame(data, camera) }

    // 空的 SurfaceHolder 回调实现
    class SurfaceCallback : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {}
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
        override fun surfaceDestroyed(holder: SurfaceHolder) {}
    }

    /**
     * Declared after test() but still assigned in the constructor, so it is set before test() can
     * run.
     */
    val surfaceCallback = SurfaceCallback()
}
