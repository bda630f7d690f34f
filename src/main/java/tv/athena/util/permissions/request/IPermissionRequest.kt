package tv.athena.util.permissions.request

import tv.athena.util.permissions.helper.Action
import tv.athena.util.permissions.helper.IRationale

/**
 * A permission request; the setters return the request so that calls chain before [start].
 */
interface IPermissionRequest<T> {
    fun onGranted(granted: Action<T>): IPermissionRequest<T>

    fun onDenied(denied: Action<T>): IPermissionRequest<T>

    fun rationale(rationale: IRationale): IPermissionRequest<T>

    fun start()
}
