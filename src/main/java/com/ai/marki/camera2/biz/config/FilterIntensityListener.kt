/*
 * Function object forwarding each intensity value, with the owner's current preview, to the view
 * model.
 */
package com.ai.marki.camera2.biz.config

class FilterIntensityListener(
    private val configViewControl: ConfigViewControl
) :
    (Float) -> Unit {
    override fun invoke(intensity: Float) {
        configViewControl.viewModel.updateFilterIntensity(
                configViewControl.owner.preview, intensity
            )
    }
}
