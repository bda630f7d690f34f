/*
 * Base for location managers that must be initialised before they hand out a location service.
 * init stores the application context and sets up LocSpUtil. getOrCreateService then builds the
 * service through createService on first use and returns that same instance afterwards.
 */
package app.location

import android.content.Context
import geo.transform.LocSpUtil

/**
 * 定位管理器基类
 */
abstract class BaseLocManager {
    lateinit var context: Context
    var initialized: Boolean = false
    var locService: LocServiceAdapter? = null

    /**
     * 初始化
     */
    open fun init(context: Context) {
        val appContext = context.applicationContext
        LocSpUtil.init(appContext)
        this.initialized = true
        this.context = appContext
    }

    /**
     * 检查是否初始化
     */
    fun checkInitialized() {
        if (!this.initialized) {
            throw IllegalStateException("BaseLocManager not initialized. Call init(context) first.")
        }
    }

    /**
     * 创建服务定位
     */
    abstract fun createService(): LocServiceAdapter

    /**
     * 创建或获取服务定位
     */
    fun getOrCreateService(): LocServiceAdapter {
        // Throws IllegalStateException if init has not run, so createService never reads an unset
        // context.
        this.checkInitialized()
        if (this.locService == null) {
            this.locService = this.createService()
        }
        return this.locService!!
    }

}
