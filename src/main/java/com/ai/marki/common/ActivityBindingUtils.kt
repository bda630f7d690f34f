package com.ai.marki.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.ai.marki.common.widget.Toolbar

/**
 * Finds the view an activity's binding binds: the root of the layout it set with setContentView.
 */
object ActivityBindingUtils {

    @JvmStatic
    fun getRootView(activity: Activity): View {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // BaseActivity puts its toolbar and the layout into a vertical wrapper: the layout is the
        // wrapper's second child.
        if (root is LinearLayout && root.childCount == 2 && root.getChildAt(0) is Toolbar) {
            return root.getChildAt(1)
        }
        return root
    }

    @JvmStatic
    fun findRootView(activity: Activity): View = getRootView(activity)

    @JvmStatic
    fun getContentRoot(activity: Activity): View = getRootView(activity)
}
