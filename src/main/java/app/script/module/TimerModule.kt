/*
 * Installs four browser-style timer functions as globals of a JS context, and each one delegates
 * to the context's handler. setTimeout and setInterval both call addTimer with the same arguments
 * and differ only in the repeat flag. Each returns what addTimer returns as the script-visible
 * result. Both clear functions pass their raw arguments to clearTimer in the same way, so they
 * behave identically.
 */
package app.script.module

import com.galvolia.ink.utils.logger.Logger
import com.galvolia.ink.script.core.module.JSGlobal
import com.galvolia.ink.script.core.module.ModuleApi
import com.galvolia.ink.script.core.type.JSValue
import js.engine.JSContext

object TimerModule : ModuleApi {
    private fun registerTimerFunctions(context: JSContext, global: JSGlobal) {
        global.addFunction("setTimeout") { thisJSValue, args ->
            setTimeout(context, thisJSValue, args)
        }
        global.addFunction("clearTimeout") { thisJSValue, args ->
            clearTimeout(context, thisJSValue, args)
        }
        global.addFunction("setInterval") { thisJSValue, args ->
            setInterval(context, thisJSValue, args)
        }
        global.addFunction("clearInterval") { thisJSValue, args ->
            clearInterval(context, thisJSValue, args)
        }
    }

    private fun setTimeout(context: JSContext, thisJSValue: JSValue?, args: Array<JSValue?>):Any? {
        // The last argument, false, marks a one-shot timer; setInterval passes true.
        return context.handler.addTimer(context, thisJSValue, args, false)
    }

    private fun clearTimeout(context: JSContext, thisJSValue: JSValue?, args: Array<JSValue?>) {
        context.handler.clearTimer(args)
    }

    private fun setInterval(context: JSContext, thisJSValue: JSValue?, args: Array<JSValue?>):Any? {
        // Logs only the receiver's hash, or 0 when no this value is given, before scheduling.
        Logger.d("GlobalApi", "【setInterval】thisJSValue=${thisJSValue?.hashCode() ?: 0}")
        return context.handler.addTimer(context, thisJSValue, args, true)
    }

    private fun clearInterval(context: JSContext, thisJSValue: JSValue?, args: Array<JSValue?>) {
        context.handler.clearTimer(args)
    }

    override fun registerFunction(context: JSContext) {
        context.addGlobalFunction {
            registerTimerFunctions(context, this)
        }
    }
}
