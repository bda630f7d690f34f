/*
 * Holds one upload's bucket, object name, local path, OSS client and returned URL.
 */
package com.dralavo.storage.upload.aliyun

import com.alibaba.sdk.android.oss.OSS

data class AliyunUploadRequest(
    val url: String,
    val objectName: String,
    val uploadFilePath: String,
    val bucketName: String,
    val oss: OSS
)
