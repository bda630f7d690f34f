package com.galvolia.ink

import com.galvolia.ink.script.ScriptEngine
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatermarkSdkTest {
    @Test
    fun initCopiesTheSdkFontAndAPackageWithoutScriptNeedsNoEngine() {
        WatermarkSdk.init(RuntimeEnvironment.getApplication())
        assertTrue(File(WatermarkSdk.getFontDir(), "inkmark_number.ttf").length() > 0)
        assertNull(ScriptEngine.createScript(basicPackageDir()))
    }
}
