/*
 * Base for observable data sources that refresh from location updates. While active it listens for
 * locations and posts refreshTask, which stores the result of loadData through setValue. Each new
 * location is saved to locResult and posts another refresh. Becoming inactive cancels any pending
 * refresh and stops listening.
 */
package com.cyvirel.wm.data

import locresult.LocCallbackResult
import com.galvolia.ink.utils.ObservableValue
import com.cyvirel.loc.ILocResultListener
import com.cyvirel.wm.IWmLocScene
import com.cyvirel.wm.util.ThreadUtil

/**
 * 数据源基类
 * 接收位置信息并据此刷新数据
 */
internal abstract class BaseDataSource<T>(
    private val locScene: IWmLocScene,
    initData: T
) : ObservableValue<T>(initData), ILocResultListener {


    var locResult: LocCallbackResult? = null
        private set


    init {
        // Sets the initial value again through ThreadUtil instead of directly.
        ThreadUtil.post {
            setValue(initData)
        }
    }

    override fun onActive() {
        super.onActive()
        locScene.registerLocListener(this)
        ThreadUtil.post(refreshTask)
    }


    override fun onInactive() {
        super.onInactive()
        ThreadUtil.cancel(refreshTask)
        locScene.unregisterLocListener(this)
    }


    abstract fun loadData(): T


    private val refreshTask = object : Runnable {
        override fun run() {
            setValue(loadData())
        }
    }

    /**位置信息回调*/
    override fun onLocResult(result: LocCallbackResult) {
        this.locResult = result
        ThreadUtil.post(refreshTask)
    }

}
