/*
 * Shows the device heading as watermark text. The shared orientation LiveData drives updateText,
 * which pairs the degree value with a compass direction name from getDirectionName, and setActive
 * attaches or detaches the observer.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.common.app.getStringRes
import com.ai.marki.watermark.R
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.datasource.OrientationDataSource
import com.ai.marki.watermark.core.spec.ItemSpec
import tv.athena.util.RuntimeInfo

class AzimuthWatermark(owner: LifecycleOwner, itemConfig: ItemConfig, viewSpec: ItemSpec) : ItemWidget(owner, itemConfig, viewSpec) {
    private val observer = Observer<Int> { azimuth ->
        updateText(azimuth)
    }

    override fun setActive(active: Boolean) {
        val data = OrientationDataSource.sharedLiveData
        data.removeObserver(observer)
        if (active) {
            data.observe(owner, observer)
            updateText(data.value)
        }
    }

    /**
     * Maps degrees to eight names. Narrow bands around 0, 90, 180 and 270 give the cardinal
     * points, and the wide bands between them give the diagonals. For example, 45 gives northeast
     * and 90 gives east. Values from 357 up, and any negative value, fall through to north.
     */
    fun getDirectionName(azimuth: Int): String {
//        东（E，East）：方位角度在90度
//        西（W，West）：方位角度在270度
//        南（S，South）：方位角度在180度
//        北（N，North）：方位角度在0或者360度
        val res = when (azimuth) {
            in 0..3 -> R.string.wm_orientation_north
            in 4..87 -> R.string.wm_orientation_northeast
            in 88..92 -> R.string.wm_orientation_east
            in 93..177 -> R.string.wm_orientation_southeast
            in 178..183 -> R.string.wm_orientation_south
            in 184..267 -> R.string.wm_orientation_southwest
            in 268..273 -> R.string.wm_orientation_west
            in 274..356 -> R.string.wm_orientation_northwest
            else -> R.string.wm_orientation_north
        }

        return RuntimeInfo.getStringRes(res)
    }

    fun updateText(azimuth: Int?) {
        // A missing azimuth shows as 0, which also picks the north name.
        val value = azimuth ?: 0
        val text: String = RuntimeInfo.sApp.getString(R.string.wm_azimuth, value, getDirectionName(value))
        content = text
    }

}
