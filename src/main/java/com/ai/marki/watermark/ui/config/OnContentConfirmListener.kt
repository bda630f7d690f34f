/*
 * Reports a confirmed title and content for the item identified by itemId.
 */
package com.ai.marki.watermark.ui.config

interface OnContentConfirmListener {
    fun onContentConfirm(itemId: Int, title: String, content: String)
}
