package tv.athena.thirdparty.api

import tv.athena.core.interceptor.ActivityResultCallback

/** An activity that hands its activity results to the registered callbacks. */
interface IThirdPartyActivity {
    fun registerActivityResultInterceptor(callback: ActivityResultCallback)
}
