/*
 * Callback interface that receives location info, which may be null.
 */
package com.cyvirel.wm

import com.cyvirel.loc.bean.LocInfo

/**
 * 定位信息监听
 */
interface ILocInfoListener {
    fun onLocInfo(locInfo: LocInfo?)
}
