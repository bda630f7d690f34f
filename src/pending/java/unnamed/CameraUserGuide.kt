/*
 * Reads a JSON user-guide config from preferences. When it parses and is switched on, the puzzle
 * view is hidden and disabled, and the guide view is shown. Tapping the guide opens the configured
 * link and reports a click statistic.
 */
package unnamed

import android.view.View
import com.ai.marki.camera.view.camera.CameraActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.GsonUtil
import com.ai.marki.common.util.Router
import com.dralavo.commonutil.util.PrefsUtil

fun CameraActivity.initViewFlavor() {

    GsonUtil.fromJsonDefault(
        PrefsUtil.store().getString("key_user_guide", ""),
        UserGuideConfig::class.java
    )?.takeIf { it.on }?.let { config ->
        puzzleView?.visibility = View.INVISIBLE
        puzzleView?.isClickable = false

        binding10.userGuideView.also {

            it.visibility = View.VISIBLE
            // The listener captures config, so the link used is the one read when this setup ran.
            it.setOnClickListener { view ->
                Router.navigate(
                    this, config.link
                )

                StatisticManager.reportClick(
                    "40008", "key1", "99"
                )

            }

        }

    }

}
