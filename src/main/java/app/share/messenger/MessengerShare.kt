/*
 * Shares link, photo or mixed content to Facebook Messenger as a generic template message through
 * MessageDialog, and reports the outcome to an IShareListener. share stores the listener, creates
 * a dialog wired to facebookCallback through one CallbackManager, then picks a branch by the
 * runtime type of content.media. The host must forward activity results to onActivityResult so
 * that the callback manager can deliver success or error. onDestroy drops the listener and dialog,
 * so any callback that arrives afterwards notifies no one.
 */
package app.share.messenger

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareMessengerGenericTemplateContent
import com.facebook.share.model.ShareMessengerGenericTemplateElement
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.widget.MessageDialog
import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.impl.ShareImageHelper
import tv.athena.share.impl.ShareProductHandler

class MessengerShare(private val shareProduct: ShareProduct) : ShareProductHandler(shareProduct) {
    private val channelName = "MessengerShare"
    /**
     * Used both as the template's page id and as the package checked for installation before any
     * image is attached.
     */
    private val messengerPackage = "com.facebook.orca"
    private var listener: IShareListener? = null
    private var dialog: MessageDialog? = null
    /**
     * Created once per instance and shared by every dialog that share creates, so onActivityResult
     * can route results for all of them.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    override fun share(activity: Activity, listener: IShareListener, content: ShareMediaContent) {
        //注册回调
        this.listener = listener
        // Each call builds a fresh dialog and replaces the previous reference and listener, so
        // only the latest share is reported.
        dialog =  MessageDialog(activity)
        dialog?.registerCallback(callbackManager, facebookCallback)

        // Media of any other type falls through every branch: no dialog is shown and the listener
        // is never called.
        if (content.media is ShareLinkContent) {
            val finalData = content.media as ShareLinkContent
            val urlButton = ShareMessengerURLActionButton.Builder().setTitle(content.title)
                .setUrl(finalData.contentUrl).build()
            val genericTemplateElement =
                ShareMessengerGenericTemplateElement.Builder().setTitle(content.title)
                    .setButton(urlButton).build()
            val genericTemplateContent = ShareMessengerGenericTemplateContent.Builder()
                .setPageId(messengerPackage).setGenericTemplateElement(genericTemplateElement).build()
            dialog?.show(genericTemplateContent)
        } else if (content.media is SharePhotoContent) {
            val finalData = content.media as SharePhotoContent
            // Unlike the link and mixed branches, this button gets a title but no URL.
            val urlButton = ShareMessengerURLActionButton.Builder().setTitle(content.title).build()
            // Stays Uri.EMPTY when Messenger is not installed or the photo list is empty, so the
            // template is sent without a real image.
            var imageUri = Uri.EMPTY
            if (ShareImageHelper.isAppInstalled(messengerPackage)) {
                // Only the first photo is used.
                if (finalData.photos.isNotEmpty()) imageUri = finalData.photos[0]
            }
            val genericTemplateElement =
                ShareMessengerGenericTemplateElement.Builder().setTitle(content.title)
                    .setImageUrl(imageUri).setButton(urlButton).build()
            val genericTemplateContent = ShareMessengerGenericTemplateContent.Builder()
                .setPageId(messengerPackage).setGenericTemplateElement(genericTemplateElement).build()
            dialog?.show(genericTemplateContent)
        } else if (content.media is ShareMixContent) {
            val finalData = content.media as ShareMixContent
            val urlButton = ShareMessengerURLActionButton.Builder().setTitle(content.title)
                .setUrl(finalData.contentUrl).build()
            // As in the photo branch, the image is attached only when Messenger is installed.
            var iconUri = Uri.EMPTY
            if (ShareImageHelper.isAppInstalled(messengerPackage)) {
               iconUri = finalData.image
            }
            val genericTemplateElement =
                ShareMessengerGenericTemplateElement.Builder().setTitle(content.title)
                    .setImageUrl(iconUri).setButton(urlButton).build()
            val genericTemplateContent = ShareMessengerGenericTemplateContent.Builder()
                .setPageId(messengerPackage).setGenericTemplateElement(genericTemplateElement).build()
            dialog?.show(genericTemplateContent)
        }
    }

    override fun getProduct(): ShareProduct {
        return shareProduct
    }

    private val facebookCallback: FacebookCallback<Sharer.Result?> = object : FacebookCallback<Sharer.Result?> {
        override fun onSuccess(result: Sharer.Result?) {
            KLog.i(channelName, "onSuccess result $result")
            // Success reports the product this handler was built with.
            listener?.onShareSuccess(getProduct())
        }

        // A cancel is only logged; the listener receives neither success nor failure.
        override fun onCancel() {
            KLog.i(channelName,"onCancel.")
        }
        override fun onError(error: FacebookException) {
            KLog.e(channelName, "onError.", error)
            // Every SDK error is reported as a NATIVE_SDK failure with code 1 and the exception's
            // text.
            listener?.onShareFail(
                getProduct(),
                ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 1,error.toString())
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        // Every result is forwarded to the callback manager and true is returned, because
        // callbackManager is a non-null property.
        return if (callbackManager != null) {
            callbackManager?.onActivityResult(requestCode, resultCode, data)
            true
        } else {
            false
        }
    }

    override fun onDestroy() {
        listener =  null
        dialog = null
    }
}
