/*
 * Sends the bind-phone request through the user service and publishes the outcome as LiveData for
 * the binding screen to observe. A response without an OperateResult is replaced by a failure
 * result with code -1, so observers always get a value.
 */
package com.ai.marki.user.login

import androidx.lifecycle.MutableLiveData
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.OperateResult
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.CallResult
import tv.athena.core.axis.Axis

class BindPhoneNumViewModel : BaseViewModel() {

    val operateResult = MutableLiveData<OperateResult>()

    fun bindPhone(areaCode: Int, phoneNum: String, smsCode: String) {
        val userService = Axis.getService(UserService::class.java) as UserServiceImpl
        newCall(userService.bindPhoneNum(areaCode, phoneNum, smsCode)) { onBindResponse(it as CallResult<OperateResult>) }
    }

    private fun onBindResponse(result: CallResult<OperateResult>) {
        val opResult = result.value as? OperateResult
        if (opResult != null) {
            operateResult.value = opResult
        } else {
            operateResult.value = OperateResult(-1, "fail")
        }
    }
}
