package com.galvolia.ink.adapter

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

/**
 * Stand-in for libwatermarkAdapter, the native side of WatermarkAdapterNative, which cannot be had
 * here (registered in robolectric.properties; the app's JNI class stays as it is). A package is new
 * when it holds the config.json and template.json that WatermarkPackageParser reads; old packages
 * (layout.xml ...) are not converted, so their install fails. The config JSON conversions hand the
 * JSON back unchanged.
 */
@Implements(WatermarkAdapterNative::class)
class WatermarkAdapterShadow {
    @Implementation
    fun version(): String = "1"

    @Implementation
    fun isNewPackage(packageDir: String): Boolean =
        File(packageDir, "config.json").isFile && File(packageDir, "template.json").isFile

    @Implementation
    fun convertPackage(inputDir: String, outputDir: String): Boolean = false

    @Implementation
    fun toNewConfigJon(inputTypeMap: String, configJson: String): String = configJson

    @Implementation
    fun toOldConfigJson(configJson: String): String = configJson
}
