package v4

import android.content.Context
import channel.WalleChannelReader
import java.io.File
import java.io.IOException

/**
 * Reads the install channel that the packer wrote into this app's APK signing block; null when
 * the APK carries none or can't be read.
 */
object ChannelReader {

    @JvmStatic
    fun getChannel(context: Context): String? {
        return try {
            WalleChannelReader.getChannel(File(context.packageCodePath))
        } catch (e: IOException) {
            null
        }
    }
}
