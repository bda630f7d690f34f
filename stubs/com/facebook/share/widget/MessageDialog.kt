/*
 * Stand-in for the Facebook share SDK's MessageDialog (facebook-share), which no registry here
 * serves. Hands the template to the Messenger app as a plain send intent (the element's title and
 * button link as text, its image as the stream) for a result under the SDK's Message request
 * code; the result reaches the callback through the served CallbackManagerImpl.
 */
package com.facebook.share.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.share.Sharer
import com.facebook.share.model.ShareMessengerGenericTemplateContent
import com.facebook.share.model.ShareMessengerURLActionButton

class MessageDialog(private val activity: Activity) {

    private val requestCode = CallbackManagerImpl.RequestCodeOffset.Message.toRequestCode()

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<Sharer.Result?>) {
        (callbackManager as CallbackManagerImpl).registerCallback(requestCode, object : CallbackManagerImpl.Callback {
            override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
                when (resultCode) {
                    Activity.RESULT_OK -> callback.onSuccess(Sharer.Result(data?.getStringExtra("postId")))
                    Activity.RESULT_CANCELED -> callback.onCancel()
                    else -> callback.onError(FacebookException("Messenger answered $resultCode"))
                }
                return true
            }
        })
    }

    fun show(content: ShareMessengerGenericTemplateContent) {
        val element = content.genericTemplateElement
        val link = (element?.button as? ShareMessengerURLActionButton)?.url
        val text = listOfNotNull(element?.title?.takeIf { it.isNotEmpty() }, link?.toString()).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setPackage(MESSENGER_PACKAGE)
        val image = element?.imageUrl
        if (image != null && image != Uri.EMPTY) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, image)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.type = "text/plain"
        }
        intent.putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivityForResult(intent, requestCode)
    }

    private companion object {
        const val MESSENGER_PACKAGE = "com.facebook.orca"
    }
}
