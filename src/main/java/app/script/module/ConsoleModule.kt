/*
 * Gives scripts a console object whose only function, log, passes its argument array to
 * ConsoleHandler.log. It is installed when registerFunction is called with a JS context.
 */
package app.script.module

import com.galvolia.ink.script.core.handler.ConsoleHandler
import com.galvolia.ink.script.core.module.JSModule
import com.galvolia.ink.script.core.module.ModuleApi
import js.engine.JSContext

object ConsoleModule : ModuleApi {
    private fun registerLogFunctions(module: JSModule) {
        module.addFunction("log") { _, args ->
            ConsoleHandler.log(args)
        }
    }

    override fun registerFunction(context: JSContext) {
        context.addModule("console") {
            registerLogFunctions(this)
        }
    }
}
