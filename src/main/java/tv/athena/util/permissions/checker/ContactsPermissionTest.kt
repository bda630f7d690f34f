package tv.athena.util.permissions.checker

import android.content.Context
import android.provider.ContactsContract

/**
 * Reads the contacts. A denial throws from the query, which the checker reports as not granted.
 */
class ContactsPermissionTest(context: Context) : PermissionTest {
    private val resolver = context.contentResolver

    override fun test(): Boolean {
        resolver.query(ContactsContract.Contacts.CONTENT_URI, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.close()
        return true
    }
}
