package locresult

import com.cyvirel.loc.bean.LocInfo
import com.cyvirel.loc.bean.LocType

/**
 * One locating result as the location services hand it to their ILocResultListeners:
 * code 0 is success; [time] is when it was made; [extra] is the provider's own detail.
 */
data class LocCallbackResult(
    val code: Int,
    val message: String,
    val locInfo: LocInfo?,
    val locType: LocType,
    val time: Long,
    val extra: String
) {
    fun withLocInfo(info: LocInfo?): LocCallbackResult = copy(locInfo = info)
}
