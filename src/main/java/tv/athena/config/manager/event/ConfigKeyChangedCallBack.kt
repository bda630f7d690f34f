package tv.athena.config.manager.event

/**
 * Told the new value of a config key that a refresh changed (AppConfig.addKeyChangedCallBack).
 */
interface ConfigKeyChangedCallBack {
    fun keyChanged(valuse: String)
}
