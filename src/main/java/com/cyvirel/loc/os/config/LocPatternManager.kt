/*
 * Decides whether a string looks like a location value. It checks the string against regex rules
 * parsed from the JSON string array in patternJson. When no rules are loaded, it checks instead
 * that the string is a plain decimal number. matchesLocation calls loadPatterns at the start of
 * every check, so a new patternJson is used from the next check on.
 */
package com.cyvirel.loc.os.config

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.cyvirel.sdk.MarkLogger
import java.math.BigDecimal
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

object LocPatternManager {
    private val gsonLazy = lazy { Gson() }
    val gson: Gson get() = gsonLazy.value

    var patternJson: String? = null

    private var lastPatternJson: String? = null

    private var patterns: List<String>? = null

    fun loadPatterns() {
        try {
            if (!TextUtils.equals(patternJson, lastPatternJson)) {
                // Parses only when patternJson differs from lastPatternJson. A syntax or parse
                // failure is logged and leaves the previous list in place.
                patterns = gson.fromJson(patternJson, PatternListType().type)
            }
        } catch (e: JsonSyntaxException) {
            MarkLogger.debug("LocPatternManager", "${e.message}")
        } catch (e: JsonParseException) {
            MarkLogger.debug("LocPatternManager", "${e.message}")
        }
    }

    /**
     * Subclassing TypeToken keeps the generic List type, so Gson can build a list of strings.
     */
    private class PatternListType : TypeToken<List<String?>?>()

    fun matchesLocation(str: String?): Boolean {
        loadPatterns()
        // 基础检查
        if (patterns?.isNotEmpty() == true) {
            MarkLogger.debug("LocPatternManager", "locationPatternList $patterns")
            // 遍历所有规则
            patterns?.forEach { pattern ->
                try {
                    // Each rule is compiled again on every call. An invalid rule is logged and
                    // skipped, and the remaining rules are still tried.
                    val combinedRegex = Pattern.compile(pattern)
                    // matches() requires the whole trimmed string to fit the rule. Null input
                    // never hits a rule, so it ends in false.
                    if (str != null && combinedRegex.matcher(str.trim()).matches()) {
                        MarkLogger.debug("LocPatternManager", "hit pattern: $pattern, str: $str")
                        return true
                    }
                } catch (pse: PatternSyntaxException) {
                    MarkLogger.debug("LocPatternManager", "PatternSyntaxException ${pse.message}")
                }
            }
            return false
        }
        // 无规则时：数字规范化 + 宽松正则
        val regex = "-?[0-9]+(\\.[0-9]+)?" // 更宽松的数字规则
        val pattern = Pattern.compile(regex)
        // 用 BigDecimal 规范化数字字符串，无法解析时返回 false
        return try {
            // Examples: " +5 " becomes "5" and matches. "1e2" becomes "1E+2" and fails. Null
            // throws and returns false.
            val bigDecimal = BigDecimal(str?.trim())
            val bStr = bigDecimal.toString()
            val matcher = pattern.matcher(bStr)
            matcher.matches()
        } catch (_: Exception) {
            false
        }
    }
}
