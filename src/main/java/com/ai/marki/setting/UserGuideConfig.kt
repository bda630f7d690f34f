/*
 * Holds a Parcelable on/off flag and link, both with defaults.
 */
package com.ai.marki.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGuideConfig(
    val on: Boolean = false,
    val link: String = ""
)  : Parcelable
