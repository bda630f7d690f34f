/*
 * Static entry points that report the version, check watermark packages and convert packages and
 * their config JSON. Each call creates a new WatermarkAdapterNative, forwards its arguments
 * unchanged and returns the native result.
 */
package com.galvolia.ink.adapter

class WatermarkAdapter {
    companion object {
        /// 获取版本号
        fun version(): String {
            // Creating the first instance loads the native library through the companion
            // initializer.
            return WatermarkAdapterNative().version()
        }

        /// 是否是新的水印包
        /// 新的水印包 true, 老的水印包 false
        fun isNewPackage(packageDir: String): Boolean {
            return WatermarkAdapterNative().isNewPackage(packageDir)
        }

        // 转换老的水印包为新的水印包
        fun convertPackage(inputDir: String, outputDir: String): Boolean {
            return WatermarkAdapterNative().convertPackage(inputDir, outputDir)
        }

        // 将老的InputConfig转换为新的InputType
        fun toNewConfigJson(inputTypeMap: String, configJson: String): String {
            return WatermarkAdapterNative().toNewConfigJon(inputTypeMap, configJson)
        }

        // 将新的InputType转换为老的InputConfig
        fun toOldConfigJson(configJson: String): String {
            return WatermarkAdapterNative().toOldConfigJson(configJson)
        }
    }
}
