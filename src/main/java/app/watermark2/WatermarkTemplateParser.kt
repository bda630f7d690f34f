/*
 * Parses a watermark package's template JSON into a TemplateList of ViewWithArgs. Each entry under
 * "templates" is split into a view tree and a map of its remaining fields. parseValue is the
 * recursive step: objects go to parseSpecNode, which dispatches on nodeType to the widget,
 * value-provider and reference readers, arrays go to parseArray, and other values pass through.
 * The readers remove keys such as view, nodeType, name and type from the JSON objects they read,
 * so the parsed objects are changed. Exactly one template must be marked as the entry.
 */
package app.watermark2

import app.template.ForEachNode
import app.template.GroupNode
import app.template.InputSpec
import app.template.KeyValue
import app.template.Node
import app.template.ResourceRef
import app.template.SwitchNode
import app.template.TemplateList
import app.template.ViewWithArgs
import java.io.File
import com.galvolia.ink.utils.logger.Logger
import org.json.JSONArray
import org.json.JSONObject

class WatermarkTemplateParser(
    private val templateFile: File
) {

    fun parseTemplates(): TemplateList {
        if (!templateFile.exists()) {
            return TemplateList()
        }
        val json = JSONObject(templateFile.readText())
        // A missing file or a missing "templates" array returns an empty list without running the
        // entry check.
        val templates = json.optJSONArray("templates") ?: return TemplateList()
        var entryCount = 0
        val templateList = (0 until templates.length()).map {
            val template = parseTemplate(templates.optJSONObject(it))
            // Only a Boolean true counts, so a string "true" or the number 1 is ignored.
            val isEntry = template.args?.get("entry")
            if (isEntry is Boolean && isEntry == true) entryCount++
            template
        }.let {
            TemplateList(it)
        }
        // Both zero entries and more than one throw. For example, two templates with entry true
        // give a count of 2.
        if (entryCount != 1) {
            throw IllegalStateException("水印包的模板，有且只有一个主模板")
        }
        return templateList
    }

    private fun parseTemplate(json: JSONObject): ViewWithArgs {
        val view = json.optJSONObject("view")?.let {
            parseSpecNode(it)
        }.let {
            // Anything that does not parse to a Node, such as a plain map, an InputSpec or a
            // reference, leaves view null.
            if (it is Node) it else null
        }
        // 从JSON中移除view字段
        json.remove("view")
        val args = json.keys().asSequence().associateWith {
            parseValue(json.opt(it))
        }
        return ViewWithArgs(view, args)
    }

    private fun parseSpecNode(json: JSONObject): Any? {
        // nodeType is removed before dispatch so that readers which iterate the remaining keys
        // never copy it. An unknown nodeType returns null from parseSpecNode rather than a map.
        json.optString("nodeType").let {
            if (it.isNotEmpty()) {
                json.remove("nodeType")
                return when (it) {
                    "Widget" -> parseWidget(json)
                    "ValueProvider" -> parseValueProvider(json)
                    "Reference" -> parseReference(json)
                    else -> {
                        Logger.d(TAG, "未知SpecNode $it")
                        null
                    }
                }
            }
        }
        // 普通的Map
        return json.keys().asSequence()
            .associateWith { parseValue(json.opt(it)) }
    }

    private fun parseWidget(json: JSONObject): Any? {
        val name = json.optString("name")
        if (name.isEmpty()) {
            return null
        }
        // Removing name keeps it out of the args copied in the generic branch below.
        json.remove("name")

        return when (name) {
            "ForEach" -> parseBinding(json)
            "Switch" -> parseSwitch(json)
            "Row", "Column" -> parseContainer(name, json)
            else -> {
                // Every remaining key becomes an arg, except "visible". A ResourceRef there wraps
                // the node in a SwitchNode with a single case keyed true and no default. false
                // drops the whole widget as null. true or any other value stays as an ordinary
                // arg.
                var result: Any? = null
                val visibility = linkedMapOf<String, Any?>()
                for (key in json.keys()) {
                    val value = parseValue(json.opt(key))
                    if (key == "visible") {
                        if (value is ResourceRef) {
                            result = value
                            continue
                        } else if (value is Boolean && !value) {
                            // 不可见直接return null
                            return null
                        }
                    }
                    visibility[key] = value
                }

                var node: Node = Node(name, visibility)
                result?.let { check ->
                    node = SwitchNode(check, listOf(KeyValue(true, node)), null)
                }
                node
            }
        }
    }

    /**
     * A non-empty type is required. inputId is taken out of args and kept only when it is 0 or
     * more, since a negative or non-numeric value reads as -1. For example,
     * {"type":"t","args":{"inputId":3,"f":"x"}} gives InputSpec("t", 3, {f:"x"}). Without an
     * "args" object, inputId is null and the args are empty.
     */
    private fun parseValueProvider(json: JSONObject): InputSpec? {
        val type = json.optString("type")
        if (type.isEmpty()) {
            return null
        }
        json.remove("type")
        var inputId: Int? = null
        val args = linkedMapOf<String, Any?>()
        json.optJSONObject("args")?.let {
            for (argKey in it.keys()) {
                if (argKey == "inputId") {
                    it.optInt(argKey, -1).let { id ->
                        if (id >= 0) {
                            inputId = id
                        }
                    }
                } else {
                    args[argKey] = parseValue(it.opt(argKey))
                }
            }
        }
        return InputSpec(type, inputId, args)
    }

    private fun parseReference(json: JSONObject): ResourceRef? {
        val key = json.optString("key")
        val refType = json.optString("refType")
        // A reference needs a refType, while its key may be empty.
        if (refType.isEmpty()) {
            return null
        }
        return ResourceRef(key, refType)
    }

    /**
     * Children are parsed recursively and only Node items are kept. This drops invisible children,
     * which parse to null, and plain maps. "children" never enters args, and "visible" is handled
     * as in parseWidget.
     */
    private fun parseContainer(name: String, json: JSONObject): Node? {
        val arr = arrayListOf<Node>()
        var result: Any? = null
        val args = linkedMapOf<String, Any?>()
        for (key in json.keys()) {
            if (key == "children") {
                val children = parseValue(json.opt(key))
                if (children is List<*>) {
                    for (item in children) {
                        if (item is Node) {
                            arr.add(item)
                        }
                    }
                }
                continue
            }
            val value = parseValue(json.opt(key))
            if (key == "visible") {
                if (value is ResourceRef) {
                    result = value
                    continue
                } else if (value is Boolean && !value) {
                    // 不可见直接return null
                    return null
                }
            }
            args[key] = value
        }

        var node: Node = GroupNode(name, args, arr)
        result?.let { check ->
            node = SwitchNode(check, listOf(KeyValue(true, node)), null)
        }
        return node
    }

    private fun parseSwitch(json: JSONObject): SwitchNode? {
        val input = parseValue(json.opt("input"))
        val default = parseValue(json.opt("default")).let { if (it is Node) it else null }
        val cases = arrayListOf<KeyValue>()
        json.optJSONArray("cases")?.let {
            for (i in 0 until it.length()) {
                // Non-object cases are skipped, as are cases whose key parses to null or whose
                // value is not a Node.
                val case = it.optJSONObject(i) ?: continue
                val caseKey = parseValue(case.opt("key"))
                val caseValue = parseValue(case.opt("value")).let { value ->
                    if (value is Node) value else null
                }
                if (caseKey != null && caseValue != null) {
                    cases.add(KeyValue(caseKey, caseValue))
                }
            }
        }
        // A Switch with no input or no usable case is dropped. A default that is not a Node
        // becomes null.
        if (input == null || cases.isEmpty()) {
            return null
        }
        return SwitchNode(input, cases, default)
    }

    private fun parseBinding(json: JSONObject): ForEachNode? {
        val input = parseValue(json.opt("input"))
        val output = parseValue(json.opt("output")).let { if (it is Node) it else null }
        // A ForEach is dropped unless it has an input and an output that parses to a Node.
        if (input == null || output == null) {
            return null
        }
        return ForEachNode(input, output)
    }

    private fun parseArray(json: JSONArray): List<Any?> {
        return (0 until json.length())
            .map { parseValue(json.opt(it)) }
    }

    /**
     * A missing key gives Kotlin null here, while an explicit JSON null stays JSONObject.NULL,
     * which the null checks above do not treat as null.
     */
    private fun parseValue(value: Any?): Any? {
        return when (value) {
            is JSONObject -> parseSpecNode(value)
            is JSONArray -> parseArray(value)
            else -> value
        }
    }

    companion object {
        private const val TAG = "WatermarkTemplateParser"
    }

}
