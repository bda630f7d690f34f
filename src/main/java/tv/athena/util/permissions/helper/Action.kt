package tv.athena.util.permissions.helper

/**
 * Callback of a permission or setting request, given the request's result.
 */
fun interface Action<T> {
    fun onAction(data: T)
}
