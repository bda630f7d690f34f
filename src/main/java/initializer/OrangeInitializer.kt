package initializer

import android.content.Context
import java.io.File

/**
 * Prepares the OrangeFilter engine once per process (FilterRegistry.init): the folder where effect
 * packages are unpacked for the engine.
 */
object OrangeInitializer {
    @Volatile
    var resDir: File? = null
        private set

    @Synchronized
    fun init(context: Context) {
        if (resDir == null) {
            resDir = File(context.applicationContext.filesDir, "orangefilter").apply { mkdirs() }
        }
    }
}
