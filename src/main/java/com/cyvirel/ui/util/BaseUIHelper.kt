/*
 * Base helper bound to a MarkCamFragment: initialize() adds it as an observer of the fragment's
 * lifecycle, then runs four overridable setup hooks in a fixed order.
 */
package com.cyvirel.ui.util

import androidx.lifecycle.DefaultLifecycleObserver

import com.cyvirel.ui.MarkCamFragment

open class BaseUIHelper(
    val fragment: MarkCamFragment
): DefaultLifecycleObserver {

    fun initialize() {
        fragment.lifecycle.addObserver(this)
        // The hooks run in this order, so an override of a later hook can use what an earlier hook
        // set up.
        initViews()
        initData()
        initListeners()
        loadData()
    }

    open fun initViews() {}
    open fun initData() {}
    open fun initListeners() {}
    open fun loadData() {}


    /**
     * 判断是否启用
     * @return 是否启用
     */
    open fun isEnabled(): Boolean {
        return false
    }

}
