/*
 * On/off switch plus a link string, parcelable for passing through Intents and Bundles.
 */
package com.cyvirel.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkUserGuide(
    val on: Boolean = false,
    val link: String = ""
) : Parcelable
