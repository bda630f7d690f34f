/*
 * Carries the shared inputs that every widget template is built with. The items here read live
 * values through dataSource and render through the base class.
 */
package com.galvolia.ink.template

import com.galvolia.ink.render.RendererContext
import com.galvolia.ink.template.parse.WatermarkPackage
import com.galvolia.ink.utils.ThreadChecker

data class BuildContext(
  val pkg: WatermarkPackage,
  val dataSource: DataSource,
  val dataCenter: TemplateStore,
  val loopItem: PathResolver?,
  val valueChangeCallback: ((key: String, value: Any?) -> Unit)?,
  val rendererCtx: RendererContext,
  val threadChecker: ThreadChecker,
)
