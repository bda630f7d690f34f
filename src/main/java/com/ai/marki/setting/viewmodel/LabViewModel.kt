/*
 * Reads and writes lab toggles in preferences: three environment flags, a forced location source
 * and two country-code strings. Each load method wraps a read in Observable.fromCallable and
 * passes it to newCall. Its result callback copies a non-null value into the matching LiveData.
 * Save methods use the same path, but their callbacks are empty, so no LiveData changes after a
 * save until the matching load method runs again. The two country-code setters write to
 * preferences directly, without newCall.
 */
package com.ai.marki.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.app.isTestEnvironment
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.setting.R
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.CallResult
import com.dralavo.commonutil.util.PrefsUtil
import com.dralavo.log.LogHelper
import io.reactivex.Observable

/**
 * Settings for the lab screen. Each read or write is wrapped in Observable.fromCallable and run through
 * newCall, and loaded values are published to the LiveData fields below.
 */
class LabViewModel : BaseViewModel() {
    /**
     * Each field holds only what its load method last published; the set and save methods never
     * write to these.
     */
    val miniProgramEnv = MutableLiveData<Boolean>()
    val bizEnv = MutableLiveData<Boolean>()
    val wellatoEnv = MutableLiveData<Boolean>()
    val locationFrom = MutableLiveData<LocationFrom>()

    fun loadMiniProgramEnv() {
        newCall(
            Observable.fromCallable(this::readMiniProgramEnv),
            { onMiniProgramEnvLoaded(it) }
        )
    }

    private fun readMiniProgramEnv(): Boolean {
        // If nothing is stored, this falls back to isTestEnvironment(), so an unset flag follows
        // the current environment. readBizEnv and readWellatoEnv use the same default.
        return PrefsUtil.getBooleanById(R.string.common_sp_mini_program_env, isTestEnvironment)
    }

    /**
     * When the result carries no value, miniProgramEnv keeps its previous value instead of being
     * set to null.
     */
    private fun onMiniProgramEnvLoaded(c: CallResult<Boolean>) {
        c.value?.let {
            miniProgramEnv.value = it
        }
    }

    /**
     * Writes straight to preferences on the calling thread, without newCall and without updating
     * any LiveData.
     */
    fun setAdLevelCountryCode(area: String) {
        PrefsUtil.putStringByResource(R.string.common_sp_ad_level_country_code, area)
    }

    fun setBizEnv(test: Boolean) {
        newCall(Observable.fromCallable { saveBizEnv(test) }, { onBizEnvSaved(it) })
    }

    private fun saveBizEnv(test: Boolean) {
        PrefsUtil.putBooleanById(R.string.common_sp_biz_env, test)
    }

    /**
     * The empty callback leaves bizEnv unchanged, so observers see the new flag only after
     * loadBizEnv runs again.
     */
    private fun onBizEnvSaved(c: CallResult<Unit>) {
    }

    /**
     * Unlike the other setters, this one stores under a literal key string rather than a string
     * resource id, and it writes directly.
     */
    fun setCountryCode(countryCode: String) {
        LogHelper.error("Lab", "setCountryCode sp key=“user_sp_last_country_code:” $countryCode")
        PrefsUtil.putStringByKey("user_sp_last_country_code", countryCode)
    }

    fun setWellatoEnv(test: Boolean) {
        newCall(Observable.fromCallable { saveWellatoEnv(test) }, { onWellatoEnvSaved(it) })
    }

    private fun saveWellatoEnv(test: Boolean) {
        PrefsUtil.putBooleanById(R.string.common_sp_wellato_env, test)
    }

    private fun onWellatoEnvSaved(c: CallResult<Unit>) {
    }

    fun setLocationFrom(locationFrom: LocationFrom) {
        LogHelper.error("Lab", "setLocationFrom $locationFrom")
        newCall(
            Observable.fromCallable { saveForceLocationFrom(locationFrom) },
            { onLocationFromSaved(it) }
        )
    }

    /**
     * Both keys use -1 to mean unset. For example, forced 2 returns 2; forced -1 with plain 3
     * returns 3; and when neither key is set, -1 reaches LocationFrom.lookup.
     */
    private fun readLocationFrom(): Int {
        // 未强制指定定位来源时，回退到普通的定位来源
        val forced = PrefsUtil.getIntById(R.string.common_sp_force_location_from, -1)
        return if (forced == -1) PrefsUtil.getIntById(R.string.common_sp_location_from, -1) else forced
    }

    private fun saveForceLocationFrom(locationFrom: LocationFrom) {
        // Stores the enum's int value, which onLocationFromLoaded maps back through
        // LocationFrom.lookup.
        PrefsUtil.putIntById(R.string.common_sp_force_location_from, locationFrom.value)
    }

    private fun onLocationFromLoaded(c: CallResult<Int>) {
        c.value?.let {
            // The int from readLocationFrom is converted back to a LocationFrom here, so the
            // LiveData holds the enum and not the raw number.
            locationFrom.value = LocationFrom.lookup(it)
        }
    }

    private fun onLocationFromSaved(c: CallResult<Unit>) {
    }

    fun setMiniProgramEnv(test: Boolean) {
        newCall(Observable.fromCallable { saveMiniProgramEnv(test) }, { onMiniProgramEnvSaved(it) })
    }

    /**
     * This save is public, unlike the others, so a caller can write the flag on its own thread
     * without going through newCall.
     */
    fun saveMiniProgramEnv(test: Boolean) {
        PrefsUtil.putBooleanById(R.string.common_sp_mini_program_env, test)
    }

    private fun onMiniProgramEnvSaved(c: CallResult<Unit>) {
    }

    fun loadBizEnv() {
        newCall(Observable.fromCallable(this::readBizEnv), { onBizEnvLoaded(it) })
    }

    private fun readBizEnv(): Boolean {
        return PrefsUtil.getBooleanById(R.string.common_sp_biz_env, isTestEnvironment)
    }

    private fun onBizEnvLoaded(c: CallResult<Boolean>) {
        c.value?.let {
            bizEnv.value = it
        }
    }

    fun loadWellatoEnv() {
        newCall(Observable.fromCallable(this::readWellatoEnv), { onWellatoEnvLoaded(it) })
    }

    private fun readWellatoEnv(): Boolean {
        return PrefsUtil.getBooleanById(R.string.common_sp_wellato_env, isTestEnvironment)
    }

    private fun onWellatoEnvLoaded(c: CallResult<Boolean>) {
        c.value?.let {
            wellatoEnv.value = it
        }
    }

    /**
     * Publishes the forced source when one is stored and otherwise the plain one, following
     * readLocationFrom.
     */
    fun loadLocationFrom() {
        newCall(
            Observable.fromCallable(this::readLocationFrom),
            { onLocationFromLoaded(it) }
        )
    }
}
