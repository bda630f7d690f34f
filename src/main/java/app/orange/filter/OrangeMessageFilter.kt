/*
 * Keeps the String carried by a message with code 301 and, after each base draw, sends it to
 * OrangeFilter when both contextId and effectId are positive. The text is never cleared, so it is
 * sent again on every draw until another 301 message replaces it. A non-String payload sets it to
 * null.
 */
package app.orange.filter

import android.os.Message
import com.galvolia.glcore.filter.Image
import com.galvolia.glcore.filter.PipelineContext
import com.cyvirel.sdk.filter.MarkFilter
import com.orangefilter.OrangeFilter

class OrangeMessageFilter(name: String?) : MarkFilter(name) {

    private var pendingMessage: String? = null

    companion object {}

    override fun handleMessage(message: Message) {
        super.handleMessage(message)
        if (message.what == 301) {
            pendingMessage = message.obj as? String
        }
    }

    override fun drawImage(context: PipelineContext, image: Image) {
        super.drawImage(context, image)
        if (contextId > 0 && effectId > 0 && pendingMessage != null) {
            OrangeFilter.sendMessage(contextId, effectId, pendingMessage)
        }
    }
}
