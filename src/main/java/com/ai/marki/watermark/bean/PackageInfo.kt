/*
 * Package ID with an optional directory, theme and language; exists() needs a non-null packageDir
 * that is present on disk, and toString() gives only packageId.
 */
package com.ai.marki.watermark.bean

import java.io.File

class PackageInfo(
    val packageId: String,
    val packageDir: File?,
    val themeId: String? = null,
    val themeDir: File? = null,
    val language: String? = null
) {

    /**
     * 包数据是否存在
     *
     * @return true存在，false不存在
     */
    fun exists(): Boolean {
        return packageDir?.exists() == true
    }

    override fun toString(): String {
        return packageId
    }
}
