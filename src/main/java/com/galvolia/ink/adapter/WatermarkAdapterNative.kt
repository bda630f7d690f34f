/*
 * JNI bindings whose methods are implemented in the watermarkAdapter native library. @Keep
 * preserves the class and its names so the native binding can find them.
 */
package com.galvolia.ink.adapter

import androidx.annotation.Keep

@Keep
internal class WatermarkAdapterNative {
    companion object {
        /**
         * Runs once, when the class is first initialized, so the library is loaded before any
         * external call.
         */
        init {
            System.loadLibrary("watermarkAdapter")
        }
    }

    external fun version(): String

    // 是否是新的水印包
    // 新的水印包 true, 老的水印包 false
    external fun isNewPackage(packageDir: String): Boolean

    // 转换老的水印包为新的水印包
    external fun convertPackage(inputDir: String, outputDir: String): Boolean

    // 将老的InputConfig转换为新的InputType
    external fun toNewConfigJon(inputTypeMap: String, configJson: String): String

    // 将新的InputType转换为老的InputConfig
    external fun toOldConfigJson(configJson: String): String
}
