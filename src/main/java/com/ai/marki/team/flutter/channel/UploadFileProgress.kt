/*
 * Pairs an integer progress value with the cloud file it describes.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.team.api.bean.CloudFileInfo

data class UploadFileProgress(val progress: Int, val cloudFileInfo: CloudFileInfo)
