package geo.transform

import com.dralavo.commonutil.util.PrefsUtil

object TimezoneStore {
    // The key the watermark's time (DateTimeProvider) reads the time zone from.
    private const val TIMEZONE_OFFSET_STRING_KEY = "TimeZoneOffsetString"
    fun saveTimezoneOffset(offsetString: String) {
        PrefsUtil.putStringByKey(TIMEZONE_OFFSET_STRING_KEY, offsetString)
    }
}
