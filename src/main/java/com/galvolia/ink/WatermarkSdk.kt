/*
 * Holds the library's application context and font directory, and sets up its dependencies. init
 * stores the context, copies the bundled fonts assets into filesDir/inkmark, then initializes
 * SoLoader and ScriptEngine. init returns the object, so setLogger can be chained after it.
 */
package com.galvolia.ink

import android.annotation.SuppressLint
import android.content.Context
import com.facebook.soloader.SoLoader
import com.galvolia.ink.script.ScriptEngine
import com.galvolia.ink.utils.AssetCopier
import com.galvolia.ink.utils.logger.WatermarkLog
import com.galvolia.ink.utils.logger.Logger
import java.io.File

@SuppressLint("StaticFieldLeak")
object WatermarkSdk {
    private lateinit var context: Context
    private var fontDir: String = ""

    /**
     * Throws if neither init nor setContext has run yet, because context is lateinit.
     */
    fun getContext(): Context {
        return context
    }

    fun getFontDir(): String {
        return fontDir
    }

    fun init(context: Context) = apply {
        setContext(context)
        val copiedDir = AssetCopier.copyAssets(
            context.assets,
            "fonts",
            File(context.filesDir, "inkmark")
        )
        // fontDir becomes an empty string when the font copy returns null.
        fontDir = copiedDir ?: ""
        SoLoader.init(context, false)
        ScriptEngine.init(context)
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun setLogger(logger: WatermarkLog) = apply {
        Logger.setDelegate(logger)
    }
}
