/*
 * Wraps a Flutter MethodChannel.Result so that this object replies to it at most once, always
 * through a shared main-looper Handler. Each send method checks and sets replied, clears its own
 * reference to the result, and posts the real reply. Any send call after the first does nothing.
 */
package app.photo

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ChannelReplier(var result: MethodChannel.Result?, val call: MethodCall? = null) {
    /**
     * Set by whichever send method runs first and never cleared.
     */
    var replied = false;

    init {
        mainHandler.hasMessages(0);
    }

    fun sendNotImplemented() {
        if (replied) {
            return;
        }

        replied = true;
        // The result is copied into a local and the field is nulled before posting, so the posted
        // lambda holds the only reference this object kept.
        val result = this.result;
        this.result = null;
        mainHandler.post {
            callNotImplemented(result)
        }
    }


    fun sendSuccess(res: Any?) {
        if (replied) {
            return;
        }

        replied = true;
        val result = this.result;
        this.result = null;
        mainHandler.post {
            replySuccess(result, res)
        }
    }

    fun sendError(code: String, message: String? = null, obj: Any? = null) {
        if (replied) {
            return;
        }

        replied = true;
        val result = this.result;
        this.result = null;
        mainHandler.post {
            replyError(result, code, message, obj);
        }
    }

    companion object {

        /**
         * A single handler, bound to the main looper, is shared by every instance.
         */
        private val mainHandler: Handler = Handler(Looper.getMainLooper());

        private fun callNotImplemented(result: MethodChannel.Result?) {
            result?.notImplemented();
        }

        private fun replySuccess(result: MethodChannel.Result?, res: Any?) {
            try {
                // An IllegalStateException from success is caught here. The error and
                // notImplemented paths have no such catch.
                result?.success(res);
            } catch (e: IllegalStateException) {
            }
        }

        private fun replyError(
            result: MethodChannel.Result?,
            code: String,
            message: String?,
            obj: Any?
        ) {
            result?.error(code, message, obj);
        }
    }
}
