package app.locconfig

/**
 * Settings of the location service (GoogleLocManager.initWithConfig): web locating on or off, the
 * web location's distance limit (m), how long a Google callback is cached (ms), loop locating, and
 * mocking (updates stay registered after a fix).
 */
class LocConfig(
    val isOpenWebLocate: Boolean = false,
    val limitDistance: Int = 20,
    val callbackCacheTime: Long = 30000,
    val isLoop: Boolean = true,
    private val mocking: Boolean = false
) {
    fun isMocking(): Boolean = mocking

    class Builder {
        private var queryWebLoc = false
        private var limitDistance = 20
        private var callbackCacheTime = 30000L
        private var loop = true

        fun isQueryWebLoc(value: Boolean) = apply { queryWebLoc = value }
        fun limitDistance(value: Int) = apply { limitDistance = value }
        fun callbackCacheTime(value: Long) = apply { callbackCacheTime = value }
        fun isLoop(value: Boolean) = apply { loop = value }
        fun build() = LocConfig(queryWebLoc, limitDistance, callbackCacheTime, loop)
    }
}
