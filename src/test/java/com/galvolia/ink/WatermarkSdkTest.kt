/*
 * Checks that WatermarkSdk.init copies its number font into the font directory, and that a package
 * without a script gets no script. It then checks that a script started, released and started
 * again on a fresh runtime still completes every callback. Everything runs on the main looper,
 * which the test drains by hand after each step.
 */
package com.galvolia.ink

import android.os.Looper
import com.galvolia.ink.script.ScriptEngine
import com.galvolia.ink.script.core.thread.ScriptMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WatermarkSdkTest {
    @Test
    fun initCopiesTheSdkFontAndAPackageWithoutScriptNeedsNoEngine() {
        WatermarkSdk.init(RuntimeEnvironment.getApplication())
        assertTrue(File(WatermarkSdk.getFontDir(), "inkmark_number.ttf").length() > 0)
        // A package with no script gives null from createScript.
        assertNull(ScriptEngine.createScript(basicPackageDir()))
    }

    @Test
    fun aScriptStartedAgainAfterItsRuntimeQuitRunsOnTheCurrentRuntime() {
        // A runtime on the test's looper; its native init is skipped, so contexts come back null.
        fun runtimeOnMainLooper() = ScriptEngine.startRuntime(Looper.getMainLooper())
            .handler!!.removeMessages(ScriptMessageType.InitRuntime.type)
        val dir = File(RuntimeEnvironment.getApplication().filesDir, "scripted").apply { mkdirs() }
        // An empty script.js is enough for createScript to return a script.
        File(dir, "script.js").writeText("")
        runtimeOnMainLooper()
        val script = ScriptEngine.createScript(dir)!!
        var done = 0
        script.start { done++ }
        shadowOf(Looper.getMainLooper()).idle()
        script.release { done++ }
        shadowOf(Looper.getMainLooper()).idle()
        // A second runtime is started after the release, and the next start has to run on it. done
        // reaching 3 shows that both starts and the release all called back.
        runtimeOnMainLooper()
        script.start { done++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, done)
        script.release {}
        shadowOf(Looper.getMainLooper()).idle()
    }
}
