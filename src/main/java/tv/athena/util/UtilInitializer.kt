package tv.athena.util

/**
 * Sets up this package's helpers from RuntimeInfo; call it once RuntimeInfo.setContext has run.
 * Before that it does nothing, and the helpers read what they need themselves.
 */
object UtilInitializer {

    @JvmStatic
    fun init() {
        RuntimeInfo.versionName?.let { VersionUtil.setVersionName(it) }
    }
}
