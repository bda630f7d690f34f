/*
 * Stores camera preferences as strings through PrefsUtil, one "camera-*" key per setting: lens
 * facing, countdown delay, filter, aspect ratio and two dot-visibility flags. Each getter maps the
 * stored string back to an enum and falls back to a default when the key is missing or holds an
 * unknown string. Each setter writes a fixed token, and the getter compares against that same
 * token. The delay token "DELAY_5" differs from the enum name DELAY_5S, so setDelay and getDelay
 * must change together.
 */
package camera.settings

import com.ai.marki.camera.bean.Filter
import com.ai.marki.camera.config.CameraFacing
import com.ai.marki.camera.config.Delay
import com.ai.marki.camera.config.Ratio
import com.ai.marki.camera.utils.filter.FilterHelper
import com.google.gson.Gson
import com.dralavo.commonutil.util.PrefsUtil

object CameraSettings {

    private val gson = Gson()

    /**
     * 是否有滤镜
     */
    fun hasFilter(): Boolean {
        // Only an absent key (the "-99" default) means no filter; any stored md5 counts, even
        // though getFilter defaults to a different value.
        return !PrefsUtil.getStringByKey("camera-filter", "-99").equals("-99")
    }

    /**
     * 使用前后摄像头，默认后摄像头。
     */
    fun getFacing(): CameraFacing {
        val storeValue = PrefsUtil.getStringByKey("camera-facing", "BACK")
        // A stored value that is neither "BACK" nor "FRONT" falls back to BACK, the same as a
        // missing key.
        return if (storeValue == "BACK") {
            CameraFacing.BACK
        } else if (storeValue == "FRONT") {
            CameraFacing.FRONT
        } else {
            CameraFacing.BACK
        }
    }

    /**
     * 使用倒计时延迟拍照 NONE：直接拍照，DELAY_5S：倒计时5秒。
     */
    fun getDelay(): Delay  {
        val storeValue = PrefsUtil.getStringByKey("camera-delay", "NONE")

        return if (storeValue == "NONE") {
            Delay.NONE
        } else if (storeValue == "DELAY_5") {
            Delay.DELAY_5S
        } else {
            Delay.NONE
        }
    }

    /**
     * 获取照片过滤器
     */
    fun getFilter(): String {
        // Returns the md5 written by setFilter, or FilterHelper.emptyMd5 when nothing has been
        // saved.
        return PrefsUtil.getStringByKey("camera-filter", FilterHelper.emptyMd5)
    }

    /**
     * 画幅比例，4:3和16:9。
     */
    fun getRatio(): Ratio {
        val storeValue = PrefsUtil.getStringByKey("camera-ratio", "RATIO_4_3")
        // An unknown stored value falls back to RATIO_4_3, the same as a missing key.
        return if (storeValue == "RATIO_4_3") {
            Ratio.RATIO_4_3
        } else if (storeValue == "RATIO_16_9") {
            Ratio.RATIO_16_9
        } else {
            Ratio.RATIO_4_3
        }
    }

    fun setFacing(cameraFacing: CameraFacing) {
        // Any facing other than BACK or FRONT writes nothing, so the previously stored value
        // stays.
        when (cameraFacing) {
            CameraFacing.BACK -> {
                PrefsUtil.putStringByKey("camera-facing", "BACK")
            }

            CameraFacing.FRONT -> {
                PrefsUtil.putStringByKey("camera-facing", "FRONT")
            }

            else -> {
            }
        }
    }

    fun setDelay(delay: Delay) {
        when (delay) {
            Delay.NONE -> {
                PrefsUtil.putStringByKey("camera-delay", "NONE")
            }

            Delay.DELAY_5S -> {
                // Must match the token that getDelay compares against.
                PrefsUtil.putStringByKey("camera-delay", "DELAY_5")
            }

            else -> {
            }
        }
    }

    fun setFilter(filter: Filter) {
        // Only the filter's md5 is kept; the rest of the Filter object is not stored.
        PrefsUtil.putStringByKey("camera-filter", filter.md5)
    }

    fun setGroupDot(isShow:Boolean){
        // Writes "SHOW" or "HIDE"; no reader of this key appears here.
        if (isShow){
            PrefsUtil.putStringByKey("camera-group-dot", "SHOW")
        }else{
            PrefsUtil.putStringByKey("camera-group-dot", "HIDE")
        }
    }

    fun setMarkDot(isShow:Boolean){
        if (isShow){
            PrefsUtil.putStringByKey("camera-mark-dot", "SHOW")
        }else{
            PrefsUtil.putStringByKey("camera-mark-dot", "HIDE")
        }
    }

    fun setRatio(ratio: Ratio) {
        // Any other ratio leaves the stored value unchanged.
        when (ratio) {
            Ratio.RATIO_4_3 -> {
                PrefsUtil.putStringByKey("camera-ratio", "RATIO_4_3");
            }

            Ratio.RATIO_16_9 -> {
                PrefsUtil.putStringByKey("camera-ratio", "RATIO_16_9");
            }

            else -> {
            }
        }
    }

}
