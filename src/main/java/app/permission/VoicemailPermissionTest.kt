package app.permission

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.VoicemailContract
import tv.athena.util.permissions.checker.PermissionTest

/**
 * Passes when a test voicemail of this app is inserted and gets a positive id; it is deleted again.
 */
class VoicemailPermissionTest(context: Context) : PermissionTest {
    private val resolver = context.contentResolver
    private val uri = VoicemailContract.Voicemails.buildSourceUri(context.packageName)

    override fun test(): Boolean {
        try {
            val values = ContentValues()
            values.put(VoicemailContract.Voicemails.NUMBER, "1")
            values.put(VoicemailContract.Voicemails.DATE, 20080808)
            val inserted = resolver.insert(uri, values) ?: return false
            return ContentUris.parseId(inserted) > 0
        } finally {
            resolver.delete(uri, VoicemailContract.Voicemails.NUMBER + "=?", arrayOf("1"))
        }
    }
}
