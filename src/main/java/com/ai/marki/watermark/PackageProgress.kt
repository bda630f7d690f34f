package com.ai.marki.watermark

/**
 * 资源包下载进度
 */
internal class PackageProgress(val packageUrl: String, // url
                               var progress: Int       // 下载进度
)
