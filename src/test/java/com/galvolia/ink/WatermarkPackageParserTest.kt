/*
 * Parses the basic test package and checks the inputs, colours, string tables, images and
 * templates it yields. A second test checks how localised strings resolve for a regional locale.
 * The last test builds broken copies in temporary folders and expects parse() to return null for
 * each one. The default locale is process-wide, so each test's change is undone after it.
 */
package com.galvolia.ink

import com.galvolia.ink.bean.InputConfigType
import com.galvolia.ink.bean.TextConfig
import com.galvolia.ink.template.parse.WatermarkPackageParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatermarkPackageParserTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun parsesInputsColorsStringsImagesAndTemplates() {
        // Fixed so that the localised strings below resolve the same way on every machine.
        Locale.setDefault(Locale.US)
        val pkg = basicPackage()
        assertEquals(listOf(InputConfigType.Text, InputConfigType.DateTime), pkg.config.inputs.map { it.type })
        val text = pkg.config.inputs[0] as TextConfig
        assertEquals("Site", text.title)
        assertEquals("Gate 3", text.content)
        assertEquals("#3366CC", pkg.config.colors.single { it.key == "bg" }.value)
        assertEquals(1.0, pkg.config.scale!!.value, 0.0)
        assertEquals(listOf("North", "Dry"), pkg.strings["tags"])
        assertEquals(setOf("logo.png"), pkg.images)
        assertEquals(2, pkg.template.templates.size)
    }

    @Test
    fun localisedStringsFallBackFromRegionToLanguageToBase() {
        Locale.setDefault(Locale.CANADA_FRENCH)
        val pkg = basicPackage()
        // Keys missing from the fr-CA table fall back to the French table and then to the base
        // one, so each key can come from a different level.
        assertEquals("Chantier", pkg.strings["title"])
        assertEquals("Visible", pkg.strings["shown"])
        assertEquals(listOf("North", "Dry"), pkg.strings["tags"])
        // The input's title goes through the same string lookup, so it matches the localised
        // title.
        assertEquals("Chantier", pkg.config.inputs[0].title)
    }

    @Test
    fun invalidPackagesAreRefused() {
        // A directory that does not exist gives null, not an exception.
        assertNull(WatermarkPackageParser(File(tmp.root, "missing")).parse())
        val entries = """{"nodeType":"Widget","name":"Row","children":[]}"""
        // Both cases are refused: a template list with no entry template, and one with two entry
        // templates.
        for (template in listOf(
            """{"templates":[{"view":$entries}]}""",
            """{"templates":[{"entry":true,"view":$entries},{"entry":true,"view":$entries}]}""",
        )) {
            val dir = tmp.newFolder()
            // Each case starts from a full copy of the valid package, so only template.json
            // differs.
            basicPackageDir().copyRecursively(dir, overwrite = true)
            File(dir, "template.json").writeText(template)
            assertNull(WatermarkPackageParser(dir).parse())
        }
        val broken = tmp.newFolder("broken")
        // A malformed config.json also yields null.
        File(broken, "config.json").writeText("{ not json")
        assertNull(WatermarkPackageParser(broken).parse())
    }
}
