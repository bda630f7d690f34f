/*
 * Holds login state that outlives a recreated activity: it subscribes to the Sly bus when created
 * and unsubscribes when cleared, and it republishes each LoginResultEvent as LiveData next to a
 * flag that records a started login.
 */
package com.ai.marki.user.login

import androidx.lifecycle.MutableLiveData
import com.ai.marki.user.api.bean.LoginResult
import com.ai.marki.user.api.event.LoginResultEvent
import com.dralavo.arch.viewmodel.BaseViewModel
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class LoginViewModel : BaseViewModel() {

    val loginResult = MutableLiveData<LoginResult>()
    var loginStarted = false

    init {
        Sly.subscribe(this)
    }

    override fun onCleared() {
        Sly.unSubscribe(this)
        super.onCleared()
    }

    @MessageBinding
    fun onThirdLoginResult(event: LoginResultEvent) {
        loginResult.value = event.result
    }
}
