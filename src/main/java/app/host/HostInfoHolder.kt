/*
 * Process-wide holder for a context and a host callback; init must run before context, appIdentity
 * or retrofit are read.
 */
package app.host

import android.content.Context
import com.dralavo.common.AppHostInfoCallback
import retrofit2.Retrofit

object HostInfoHolder {
    val instance: HostInfoHolder get() = this
    lateinit var mContext: Context
    lateinit var mCallback: AppHostInfoCallback

    fun init(
        context: Context,
        callback: AppHostInfoCallback
    ) {
        this.mContext = context
        this.mCallback = callback
    }

    /**
     * Re-read from the callback on each access, and throws until init has set the lateinit
     * callback.
     */
    val appIdentity: AppIdentity get() = mCallback.appIdentity

    val context: Context get() = mContext

    val retrofit: Retrofit get() = mCallback.retrofit

}
