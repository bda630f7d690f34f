/*
 * Pairs a result code with a cloud file that may be null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.api.bean.CloudFileInfo

data class UploadFileResult(val code: Int, val cloudFileInfo: CloudFileInfo?)
