/*
 * Callback that receives an item id, a title and a content string on confirmation.
 */
package com.cyvirel.wmeditor.ui

interface OnContentConfirmListener {
    fun onContentConfirm(itemId: Int, title: String, content: String)
}
