/*
 * Turns a font file path plus bold and italic flags into an Android Typeface, caching each loaded
 * file by absolute path. resolveTypeface maps the flags to a style and either loads the file
 * through createTypeface and the cache or falls back to the system default faces.
 */
package app.font

import android.graphics.Typeface
import android.util.LruCache
import java.io.File
import com.galvolia.ink.utils.logger.Logger

class FontLoader {
    companion object {
        private const val TAG = "FontLoader"
    }

    /**
     * Holds at most 12 loaded files, keyed by absolute path, and evicts the least recently used
     * one past that.
     */
    private val cache = LruCache<String, Typeface>(12)

    private fun loadTypeface(file: File): Typeface? {
        if (!file.exists()) {
            Logger.error(TAG, "【obtain】文件不存在 file=${file.absoluteFile}")
            // A missing file yields the default face instead of null, so callers still get
            // something they can draw with.
            return Typeface.DEFAULT
        }
        var typeface: Typeface? = null
        typeface = cache[file.absolutePath]
        if (typeface != null) {
            return typeface
        }
        // 尝试加载字体文件
        try {
            typeface = Typeface.createFromFile(file)
            // 存入缓存
            typeface?.let {
                cache.put(file.absolutePath, it)
            }
            return typeface
        } catch (e: Exception) {
            Logger.error(TAG, "【obtain】字体加载失败 file=${file.absoluteFile}")
            // A file that exists but fails to parse is not cached, so each later call tries to
            // load it again.
            return Typeface.DEFAULT
        }

    }

    private fun loadTypefaceFromPath(filePath: String): Typeface? {
        return loadTypeface(File(filePath))
    }

    /**
     * The style is applied on top of the loaded face; for example BOLD on a regular-only file
     * gives whatever Typeface.create derives from it.
     */
    fun createTypeface(fontPath: String, style: Int): Typeface {
        return Typeface.create(loadTypefaceFromPath(fontPath), style)
    }

    fun resolveTypeface(
        fontFamily: String?,
        isBold: Boolean,
        isItalic: Boolean
    ): Typeface {
        val style = if (isBold && isItalic) {
            Typeface.BOLD_ITALIC
        } else if (isBold) {
            Typeface.BOLD
        } else if (isItalic) {
            Typeface.ITALIC
        } else {
            Typeface.NORMAL
        }
        // A non-null family is treated as a file path, not as a system font name.
        if (fontFamily != null) {
            return createTypeface(fontFamily, style)
        }
        return if (isBold && isItalic) {
            Typeface.defaultFromStyle(Typeface.BOLD_ITALIC)
        } else if (isBold) {
            Typeface.DEFAULT_BOLD
        } else if (isItalic) {
            Typeface.defaultFromStyle(Typeface.ITALIC)
        } else {
            Typeface.DEFAULT
        }
    }

    // 清除字体缓存
    fun clearCache() {
        cache.evictAll()
    }
}
