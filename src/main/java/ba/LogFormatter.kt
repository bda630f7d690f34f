package ba

/**
 * Fills a log format with its arguments, String.format style; a format that does not match its
 * arguments is logged as it is.
 */
object LogFormatter {

    @JvmStatic
    fun format(format: String, vararg args: Any?): String {
        if (args.isEmpty()) {
            return format
        }
        return try {
            String.format(format, *args)
        } catch (e: Exception) {
            format
        }
    }
}
