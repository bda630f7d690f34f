/*
 * Owns the single ScriptThread runtime shared by all watermark scripts and a registry of live
 * scripts keyed by id. createScript starts the runtime lazily and registers a WatermarkScriptImpl.
 * WatermarkScriptImpl.release unregisters its script and then calls release, which tears the
 * runtime down only once the registry is empty. init must run first so that corePath is set and
 * CoreModule is registered.
 */
package com.galvolia.ink.script

import android.content.Context
import android.os.Looper
import com.galvolia.ink.script.core.thread.ScriptMessageType
import com.galvolia.ink.utils.AssetCopier
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import script.ScriptThread
import app.script.module.ModuleRegistry
import module.CoreModule
import com.galvolia.ink.utils.logger.Logger

object ScriptEngine {

    /**
     * Stays empty when the asset copy returns null.
     */
    var corePath: String = ""
        private set

    private var runtime: ScriptThread? = null
    private val nextScriptId = AtomicLong(0)
    private var started: Boolean = false
    /**
     * Live scripts keyed by id; while any entry remains, release keeps the runtime.
     */
    val scripts = ConcurrentHashMap<Long, WatermarkScriptImpl>()


    @Synchronized
    fun createScript(watermarkFile: File): WatermarkScript? {
        // A watermark directory takes part only if it contains script.js; otherwise null is
        // returned and no runtime is started.
        val scriptFile = File(watermarkFile, "script.js")
        if (!scriptFile.exists()) {
            Logger.debug("ScriptEngine", "【createScript】没有脚本文件，不需要执行")
            return null
        }
        val scriptThread = startRuntime()
        return newScript(scriptFile.absolutePath, scriptThread)
    }

    @Synchronized
    fun release(callback: (() -> Unit)? = null) {

        // Any registered script keeps the runtime alive, so this call returns without invoking the
        // callback.
        if (scripts.isNotEmpty()) {
            return
        }
        val scriptThread = runtime
        if (scriptThread == null) {
            Logger.debug("ScriptEngine", "【release】已经释放")
            callback?.invoke()
            return
        }

        // Cleared before the release message is sent, so the next startRuntime builds a fresh
        // thread rather than reusing the one that is quitting.
        runtime = null
        started = false
        val action = {
            callback?.invoke()
            Logger.debug("ScriptEngine", "【release】释放 Runtime - ${scriptThread.hashCode()}")
        }
        scriptThread.send(ScriptMessageType.ReleaseRuntime, action)
        scriptThread.quit()
    }

    fun init(context: Context) {
        val coreFile = AssetCopier.copyAssets(context.assets, "script_core", File(context.filesDir, "inkmark"))
        corePath = coreFile ?: ""

        // 注册 CoreModule
        ModuleRegistry.addModule(CoreModule)
    }

    fun startRuntime(
        loop: Looper? = null,
        callback: (() -> Unit)? = null
    ): ScriptThread {
        val scriptThread = runtime
        // Once started, the existing thread is reused and the callback runs at once. A started
        // engine with no runtime is treated as an error.
        if (started) {
            Logger.debug("ScriptEngine", "【start】已经启动")
            if (scriptThread == null) {
                throw RuntimeException("【start】ScriptThread 为空，但需要 thread 进行脚本启动")
            }
            callback?.invoke()
            return scriptThread
        }

        started = true
        val newThread = ScriptThread()
        Logger.debug("ScriptEngine", "【start】进行启动 - ${newThread.hashCode()}")
        runtime = newThread
        newThread.start(loop)
        // On a fresh start, the callback is handed over with the InitRuntime message instead of
        // being run here.
        newThread.send(ScriptMessageType.InitRuntime, callback)
        return newThread
    }

    fun newScript(
        scriptPath: String,
        thread: ScriptThread
    ): WatermarkScript {
        // Ids start at 0 and rise by one per script (0, 1, 2, …), so a released script's id is
        // never reused.
        val scriptId = nextScriptId.getAndIncrement()
        return WatermarkScriptImpl(scriptId, scriptPath, thread).apply {
            scripts[scriptId] = this
        }
    }
}
