/*
 * Factory that hands out a new, empty ConcurrentHashMap of string keys and values on every call.
 */
package com.ai.marki.camera2.biz.config

import java.util.concurrent.ConcurrentHashMap

object ResultMapProvider : () -> ConcurrentHashMap<String, String> {
    override fun invoke(): ConcurrentHashMap<String, String> {
        return ConcurrentHashMap()
    }

}
