/*
 * Counts every finished Uri, even a null file, so CheckCallback can reach the total; only non-null
 * files are added to fileList.
 */
package tv.athena.share.impl

import android.net.Uri
import java.io.File
import kotlin.jvm.internal.Ref

internal class FileCallback(
    private val checkCount: Ref.IntRef,
    private val fileList: ArrayList<Uri>,
    private val checkCallback: CheckCallback
) : (File?) -> Unit {
    override fun invoke(file: File?) {
        checkCount.element++
        file?.let {
            fileList.add(Uri.fromFile(it))
        }
        checkCallback.invoke()
    }
}
