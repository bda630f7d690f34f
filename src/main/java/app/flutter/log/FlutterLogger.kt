/*
 * Forwards log messages to the Flutter side. Each of the four level methods posts a task to the
 * main looper. That task builds a map with a level string and the message, then invokes the
 * flutterLog method on a method channel. Any thread may call these methods, and messages are
 * delivered in the order they were posted to the main queue.
 */
package app.flutter.log

import android.content.Context
import android.os.Handler
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel

/**
 * 通过 MethodChannel 在主线程把日志（级别与内容）发送到 Flutter 端。
 */
class FlutterLogger(applicationContext: Context, messenger: BinaryMessenger) {

    val appContext = applicationContext
    /**
     * This handler is bound to the application's main looper, so every invokeMethod runs on the
     * main thread, as platform channels require.
     */
    private val mainHandler = Handler(appContext.mainLooper)
    private val channel = MethodChannel(messenger, "com.miverio/photo_manager") // 设置为插件的通信名称

    companion object {
        private const val methodName = "flutterLog"
    }

    fun logDebug(msg: String) {
        mainHandler.post {
            val map = hashMapOf<String, String>().apply {
                this["level"] = "debug"
                this["msg"] = msg
            }
            // No result callback is passed, so the Dart side's reply, an error, or a missing
            // handler is never reported back to the caller.
            channel.invokeMethod(methodName, map)
        }
    }

    fun logInfo(msg: String) {
        mainHandler.post {
            val map = hashMapOf<String, String>().apply {
                this["level"] = "info"
                this["msg"] = msg
            }
            channel.invokeMethod(methodName, map)
        }
    }

    fun logWarn(msg: String) {
        mainHandler.post {
            val map = hashMapOf<String, String>().apply {
                this["level"] = "warn"
                this["msg"] = msg
            }
            channel.invokeMethod(methodName, map)
        }
    }

    fun logError(msg: String) {
        mainHandler.post {
            val map = hashMapOf<String, String>().apply {
                this["level"] = "error"
                this["msg"] = msg
            }
            channel.invokeMethod(methodName, map)
        }
    }
}
