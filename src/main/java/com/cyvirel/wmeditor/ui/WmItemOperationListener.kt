/*
 * Callbacks for replacing a watermark item's config by id, toggling its visibility, and editing
 * it.
 */
package com.cyvirel.wmeditor.ui

import com.cyvirel.wmeditor.bean.WmConfigItemEx

interface WmItemOperationListener {
    fun onUpdateItemConfig(itemId: Int, newConfig: Map<String, Any>)
    fun onWmItemVisible(item: WmConfigItemEx, visible: Boolean)
    fun onWmItemEdit(item: WmConfigItemEx)
}
