/*
 * Takes the delay state that refreshDelayIcon returns and saves it in FilterSettings.
 */
package com.cyvirel.ui.util

//切换延时拍摄
internal fun ConfigUIHelper.switchTakePictureDelayInternal(){
    val captureUIHelper = this.getCaptureUIHelperStatic()

    //1.切换延时拍摄的状态
    val isDelay = captureUIHelper.refreshDelayIcon()

    //2.写入是否启用了
    FilterSettings.setDelayEnabled(isDelay)
}
