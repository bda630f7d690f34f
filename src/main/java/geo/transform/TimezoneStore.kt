package geo.transform

object TimezoneStore {
    private const val TIMEZONE_OFFSET_STRING_KEY = "timezone_offset_string"
    /**
     * This throws IllegalStateException until LocSpUtil.init has been called.
     */
    fun saveTimezoneOffset(offsetString: String) {
        LocSpUtil.putString(TIMEZONE_OFFSET_STRING_KEY, offsetString)
    }
}
