/*
 * Immutable pair of a time value and its Accuracy. @Keep stops code shrinkers from removing or
 * renaming it.
 */
package com.cyvirel.ntp

import androidx.annotation.Keep

@Keep
data class NtpResult(val time: Long, val accuracy: Accuracy)
