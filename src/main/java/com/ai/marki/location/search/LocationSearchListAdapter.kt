/*
 * Binds each Location row, showing a title, a detail line and an action icon that depend on the
 * scene and on whether the place is often used. In scene 2 every row shows the remove-favorite
 * icon, the often-used group is hidden and the plain address is shown. In any other scene,
 * often-used rows show the add-often icon and the group. Other rows show the address with a
 * distance formatted for the current accuracy. Callers set the scene and accuracy before rows
 * bind, and the defaults are scene 1 and coarse.
 */
package com.ai.marki.location.search

import android.view.View
import androidx.constraintlayout.widget.Group
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.location.R
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import tv.athena.util.RuntimeInfo

class LocationSearchListAdapter : BaseQuickAdapter<Location, BaseViewHolder>(R.layout.location_search_list_item) {

    private var keywordResult = false
    override fun convert(helper: BaseViewHolder, location: Location) {
        // The distance is computed for every row but is shown only for rows that are not often
        // used and not from a web view, outside scene 2.
        val distance = if (accurate == LocationAccurate.Coarse) formatCoarseDistance(location.distance) else formatPreciseDistance(location.distance)
        // An empty or null POI name falls back to the street plus the street number.
        helper.setText(R.id.locationTv, location.poiName?.takeIf { it.isNotEmpty() } ?: location.street + location.streetNum)
        if (scene == 2) {
            helper.setImageResource(R.id.address_iv, R.drawable.location_favorite_remove)
            setCommonUsedGroupVisible(helper, R.id.common_used_address_group, false)
            helper.setGone(R.id.address_iv, true)
            helper.setText(R.id.detail_address, location.address)
        } else {
            helper.setImageResource(R.id.address_iv, R.drawable.location_add_often_icon)
            if (location.isOftenUsed) {
                setCommonUsedGroupVisible(helper, R.id.common_used_address_group, true)
                helper.setGone(R.id.address_iv, false)
                helper.setText(R.id.detail_address, location.address)
                StatisticManager.reportShow("50222") // 常用地址列表项
            } else {
                setCommonUsedGroupVisible(helper, R.id.common_used_address_group, false)
                helper.setGone(R.id.address_iv, true)
                if (location.isWebViewLocation) {
                    helper.setText(R.id.detail_address, location.address)
                } else {
                    helper.setText(R.id.detail_address, RuntimeInfo.getAppContext().getString(R.string.location_poi_address_format, distance, location.address))
                }
                StatisticManager.reportShow("50220") // 选择地址列表项
            }
        }
        // Registered on every row, even when the icon is gone, so that the adapter's child-click
        // callback can receive it whenever the icon is visible.
        helper.addOnClickListener(R.id.address_iv)
    }

    fun setCommonUsedGroupVisible(helper: BaseViewHolder, groupViewId: Int, isVisible: Boolean) {
        val group = helper.getView<Group>(groupViewId)
        group?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private var scene = 1

    fun setScene(scene: Int) {
        this.scene = scene
    }

    private var accurate = LocationAccurate.Coarse

    fun setAccurate(accurate: LocationAccurate) {
        this.accurate = accurate
    }

    fun isKeywordResult() = this.keywordResult

    fun setKeywordResult(isKeywordResult: Boolean) {
        this.keywordResult = isKeywordResult
    }

    /**
     * 转换为粗略距离
     * n < 100米，显示 100米
     * n < 1000米，显示 100米级
     * n > 1000， 显示 k 公里
     */
    fun formatCoarseDistance(n: Float): String {
        // Negative input is clamped to 0 and the fraction is dropped. For example, 0.7 gives 100,
        // 250 gives 300, 999.9 gives 1000 meters, and 1000 gives 1 km, and 1500 gives 2 km.
        val dis = if (n < 0) 0 else n.toInt()
        RuntimeInfo.getAppContext().apply {
            return when {
                dis == 0 -> {
                    getString(R.string.location_poi_distance_format_3, 100)
                }
                dis < 1000 -> {
                    getString(R.string.location_poi_distance_format_3, dis.ceilDiv(100) * 100)
                }
                else -> {
                    getString(R.string.location_poi_distance_format_4, dis.ceilDiv(1000))
                }
            }
        }
    }

    /**
     * Rounds the division up. For example, 250 divided by 100 gives 2 with a remainder of 50, so
     * the result is 3. The divisor must not be 0.
     */
    fun Int.ceilDiv(n: Int): Int {
        return if (this % n == 0) {
            this / n
        } else this / n + 1
    }

    fun formatPreciseDistance(n: Float): String {
        // Negative input is clamped to 0 and the fraction is truncated, so 12.9 is shown as 12.
        val dis = if (n < 0) 0 else n.toInt()
        return RuntimeInfo.getAppContext().getString(R.string.location_poi_distance_format_5, dis)
    }

}
