/*
 * Inserts line breaks into text so that lines stay near a maximum character count. wrapText checks
 * the string for Latin letters and for CJK ideographs in U+4E00–U+9FA5: any text with Latin
 * letters goes to wrapByWord, and all other text goes to wrapByChar. Both first split the text
 * into groups, then walk the groups deciding where to add '\n', and existing newlines are kept as
 * their own groups.
 */
package com.ai.marki.videoeditor.utils

import java.util.regex.Pattern

class TextWrapUtil {
    companion object {
        /**
         * Groups split only at '\n'. Each newline becomes its own group followed by an empty one,
         * so "ab\ncd" gives ["ab", "\n", "cd"]. A non-positive limit returns the text unchanged.
         */
        fun wrapByChar(originString: String, maxCharPerLine: Int): String {

            if (maxCharPerLine <= 0) {
                return originString
            }
            val output = StringBuilder()
            val groups = mutableListOf<String>()
            for (i in 0 until originString.length) {
                val char = originString[i]
                if ("\n".indexOf(char) > -1) {
                    // 控制字符都单开一组
                    groups.also { it.add("$char") }
                    // 回车之后添加一个空组，使后续文字另起一组
                    if (char == '\n') {
                        groups.also { it.add("") }
                    }
                } else {
                    if (groups.isNotEmpty()) {
                        groups[groups.lastIndex] = groups.last() + "$char"
                    } else {
                        groups.also { it.add("$char") }
                    }
                }
            }
            // Each group gets at most one break, after its first maxCharPerLine characters:
            // "abcdefg" with a limit of 3 becomes "abc\ndefg".
            groups.forEach { group ->
                if (group.length > maxCharPerLine) {
                    // 切分文字
                    val part1 = group.substring(0, maxCharPerLine)
                    val part2 = group.substring(maxCharPerLine)
                    output.append("$part1\n$part2")
                } else {
                    // 续行
                    output.append(group)
                }
            }
            return output.toString()
        }

        /**
         * Separators (space, ASCII and full-width comma and period, newline) open a new group. The
         * characters that follow are appended to that same group, so a word carries its leading
         * separator: "hi there you" gives ["hi", " there", " you"].
         */
        fun wrapByWord(originString: String, maxCharPerLine: Int): String {
            if (maxCharPerLine <= 0) {
                return originString
            }
            val output = StringBuilder()
            val groups = mutableListOf<String>()
            for (i in 0 until originString.length) {
                val char = originString[i]
                if (" ,，.。\n".indexOf(char) > -1) {
                    // 分隔符都单开一组
                    groups.also { it.add("$char") }
                    // 回车之后添加一个空组，使后续文字另起一组
                    if (char == '\n') {
                        groups.also { it.add("") }
                    }
                } else {
                    if (groups.isNotEmpty()) {
                        groups[groups.lastIndex] = groups.last() + "$char"
                    } else {
                        groups.also { it.add("$char") }
                    }
                }
            }
            // Characters on the current output line, including each group's leading separator.
            var currentLineCharCount = 0
            // A break goes before any group that would push the line past the limit, except a bare
            // newline, and groups are never split. With a limit of 8, "hi there you" yields "hi
            // there\n you": " there" brings the count to exactly 8, and the space stays at the
            // start of the new line.
            groups.forEach { group ->
                if (currentLineCharCount + group.length > maxCharPerLine && group != "\n") {
                    // 换行
                    output.append("\n")
                    // 重置换行计数
                    currentLineCharCount = 0
                }
                if (group.indexOf("\n") > -1) {
                    // 如果包含换行符，
                    // 则换行符之后的文字作为新的一行，重置换行计数
                    currentLineCharCount = 0
                }
                // 续行
                output.append(group)
                currentLineCharCount += group.length
            }
            // Drops one trailing newline, whether it was added here or was present in the input.
            return output.toString().removeSuffix("\n")
        }

        /**
         * Strings without Latin letters, including ones that are only digits or punctuation, fall
         * to wrapByChar. Both patterns are compiled again on every call.
         */
        fun wrapText(originString: String, maxCharPerLine: Int): String {
            val patEn = Pattern.compile("[a-zA-Z]") //含英文
            val patZh = Pattern.compile("[\\u4E00-\\u9FA5]") //含中文
            return when {
                patEn.matcher(originString).find() && !patZh.matcher(originString).find() -> {
                    // 软回车规则（简单版）：
                    //  以空格、逗号、句号和回车切分词汇，
                    //  然后根据每行字符数量判断是否插入回车，词汇内部不被分割打断。
                    wrapByWord(originString , maxCharPerLine)
                }
                !patEn.matcher(originString).find() && patZh.matcher(originString).find() -> {
                    // 软回车规则（简单版）：
                    //  对于单中文字符串“直接逐字断点判断回车位置就好。
                    wrapByChar(originString, maxCharPerLine)
                }
                patEn.matcher(originString).find() && patZh.matcher(originString).find() -> {
                    // 中英文混合字符串按词汇切分规则处理
                    wrapByWord(originString, maxCharPerLine)
                }
                else -> {
                    wrapByChar(originString, maxCharPerLine)
                }
            }
        }
    }
}
