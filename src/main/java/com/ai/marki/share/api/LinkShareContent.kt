/*
 * Link share payload: only the URL is required, and the other fields have defaults.
 */
package com.ai.marki.share.api

import android.graphics.Bitmap
import android.net.Uri

data class LinkShareContent(
    val contentUrl: Uri,
    val bitmap: Bitmap? = null,
    val title: String? = "Marki",
    val text: String? = "url"
) : ShareContent
