/*
 * Posted on MAIN_HANDLER after each Uri finishes; it hands fileList to callback once the shared
 * count equals the number of Uris.
 */
package tv.athena.share.impl

import android.net.Uri
import kotlin.jvm.internal.Ref

// 所有Uri都处理完后，在主线程回调文件列表
internal class CheckCallback(
    private val checkCount: Ref.IntRef,
    private val uris: List<Uri>,
    private val callback: (ArrayList<Uri>) -> Unit,
    private val fileList: ArrayList<Uri>
) : () -> Unit {
    override fun invoke() {
        ShareImageHelper.MAIN_HANDLER.post {
            if (checkCount.element == uris.size) {
                callback.invoke(fileList)
            }
        }
    }
}
