/*
 * Describes one feedback submission: the message, user and device identifiers, contact details,
 * upload target, attached image and log file lists, and a listener for progress, failure and
 * completion. Code outside the module builds instances only through the nested Builder. The
 * Builder starts from appId, uid and message, fills optional fields through chained setters and
 * hands back the same object from create.
 */
package tv.athena.feedback.api

import android.text.TextUtils
import java.io.File

/**
 * The internal constructor makes code outside the module use the Builder; string fields default to
 * empty, the rest to null.
 */
class FeedbackData internal constructor() {

    //反馈内容
    var feedbackMsg:String = ""

    //uid
    var uid:String = ""

    //yyid
    var yyId:String = ""

    //guid
    var guid: String = ""

    //联系方式
    var contactInfo:String = ""

    //渠道号
    var marketChannel: String = ""

    //AppId
    var appId: String = ""

    var uploadUrl: String? = null

    //图片路径
    var imagePathlist: List<String>? = null

    //需要的日志
    var customPathlist: List<File>? = null

    //需要的日志
    var externPathlist: List<File>? = null

    //调度监听
    var statusListener: FeedbackStatusListener? = null

    var contentType: String? = null

    class Builder(appId: String, uid: Long, feedbackMsg: String) {

        private val feedbackData = FeedbackData()

        init {
            if (!TextUtils.isEmpty(appId)) {
                feedbackData.appId = appId
            }
            // Unlike the string inputs, uid is always written, so a uid of 0 becomes "0".
            feedbackData.uid = uid.toString()
            if (!TextUtils.isEmpty(feedbackMsg)) {
                feedbackData.feedbackMsg = feedbackMsg
            }
        }

        fun setContactInfo(contactInfo: String?): Builder {
            if (!TextUtils.isEmpty(contactInfo)) {
                // TextUtils.isEmpty also returns true for null, so the !! here cannot throw; null
                // or empty input keeps the previous value.
                feedbackData.contactInfo = contactInfo!!
            }
            return this
        }

        fun setMarketChannel(marketChannel: String?): Builder {
            if (!TextUtils.isEmpty(marketChannel)) {
                feedbackData.marketChannel = marketChannel!!
            }
            return this
        }

        fun setUploadUrl(uploadUrl: String?): Builder {
            if (!TextUtils.isEmpty(uploadUrl)) {
                feedbackData.uploadUrl = uploadUrl
            }
            return this
        }

        fun setContentType(contentType: String?): Builder {
            if (!TextUtils.isEmpty(contentType)) {
                feedbackData.contentType = contentType
            }
            return this
        }

        /**
         * The list setters store the given list reference as is, without copying or checking it.
         */
        fun setImagePathlist(imagePathlist: List<String>): Builder {
            feedbackData.imagePathlist = imagePathlist
            return this
        }

        fun setCustomPathlist(customPathlist: List<File>): Builder {
            feedbackData.customPathlist = customPathlist
            return this
        }

        fun setExternPathlist(externPathlist: List<File>): Builder {
            feedbackData.externPathlist = externPathlist
            return this
        }

        fun setFeedbackStatusListener(feedbackStatusListener: FeedbackStatusListener?): Builder {
            feedbackData.statusListener = feedbackStatusListener
            return this
        }

        fun setGuid(guid: String?): Builder {
            if (!TextUtils.isEmpty(guid)) {
                feedbackData.guid = guid!!
            }
            return this
        }

        fun setYYId(yyId: String?): Builder {
            if (!TextUtils.isEmpty(yyId)) {
                feedbackData.yyId = yyId!!
            }
            return this
        }

        /**
         * Returns the Builder's single instance, so setters called after create still change the
         * returned object, and repeated create calls return the same object.
         */
        fun create(): FeedbackData {
            return feedbackData
        }
    }

    interface FeedbackStatusListener {
        enum class FailReason {
            CollectLogFail, UploadFail
        }

        /**
         * 进度变化
         */
        fun onProgressChange(progress: Int)

        fun onFailure(failReason: FailReason)

        fun onComplete()
    }
}
