/*
 * Pairs a string id with a MutableWatermarkConfig, the entry type held by WmLocalConfigEx.
 */
package com.cyvirel.wmeditor.bean

import androidx.annotation.Keep
import com.galvolia.ink.bean.MutableWatermarkConfig

@Keep
class MutableWatermarkConfigEx(val id: String, val config: MutableWatermarkConfig)
