package com.cyvirel.ui.util

/**
 * 更新预览布局
 */
internal fun ConfigUIHelper.updatePreviewLayoutInternal(){
    //这里其实没做什么事情，直接空过
}
