/*
 * Shows static text from a Text-type input config. The content is used when it is non-empty,
 * otherwise the hint. A missing or differently typed config yields an empty string.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.bean.InputConfigType

internal class TextItem(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {
  override fun update() {
    var content: CharSequence = ""
    val config = loadData()
    if (config != null && config.inputType == InputConfigType.Text) {
      val configContent = config.data["content"].extValue<String>("")
      content = if (!configContent.isNullOrEmpty()) {
        configContent
      } else {
        // A hint that is null also falls back to "".
        config.data["contentHint"].extValue<String>("") ?: ""
      }
    }
    applyValue(content)
  }
}
