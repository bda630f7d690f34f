/*
 * A function object that passes each new intensity value unchanged to the fragment's
 * configViewModel.setFilterIntensity.
 */
package com.cyvirel.ui.util

/**
 * 特效强度变化处理
 * @param helper 当前的配置UI助手对象
 */
internal class FilterIntensityChangeHandler(private val helper: ConfigUIHelper) :
    Function1<@ParameterName("it") Float, Unit> {
    override fun invoke(it: Float) {
        helper.getFragment().configViewModel.setFilterIntensity(it)
    }
}
