/*
 * Inflates a layout off the main thread: inflate schedules work on a new RxJava thread, builds the
 * view with BasicInflater and no parent, then calls the callback on that same background thread,
 * so the callback has to hand the view to the main thread before attaching it.
 */
package com.zalsaza.api.common

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import io.reactivex.schedulers.Schedulers

/**
 * description: 异步加载一个inflaterview
 */
object AsyncInflater {

    fun inflate(
        context: Context,
        @LayoutRes containerViewId: Int,
        action: (View) -> Unit
    ) {
        Schedulers.newThread().scheduleDirect {
            Log.d("AppBootMagicBox", "asyncInflateCameraView start")
            val view = BasicInflater(context).inflate(containerViewId, null)
            action(view)
            Log.d("AppBootMagicBox", "asyncInflateCameraView end")
        }
    }


    /**
     * Resolves unqualified tag names by trying android.widget., android.webkit. and android.app.
     * in turn, ignoring each ClassNotFoundException, then falls back to the base class's own
     * lookup; cloneInContext returns another BasicInflater so nested inflation keeps this search.
     */
    internal class BasicInflater(context: Context?) : LayoutInflater(context) {
        override fun cloneInContext(newContext: Context): LayoutInflater {
            return BasicInflater(newContext)
        }

        @Throws(ClassNotFoundException::class)
        override fun onCreateView(name: String, attrs: AttributeSet): View {
            for (sClassPrefixList in sClassPrefixList) {
                try {
                    val view: View? = createView(name, sClassPrefixList, attrs)
                    if (view != null) {
                        return view
                    }
                } catch (ignored: ClassNotFoundException) {
                }
            }
            return super.onCreateView(name, attrs)
        }

        companion object {
            private val sClassPrefixList = arrayOf(
                "android.widget.",
                "android.webkit.",
                "android.app."
            )
        }
    }


}
