/*
 * Carries the text of a server-pushed toast, filled by Gson.
 */
package com.ai.marki.common.service

import tv.athena.annotation.ProguardKeepClass

@ProguardKeepClass
class ToastUnicastRequest {
    val msg: String? = null
}
