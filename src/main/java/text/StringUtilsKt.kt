/*
 * Null-tolerant blank check treating every character at or below a space, control characters
 * included, as blank.
 */
package text

object StringUtils {
    @JvmStatic
    fun isBlank(str: String?): Boolean {
        if (str == null) return true
        val length = str.length
        var start = 0
        var end = length - 1
        var startFound = false
        while (start <= end) {
            val char = str[if (!startFound) start else end]
            // Trims both ends like Java's String.trim(); an empty string skips the loop and counts
            // as blank.
            val match = char <= ' '
            if (!startFound)
                if (!match) startFound = true
                else start += 1
            else
                if (!match) break
                else end -= 1
        }
        return str.subSequence(start, end + 1).toString().length == 0
    }
}
