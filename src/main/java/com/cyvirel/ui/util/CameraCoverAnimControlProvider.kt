/*
 * Each call builds a new FadeOverlay wrapping the fragment's camera cover view.
 */
package com.cyvirel.ui.util

import com.cyvirel.ui.MarkCamFragment

class CameraCoverAnimControlProvider(private val fragment: MarkCamFragment) : kotlin.jvm.functions.Function0<FadeOverlay> {


    override fun invoke(): FadeOverlay {
        return FadeOverlay(fragment.binding.cameraCover)
    }

}
