package tv.athena.klog.api

/**
 * The file-log service looked up through Axis; [config] gives a builder that [ILogConfig.apply]
 * puts in force.
 */
interface ILogService {
    fun config(): ILogConfig?
}

interface ILogConfig {
    fun logcat(enable: Boolean): ILogConfig

    fun logCacheMaxSiz(size: Long): ILogConfig

    fun singleLogMaxSize(size: Int): ILogConfig

    fun logLevel(level: Int): ILogConfig

    fun processTag(tag: String): ILogConfig

    fun apply()
}
