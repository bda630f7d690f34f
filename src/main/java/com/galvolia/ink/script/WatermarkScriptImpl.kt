/*
 * Drives one watermark script through two state machines. state tracks the context: Idle,
 * Starting, Started or Error, Releasing, Released, and from Released it can be started again.
 * scriptLifecycle enforces the order of the script's lifecycle calls. start sends CreateContext;
 * its callback attaches the listeners and dataCache to the context and evaluates the script file.
 * Lifecycle calls, getData and setWatermarkConfig do nothing useful until that callback has set
 * context. release sends ReleaseContext, then unregisters from ScriptEngine so the shared runtime
 * can shut down.
 */
package com.galvolia.ink.script

import com.galvolia.ink.script.core.ScriptNative
import com.galvolia.ink.script.core.thread.ScriptMessageType
import com.galvolia.ink.script.core.type.JSValue
import java.util.concurrent.CopyOnWriteArrayList
import js.engine.JSContext
import script.ReleaseContextInfo
import script.ScriptThread
import com.galvolia.ink.utils.logger.Logger

class WatermarkScriptImpl(
    override val id: Long,
    private val scriptPath: String,
    private var thread: ScriptThread,
) : WatermarkScript {
    private var scriptLifecycle = ScriptLifecycle.Idle
    /**
     * Holds JSValues set as the context's attributes; a replaced value is released, and the whole
     * map is handed over on ReleaseContext.
     */
    private val dataCache = HashMap<DataCacheType, JSValue>()
    /**
     * Copy-on-write, so listeners can be added or removed while the list is being iterated.
     */
    private val listeners = CopyOnWriteArrayList<WatermarkScriptListener>()
    private var context: JSContext? = null

    /**
     * Written inside send callbacks and read by callers, so every write must be visible across
     * threads.
     */
    @Volatile
    private var state = WatermarkScriptState.Idle

    override fun start(completeCallback: () -> Unit) {
        // Only Idle or Released may start; a second start while Starting simply returns through
        // the callback.
        if (state != WatermarkScriptState.Idle && state != WatermarkScriptState.Released) {
            Logger.warn("WatermarkScriptImpl", "【start】不是 idle 或是 released 不能开启 state=$state")
            completeCallback()
            return
        }
        // Release unregistered this script and may have quit its runtime thread: register again
        // on the current runtime, as createScript does.
        if (state == WatermarkScriptState.Released) {
            // This locks the same monitor as ScriptEngine's @Synchronized methods, so
            // re-registering cannot interleave with createScript or an engine release.
            synchronized(ScriptEngine) {
                thread = ScriptEngine.startRuntime()
                ScriptEngine.scripts[id] = this
            }
        }
        state = WatermarkScriptState.Starting
        thread.send(ScriptMessageType.CreateContext) { ctx: JSContext? ->
            context = ctx
            ctx?.hooks = listeners
            context?.attributes = dataCache

            // A null context ends in Error. start refuses Error, but release accepts it.
            state = if (ctx == null) {
                Logger.warn("WatermarkScriptImpl", "【start】创建 context 为 nullptr")
                WatermarkScriptState.Error
            } else {
                // 以模块方式执行脚本文件
                ctx.evalFile(scriptPath, evalFlags = 1)
                WatermarkScriptState.Started
            }
            // Runs in both outcomes, after state has been set.
            completeCallback()
        }
    }


    override fun setWatermarkConfig(config: String) {
        val ctx = context
        if (ctx == null) {
            Logger.warn("WatermarkScriptImpl", "【setWatermarkConfig】context 为 null")
            return
        }

        // The checks run inside the posted block, so they see state as it is when the block
        // executes.
        ctx.post {
            if (!ctx.isAlive) {
                Logger.warn("WatermarkScriptImpl", "【setWatermarkConfig】context 未 init")
                return@post
            }
            if (state != WatermarkScriptState.Started) {
                Logger.warn("WatermarkScriptImpl", "【setWatermarkConfig】state 不是 started ，不能进行更新 state=$state")
                return@post
            }
            val configJSValue = ScriptNative.jsonToJSValue(ctx.contextPointer, config, "setWatermarkConfig.js")
            // The old value is removed and released even when conversion fails, which leaves no
            // cached config.
            val oldAttribute = dataCache.remove(DataCacheType.SetWatermarkConfig) as? JSValue
            oldAttribute?.release()

            if (configJSValue != null) {
                dataCache[DataCacheType.SetWatermarkConfig] = configJSValue
            }
        }
    }

    /**
     * Each lifecycle method only names its LifecycleType; callLifecycle enforces ordering.
     */
    override fun onLoad(callback: (() -> Unit)?) = callLifecycle(LifecycleType.OnLoad, callback)

    override fun onShow(callback: (() -> Unit)?) = callLifecycle(LifecycleType.OnShow, callback)

    override fun onHide(callback: (() -> Unit)?) = callLifecycle(LifecycleType.OnHide, callback)

    override fun onUnload(callback: (() -> Unit)?) = callLifecycle(LifecycleType.OnUnload, callback)

    override fun onConfigChange(callback: (() -> Unit)?) = callLifecycle(LifecycleType.OnConfigChange, callback)

    private fun notifyCompleted(completeCallback: (() -> Unit)?, value: JSValue?) {
        completeCallback?.invoke()
    }

    fun callLifecycle(lifecycle: LifecycleType, completeCallback: (() -> Unit)?) {
        val scriptCtx = context
        // With no context, the call is skipped and the callback fires at once.
        if (scriptCtx == null) {
            Logger.warn(
                "WatermarkScriptImpl",
                "【callLifecycle】非法生命周期 context=${scriptCtx} lifecycle=${lifecycle} scriptLifecycle=${scriptLifecycle} - ${hashCode()}"
            )
            completeCallback?.invoke()
            return
        }

        synchronized(scriptLifecycle) {
            if (canTransition(lifecycle)) {
                // scriptLifecycle advances before evaluation finishes. OnConfigChange keeps the
                // current value.
                scriptLifecycle = when (lifecycle) {
                    LifecycleType.OnLoad -> ScriptLifecycle.OnLoad
                    LifecycleType.OnShow -> ScriptLifecycle.OnShow
                    LifecycleType.OnHide -> ScriptLifecycle.OnHide
                    LifecycleType.OnUnload -> ScriptLifecycle.OnUnload
                    LifecycleType.OnConfigChange -> scriptLifecycle
                }

                // For OnShow, this evaluates "import '<scriptPath>'; watermark.onShow();" as
                // call_onShow.js.
                scriptCtx.evalCode(
                    """
                    import '$scriptPath';
                    watermark.${lifecycle.functionName}();
                """.trimIndent(),
                    filename = "call_${lifecycle.functionName}.js",
                    evalFlags = 1,
                ) {
                    notifyCompleted(completeCallback, it as JSValue?)
                }
            } else {
                Logger.warn(
                    "WatermarkScriptImpl",
                    "【callLifecycle】非法生命周期 lifecycle=${lifecycle} scriptLifecycle=${scriptLifecycle} - ${hashCode()}"
                )
                completeCallback?.invoke()
            }
        }
    }

    /**
     * Allowed order is Idle, then OnLoad, then OnShow and OnHide alternating. OnUnload is allowed
     * from any loaded stage, even twice, and OnConfigChange is always allowed. onShow from Idle
     * and onLoad after onUnload are both rejected.
     */
    fun canTransition(lifecycle: LifecycleType): Boolean {
        return when (lifecycle) {
            LifecycleType.OnLoad -> scriptLifecycle == ScriptLifecycle.Idle
            LifecycleType.OnShow -> scriptLifecycle == ScriptLifecycle.OnLoad || scriptLifecycle == ScriptLifecycle.OnHide
            LifecycleType.OnHide -> scriptLifecycle == ScriptLifecycle.OnShow
            LifecycleType.OnUnload -> scriptLifecycle != ScriptLifecycle.Idle
            LifecycleType.OnConfigChange -> true
        }
    }

    override fun getData(completeCallback: (String?) -> Unit) {
        val ctx = context
        if (ctx == null) {
            Logger.debug("WatermarkScriptImpl", "【getData】context 为 null")
            completeCallback(null)
            return
        }

        // "?? ''" turns a missing getData result into an empty string. A non-string result, such
        // as 42, yields null through "as? String".
        ctx.evalCode("watermark?.getData() ?? ''", filename = "getData.js") {
            val result = try {
                (it as JSValue?)?.value as? String
            } catch (e: Exception) {
                null
            }

            Logger.debug("WatermarkScriptImpl", "【getData】result=${result}")
            completeCallback(result)
        }
    }

    override fun release(completeCallback: () -> Unit) {
        // Only Started and Error go on to release; every other state returns through the callback
        // at once.
        if (state == WatermarkScriptState.Idle || state == WatermarkScriptState.Released) {
            Logger.warn("WatermarkScriptImpl", "【release】不用释放 state=$state")
            completeCallback()
            return
        }
        if (state == WatermarkScriptState.Releasing) {
            Logger.warn("WatermarkScriptImpl", "【release】不用释放 state=$state")
            completeCallback()
            return
        }
        // A release during Starting is dropped, not deferred: the callback fires and nothing is
        // freed.
        if (state == WatermarkScriptState.Starting) {
            Logger.warn("WatermarkScriptImpl", "【release】正在启动，需要等待启动后释放")
            completeCallback()
            return
        }

        // Set before sending, so a repeated release call returns early.
        state = WatermarkScriptState.Releasing

        thread.send(ScriptMessageType.ReleaseContext, ReleaseContextInfo(
            context,
            dataCache
        ) {
            context = null
            state = WatermarkScriptState.Released
            // The script must leave the registry before ScriptEngine.release, or the engine would
            // see it and keep the runtime.
            ScriptEngine.scripts.remove(id)
            ScriptEngine.release()
            completeCallback()
        })
    }

    override fun addListener(listener: WatermarkScriptListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: WatermarkScriptListener) {
        listeners.remove(listener)
    }
}
