/*
 * Function object that hands each selected filter to the view model's selectFilter.
 */
package com.ai.marki.camera2.biz.config

class FilterSelectListener(
    private val configViewControl: ConfigViewControl
) :
    (CameraFilter) -> Unit {
    override fun invoke(filter: CameraFilter) {
        configViewControl.viewModel.selectFilter(filter)
    }
}
