/*
 * Wraps one native script context that belongs to a JSRuntime. It registers global functions and
 * named modules with the native side, and it sends script evaluation and job runs as messages to
 * the runtime's handler. Calls that register functions or release the context check isAlive first;
 * after release() they only log an error and skip the native call. Modules are also kept in a
 * concurrent map so they can be looked up by name.
 */
package js.engine

import com.galvolia.ink.script.core.ScriptNative
import com.galvolia.ink.script.core.handler.TimerHandler
import com.galvolia.ink.script.core.module.JSGlobal
import com.galvolia.ink.script.core.module.JSModule
import com.galvolia.ink.script.core.thread.ScriptMessageType
import com.galvolia.ink.utils.logger.Logger
import script.EvalCodeInfo
import script.EvalFileInfo

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 直接与具体 js 脚本交互的对象，管理注入到 js 脚本中的函数
 */
class JSContext(
    private val runtime: JSRuntime,
    contextPtr: Long
) {
    // 为 -1 时表示已经释放
    @Volatile
    var contextPointer: Long = contextPtr
        /**
         * Only release() changes this, setting it to -1L, so a context cannot be revived.
         */
        private set

    val global: JSGlobal = JSGlobal()
    private val modules = ConcurrentHashMap<String, JSModule>()
    /**
     * Timer handler built on the runtime's handler; release() clears it through releaseAll before
     * the native context is freed.
     */
    val handler = TimerHandler(runtime.handler)

    var hooks: CopyOnWriteArrayList<*>? = null

    var attributes: HashMap<*, *>? = null

    fun addGlobalFunction(config: JSGlobal.() -> Unit) {
        if (!isAlive) {
            Logger.error(TAG, "【addGlobalFunction】已经释放了")
            return
        }

        // The same JSGlobal is configured on every call, so the names sent come from its current
        // state, not only from this config block.
        global.apply(config)
        val globalFuncs = global.getFunctionNames().toTypedArray()
        // An empty name array skips the native call but still logs a count of 0.
        if (globalFuncs.isNotEmpty()) {
            ScriptNative.addGlobalFunction(contextPointer, globalFuncs)
        }
        Logger.debug(TAG, "【addModule】注册全局的函数数量=${globalFuncs.size}")
    }

    fun addModule(moduleName: String, config: JSModule.() -> Unit) {
        if (!isAlive) {
            Logger.error(TAG, "【addModule】已经释放了")
            return
        }

        val module = JSModule(moduleName)
        // The module is stored before config runs; a repeated moduleName replaces the earlier map
        // entry.
        modules[moduleName] = module
        Logger.debug(TAG, "【addModule】创建模块 moduleName=$moduleName")

        module.apply(config)
        val funcs = module.getFunctionNames().toTypedArray()
        if (funcs.isNotEmpty()) {
            ScriptNative.addModule(contextPointer, module.moduleName, funcs)
        }

        Logger.debug(TAG, "【addModule】注册模块 moduleName=${module.moduleName} 函数数量=${funcs.size}")
    }

    /**
     * 执行脚本的方法
     * @param code 脚本内容
     * @param filename 脚本文件名
     * @param evalFlags 脚本执行时的 flag
     */
    fun evalCode(
        code: String,
        filename: String,
        evalFlags: Int = 0,
        callback: ((Any?) -> Unit)? = null
    ) {
        // Returns at once; the code runs only when the runtime handler processes the EvalCode
        // message, and any callback is passed along inside EvalCodeInfo.
        runtime.sendMessage(
            ScriptMessageType.EvalCode, EvalCodeInfo(
                this,
                code,
                filename,
                evalFlags,
                callback
            )
        )
    }

    fun evalFile(
        filePath: String,
        filename: String? = null,
        evalFlags: Int = 0,
        callback: ((Any?) -> Unit)? = null
    ) {
        runtime.sendMessage(
            ScriptMessageType.EvalFile, EvalFileInfo(
                this,
                filePath,
                filename,
                evalFlags,
                callback
            )
        )
    }

    /**
     * 手动通知 js 的微任务队列执行方法
     */
    fun executePendingJob() {
        // Sent as an empty message on the runtime's handler, so it carries no reference to this
        // context.
        runtime.handler.sendEmptyMessage(
            ScriptMessageType.ExecutePendingJob.type
        )
    }

    fun getModule(moduleName: String): JSModule? {
        return modules[moduleName]
    }

    fun post(runnable: Runnable): Boolean {
        return runtime.post(runnable)
    }

    fun release() {
        if (!isAlive) {
            Logger.error(TAG, "【release】已经释放了")
            return
        }
        // Order matters: timers are cleared first, and contextPointer is still valid when passed
        // to releaseContext; it is set to -1L only afterwards.
        handler.releaseAll()
        runtime.releaseContext(contextPointer)
        contextPointer = -1L
    }

    val isAlive: Boolean
        get() = contextPointer != -1L

    companion object {
        private const val TAG = "JSContext"
    }
}
