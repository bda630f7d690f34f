/*
 * Implements IAppConfig by forwarding every value except the package type to the config assigned
 * into it. That config must be set before any forwarded call or package type lookup reaches it.
 * The package type is "0" unless RuntimeInfo.e is true, in which case a stored "packageType" entry
 * wins over the delegate's value.
 */
package app.config

import settings.ConfigHolder
import tv.athena.util.RuntimeInfo
import tv.athena.util.kconfig.IAppConfig

object AppConfig2 : IAppConfig {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var config: IAppConfig

    var enabled = true
    var defaultPackageType = "0"

    var defaultEnabled = true
    var defaultText = ""

    fun resolvePackageType(): String {
        if (!RuntimeInfo.e) return "0"
        // 如果 KV 中找到相关值，优先使用
        val shareUtil = ConfigHolder.provider.getShareUtil()
        // The store is fetched again for the read, so if that second fetch or the stored value is
        // null, the result is "0".
        val packageType = if(shareUtil != null && shareUtil.has("packageType")){
            ConfigHolder.provider.getShareUtil()?.getString("packageType") ?: "0"
        }else{
            config.packageType()
        }
        return packageType
    }

    override fun packageType(): String {
        return resolvePackageType()
    }

    override fun hostPrd() = config.hostPrd()

    override fun hostDev() = config.hostDev()

    override fun hostTest() = config.hostTest()

    override fun appIdPrd() = config.appIdPrd()

    override fun appIdDev() = config.appIdDev()

    override fun appIdTest() = config.appIdTest()

    override fun wechatAppId() = config.wechatAppId()

    override fun wechatSecret() = config.wechatSecret()

    override fun crashAppId() = config.crashAppId()

    override fun weiboAppId(): String {
        return config.weiboAppId()
    }

    override fun weiboSecret(): String {
        return config.weiboSecret()
    }

    override fun qqAppId(): String {
        return config.qqAppId()
    }

    override fun qqSecret(): String {
        return config.qqSecret()
    }
}
