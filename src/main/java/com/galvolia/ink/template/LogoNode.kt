/*
 * Sets the widget's value to the loaded data's "uri" string when its input type is Logo, and to an
 * empty string otherwise.
 */
package com.galvolia.ink.template

import com.galvolia.ink.bean.InputConfigType
import app.template.InputSpec

internal class LogoNode(context: BuildContext, spec: InputSpec) :
    WidgetTemplate(context, spec) {


    override fun update() {
        val data = loadData()
        val logo = if (data?.inputType == InputConfigType.Logo) {
            data.data["uri"] as? String ?: ""
        } else {
            ""
        }
        setValue(logo)
    }

}
