package com.ai.marki.common

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * Finds the view an activity's binding binds: the root of the layout it set with setContentView.
 */
object ActivityBindingUtils {

    @JvmStatic
    fun getRootView(activity: Activity): View =
        activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    @JvmStatic
    fun findRootView(activity: Activity): View = getRootView(activity)

    @JvmStatic
    fun getContentRoot(activity: Activity): View = getRootView(activity)
}
