/*
 * ViewModel that holds the area-code list and the selected area code as LiveData for the phone
 * login screens. Each fetch or save runs through BaseViewModel.newCall, and fetch results are
 * written back into these LiveData fields. saveAreaCode persists a choice to preferences.
 */
package com.ai.marki.user.login

import androidx.lifecycle.MutableLiveData
import com.ai.marki.user.R
import com.ai.marki.user.UserServiceImpl
import com.ai.marki.user.api.UserService
import com.ai.marki.user.bean.PhoneAreaCode
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.commonutil.util.PrefsUtil
import io.reactivex.Observable
import tv.athena.core.axis.Axis

/**
 * 选择地区电话区号的ViewModel
 */
class PhoneAreaCodeViewModel : BaseViewModel() {

    /**
     * Both fields are returned as MutableLiveData through their getters, so views can also write
     * to them.
     */
    private val areaCodeList = MutableLiveData<List<PhoneAreaCode>>()
    /**
     * Holds "86" until fetchDefaultAreaCode delivers a String.
     */
    private val selectedAreaCode = MutableLiveData<String>("86")

    /**
     * A result that is not a List, including null, leaves the current list unchanged.
     */
    fun fetchAreaCodes() {
        // 查询列表
        newCall(Observable.fromCallable { queryAreaCodes() }) { result ->
            (result.value as? List<PhoneAreaCode>)?.let { areaCodeList.value = it }
        }
    }

    fun getAreaCodeList(): MutableLiveData<List<PhoneAreaCode>> = areaCodeList

    /**
     * Does nothing when UserService or its default-code source is missing; a result that is not a
     * String is also dropped.
     */
    fun fetchDefaultAreaCode() {
        // 查询当前地区的区号
        Axis.getService(UserService::class.java)?.getDefaultAreaCode()?.let { newCall(it) { result ->
            (result.value as? String)?.let { selectedAreaCode.value = it } }
        }
    }

    fun getSelectedAreaCode(): MutableLiveData<String> = selectedAreaCode

    /**
     * The completion callback is empty, so callers get no signal when the save finishes.
     */
    fun saveAreaCode(areaCode: String) {
        // 保存区号
        newCall(Observable.fromCallable { saveLastAreaCode(areaCode) }) {}
    }

    companion object {

        fun queryAreaCodes(): List<PhoneAreaCode> {
            // Throws if the service is missing or is not a UserServiceImpl.
            return (Axis.getService(UserService::class.java) as UserServiceImpl).readPhoneAreaCodes()
        }

        fun saveLastAreaCode(areaCode: String) {
            PrefsUtil.putStringById(R.string.user_sp_last_area_code, areaCode)
        }
    }
}
