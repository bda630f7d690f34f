/*
 * Share payload for several files, kept alongside a separate list of URIs.
 */
package com.ai.marki.share.api

import android.net.Uri
import java.io.File
import java.util.ArrayList

data class FilesShareContent(
    val files: List<File>,
    val uriList: ArrayList<Uri>
) : ShareContent
