package tv.athena.http.api.callback

/**
 * Told after each write of a request body: the body's length and the bytes written so far.
 */
interface IProgressListener {
    fun onProgressChange(totalSize: Long, currentSize: Long)
}
