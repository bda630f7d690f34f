/*
 * Applying the config registers ShareImpl as the share implementation and always reports success.
 */
package tv.athena.share.impl

import tv.athena.share.api.IShareConfig

object ShareConfigImpl : IShareConfig {
    override fun apply(): Boolean {
        ShareImpl.register()
        return true
    }
}
