package tv.athena.share.api

import android.content.Context
import android.net.Uri
import android.os.Build
import java.io.File

object FileProvider {

    fun getUriForFile(context: Context, authority: String, file: File): Uri {
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            androidx.core.content.FileProvider.getUriForFile(context, authority, file)
        } else {
            Uri.parse("file://${file.absolutePath}")
        }
    }
}
