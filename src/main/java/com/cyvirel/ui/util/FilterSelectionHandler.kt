/*
 * A function object that passes each chosen CamFilter to ConfigUIHelper.selectFilter, for use
 * where a (CamFilter) -> Unit is expected.
 */
package com.cyvirel.ui.util

/**
 * 特效选择处理
 * @param helper 当前的配置UI助手对象
 */
internal class FilterSelectionHandler(private val helper: ConfigUIHelper) :
    Function1<@ParameterName("it") CamFilter, Unit> {
    override fun invoke(it: CamFilter) {
        helper.selectFilter(it)
    }
}
