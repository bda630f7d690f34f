/*
 * Writes lyric text to a temporary file and checks what LyricParser.parseLyric makes of it. Only
 * rows between ori:start and ori:end count, and lines without a time tag are dropped. A row uses
 * its first tag, so [00:03.00][00:09.00] gives 3000. Each row ends where the next one begins, and
 * the last row ends at 0. The fraction is in hundredths: [01:02.05] is 62 s plus 50 ms, giving
 * 62050.
 */
package com.yy.bi.videoeditor.lrc

import com.yy.bi.videoeditor.lrc.LyricInfo.LyricRow
import com.yy.bi.videoeditor.lrc.LyricInfo.LyricWord
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LyricParserTest {
    @get:Rule
    val dir = TemporaryFolder()

    private fun parse(text: String) =
        LyricParser.parseLyric(dir.newFile().apply { writeText(text) }.absolutePath)

    @Test
    fun lineLyricsTakeTheFirstTimeAndEndAtTheNextRow() {
        val info = parse(
            "roll-type:1\n[00:00.10]before start\nori:start\n[00:01.50]first\n" +
                "[00:03.00][00:09.00]chorus\nno tag here\n\n[01:02.05]last\nori:end\n[00:20.00]after end\n"
        )
        assertEquals(LyricInfo.LYRIC_TYPE_LINE, info.type)
        assertEquals(
            listOf(LyricRow(1500, 3000, "first"), LyricRow(3000, 62050, "chorus"), LyricRow(62050, 0, "last")),
            info.lyricList
        )
        assertEquals(1500, info.startTime)
    }

    @Test
    fun wordLyricsOffsetEachWordFromItsRow() {
        // In word mode each <offset,duration> is added to the row time, so [00:01.00]<200,300>llo
        // gives 1200 to 1500. The row ends where its last word ends.
        val info = parse("roll-type:2\nori:start\n[00:01.00]<0,200>He<200,300>llo\n[00:02.00]<100,400>World\nori:end\n")
        assertEquals(LyricInfo.LYRIC_TYPE_WORD, info.type)
        val (first, second) = info.lyricList
        assertEquals(LyricRow(1000, 1500, "Hello"), first)
        assertEquals(listOf(LyricWord(1000, 1200, "He"), LyricWord(1200, 1500, "llo")), first.lyricWord)
        assertEquals(500, first.middle)
        assertEquals(listOf(LyricWord(2100, 2500, "World")), second.lyricWord)
        assertEquals(1000 to 2500, info.startTime to info.endTime)
        // A file that does not exist yields LYRIC_TYPE_NULL instead of an exception.
        assertEquals(LyricInfo.LYRIC_TYPE_NULL, LyricParser.parseLyric(dir.root.path + "/missing.lrc").type)
    }
}
