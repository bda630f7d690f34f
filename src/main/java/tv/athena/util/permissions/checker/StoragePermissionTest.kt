package tv.athena.util.permissions.checker

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Writes a temp file to shared external storage and deletes it; an IOException from the write
 * is reported by the checker as not granted.
 */
class StoragePermissionTest(context: Context) : PermissionTest {

    override fun test(): Boolean {
        val file = File.createTempFile("permission", "test", Environment.getExternalStorageDirectory())
        return file.delete()
    }
}
