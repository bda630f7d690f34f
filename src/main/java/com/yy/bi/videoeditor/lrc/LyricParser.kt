/*
 * Reads a lyric file line by line into a LyricInfo. A roll-type line chooses line or word timing.
 * Only lines between the ori:start and ori:end markers become rows, each parsed by the parser for
 * the type seen so far, so roll-type must come before that block. A second pass then derives row
 * ends (line type) or the gaps to the next row (word type), plus the track's start and end. An
 * empty path or a missing file gives an empty NULL-type track, and a malformed row is logged and
 * skipped.
 */
package com.yy.bi.videoeditor.lrc

import android.text.TextUtils
import com.dralavo.log.LogHelper
import com.yy.bi.videoeditor.lrc.LyricInfo.Companion.LYRIC_TYPE_LINE
import com.yy.bi.videoeditor.lrc.LyricInfo.Companion.LYRIC_TYPE_NULL
import com.yy.bi.videoeditor.lrc.LyricInfo.Companion.LYRIC_TYPE_WORD
import com.yy.bi.videoeditor.lrc.LyricInfo.LyricRow
import java.io.File
import com.ai.marki.common.util.FileUtil

/**
 * 歌词解析
 */
object LyricParser {

    private const val TAG = "LyricParser"

    /**
     * Matches a minutes:seconds.fraction stamp such as [01:02.50]. The unescaped dot matches any
     * character.
     */
    val timeRegex = "\\[\\d*:\\d*.\\d*]".toRegex()

    /**
     * Matches an <offset,duration> tag such as <300,250>.
     */
    val wordRegex = "<\\d*,\\d*>".toRegex()

    fun parseLyric(lyricPath: String) : LyricInfo {

        if (TextUtils.isEmpty(lyricPath)) {
            LogHelper.error(TAG, "parseLyric error lyricPath:$lyricPath")
            return LyricInfo(LYRIC_TYPE_NULL, arrayListOf())
        }
        LogHelper.info(TAG, "parseLyric $lyricPath")
        val list = arrayListOf<LyricRow>()

        val lyricFile = File(lyricPath)

        var type = LYRIC_TYPE_NULL

        var lyricStart = false

        if (FileUtil.fileExists(lyricPath)) {
            lyricFile.forEachLine {
                // Branches are tested in order. A failure in parseRollType is outside the try, so
                // it propagates out of parseLyric.
                if (it.startsWith("roll-type")) {
                    type = parseRollType(it)
                } else if (it.startsWith("ori:start")) {
                    lyricStart = true
                } else if (it.startsWith("ori:end")) {
                    lyricStart = false
                } else if (lyricStart && !it.isBlank()) {
                    try {
                        when (type) {
                            LYRIC_TYPE_LINE -> {
                                list.add(parseLyricLine(it))
                            }
                            LYRIC_TYPE_WORD -> {
                                list.add(parseLyricWord(it))
                            }
                        }
                    } catch (e: Exception) {
                        LogHelper.error(TAG, "lyricPath ", e)
                    }
                }
            }

            val lyricInfo = LyricInfo(type, list)

            when(type) {
                LYRIC_TYPE_LINE -> {
                    // Each row ends where the next begins. For example, starts of 1000, 4000 and
                    // 7000 give the first two rows ends of 4000 and 7000; the last row keeps the
                    // end of 0 from parseLyricLine.
                    list.forEachIndexed { index, lyricRow ->
                        if (index == 0) {
                            lyricInfo.startTime = lyricRow.start.toInt()
                        }
                        if (index < list.size - 1) {
                            lyricRow.end = list[index + 1].start
                        }
                    }
                }
                LYRIC_TYPE_WORD -> {
                    list.forEachIndexed { index, lyricRow ->
                        if (index == 0) {
                            lyricInfo.startTime = lyricRow.start.toInt()
                        }
                        if (index < list.size - 1) {
                            // For example, a row ending at 3500 followed by one starting at 4000
                            // gives middle 500. Overlapping rows give a negative value.
                            lyricRow.middle = (list[index + 1].start - lyricRow.end).toInt()
                        }
                        LogHelper.debug(TAG, "$index $lyricRow")
                    }
                }
            }

            // This runs after the row pass. For line type the setter writes this value back into
            // the last row.
            lyricInfo.endTime = list.lastOrNull()?.end?.toInt() ?: 0

            return lyricInfo
        }


        return LyricInfo(LYRIC_TYPE_NULL, arrayListOf())
    }

    /**
     * 普通逐行歌词
     */
    fun parseLyricLine(lyric: String) : LyricRow {
        // first() throws when there is no stamp; parseLyric catches this. The text after the last
        // stamp is the lyric, so "[00:01.00]Hello" gives 1000 and "Hello".
        val timeStr = timeRegex.findAll(lyric).first().value
        val start = parseTime(timeStr)
        val lineLyric = timeRegex.split(lyric).last()
        LogHelper.debug(TAG, "parseLyricLine $start, $lineLyric")
        // An end of 0 is a placeholder that parseLyric fills.
        return LyricRow(start, 0, lineLyric)
    }

    /**
     * 逐字歌词
     */
    fun parseLyricWord(lyric: String) : LyricRow {
        val timeStr = timeRegex.findAll(lyric).first().value
        val start = parseTime(timeStr)
        val lineLyric = timeRegex.split(lyric).last()

        val lyricRow = LyricRow(start, 0, "")

        val matches = wordRegex.findAll(lineLyric)

        for (match in matches) {
            val timing = parseWordTiming(match.value)

            // 每个字的偏移都相对于整行的开始时间
            val wordStart = start + timing[0]
            val end = wordStart + timing[1]

            // A word's text runs from just after its tag to just before the next tag or the end of
            // the line. With row start 1000, "<0,300>Hi<300,200>yo" gives Hi at 1000–1300 and yo
            // at 1300–1500.
            val nextStartIndex = match.next()?.range?.first ?: lineLyric.length

            val word = lineLyric.substring(IntRange(match.range.last + 1, nextStartIndex - 1))
            lyricRow.lyric += word
            lyricRow.lyricWord.add(LyricInfo.LyricWord(wordStart, end, word))

            // Only the last tag sets the row end; a row with no tags keeps end 0 and empty text.
            if (match.next() == null) {
                lyricRow.end = end
            }
        }
        LogHelper.debug(TAG, "parseLyricWord $lyricRow")
        return lyricRow
    }

    /**
     * [roll-type:2] 解析
     */
    fun parseRollType(string: String) : Int {
        // For example, "[roll-type:2]" becomes "roll-type:2" and yields 2. Without a colon the
        // index access throws.
        return string.replace("[", "").replace("]", "").split(":")[1].toInt()
    }

    /**
     * [00:00.00] 解析
     */
    fun parseTime(timeStr: String): Long {
        val time = timeStr.replace("[", "").replace("]", "")
        val timeFormat = time.split(":")
        // Any stamp that does not split into exactly two parts on the colon yields 0.
        if (timeFormat.size != 2) {
            return 0
        }

        val minute = timeFormat[0].toInt()

        var second = 0
        var millisecond = 0
        val secondFormat = timeFormat[1].split(".")
        // The fraction is read as hundredths: [01:02.50] gives 60000 + 2000 + 500 = 62500. Without
        // a dot, seconds and fraction both stay 0.
        if (secondFormat.size == 2) {
            second = secondFormat[0].toInt()
            millisecond = secondFormat[1].toInt()
        }

        return (60000 * minute + 1000 * second + 10 * millisecond).toLong()
    }

    /**
     * <3,3> 解析
     */
    fun parseWordTiming(timeStr: String): Array<Int> {
        // "<300,250>" gives [300, 250]: the offset from the row start and the duration, both in
        // milliseconds.
        val time = timeStr.replace("<", "").replace(">", "").split(",")
        return arrayOf(time[0].toInt(), time[1].toInt())
    }
}
