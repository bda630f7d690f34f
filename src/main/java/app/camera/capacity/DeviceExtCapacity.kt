/*
 * A record passed from a detector to the zoom logic; ratios are zoom multiples, and the night-mode
 * range defaults to 1x only.
 */
package app.camera.capacity

import android.util.Range

data class DeviceExtCapacity(

    val isSupportWideAngle: Boolean,

    var isSupportTele: Boolean,

    var isSupportBurst: Boolean,

    var minRatio: Float,

    var maxRatio: Float,

    // 广角产生的终点焦比
    var wideEndRatio: Float = 1.0f,

    // 长焦产生的起点焦比
    var teleStartRatio: Float = 10f,

    // 夜间模式下支持的变焦范围
    val supportedNightModeZoomRange: Range<Float> = Range(1f, 1f)

)
