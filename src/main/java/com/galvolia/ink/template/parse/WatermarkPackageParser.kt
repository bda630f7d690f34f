/*
 * Builds a WatermarkPackage from a package directory. It gathers localized strings and the image
 * and font file names under assets, then passes the strings and config.json to the config parser
 * and template.json to the template parser. A missing directory returns null, and so does any
 * exception thrown while parsing, which is logged first.
 */
package com.galvolia.ink.template.parse

import androidx.annotation.Keep
import java.io.File
import java.util.Locale
import com.galvolia.ink.utils.logger.Logger as ALog
import org.json.JSONArray
import org.json.JSONObject
import app.watermark2.WatermarkConfigParser
import app.watermark2.WatermarkTemplateParser

/**
 * 解析水印包目录
 */
@Keep
class WatermarkPackageParser(
    private val packageDir: File,
    // 外部字符串，会合并到strings里并覆盖同名的键
    private val externalStrings: Map<String, Any>? = null,

    ) {

    /**
     * 收集图片资源
     */
    private fun collectImages(): Set<String> {
        val imagesFile = File(packageDir, "assets/images")
        // A missing or non-directory images folder yields an empty set; the set holds bare file
        // names without their directory.
        if (!imagesFile.exists() || !imagesFile.isDirectory) {
            return setOf()
        }
        return imagesFile
            .listFiles()
            ?.map { it.name }
            ?.toSet() ?: setOf()
    }

    private fun collectFonts(): Set<String> {
        // 注意，这个字体，包含字体的后缀名
        val fontsFile = File(packageDir, "assets/fonts")
        if (!fontsFile.exists() || !fontsFile.isDirectory) {
            return setOf()
        }
        return fontsFile
            .listFiles()
            ?.map { it.name }
            ?.toSet() ?: emptySet()
    }

    /**
     * 收集字符串资源
     */
    private fun collectStrings(externalStrings: Map<String, Any>?): Map<String, Any> {
        val locale = Locale.getDefault()
        val language = locale.language.lowercase(Locale.US)
        // Files are read from least to most specific, so keys in the later files override earlier
        // ones; for the locale en_US the files are strings, strings-en and strings-en-US.
        val stringsResPaths = arrayOf(
            "strings",
            "strings-$language",
            "strings-$language-${
                locale.country.uppercase(
                    Locale.US
                )
            }"
        )

        val strings = mutableMapOf<String, Any>()
        stringsResPaths.forEach { path ->
            val file = File(packageDir, "assets/values/$path.json")
            // A missing locale file is skipped, but malformed JSON throws, which makes parse
            // return null.
            if (!file.exists()) {
                return@forEach
            }
            val content = file.readText()
            val json = JSONObject(content)
            json.keys().forEach { key ->
                val valueObj = json.get(key)
                // Only string and array values are kept; numbers, booleans and nested objects are
                // dropped.
                when (valueObj) {
                    is String -> {
                        strings.put(key, valueObj)
                    }

                    is JSONArray -> {
                        val valueList = mutableListOf<Any>()
                        val length = valueObj.length()
                        for (i in 0 until length) {
                            val value = valueObj.get(i)
                            // Non-string array elements are left out, so the stored list can be
                            // shorter than the JSON array.
                            if (value is String) {
                                valueList.add(value)
                            }
                        }
                        strings.put(key, valueList)
                    }
                }
            }
        }
        // External strings are applied last, so they override keys from every file.
        externalStrings?.entries?.forEach { entry ->
            strings[entry.key] = entry.value
        }
        return strings
    }

    /**
     * 解析水印包
     * 在解析到异常后catch一下，返回空然后出发错误逻辑
     */
    fun parse(): WatermarkPackage? {
        return try {
            if (!packageDir.exists())
                return null
            // Strings must be collected before the config parser is created because that parser
            // receives them.
            val strings = collectStrings(externalStrings)
            val images = collectImages()
            val fonts = collectFonts()


            val configParser = WatermarkConfigParser(strings, File(packageDir, "config.json"))
            val templateParser =
                WatermarkTemplateParser(File(packageDir, "template.json"))

            val config = configParser.parseWatermarkConfig()
            val template = templateParser.parseTemplates()
            return WatermarkPackage(
                packageDir = packageDir,
                config = config,
                template = template,
                strings = strings,
                images = images,
                fonts = fonts,
            )
        } catch (e: Throwable) {
            ALog.d("WatermarkPackageParser", "解析水印包异常 e=${e}")
            null
        }
    }


}
