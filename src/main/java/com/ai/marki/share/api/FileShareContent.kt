/*
 * Share payload that wraps a single file as a ShareContent variant.
 */
package com.ai.marki.share.api

import java.io.File

data class FileShareContent(val file: File) :ShareContent
