/*
 * Source-retained annotation whose companion object holds the string identifiers of the filter
 * effects. Each constant's value is its own name spelled exactly, so two identifiers never
 * collide. The annotation is dropped from compiled classes, but the constants remain usable at
 * runtime.
 */
package com.cyvirel.sdk.filter

@Retention(AnnotationRetention.SOURCE)
annotation class FilterName{

    companion object{
        const val AUTO_BRIGHTNESS_EFFECT = "AUTO_BRIGHTNESS_EFFECT"

        const val DUAL_CAPTURE_FILTER_EFFECT = "DUAL_CAPTURE_FILTER_EFFECT"

        const val NIGHT_MODE_EFFECT = "NIGHT_MODE_EFFECT"

        const val NIGHT_MODE_NEW_EFFECT = "NIGHT_MODE_NEW_EFFECT"

        const val AUTO_BRIGHTNESS_PREVIEW_EFFECT = "AUTO_BRIGHTNESS_PREVIEW_EFFECT"

        const val AUTO_BRIGHTNESS_NEW_EFFECT = "AUTO_BRIGHTNESS_NEW_EFFECT"

        const val OF_GPUFILTER_EFFECT = "OF_GPUFILTER_EFFECT"
        const val OF_GPUFILTER_LOGO_EFFECT = "OF_GPUFILTER_LOGO_EFFECT"
        const val OF_AI_GPUFILTER_EFFECT = "OF_AI_GPUFILTER_EFFECT"

        const val OF_INK_FILTER_EFFECT = "OF_INK_FILTER_EFFECT"

        const val QRCODE_DETECT_FILTER_EFFECT = "QRCODE_DETECT_FILTER_EFFECT"

        const val PREVIEW_QUALITY_DETECH_EFFECT = "PREVIEW_QUALITY_DETECH_EFFECT"
    }

}
