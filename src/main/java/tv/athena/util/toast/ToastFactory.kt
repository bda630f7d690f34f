package tv.athena.util.toast

import android.content.Context
import android.widget.Toast

/**
 * Makes the toasts ToastUtils shows (written from ToastUtils' calls: `ToastFactory.instance.makeToast`).
 */
class ToastFactory private constructor() {

    fun makeToast(context: Context, msg: CharSequence, duration: Int): Toast = Toast.makeText(context, msg, duration)

    companion object {
        val instance: ToastFactory by lazy { ToastFactory() }
    }
}
