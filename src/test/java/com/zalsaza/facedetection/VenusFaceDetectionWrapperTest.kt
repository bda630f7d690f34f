/*
 * Checks that VenusFaceDetectionWrapper.init(false, 0) adds exactly one to Venus2's face count and
 * that deInit takes it back off. First it writes placeholder files, with the four model names,
 * into venus2_face278_data under the app's files directory. Comparing against the count taken
 * before init keeps the check independent of detectors made elsewhere.
 */
package com.zalsaza.facedetection

import com.venus.Venus2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VenusFaceDetectionWrapperTest {
    @Test
    fun deInitDestroysTheFaceDetectorThatInitCreated() {
        val app = RuntimeEnvironment.getApplication()
        val dir = File(app.filesDir, "venus2_face278_data").apply { mkdirs() }
        listOf("dlface_detection_mobile[1.0.1].vnmod", "dlface_detection_mobile[1.0.1].vncfg",
            "dlface_104pts[1.0.0]_278pts[1.0.8].vnmods", "dlface_104pts[1.0.0]_278pts[1.0.8].vncfgs")
            .forEach { File(dir, it).writeText("model") }
        val before = Venus2.faceCount()
        val wrapper = VenusFaceDetectionWrapper(app)
        wrapper.init(false, 0)
        assertEquals(before + 1, Venus2.faceCount())
        wrapper.deInit()
        assertEquals(before, Venus2.faceCount())
    }
}
