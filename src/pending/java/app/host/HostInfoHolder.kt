package app.host

import android.content.Context
import com.dralavo.common.AppHostInfoCallback
import retrofit2.Retrofit

/**
 * init must run before any getter, or the lateinit properties throw
 * UninitializedPropertyAccessException.
 */
object HostInfoHolder {
    lateinit var mContext: Context
    lateinit var mCallback: AppHostInfoCallback

    fun init(
        context: Context,
        callback: AppHostInfoCallback
    ) {
        this.mContext = context
        this.mCallback = callback
    }

    fun getAppIdentity(): AppIdentity {
        // Read from the callback on each call, not cached here.
        return mCallback.appIdentity
    }

    fun getContext(): Context {
        return mContext
    }

    fun getRetrofit(): Retrofit {
        return mCallback.retrofit
    }

}
