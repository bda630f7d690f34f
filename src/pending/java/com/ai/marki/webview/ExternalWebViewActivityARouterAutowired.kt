/*
 * ARouter injector for ExternalWebViewActivity: inject copies the intent's string extra named url
 * into the activity's url field.
 */
package com.ai.marki.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper by ARouter
 */
open class `ExternalWebViewActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not an ExternalWebViewActivity, null included, makes this cast throw.
        val substitute = target as ExternalWebViewActivity
        substitute.url = substitute.intent.getStringExtra("url")
    }
}
