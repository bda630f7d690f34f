/*
 * Adapts the photo library's Logger to a FlutterLogger by mapping Android log levels to its debug,
 * warn, error and info calls. Every level other than DEBUG, WARN and ERROR, including VERBOSE and
 * INFO, goes to info.
 */
package app.photo

import android.util.Log
import app.flutter.log.FlutterLogger
import com.miverio.photo_manager.util.Logger

class PhotoLogger(private val channel: FlutterLogger) : Logger {

    override fun log(level: Int, tag: String, msg: String, tr: Throwable?) {
        when (level) {
            Log.DEBUG -> {
                channel.logDebug(msg)
            }

            Log.WARN -> {
                channel.logWarn(msg)
            }

            Log.ERROR -> {
                // Only errors use the throwable. When tr is null, the appended stack text is the
                // literal "null".
                channel.logError("$msg, stack=>${tr?.stackTraceToString()}")
            }

            else -> {
                channel.logInfo(msg)
            }
        }
    }

}
