/*
 * Runs a DataCenterEditor over the basic package's defaults and captures what it saves. The saved
 * JSON is then parsed with Gson and merged back onto the defaults, to check which edits survive. A
 * second merge checks that a scale and opacity outside their range fall back to the defaults.
 */
package com.galvolia.ink

import com.galvolia.ink.bean.FormatConfig
import com.galvolia.ink.bean.MutableWatermarkConfig
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.template.TemplateStore
import com.galvolia.ink.utils.ThreadChecker
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatermarkConfigMergeTest {
    @Test
    fun savedEditsMergeOverTheDefaultsAndOutOfRangeOrMismatchedValuesAreDropped() {
        val defaults = basicPackage().config
        var saved = ""
        // The lambda receives each save. saved ends up holding the last JSON, which the merge
        // below parses.
        val editor = DataCenterEditor(defaults, TemplateStore(null, ThreadChecker())) { saved = it }
        editor.updateScale(1.5)
        editor.updateColor("bg", "#112233")
        editor.updateInputConfig(1, mapOf("type" to "Text", "id" to 1, "title" to "Site", "content" to "Gate 9"))
        // Input 2 is a DateTime format input, so a Text map carrying plain content does not fit
        // it, and the default format survives the merge.
        editor.updateInputConfig(2, mapOf("type" to "Text", "id" to 2, "content" to "not a date"))
        val merged = defaults.merge(Gson().fromJson(saved, MutableWatermarkConfig::class.java))
        assertEquals(1.5, merged.scale!!.value, 0.0)
        assertEquals("#112233", merged.colors.single().value)
        assertEquals("Gate 9", (merged.inputs[0] as TextConfig).content)
        assertEquals("yyyy-MM-dd HH:mm", (merged.inputs[1] as FormatConfig).format)

        val outOfRange = defaults.merge(MutableWatermarkConfig(scale = 5.0, opacity = -1.0))
        // Both 5.0 and -1.0 fall outside the allowed range and are dropped, which leaves the
        // package's 1.0.
        assertEquals(1.0, outOfRange.scale!!.value, 0.0)
        assertEquals(1.0, outOfRange.opacity!!.value, 0.0)
    }
}
