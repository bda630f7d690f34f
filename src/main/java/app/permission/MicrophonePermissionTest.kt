/*
 * Probes microphone access by starting an AMR recording into a temporary file, then tearing it
 * down.
 */
package app.permission

import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder
import java.io.File
import log.UiLogHelper
import tv.athena.util.permissions.checker.PermissionTest

class MicrophonePermissionTest(mContext: Context) : PermissionTest {
    val context: Context = mContext
    val tag = "permissions_SensorsTest"

    /**
     * Passes once start returns. Any throwable is logged, and the test then passes only on devices
     * without a microphone feature. Cleanup in finally runs after the result is chosen.
     */
    override fun test(): Boolean {
        val recorder = MediaRecorder()
        var tempFile: File? = null

        return try {
            tempFile = File.createTempFile("permission", "test")

            recorder.apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.AMR_NB)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                setOutputFile(tempFile.absolutePath)
                prepare()
                start()
            }
            true
        } catch (e: Throwable) {
            UiLogHelper.logError(tag, "", e)
            !context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
        } finally {
            // 统一资源释放
            recorder.apply {
                // stop and release each get their own try, because stop throws when recording
                // never started and must not skip release.
                try { stop() } catch (_: Exception) {}
                try { release() } catch (_: Exception) {}
            }

            // 清理临时文件
            tempFile?.takeIf { it.exists() }?.delete()
        }
    }
}
