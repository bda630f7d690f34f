/*
 * Shows a nickname. A non-empty content from a Nickname-type input config wins; otherwise the live
 * nickname from the data source is used; if that is empty, the config hint is shown. Changes to
 * the live nickname trigger a new render.
 */
package com.galvolia.ink.template

import app.template.InputSpec
import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.utils.Subscription

internal class NicknameItem(context: BuildContext, spec: InputSpec) : WidgetTemplate(context, spec) {

  private var nicknameSubscription: Subscription? = null

  private fun onNicknameChanged(nickname: Nickname) {
    update()
  }

  override fun unsubscribe() {
    nicknameSubscription?.cancel()
    nicknameSubscription = null
    super.unsubscribe()
  }

  override fun update() {
    val data = context.dataSource.nickname
    if (nicknameSubscription == null) {
      nicknameSubscription = data.addObserver(::onNicknameChanged)
    }

    val config = loadData()
    var content: CharSequence? = null
    var hint: CharSequence = ""
    // A config of any other input type is ignored, so both its content and its hint are skipped.
    if (config != null && config.inputType == InputConfigType.Nickname) {
      val configContent = config.data["content"].extValue<String>("")
      hint = config.data["contentHint"].extValue<String>("") ?: ""
      if (!configContent.isNullOrEmpty()) {
        content = configContent
      }
    }
    // Configured content wins; otherwise the live nickname, falling back to the hint
    if (content == null) {
      // Example: the config content is empty, the live nickname is "", and the hint is "Name". The
      // displayed text is then "Name". With no usable config the hint is "", so the text stays
      // empty.
      content = data.value.value
      if (content.isEmpty()) {
        content = hint
      }
    }
    applyValue(content)
  }
}
