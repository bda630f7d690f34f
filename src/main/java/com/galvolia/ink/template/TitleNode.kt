/*
 * Shows the loaded config's "title" entry as text, using toString for non-string values and an
 * empty string when the config or the entry is missing.
 */
package com.galvolia.ink.template

import app.template.InputSpec

class TitleNode(context: BuildContext, spec: InputSpec) :
    WidgetTemplate(context, spec) {

    override fun update() {
        val inputData: NodeConfig? = loadData()
        val result: String = if (inputData != null) {
            val rawText: Any? = inputData.data["title"]
            val text: String? = rawText as? String ?: rawText?.toString()
            text ?: ""
        } else {
            ""
        }
        applyValue(result)
    }
}
