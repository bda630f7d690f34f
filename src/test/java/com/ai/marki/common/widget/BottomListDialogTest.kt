/*
 * Opens a BottomListDialog with two items in a fresh activity and finds its rows by their ItemTag.
 * Clicking them checks what reaches the item click listener and that each click closes the dialog.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BottomListDialogTest {

    /**
     * Searches depth-first, parent before children, so rows come back in layout order; any view
     * tagged with ItemTag counts as a row.
     */
    private fun rows(v: View): List<View> =
        (if (v.tag is BottomListDialog.ItemTag) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { rows(v.getChildAt(it)) } else emptyList())

    private fun open(clicks: MutableList<Pair<Int, String>>): Pair<BottomListDialog, List<View>> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = BottomListDialog(activity, "Share to", listOf("Photo", "Video"))
            .setItemClickListener { position, text -> clicks += position to text }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isShowing)
        return dialog to rows(dialog.dialog.window!!.decorView)
    }

    @Test
    fun tappedItemReachesTheListenerWithItsPositionAndCancelDoesNot() {
        val clicks = mutableListOf<Pair<Int, String>>()
        val (dialog, rows) = open(clicks)
        // A Cancel row follows the given items, so with two items it sits at index 2.
        assertEquals(listOf("Photo", "Video", "Cancel"), rows.map { (it.tag as BottomListDialog.ItemTag).text })

        rows[1].performClick()
        assertEquals(listOf(1 to "Video"), clicks)
        assertFalse(dialog.isShowing)

        val (again, againRows) = open(clicks)
        // Cancel closes the dialog without calling the listener, so the click list still holds
        // only the earlier Video entry.
        againRows[2].performClick()
        assertEquals(1, clicks.size)
        assertFalse(again.isShowing)
    }
}
