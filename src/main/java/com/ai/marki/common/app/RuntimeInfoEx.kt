/*
 * Extensions on RuntimeInfo whose values live in top-level variables declared here, so they last
 * only for the process. Version code and area are plain accessors over those variables, and area
 * starts as "oversea". The three environment switches are lazy AtomicBooleans that are read from
 * preferences only in SNAPSHOT builds and are otherwise fixed at false. updatePrivacyAgreement
 * records a privacy version and compares it with the agreed one stored in preferences.
 */
package com.ai.marki.common.app

import androidx.annotation.StringRes
import com.ai.marki.common.R
import com.dralavo.commonutil.util.PrefsUtil
import java.util.concurrent.atomic.AtomicBoolean
import tv.athena.util.RuntimeInfo

/**
 * Set by updatePrivacyAgreement and returned by getAgreedPrivacyPid.
 */
private var currentPrivacyPid = 0L // 区别是否需要重新弹出隐私协议开关

private var currentVersionCode = 0
private var currentArea = "oversea"

var RuntimeInfo.sVersionCode: Int
    get() = currentVersionCode
    set(value) {
        currentVersionCode = value
    }
var RuntimeInfo.sArea: String
    get() = currentArea
    set(value) {
        currentArea = value
    }
fun RuntimeInfo.getAgreedPrivacyPid(): Long = currentPrivacyPid

val RuntimeInfo.isOverseaArea: Boolean
    get() = currentArea == "oversea"

fun isOversea(): Boolean = currentArea == "oversea"

val isTestEnvironment: Boolean = false

val RuntimeInfo.isSnapshotVersion: Boolean
    get() {
        // A null version name counts as not a snapshot.
        return tv.athena.util.RuntimeInfo.sVersionName?.contains("SNAPSHOT") ?: false
    }

/**
 * Evaluated once on first access; later preference changes reach it only if the AtomicBoolean
 * itself is set.
 */
val bizEnvTest: AtomicBoolean by lazy {
    if (RuntimeInfo.isSnapshotVersion) {
        AtomicBoolean(
            PrefsUtil.getBooleanById(
                R.string.common_sp_biz_env,
                isTestEnvironment
            )
        )
    } else {
        AtomicBoolean(false)
    }
}

val wellatoEnvTest: AtomicBoolean by lazy {
    if (RuntimeInfo.isSnapshotVersion) {
        AtomicBoolean(
            PrefsUtil.getBooleanById(
                R.string.common_sp_wellato_env,
                isTestEnvironment
            )
        )
    } else {
        AtomicBoolean(false)
    }
}

val miniProgramEnvTest: AtomicBoolean by lazy {
    if (RuntimeInfo.isSnapshotVersion) {
        AtomicBoolean(
            PrefsUtil.getBooleanById(
                R.string.common_sp_mini_program_env,
                isTestEnvironment
            )
        )
    } else {
        AtomicBoolean(false)
    }
}

fun RuntimeInfo.isBizEnvEnabled(): Boolean = bizEnvTest.get()

fun RuntimeInfo.isWellatoEnvEnabled(): Boolean = wellatoEnvTest.get()

fun RuntimeInfo.isMiniProgramEnvEnabled(): Boolean = miniProgramEnvTest.get()

fun RuntimeInfo.updatePrivacyAgreement(versionCode: Long): Boolean {
    currentPrivacyPid = versionCode
    val store = PrefsUtil.getStore()
    // The stored value defaults to 0. Example: stored 5 and new 6 returns true, and stored 6 and
    // new 6 returns false.
    val oldPid = store.getLong("agree_user_privacy_version_code", 0L)
    return oldPid != currentPrivacyPid
}

fun RuntimeInfo.getStringRes(@StringRes resId: Int): String {
    return getAppContext().getString(resId)
}
