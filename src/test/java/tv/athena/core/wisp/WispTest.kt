package tv.athena.core.wisp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class WispTargetActivity : Activity() {
    var teamId: String? = null
}

/** The binder the bundle compiler generates for WispTargetActivity, found by its name. */
class `WispTargetActivity$$BundleBinder` : BundleAssembly.BundleHandler {
    override fun inject(bundle: Bundle, obj: Any) {
        (obj as WispTargetActivity).teamId = bundle.getString("teamId")
    }
}

/** Wisp hands an activity's extras to its generated binder; targets without one are left alone. */
@RunWith(RobolectricTestRunner::class)
class WispTest {

    @Test
    fun extrasReachTheActivityThroughItsBinder() {
        val intent = Intent().putExtra("teamId", "t-42")
        val activity = Robolectric.buildActivity(WispTargetActivity::class.java, intent).create().get()
        Wisp.injectBundle(activity)
        assertEquals("t-42", activity.teamId)

        val bare = Robolectric.buildActivity(WispTargetActivity::class.java).create().get()
        Wisp.injectBundle(bare)
        assertNull(bare.teamId)
        Wisp.injectBundle(androidx.fragment.app.Fragment().apply { arguments = Bundle() })
    }
}
