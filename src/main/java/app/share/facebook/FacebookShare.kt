/*
 * Shares link, photo, video or mixed image-and-link content through the Facebook SDK's ShareDialog
 * and reports the outcome to an IShareListener. share stores the listener, builds a fresh dialog
 * bound to the single CallbackManager, converts the media into the matching SDK content type with
 * the same hashtag, and shows it in automatic mode. The dialog's result reaches facebookCallback
 * only after the host forwards its activity result to onActivityResult, which feeds
 * callbackManager. onDestroy drops the listener and dialog, so results arriving afterwards are
 * only logged.
 */
package app.share.facebook

import android.app.Activity
import android.content.Intent

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.ShareVideo
import com.facebook.share.widget.ShareDialog

import tv.athena.klog.api.KLog
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareLinkContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent
import tv.athena.share.api.model.SharePhotoContent
import tv.athena.share.api.model.ShareVideoContent
import tv.athena.share.impl.ShareImageHelper
import tv.athena.share.impl.ShareProductHandler

class FacebookShare(product: ShareProduct) : ShareProductHandler(product) {

    /**
     * Replaced on each share call; callbacks use safe calls because onDestroy clears it.
     */
    private var listener: IShareListener? = null
    private var shareDialog: ShareDialog? = null
    /**
     * Kept so getProduct returns the product given to the constructor.
     */
    private val shareProduct = product

    // 初始化Facebook组件callbackManager，用于facebook的操作监听
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    // 分享结果回调
    private val facebookCallback: FacebookCallback<Sharer.Result> = object : FacebookCallback<Sharer.Result> {
        /** 分享成功 */
        override fun onSuccess(result: Sharer.Result) {
            KLog.i(TAG, "onSuccess result $result")
            listener?.onShareSuccess(getProduct())
        }

        // A user cancelling is reported as a failure with code 300005, not as a separate outcome.
        override fun onCancel() {
            KLog.i(TAG, "onCancel.")
            listener?.onShareFail(
                getProduct(),
                ShareFailResult(
                    ShareFailResult.FailType.SHARE_ARCH,
                    300005,
                    "user cancel share"
                )
            )
        }

        // SDK errors are reported with code 1 and the exception text as the message.
        override fun onError(error: FacebookException) {
            KLog.e(TAG, "onError.", error)
            listener?.onShareFail(
                getProduct(),
                ShareFailResult(ShareFailResult.FailType.NATIVE_SDK, 1, error.toString())
            )
        }
    }

    /**
     * Media types are checked in the order link, photo, video, mix; the first match shows a dialog
     * and returns, and any other type fails with 300004.
     */
    override fun share(activity: Activity, listener: IShareListener, mediaContent: ShareMediaContent) {
        this.listener = listener

        // 创建ShareDialog实例
        shareDialog = ShareDialog(activity)
        // Registering before show is needed so the dialog's result is routed through
        // callbackManager into facebookCallback.
        shareDialog?.registerCallback(callbackManager, facebookCallback)

        // 构建HashTag对象
        val shareHashtag = ShareHashtag.Builder().setHashtag(mediaContent.hashtags).build()

        //链接内容形式分享
        if (mediaContent.media is ShareLinkContent) {
            val shareLinkContent = mediaContent.media as ShareLinkContent

            val content = com.facebook.share.model.ShareLinkContent.Builder()
                .setContentUrl(shareLinkContent.contentUrl)
                .setShareHashtag(shareHashtag)
                .build()

            shareDialog?.show(content, ShareDialog.Mode.AUTOMATIC)
            return
        }

        //图片形式分享
        if (mediaContent.media is SharePhotoContent) {
            // Photo sharing requires the installed Facebook app; without it the share fails at
            // once with 300001 and no dialog is shown.
            if (!ShareImageHelper.isAppInstalled(FACEBOOK_PACKAGE)) {
                listener.onShareFail(
                    getProduct(),
                    ShareFailResult(
                        ShareFailResult.FailType.SHARE_ARCH,
                        300001,
                        "facebook has not install, cannot share by photo"
                    )
                )
                return
            }

            val shareImageContent = mediaContent.media as SharePhotoContent
            val photos: MutableList<SharePhoto> = ArrayList()
            // Each image URL becomes one SharePhoto, in the input order.
            for (imageUrl in shareImageContent.photos) {
                val photo = SharePhoto.Builder().setImageUrl(imageUrl).build()
                photos.add(photo)
            }
            val photoContent = com.facebook.share.model.SharePhotoContent.Builder()
                .setPhotos(photos)
                .setShareHashtag(shareHashtag)
                .build()

            shareDialog?.show(
                photoContent,
                ShareDialog.Mode.AUTOMATIC
            )
            return
        }

        //video形式分享
        if (mediaContent.media is ShareVideoContent) {
            val shareVideoContent = mediaContent.media as ShareVideoContent
            // Fails with 300001 when the app is missing or the video's string form is blank,
            // before any SDK content is built.
            if (!ShareImageHelper.isAppInstalled(FACEBOOK_PACKAGE) || shareVideoContent.video.toString().isBlank()) {
                listener.onShareFail(
                    getProduct(),
                    ShareFailResult(
                        ShareFailResult.FailType.SHARE_ARCH,
                        300001,
                        "facebook has not install, cannot share by video"
                    )
                )
                return
            }

            // The video is passed as a local URL, while title and description come from the outer
            // media content.
            val video = ShareVideo.Builder().setLocalUrl(shareVideoContent.video).build()

            val shareVideoContentBuilder: com.facebook.share.model.ShareVideoContent =
                com.facebook.share.model.ShareVideoContent.Builder()
                    .setContentTitle(mediaContent.title)
                    .setContentDescription(mediaContent.descprition)
                    .setShareHashtag(shareHashtag)
                    .setVideo(video)
                    .build()

            shareDialog?.show(
                shareVideoContentBuilder,
                ShareDialog.Mode.AUTOMATIC
            )
            return
        }

        //多元化（图片+链接）分享
        if (mediaContent.media is ShareMixContent) {
            val imageLinkContent = mediaContent.media as ShareMixContent

            // Image mode posts a single photo only when the app is installed; otherwise, or in any
            // other mix mode, contentUrl is shared as a link.
            if (ShareImageHelper.isAppInstalled(FACEBOOK_PACKAGE) && imageLinkContent.mixMode == ShareMixContent.MixMode.Image) {
                val photoContent = com.facebook.share.model.SharePhotoContent.Builder()
                    .addPhoto(SharePhoto.Builder().setImageUrl(imageLinkContent.image).build())
                    .setShareHashtag(shareHashtag)
                    .build()

                shareDialog?.show(
                    photoContent,
                    ShareDialog.Mode.AUTOMATIC
                )
                return
            }

            val url = imageLinkContent.contentUrl
            // Without the app, a blank URL fails with 300001; with the app installed, the link is
            // built from the URL without this check.
            if (!ShareImageHelper.isAppInstalled(FACEBOOK_PACKAGE)) {
                if (url.toString().isBlank()) {
                    KLog.e(TAG, "url is empty")
                    listener.onShareFail(
                        getProduct(),
                        ShareFailResult(
                            ShareFailResult.FailType.SHARE_ARCH,
                            300001,
                            "facebook has not install, cannot share by video"
                        )
                    )
                    return
                }
            }
            val shareLinkContent = com.facebook.share.model.ShareLinkContent.Builder()
                .setContentUrl(url)
                .setShareHashtag(shareHashtag)
                .build()

            shareDialog?.show(
                shareLinkContent,
                ShareDialog.Mode.AUTOMATIC
            )
            return
        }

        listener.onShareFail(
            getProduct(),
            ShareFailResult(
                ShareFailResult.FailType.SHARE_ARCH,
                300004,
                "unsupported type"
            )
        )
    }

    override fun getProduct(): ShareProduct {
        return shareProduct
    }

    /**
     * Returns true after handing the result to callbackManager, even when handling throws; such an
     * exception is logged and reported as failure 100001 instead of propagating.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent): Boolean {
        if (callbackManager != null) {
            try {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                KLog.e(TAG, "facebook share fail", e)
                listener?.onShareFail(
                    getProduct(),
                    ShareFailResult(
                        ShareFailResult.FailType.NATIVE_SDK,
                        100001,
                        "facebook share fail"
                    )
                )
            }
            return true
        }
        return false
    }

    /**
     * After this, late SDK callbacks find no listener and are only logged.
     */
    override fun onDestroy() {
        listener = null
        shareDialog = null
    }

    companion object {
        private const val TAG = "FacebookShare"

        /**
         * Package name checked to decide whether the Facebook app is installed.
         */
        private const val FACEBOOK_PACKAGE = "com.facebook.katana"
    }
}
