/*
 * Holds script modules in install order, with timers and console first. registerAll applies every
 * module to a context, so addModule only affects contexts registered afterwards.
 */
package app.script.module

import com.galvolia.ink.script.core.module.ModuleApi
import js.engine.JSContext

object ModuleRegistry {
    private val modules: MutableList<ModuleApi> = mutableListOf(
        TimerModule,
        ConsoleModule
    )

    fun addModule(module: ModuleApi) {
        modules.add(module)
    }

    fun registerAll(context: JSContext) {
        modules.forEach {
            it.registerFunction(context)
        }
    }
}
