/*
 * Holds a parsed lyric track: a type constant, an ordered list of rows timed in milliseconds, and
 * for word-timed tracks the timing of each word inside a row. LyricParser builds it by setting
 * startTime and then endTime. For line-type tracks, setting endTime also overwrites the last row's
 * end, so assign it only once the rows are final. Equality and hashing use only the type and the
 * rows; the start and end times are ignored.
 */
package com.yy.bi.videoeditor.lrc

import androidx.annotation.IntDef

/**
 * 用于自定义歌词播放
 */
class LyricInfo(val type: Int, val lyricList: ArrayList<LyricRow>) {
    var startTime = 0
    var endTime = 0
        set(value) {
            field = value
            // Line rows have no end of their own, so the track end closes the last row. For
            // example, endTime = 95000 makes the final row end at 95000. Word-type rows keep the
            // end taken from their last word.
            if (type == LYRIC_TYPE_LINE && lyricList.isNotEmpty()) {
                lyricList.last().end = value.toLong()
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LyricInfo) return false

        if (type != other.type) return false
        // List equality compares rows in order, using LyricRow.equals.
        if (lyricList != other.lyricList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + lyricList.hashCode()
        return result
    }

    override fun toString(): String {
        return "LyricInfo(type=$type, lyricList=$lyricList)"
    }


    /**
     * One displayed line, with start and end in absolute milliseconds. For word tracks the parser
     * sets middle to the gap before the next row.
     */
    class LyricRow(
        val start: Long,
        var end: Long,
        var lyric: String
    ) {
        // 过渡阶段
        var middle = 0
        // 已经插入过渡
        var shownMiddle = false
        // 滚动偏移
        var offset = -1f

        /**
         * Filled only by parseLyricWord, in order; the concatenated words equal lyric.
         */
        val lyricWord = ArrayList<LyricWord>()

        override fun toString(): String {
            return "LyricRow(start=$start, end=$end, lyric='$lyric', middle=$middle, shownMiddle=$shownMiddle, offset=$offset, lyricWord=$lyricWord)"
        }

        /**
         * Only start, end and lyric count; middle, shownMiddle, offset and the words are ignored.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LyricRow) return false

            if (start != other.start) return false
            if (end != other.end) return false
            if (lyric != other.lyric) return false

            return true
        }

        /**
         * Because end and lyric are mutable, this hash changes whenever either one is reassigned.
         */
        override fun hashCode(): Int {
            var result = start.hashCode()
            result = 31 * result + end.hashCode()
            result = 31 * result + lyric.hashCode()
            return result
        }
    }

    /**
     * A single word with absolute start and end in milliseconds.
     */
    class LyricWord(val start: Long, val end: Long, val word: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LyricWord) return false

            if (start != other.start) return false
            if (end != other.end) return false
            if (word != other.word) return false

            return true
        }

        override fun hashCode(): Int {
            var result = start.hashCode()
            result = 31 * result + end.hashCode()
            result = 31 * result + word.hashCode()
            return result
        }

        override fun toString(): String {
            return "LyricWord(start=$start, end=$end, word=$word)"
        }
    }

    @IntDef(
        LYRIC_TYPE_LINE,
        LYRIC_TYPE_WORD
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        // 无歌词
        const val LYRIC_TYPE_NULL = 0
        // 逐行歌词
        const val LYRIC_TYPE_LINE = 1
        // 逐字歌词
        const val LYRIC_TYPE_WORD = 2
    }
}
