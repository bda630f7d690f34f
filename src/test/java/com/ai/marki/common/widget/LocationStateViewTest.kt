/*
 * Sets LocationStateView to LOADING, FAIL and SUCCESS in turn and checks the text, the spinner and
 * the icon that each state shows. The icon's drawable is identified by the resource id Robolectric
 * records for it.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ai.marki.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationStateViewTest {

    @Test
    fun eachStateShowsItsTextAndEitherTheSpinnerOrTheIcon() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = LocationStateView(activity)
        val text = view.requireViewById<TextView>(R.id.locationStateTv)
        val spinner = view.requireViewById<View>(R.id.loadingGv)
        val icon = view.requireViewById<android.widget.ImageView>(R.id.locationStateIv)

        view.setState(LocationStateView.State.LOADING)
        assertEquals(activity.getString(R.string.common_location_state_loading), text.text.toString())
        assertEquals(View.VISIBLE, spinner.visibility)
        // INVISIBLE rather than GONE, so the hidden icon still takes up its space.
        assertEquals(View.INVISIBLE, icon.visibility)

        view.setState(LocationStateView.State.FAIL)
        assertEquals(LocationStateView.State.FAIL, view.currentState)
        assertEquals(activity.getString(R.string.common_location_state_fail), text.text.toString())
        assertEquals(View.INVISIBLE, spinner.visibility)
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(R.drawable.common_location_state_fail, shadowOf(icon.drawable).createdFromResId)

        // After FAIL, SUCCESS is checked only for its text and a different icon drawable.
        view.setState(LocationStateView.State.SUCCESS)
        assertEquals(activity.getString(R.string.common_location_state_success), text.text.toString())
        assertEquals(R.drawable.common_location_state_success, shadowOf(icon.drawable).createdFromResId)
    }
}
