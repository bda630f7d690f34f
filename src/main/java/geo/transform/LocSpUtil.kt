/*
 * Holds one private SharedPreferences file opened by init and writes string values to it; each
 * write checks that init has run and throws IllegalStateException if it has not.
 */
package geo.transform

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.atomic.AtomicBoolean

object LocSpUtil {
    lateinit var sharedPreferences: SharedPreferences
    val initialized = AtomicBoolean(false)
    fun checkInitialized() {
        if (!initialized.get()) {
            throw IllegalStateException("LocSpUtil is not initialized. Call init(context) before using it.")
        }
    }

    fun init(context: Context) {

        // compareAndSet lets only the first call open the file; later calls return at once,
        // whatever context they pass.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        sharedPreferences = context.getSharedPreferences("key_loc_sp_config", Context.MODE_PRIVATE)

    }

    fun putString(key: String, value: String?) {
        checkInitialized()
        // apply writes asynchronously; passing a null value removes the key.
        sharedPreferences.edit().putString(key, value).apply()
    }


}
