/*
 * Builds toasts through one shared instance, created on first read of instance.
 */
package tv.athena.util.toast

import android.content.Context
import android.widget.Toast

/**
 * Makes the toasts ToastUtils shows.
 */
class ToastFactory private constructor() {

    companion object {
        @JvmStatic
        val instance: ToastFactory by lazy { ToastFactory() }
    }

    /**
     * Any context may be passed, an Activity included; only its application context reaches the
     * toast.
     */
    fun makeToast(context: Context, msg: CharSequence, duration: Int): Toast =
        Toast.makeText(context.applicationContext, msg, duration)
}
