package account

import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.UserInfo

import tv.athena.core.axis.Axis

/**
 * The logged-in user's state, read on each call from the Axis UserService. Without that service
 * there is no user: uid 0, not logged in, a default UserInfo (uid 0, empty nickname) and an empty
 * token. Callers reach the same values under several names; each name below is one they use.
 * Where a property and a function share a name, the property's JVM getter is renamed.
 */
object UserSession {

    private val service: UserService?
        get() = Axis.getService(UserService::class.java)

    /** This object, for callers that read it as UserSession.instance (Java included). */
    @JvmField
    val instance: UserSession = this

    /** This object, for callers that read it as UserSession.current. */
    val current: UserSession
        get() = this

    fun getUid(): Long = service?.getUid() ?: 0L

    @get:JvmName("uidValue")
    val uid: Long
        get() = getUid()

    val currentUid: Long
        get() = getUid()

    fun uid(): Long = getUid()

    fun currentUid(): Long = getUid()

    fun userId(): Long = getUid()

    fun getUserId(): Long = getUid()

    fun userUid(): Long = getUid()

    fun currentUserId(): Long = getUid()

    fun isLogin(): Boolean = service?.isLogin() ?: false

    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = isLogin()

    fun isLoggedIn(): Boolean = isLogin()

    fun getUserInfo(): UserInfo = service?.getUserInfo() ?: UserInfo()

    @get:JvmName("userInfoValue")
    val userInfo: UserInfo
        get() = getUserInfo()

    val user: UserInfo
        get() = getUserInfo()

    fun userInfo(): UserInfo = getUserInfo()

    fun current(): UserInfo = getUserInfo()

    fun currentUser(): UserInfo = getUserInfo()

    fun getCurrentUser(): UserInfo = getUserInfo()

    /** The one-time password that requests carry as the user's token. */
    fun getOtp(): String = service?.getOTP() ?: ""

    fun getToken(): String = getOtp()

    /** The request identity (protobuf UserId) of the current user, as the user part's requests carry it. */
    fun buildUserId(): com.ai.marki.protobuf.UserId = com.ai.marki.user.UserRepository.instance.createUserId(getUid())
}
