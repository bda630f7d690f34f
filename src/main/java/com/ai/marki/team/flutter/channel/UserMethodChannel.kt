/*
 * Serves the Dart side's "com.ai.marki/user" method channel by routing each incoming call name to
 * a private handler. Read handlers take the current UserSession data, copy it into a @Keep data
 * class and reply with a Gson JSON string. Write handlers forward the request to the UserService
 * looked up through Axis. Avatar and nickname replies arrive later, when the service's Rx stream
 * emits or fails on the main thread. Logout and the phone binding calls start work without sending
 * any reply.
 */
package com.ai.marki.team.flutter.channel

import androidx.annotation.Keep
import com.ai.marki.common.util.BackgroundScope
import com.ai.marki.common.util.FileUtil
import com.ai.marki.team.flutter.FlutterChannelManager
import com.ai.marki.team.flutter.IFlutterChannel
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.UserInfo
import com.google.gson.Gson
import com.dralavo.log.LogHelper
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import account.UserSession
import tv.athena.core.axis.Axis
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import java.io.File

/**
 * 用户登陆领域的FlutterChannel
 */
class UserMethodChannel : IFlutterChannel {

    companion object

    @Keep
    data class UserInfoDart(
        var uid: Long = 0,
        var userNum: String = "",
        var loginTimestamp: Int = 0,
        var ext: String = "",
        var credit: String = "",
        var signapotp: String = "",
        var accesstoken: String = "",
        var mobilemask: String = "",
        var channel: String = "",
        var isThirdLogin: Boolean = false,
        var phoneNumber: String = "",
        var thirdSex: String = "",
        var avatarUrl: String = "",
        var userName: String = ""
    )

    /**
     * Mirror of the session's user id sent to Dart as JSON. Every field is copied from
     * UserSession.buildUserId(), with itzSec mapped to iTZSec.
     */
    @Keep
    data class UserIdDart(
        var lUid: Long,
        var sVersion: String,
        var sGuid: String,
        var sCountry: String,
        var sToken: String,
        var iTZSec: Int
    )

    override fun setBinaryMessenger(binaryMessenger: BinaryMessenger) {
        /**
         * Arguments are cast with as?. getUserInfo treats anything other than true as false, and
         * updateNickname returns without replying when the argument is not a String.
         */
        MethodChannel(binaryMessenger, "com.ai.marki/user").setMethodCallHandler { methodCall, result ->
            when (methodCall.method) {
                "getUserInfo" -> replyUserInfo(
                    result = result,
                    isForceGetPhone = methodCall.arguments as? Boolean == true
                )
                "getUserId" -> replyUserId(result = result)
                "logout" -> logout()
                "bindPhone" -> bindPhone()
                "changeBindPhone" -> changeBindPhone()
                "updateAvatar" -> updateAvatar(data = methodCall.arguments, result = result)
                "updateNickname" -> updateNickname(
                    nickName = methodCall.arguments as? String ?: return@setMethodCallHandler,
                    result = result
                )
                else -> {
                }
            }
        }
    }

    private fun bindPhone() {
        FlutterChannelManager.getActivity()
            ?.let { activity ->
                Axis.getService(UserService::class.java)?.toBindPhoneNumActivity(activity, null)
            }
    }

    private fun changeBindPhone() {
        FlutterChannelManager.getActivity()
            ?.let { activity ->
                Axis.getService(UserService::class.java)?.toChangeBindPhoneNum(activity)
            }
    }

    /**
     * Only four fields are carried over. For example, a UserInfo with uid 42 yields JSON with uid
     * 42, its avatar, nickname and phone, and loginTimestamp 0.
     */
    private fun toUserInfoDart(userInfo: UserInfo): UserInfoDart {
        return UserInfoDart(
            uid = userInfo.uid,
            avatarUrl = userInfo.avatar,
            userName = userInfo.nickname,
            phoneNumber = userInfo.phoneNumber
        )
    }

    private fun logout() {
        Axis.getService(UserService::class.java)?.logout()
    }

    private fun replyUserId(result: MethodChannel.Result) {
        val userId = UserSession.buildUserId()
        val userIdDart = userId.let {
            UserIdDart(
                lUid = it.lUid,
                sVersion = it.sVersion,
                sGuid = it.sGuid,
                sCountry = it.sCountry,
                sToken = it.sToken,
                iTZSec = it.itzSec
            )
        }
        val json = Gson().toJson(userIdDart, UserIdDart::class.java)
        KLog.d("UserMethodChannel", "receiveUserId: lUid=${userIdDart.lUid}")
        result.success(json)
    }

    private fun replyUserInfo(
        result: MethodChannel.Result,
        isForceGetPhone: Boolean
    ) {
        val userInfo = UserSession.getUserInfo()
        // With isForceGetPhone, the bound phone number is fetched in BackgroundScope and written
        // into the UserInfo object from UserSession, and only then is the reply sent. If the
        // service is absent, the phone becomes an empty string.
        if (isForceGetPhone) {
            BackgroundScope.launch {
                val phoneNum = Axis.getService(UserService::class.java)?.getBindPhoneNum() ?: ""
                userInfo.phoneNumber = phoneNum
                val userInfoDart = toUserInfoDart(userInfo = userInfo)
                val json = Gson().toJson(userInfoDart, userInfoDart.javaClass)
                LogHelper.warn(
                    "UserMethodChannel",
                    "receiveUserInfo isForceGetPhone $isForceGetPhone, phoneNum $phoneNum, json $json"
                )
                result.success(json)
            }
        } else {
            // Otherwise the reply is built at once from whatever phone number the session already
            // holds.
            val userInfoDart = toUserInfoDart(userInfo = userInfo)
            val json = Gson().toJson(userInfoDart, userInfoDart.javaClass)
            KLog.d("UserMethodChannel", "receiveUserInfo: $json")
            result.success(json)
        }
    }

    private fun updateAvatar(data: Any?, result: MethodChannel.Result) {
        // The bytes from Dart are written to a fixed cache path, cacheDir/tempImgDir/tempAvatar.
        // Since append is false, they replace any earlier contents.
        val file = File(
            RuntimeInfo.sApp.cacheDir.absolutePath +
                File.separatorChar +
                "tempImgDir" +
                File.separatorChar +
                "tempAvatar"
        )
        try {
            // A non-ByteArray argument throws ClassCastException here, which the catch turns into
            // error code -2.
            FileUtil.writeBytesToFile(file = file, bytes = data as ByteArray, readable = false, append = false)
            Axis.getService(UserService::class.java)
                ?.setAvatarForFlutter(file)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    result.success(it)
                }, {
                    result.success("")
                })
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }

    private fun updateNickname(nickName: String, result: MethodChannel.Result) {
        try {
            // Dart receives true when the nickname stream emits and false on a stream error. The
            // -2 error only covers exceptions thrown while setting up the call.
            Axis.getService(UserService::class.java)?.setNickname(nickName)?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                    result.success(true)
                }, {
                    result.success(false)
                })
        } catch (e: Exception) {
            result.error("-2", "参数解析失败", null)
        }
    }
}
