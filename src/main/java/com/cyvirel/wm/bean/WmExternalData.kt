/*
 * Serializable bundle of an optional time and location plus a scene code that defaults to
 * SCENE_DEFAULT.
 */
package com.cyvirel.wm.bean

import com.cyvirel.loc.bean.LocInfo
import java.io.Serializable

class WmExternalData(
    val time: Long? = null,
    val location: LocInfo? = null,
    val scene: Int = SCENE_DEFAULT
) : Serializable {
    companion object {
        const val SCENE_DEFAULT = 1
        const val SCENE_EDIT_IMAGE = 2
    }
}
