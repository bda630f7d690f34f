package tv.athena.util.permissions.helper

import android.content.Context
import tv.athena.util.permissions.request.IRequestExecutor

/**
 * Explains to the user why permissions are asked, then goes on ([IRequestExecutor.execute]) or
 * gives up ([IRequestExecutor.cancel]).
 */
interface IRationale {
    fun showRationale(context: Context, data: Any?, executor: IRequestExecutor)
}
