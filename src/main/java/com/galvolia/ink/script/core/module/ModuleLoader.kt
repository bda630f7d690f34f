/*
 * Resolves module names to file paths and reads module source from disk; it also takes import
 * attributes, which it only logs. normalizeModule turns a requested name into an absolute path.
 * loadModule reads the file at a path of that kind into a ModuleLoadResult.
 */
package com.galvolia.ink.script.core.module

import androidx.annotation.Keep
import com.galvolia.ink.script.ScriptEngine
import com.galvolia.ink.script.core.thread.WatermarkScriptThread
import java.io.File
import java.io.IOException
import java.util.HashMap
import com.galvolia.ink.utils.logger.Logger

@Keep
object ModuleLoader {
    const val TAG = "ModuleLoader"

    @WatermarkScriptThread
    @Suppress("UNUSED")
    @JvmStatic
    fun checkAttributes(attributes: HashMap<String, String>): AttributeCheckResult {
        Logger.d(TAG, "【checkAttributes】baseName=${attributes.size}")
        for ((key, value) in attributes) {
            Logger.d(TAG, "【checkAttributes】${key}---${value}")
        }
        // Attributes are only logged, and every set is reported as supported.
        return AttributeCheckResult(true, "")
    }

    @WatermarkScriptThread
    @Suppress("UNUSED")
    @JvmStatic
    @Throws(IOException::class)
    fun normalizeModule(baseName: String, name: String): String {
        // Names containing "@" go under ScriptEngine.corePath without canonicalization, so "@x/y"
        // becomes corePath + "/@x/y.js". Other names resolve against the directory of baseName, so
        // baseName "/a/b/main.js" with name "../c" gives "/a/c.js". The ".js" suffix is added only
        // when it is missing.
        val path = if (name.contains("@")) {
            "${ScriptEngine.corePath}/${name}" + if (name.endsWith(".js")) "" else ".js"
        } else {
            // A missing parent falls back to an empty one, so the name is resolved from the file system root
            File(File(baseName).parent ?: "", name + if (name.endsWith(".js")) "" else ".js").canonicalPath
        }
        Logger.d(TAG, "【normalizeModule】baseName=$baseName name=$name path=$path")
        return path
    }

    @WatermarkScriptThread
    @Suppress("UNUSED")
    @JvmStatic
    fun loadModule(moduleName: String, attributes: HashMap<String, String>): ModuleLoadResult {
        Logger.d(TAG, "【loadModule】moduleName=$moduleName attributes=${attributes.size}")
        for ((key, value) in attributes) {
            Logger.d(TAG, "【loadModule】${key}---${value}")
        }
        val file = File(moduleName)
        // A missing file gives success=false along with the logged message. An existing file is
        // read whole as text, with an empty type.
        return if (file.exists()) {
            val source = file.readText()
            ModuleLoadResult(source, "", true, "")
        } else {
            val errorMessage = "【loadModule】文件不存在 $moduleName"
            Logger.error(TAG, errorMessage)
            ModuleLoadResult("", "", false, errorMessage)
        }
    }
}
