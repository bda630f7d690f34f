package module

import com.galvolia.ink.script.DataCacheType
import com.galvolia.ink.script.WatermarkScriptListener
import com.galvolia.ink.script.core.module.ModuleApi
import com.galvolia.ink.script.core.type.JSValue
import js.engine.JSContext

/**
 * The "core" module a watermark script talks to its host through: setData hands a JSON string to
 * the context's hooks (the script's listeners), getWatermarkConfig returns the config the host
 * last set.
 */
object CoreModule : ModuleApi {
    override fun registerFunction(context: JSContext) {
        context.addModule("core") {
            addFunction("setData") { _, args ->
                val data = args.firstOrNull()?.value as? String
                if (data != null) {
                    context.hooks?.forEach { (it as? WatermarkScriptListener)?.onSetData(data) }
                }
                null
            }
            addFunction("getWatermarkConfig") { _, _ ->
                (context.attributes?.get(DataCacheType.SetWatermarkConfig) as? JSValue)?.dupValue()
            }
        }
    }
}
