/*
 * Factory that creates a new Gson instance on every call.
 */
package com.ai.marki.camera2.biz.config

import com.google.gson.Gson

object GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }

}
