/*
 * Base for permission requests that stores an optional rationale plus granted and denied
 * callbacks, set through chained builder calls that each return the same request. Subclasses read
 * the callbacks through the getters when results arrive. ensureRationale supplies a default
 * rationale when none was set.
 */
package app.permissions

import android.content.Context

import tv.athena.util.permissions.helper.Action
import tv.athena.util.permissions.helper.IRationale
import tv.athena.util.permissions.request.IPermissionRequest
import tv.athena.util.permissions.request.IRequestExecutor

/**
 * Base permission request holding the rationale and the granted and denied callbacks
 */
abstract class BasePermissionRequest<T> : IPermissionRequest<T> {
    @JvmField
    var rationale: IRationale? = null
    @JvmField
    var grantedAction: Action<T>? = null
    @JvmField
    var deniedAction: Action<T>? = null

    fun getDeniedAction(): Action<T>? = deniedAction

    fun getGrantedAction(): Action<T>? = grantedAction

    fun getRationale(): IRationale? = rationale

    /**
     * Creates a DefaultRationale on first use and stores it in the field, so later calls return
     * that same instance.
     */
    fun ensureRationale(): IRationale = rationale ?: DefaultRationale().also {
        rationale = it
    }

    override fun onDenied(denied: Action<T>): IPermissionRequest<T> {
        deniedAction = denied
        return this
    }

    override fun onGranted(granted: Action<T>): IPermissionRequest<T> {
        grantedAction = granted
        return this
    }

    override fun rationale(rationale: IRationale): IPermissionRequest<T> {
        this.rationale = rationale
        return this
    }

    /**
     * Shows nothing to the user and goes straight on to the request by calling the executor.
     */
    class DefaultRationale : IRationale {
        override fun showRationale(context: Context, data: Any?, executor: IRequestExecutor) {
            executor.execute()
        }
    }

}
