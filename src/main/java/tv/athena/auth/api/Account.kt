/*
 * Holds one account's user info, created only through the nested Builder because the constructor
 * is private. A caller makes a Builder, either empty with defaults or seeded from an existing
 * Account. It then chains setters, each of which returns the builder, and calls build, where the
 * init block copies every builder field into the new Account. After that only thirdInfo and
 * mobileMask can change. equals and hashCode look at just six identity fields, so accounts that
 * differ only in token, channel or email compare equal.
 */
package tv.athena.auth.api

import android.net.Uri
import tv.athena.thirdparty.api.ThirdPartyProduct

/**
 * User info of an account
 */
class Account private constructor(builder: Builder) {

    /**
     * 用户Id
     * The uid of an account
     */
    val userId: Long

    /**
     * 昵称
     */
    val name: String

    /**
     * @return 是否是新建用户
     */
    val isNewUser: Boolean

    /**
     * 头像
     */
    val headUrl: Uri

    /**
     * 第三方产品
     * @return 第三方产品类型
     */
    val thirdPartyProduct: ThirdPartyProduct

    /**
     * 是否是自动登录
     */
    val autoLogin: Boolean

    /**
     * 第三方登录态
     */
    val thirdPartyAccessToken: String

    /**
     * 性别
     */
    val gender: Int

    /**
     * 第三方的用户信息
     */
    var thirdInfo: String

    /**
     * 渠道
     */
    val channel: String

    /**
     * 业务参数
     */
    val bizParam: String

    /**
     * Set from Builder.credit; it is the one field that toString leaves out, and it has no key in
     * the companion object.
     */
    val credit: String

    /**
     * Copied from Builder.ext and printed by toString, but ignored by equals and hashCode.
     */
    val ext: String

    /**
     * 手机号(打码)
     */
    var mobileMask = ""

    /**
     * 当前登录账号的邮箱
     */
    val email: String

    /**
     * This is the only place an Account gets its values. Later setter calls on the same Builder
     * don't change an Account that was already built. mobileMask's empty initializer is always
     * replaced here.
     */
    init {
        userId = builder.userId
        name = builder.name
        isNewUser = builder.isNewUser
        headUrl = builder.headUrl
        thirdPartyProduct = builder.thirdPartyProduct
        autoLogin = builder.autoLogin
        thirdPartyAccessToken = builder.thirdPartyAccessToken
        gender = builder.gender
        thirdInfo = builder.thirdInfo
        channel = builder.channel
        bizParam = builder.bizParam
        credit = builder.credit
        ext = builder.ext
        mobileMask = builder.mobileMask
        email = builder.email

    }

    /**
     * 是否是第三方登录
     */
    fun isThirdPartyType(): Boolean {
        // A product other than NONE or a non-empty channel is enough on its own. For example, NONE
        // with channel "abc" counts as third-party, while NONE with an empty channel does not.
        return !(thirdPartyProduct == ThirdPartyProduct.NONE) || !channel.isEmpty()
    }

    /**
     * 判断是否有效
     */
    fun isValid(): Boolean {
        // Zero is the builder default, so an Account built without setUserId, or from a null
        // original, is invalid; any nonzero id, negative included, counts as valid.
        return userId != 0L
    }

    /**
     * Builder for [Account]
     */
    class Builder {
        /**
         * @see [mobileMask]
         */
        var mobileMask: String

        /**
         * @see [email]
         */
        var email: String

        /**
         * @see [Account.userId]
         */
        var userId: Long

        /**
         * @see [Account.name]
         */
        var name: String

        /**
         * @see [Account.isNewUser]
         */
        var isNewUser: Boolean

        /**
         * @see [Account.headUrl]
         */
        var headUrl: Uri

        /**
         * @see [Account.thirdPartyProduct]
         */
        var thirdPartyProduct: ThirdPartyProduct

        /**
         * @see [Account.autoLogin]
         */
        var autoLogin: Boolean

        /**
         * @see [Account.thirdPartyAccessToken]
         */
        var thirdPartyAccessToken: String

        /**
         * @see [Account.gender]
         */
        var gender: Int

        /**
         *@see [Account.thirdInfo]
         */
        var thirdInfo: String

        /**
         *@see [Account.channel]
         */
        var channel: String

        /**
         * @see Account.bizParam
         */
        var bizParam: String

        /**
         * @see Account.credit
         */
        var credit: String

        /**
         * @see Account.ext
         */
        var ext: String

        /**
         * The defaults describe an account that isValid rejects (userId 0) and that
         * isThirdPartyType reports as not third-party (NONE with an empty channel).
         */
        constructor() {
            userId = 0
            name = ""
            isNewUser = false
            headUrl = Uri.EMPTY
            thirdPartyProduct = ThirdPartyProduct.NONE
            autoLogin = false
            thirdPartyAccessToken = ""
            gender = 0
            thirdInfo = ""
            channel = ""
            bizParam = ""
            credit = ""
            ext = ""
            mobileMask = ""
            email = ""
        }

        /**
         * Copies every field of original so it can be edited and rebuilt; a null original falls
         * back field by field to the same defaults as the empty constructor.
         */
        constructor(original: Account?) {
            mobileMask = original?.mobileMask ?: ""
            email = original?.email ?: ""
            userId = original?.userId ?: 0
            name = original?.name ?: ""
            isNewUser = original?.isNewUser ?: false
            headUrl = original?.headUrl ?: Uri.EMPTY
            thirdPartyProduct = original?.thirdPartyProduct ?: ThirdPartyProduct.NONE
            autoLogin = original?.autoLogin ?: false
            thirdPartyAccessToken = original?.thirdPartyAccessToken ?: ""
            gender = original?.gender ?: 0
            thirdInfo = original?.thirdInfo ?: ""
            channel = original?.channel ?: ""
            bizParam = original?.bizParam ?: ""
            credit = original?.credit ?: ""
            ext = original?.ext ?: ""
        }

        /**
         * Each setter assigns its field and returns this builder through apply, so calls can be
         * chained before build.
         */
        fun setUserId(userId: Long) = apply { this.userId = userId }
        fun setName(name: String) = apply { this.name = name }
        fun setNewUser(isNewUser: Boolean) = apply { this.isNewUser = isNewUser }
        fun setHeadUrl(headUrl: Uri) = apply { this.headUrl = headUrl }
        fun setThirdPartyProduct(thirdPartyProduct: ThirdPartyProduct) =
            apply { this.thirdPartyProduct = thirdPartyProduct }

        fun setAutoLogin(autoLogin: Boolean) = apply { this.autoLogin = autoLogin }
        fun setThirdPartyAccessToken(thirdPartyAccessToken: String) =
            apply { this.thirdPartyAccessToken = thirdPartyAccessToken }

        fun setGender(gender: Int) = apply { this.gender = gender }
        fun setThirdInfo(thirdInfo: String) = apply { this.thirdInfo = thirdInfo }
        fun setChannel(mChannel: String) = apply { this.channel = mChannel }
        fun setBizParam(bizParam: String) = apply { this.bizParam = bizParam }
        fun setCredit(credit: String) = apply { this.credit = credit }
        fun setExt(ext: String) = apply { this.ext = ext }
        fun setMobileMask(mask: String) = apply { this.mobileMask = mask }
        fun setEmail(email: String) = apply { this.email = email }

        /**
         * Each call makes a new Account from the builder's current values, so one builder can
         * produce several accounts.
         */
        fun build(): Account {
            return Account(this)
        }
    }

    /**
     * Compares only userId, name, isNewUser, headUrl, thirdPartyProduct and autoLogin. Token,
     * gender, thirdInfo, channel, bizParam, credit, ext, mobileMask and email are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class rather than an instance check; a null other also returns
        // false here, because other?.javaClass is then null.
        if (Account::class.java != other?.javaClass) return false

        other as Account

        if (userId != other.userId) return false
        if (name != other.name) return false
        if (isNewUser != other.isNewUser) return false
        if (headUrl != other.headUrl) return false
        if (thirdPartyProduct != other.thirdPartyProduct) return false
        return autoLogin == other.autoLogin
    }

    /**
     * Folds the same six fields as equals with the usual multiply-by-31 step, so equal accounts
     * hash equally; a change to one method's field set must be made in the other too.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isNewUser.hashCode()
        result = 31 * result + headUrl.hashCode()
        result = 31 * result + thirdPartyProduct.hashCode()
        result = 31 * result + autoLogin.hashCode()
        return result
    }

    /**
     * Prints thirdPartyAccessToken and email along with the other fields, leaving out only credit.
     */
    override fun toString(): String {
        return "Account(userId=$userId," +
                " name='$name'," +
                " isNewUser=$isNewUser," +
                " headUrl=$headUrl," +
                " thirdPartyProduct=$thirdPartyProduct," +
                " autoLogin=$autoLogin," +
                " thirdInfo='$thirdInfo'," +
                " channel='$channel'," +
                " bizParam='$bizParam'," +
                " ext='$ext'," +
                " mobileMask='$mobileMask'" +
                "thirdPartyAccessToken='$thirdPartyAccessToken'," +
                " gender=$gender, " +
                "email='$email')"
    }

    /**
     * These key strings don't always match the property names (for example new_user,
     * third_party_product), and there is no key for credit, mobileMask or email.
     */
    companion object {
        const val USER_ID_FIELD = "userId"
        const val NAME_FIELD = "name"
        const val NEW_USER = "new_user"
        const val USER_HEAD_URL = "headUrl"
        const val THIRD_PARTY_PRODUCT = "third_party_product"
        const val AUTO_LOGIN = "auto_login"
        /**
         * The key text says request token although the constant is named for the access token.
         */
        const val THIRD_PARTY_ACCESS_TOKEN = "third_party_request_token"
        const val GENDER_FIELD = "gender"
        const val THIRD_INFO = "third_info"
        const val CHANNEL = "channel"
        const val BIZPARAM = "bizparam"
        const val EXT = "ext"
    }
}
