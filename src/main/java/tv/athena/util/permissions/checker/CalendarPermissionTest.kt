package tv.athena.util.permissions.checker

import android.content.Context
import android.provider.CalendarContract

/**
 * Reads the calendars. A denial throws from the query, which the checker reports as not granted.
 */
class CalendarPermissionTest(context: Context) : PermissionTest {
    private val resolver = context.contentResolver

    override fun test(): Boolean {
        resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)?.close()
        return true
    }
}
