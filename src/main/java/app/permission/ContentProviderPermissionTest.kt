package app.permission

import android.content.ContentResolver
import android.provider.CallLog
import tv.athena.util.permissions.checker.PermissionTest

/**
 * Reads the call log through the given resolver. A denial throws from the query, which the checker
 * reports as not granted.
 */
class ContentProviderPermissionTest(private val resolver: ContentResolver) : PermissionTest {

    override fun test(): Boolean {
        resolver.query(CallLog.Calls.CONTENT_URI, arrayOf(CallLog.Calls._ID), null, null, null)?.close()
        return true
    }
}
