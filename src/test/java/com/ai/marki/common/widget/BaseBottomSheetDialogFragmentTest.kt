/*
 * Shows that BaseBottomSheetDialogFragment.show still adds the sheet after the host's
 * FragmentManager has saved its state. The activity is paused, stopped and saved, and isStateSaved
 * is confirmed. show then runs, and the looper is idled so the pending transaction completes and
 * the fragment is found under its tag.
 */
package com.ai.marki.common.widget

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBottomSheetDialogFragmentTest {

    @Test
    fun showingAfterTheStateIsSavedStillAddsTheSheet() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        controller.pause().stop().saveInstanceState(Bundle())
        val fm = controller.get().supportFragmentManager
        assertTrue(fm.isStateSaved)

        val sheet = BaseBottomSheetDialogFragment()
        sheet.show(fm, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fm.findFragmentByTag("sheet") === sheet)
    }
}
