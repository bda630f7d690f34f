package tv.athena.util.permissions.request

/**
 * Receives the result of a runtime permission request.
 */
interface IPermissionRequestListener {
    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray)
}
