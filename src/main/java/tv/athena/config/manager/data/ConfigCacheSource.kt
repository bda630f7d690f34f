/*
 * Keeps one serialized ConfigResponse per bssCode in a file under the app's storage directory and
 * reads it back. Both reading and writing run on a CoroutinesTask. getConfigs reports a missing or
 * unreadable cache through onError, and updateConfigs overwrites the file with the latest
 * response.
 */
package tv.athena.config.manager.data

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import tv.athena.klog.api.KLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.StorageUtils
import tv.athena.util.taskexecutor.CoroutinesTask

internal class ConfigCacheSource : IDataSource {

    companion object {
        private var fileNameFormat = "config_%s.dat"
        private var TAG = "ConfigCacheSource"
    }

    private fun getCacheFile(bssCode: String): File {
        // Requires RuntimeInfo to hold an app context. The config subfolder is created on first
        // use.
        val parentFile = File(StorageUtils.getStorageDir(RuntimeInfo.getAppContext()!!), "config")
        if (!parentFile.exists()) {
            parentFile.mkdirs()
        }
        // For example, bssCode "abc" maps to config_abc.dat.
        return File(parentFile, String.format(fileNameFormat, bssCode))
    }

    private fun readCache(bssCode: String): ConfigResponse? {
        var inputStream: FileInputStream? = null
        try {
            val cacheFile = getCacheFile(bssCode)
            inputStream = FileInputStream(cacheFile)
            // Only IOException is caught, so a missing file is logged and returns null. A failed
            // cast or class lookup propagates to the task's onError instead.
            return ObjectInputStream(inputStream).readObject() as ConfigResponse

        } catch (e: IOException) {
            KLog.d("config", "readCache error $e")
        } finally {
            inputStream?.close()
        }
        return null
    }

    private fun writeCache(configResponse: ConfigResponse) {
        var outputStream: FileOutputStream? = null
        var objectOutputStream: ObjectOutputStream? = null
        try {
            outputStream = FileOutputStream(getCacheFile(configResponse.bssCode))
            objectOutputStream = ObjectOutputStream(outputStream)
            // Only FileNotFoundException is caught here. Other write errors reach the task's
            // onError, which logs them.
            objectOutputStream.writeObject(configResponse)
        } catch (e: FileNotFoundException) {
            KLog.d("config", "saveCache error $e")
        } finally {
            outputStream?.close()
            objectOutputStream?.close()
        }
    }

    override fun getConfigs(request: ConfigRequest, onResponse: (ConfigResponse) -> Unit,
                            onError: ((Throwable?) -> Unit)?) {
        try {
            CoroutinesTask({readCache(request.bssCode)})
                    .onResponse {
                        // A null result means readCache failed, so it is turned into a "cache is
                        // null" error rather than passed on as a response.
                        if (it == null) {
                            onError?.invoke(Exception("cache is null"))
                        } else {
                            onResponse(it)
                        }
                    }.onError { onError?.invoke(it) }.run()
        } catch (e: Exception) {
            onError?.invoke(e)
        }
    }

    override fun updateConfigs(response: ConfigResponse) {
        CoroutinesTask({ writeCache(response) }).onError { KLog.e(TAG, "", it) }.run()
    }
}
