/*
 * Checks that EglCore.createWindowSurfaceInner throws a RuntimeException when given a String
 * instead of a surface, then releases the core.
 */
package com.zalsaza.toolbox.gles.core

import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EglCoreTest {
    @Test
    fun aWindowSurfaceForSomethingThatIsNoSurfaceFails() {
        val core = EglCore()
        assertThrows(RuntimeException::class.java) { core.createWindowSurfaceInner("not a surface") }
        core.release()
    }
}
