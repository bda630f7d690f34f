package tv.athena.util.log

/**
 * A log sink that UiLogHelper writes to when one is set.
 */
interface UILog {
    fun i(tag: String, format: String, vararg args: Any?)

    fun e(tag: String, format: String, error: Throwable?, vararg args: Any?)
}
