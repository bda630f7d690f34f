/*
 * Base for input nodes bound to one InputConfigType, which resolves their format string from two
 * sources. A matching config's "format" entry wins when it is non-empty; otherwise the spec's
 * "format" argument is used, either as a literal String or as a String-typed ResourceRef read from
 * the data center. For the ResourceRef case, one observer re-runs update when the value changes,
 * and unsubscribe cancels it before the base class cleans up.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import app.template.ResourceRef
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.utils.Subscription

/**
 * 特定输入类型的节点基类
 * @property formatSubscription 数据中心输入变化订阅
 */
open class TypedInputNode(
    context: BuildContext, spec: InputSpec,
    val inputConfigType: InputConfigType
) : WidgetTemplate(context, spec) {
    private var formatSubscription: Subscription? = null

    override fun unsubscribe() {
        formatSubscription?.cancel()
        formatSubscription = null
        super.unsubscribe()
    }

    /**
     * 使用 NodeConfig 或 spec.args/"format" 里的模板
     */
    fun resolveFormat(config: NodeConfig?): String? {
        // 优先使用外部 config 覆盖
        var result: String? = null
        if (config != null && config.inputType == inputConfigType) {
            val t = config.data["format"]
            if (t != null) result = t as? String ?: t.toString()
        }
        // An empty config format falls through to the spec. If the spec then supplies nothing
        // usable, the empty string is returned rather than null.
        if (!result.isNullOrEmpty()) return result

        // spec.args?.get("format") 可能是 String 或 ResourceRef
        val fmtObj = spec.args?.get("format")
        when (fmtObj) {
            is String -> result = fmtObj
            is ResourceRef -> {
                // 支持 ResourceRef，但类型可能是 String
                when (fmtObj.refType) {
                    "String" -> {
                        val dynamic = context.dataCenter.getString(fmtObj.key)
                        // 保存订阅，避免重复订阅并在 unsubscribe 中释放
                        if (formatSubscription == null) {
                            formatSubscription = dynamic.addObserver {
                                update()
                            }
                        }
                        // 取当前值作为 format
                        val cur = dynamic.value
                        // A current value that is null or not a String makes the result null, so
                        // callers fall back to their default format.
                        result = cur as? String
                    }
                    else -> {
                        // 其他类型不作为 format
                    }
                }
            }
            else -> {
                // null 或其他类型 -> 沿用外部 config 的结果
            }
        }
        return result
    }
}
