/*
 * Wraps plain text as a ShareContent for the share methods.
 */
package com.ai.marki.share.api

data class TextShareContent(val text: String) : ShareContent
