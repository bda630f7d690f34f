/*
 * Exposes profile state to the UI as three LiveData streams and runs avatar upload, nickname
 * change and logout through the UserService looked up from Axis. Construction subscribes the
 * instance to Sly and onCleared unsubscribes it, so login-status events arrive only while the view
 * model is alive, and each event posts the current UserSession login flag. Both update methods
 * follow one pattern: post start then loading, post a failure and stop if the service is missing,
 * otherwise map the call's integer result to success or failure.
 */
package com.ai.marki.user.profile

import account.UserSession
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.user.R
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import java.io.File
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class MyProfileViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * Carries the Boolean login flag, typed as Any? so observers have to cast it.
     */
    val loginStatus = MutableLiveData<Any?>()
    val avatarStatus = MutableLiveData<LoadStatus>()
    val nicknameStatus = MutableLiveData<LoadStatus>()

    private val application = application

    init {
        Sly.subscribe(this)
    }

    override fun onCleared() {
        Sly.unSubscribe(this)
        super.onCleared()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        loginStatus.postValue(UserSession.isLogin())
    }

    /**
     * Looked up on every read, so it gives the service's latest user info, or null when Axis
     * returns no service.
     */
    val userInfo: UserInfo?
        get() = Axis.getService(UserService::class.java)?.getUserInfo()

    fun updateAvatar(imageFile: File) {
        avatarStatus.postValue(LoadStatus.STATUS_START)
        avatarStatus.postValue(LoadStatus.STATUS_LOADING)
        val server = Axis.getService(UserService::class.java)
        if (server == null) {
            avatarStatus.postValue(LoadStatus.failed("server is null"))
            return
        }

        // A null result or a non-Int value becomes -99, and any negative code such as -99 posts a
        // failure message formatted with that code; zero or above posts success, and both outcomes
        // carry the file.
        newCall(server.setAvatar(imageFile)) {
            val value = it?.value as? Int
            val code = value ?: -99
            if (code < 0) {
                avatarStatus.postValue(LoadStatus.failed(application.getString(R.string.user_update_avatar_failed_with_format, code), imageFile))
            } else {
                avatarStatus.postValue(LoadStatus.success(application.getString(R.string.user_update_avatar_success), imageFile))
            }
        }
    }

    fun updateNickname(nickname: String) {
        nicknameStatus.postValue(LoadStatus.STATUS_START)
        nicknameStatus.postValue(LoadStatus.STATUS_LOADING)
        val server = Axis.getService(UserService::class.java)
        if (server == null) {
            nicknameStatus.postValue(LoadStatus.failed("server is null"))
            return
        }
        newCall(server.setNickname(nickname)) {
            val value = it?.value as? Int
            val code = value ?: -99
            if (code < 0) {
                nicknameStatus.postValue(LoadStatus.failed(application.getString(R.string.user_update_name_failed_with_format, code), nickname))
            } else {
                nicknameStatus.postValue(LoadStatus.success(application.getString(R.string.user_update_name_success), nickname))
            }
        }
    }

    fun logout() {
        Axis.getService(UserService::class.java)?.logout()
    }
}
