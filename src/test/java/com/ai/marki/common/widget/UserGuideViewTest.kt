/*
 * Tests UserGuideView both as a draggable floating guide and as a one-time prompt remembered in
 * PrefsUtil under KEY_NEED_SHOW_GUIDE. setUp sets that flag to true before building the view,
 * since a guide built with the flag false starts GONE, as the second test shows. Touches go to the
 * parent FrameLayout, which hands them to the guide by hit position.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.marki.common.R
import com.dralavo.commonutil.util.PrefsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserGuideViewTest {

    private fun setUp(): Pair<FrameLayout, UserGuideView> {
        PrefsUtil.putBooleanByKey(UserGuideView.KEY_NEED_SHOW_GUIDE, true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val guide = UserGuideView(activity)
        // WRAP_CONTENT lets the guide measure itself; the first test then finds its right edge
        // placed at the screen width.
        parent.addView(guide, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        activity.setContentView(parent)
        shadowOf(Looper.getMainLooper()).idle()
        return parent to guide
    }

    /**
     * Each event is dispatched and then recycled, since MotionEvent.obtain takes it from a shared
     * pool.
     */
    private fun touch(parent: ViewGroup, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val ev = MotionEvent.obtain(now, now, action, x, y, 0)
        parent.dispatchTouchEvent(ev)
        ev.recycle()
    }

    @Test
    fun floatsAtTheRightEdgeAndSnapsToTheLeftEdgeWhenDroppedOnTheLeftHalf() {
        val (parent, guide) = setUp()
        val screenWidth = tv.athena.util.common.ScreenUtils.getScreenWidth()
        assertTrue(guide.width > 0)
        assertEquals(screenWidth, guide.right)

        val x = guide.left + guide.width / 2f
        val y = guide.top + guide.height / 2f
        touch(parent, MotionEvent.ACTION_DOWN, x, y)
        touch(parent, MotionEvent.ACTION_MOVE, x - 100, y + 60)
        touch(parent, MotionEvent.ACTION_MOVE, x - 100, y + 60)
        // The finger lifts 10 px left of the screen's middle, so the guide counts as dropped on
        // the left half and snaps to x 0.
        touch(parent, MotionEvent.ACTION_UP, screenWidth / 2f - 10, y + 60)
        assertEquals(0, guide.left)
        val droppedTop = guide.top

        // A fresh layout pass must keep the dropped position rather than put the guide back at the
        // right edge.
        guide.requestLayout()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, guide.left)
        assertEquals(droppedTop, guide.top)
    }

    @Test
    fun tappingTheGuideOpensItOnceAndClosingOnlyHidesIt() {
        val (_, guide) = setUp()
        // Closing only hides the guide: the flag stays true, so the prompt is still due.
        guide.findViewById<android.view.View>(R.id.iv_close)!!.performClick()
        assertEquals(android.view.View.GONE, guide.visibility)
        assertTrue(PrefsUtil.getBooleanByKey(UserGuideView.KEY_NEED_SHOW_GUIDE, true))

        val again = UserGuideView(guide.context)
        var opened = 0
        again.userGuideListener = object : IUserGuideListener { override fun gotoGuide() { opened++ } }
        // Tapping the root calls gotoGuide once and clears the flag, after which a newly built
        // guide starts GONE.
        again.findViewById<android.view.View>(R.id.root_layout)!!.performClick()
        assertEquals(1, opened)
        assertFalse(PrefsUtil.getBooleanByKey(UserGuideView.KEY_NEED_SHOW_GUIDE, true))
        assertEquals(android.view.View.GONE, UserGuideView(again.context).visibility)
    }
}
