package tv.athena.share.api.model

import android.net.Uri

/**
 * @Description: 图片分享
 */
class SharePhotoContent(val photos: ArrayList<Uri>) : ShareMedia
