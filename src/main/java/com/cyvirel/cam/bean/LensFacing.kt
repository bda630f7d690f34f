package com.cyvirel.cam.bean

import androidx.annotation.Keep

@Keep
enum class LensFacing {
    /**
     * Back facing lens
     */
    BACK,

    /**
     * Front facing lens
     */
    FRONT
}
