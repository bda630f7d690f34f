/*
 * Package URLs are mapped to directory names through their MD5 digest string.
 */
package com.ai.marki.watermark

import com.dralavo.commonutil.util.Md5Util

fun String.hashPackageUrl(): String {
    return this.md5PackageUrl()
}

fun String.md5PackageUrl(): String {
    return Md5Util.md5(this)
}
