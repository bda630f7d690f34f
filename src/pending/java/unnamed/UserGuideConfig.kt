/*
 * Parcelable guide settings. By default the guide is off and the link is empty.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGuideConfig(
    val on: Boolean = false,
    val link: String = "",
) : Parcelable
