/*
 * Registers this class as the ICrashService implementation and forwards init to CrashHelper.
 */
package tv.athena.crash.impl

import android.content.Context
import com.yy.sdk.crashreport.ILog
import tv.athena.annotation.ServiceRegister
import tv.athena.crash.api.ICrashConfig
import tv.athena.crash.api.ICrashService

/**
 * The implement of the [ICrashService].
 */
@ServiceRegister(serviceInterface = ICrashService::class)
class CrashServiceImpl : ICrashService {

    val serviceName = "CrashService"

    override fun init(context: Context, appId: String, logger: ILog, config: ICrashConfig?) {
        // A null config falls back to DefaultCrashConfig, so CrashHelper always receives a config.
        CrashHelper.init(context, appId, logger, config ?: DefaultCrashConfig)
    }
}
