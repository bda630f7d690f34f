/*
 * Probes call-log access by inserting a test incoming call and then deleting it again.
 */
package app.permission

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CallLog
import tv.athena.util.permissions.checker.PermissionTest

class CallLogPermissionTest(context: Context) : PermissionTest {
    val resolver: ContentResolver = context.contentResolver

    /**
     * Passes only if insert returns a URI whose id is above 0. An exception from insert
     * propagates, but the delete in finally runs first and removes every call-log entry whose
     * number is "1", not just the inserted row.
     */
    override fun test(): Boolean {
        val uri: Uri = CallLog.Calls.CONTENT_URI
        var passed = false
        try {
            val values = ContentValues()
            values.put(CallLog.Calls.TYPE, CallLog.Calls.INCOMING_TYPE)
            values.put(CallLog.Calls.NUMBER, "1")
            values.put(CallLog.Calls.DATE, 20080808)
            values.put(CallLog.Calls.NEW, "0")

            // 插入一条测试通话记录
            val parseUri = resolver.insert(uri, values)

            if (null != parseUri) {
                // 插入成功时返回的 id 大于 0
                val id = ContentUris.parseId(parseUri)
                passed = id > 0
            }
        } finally {
            // 删除插入的测试记录
            resolver.delete(uri, CallLog.Calls.NUMBER + "=?", arrayOf("1"))
        }
        return passed
    }
}
