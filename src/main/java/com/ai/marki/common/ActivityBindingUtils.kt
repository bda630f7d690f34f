package com.ai.marki.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Finds the view an activity's binding binds: the root of the layout it set with setContentView.
 */
object ActivityBindingUtils {

    @JvmStatic
    fun getRootView(activity: Activity): View {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        // BaseActivity puts its toolbar and the layout into a vertical wrapper; the layout is its last child
        return if (activity is com.ai.marki.common.app.BaseActivity && activity.getToolbar() != null) (root as ViewGroup).getChildAt(root.childCount - 1) else root
    }

    @JvmStatic
    fun findRootView(activity: Activity): View = getRootView(activity)

    @JvmStatic
    fun getContentRoot(activity: Activity): View = getRootView(activity)
}
