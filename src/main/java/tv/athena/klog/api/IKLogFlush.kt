package tv.athena.klog.api

/**
 * Told when a requested flush of the file log has been done.
 */
interface IKLogFlush {
    fun callback(isSuccess: Boolean)
}
