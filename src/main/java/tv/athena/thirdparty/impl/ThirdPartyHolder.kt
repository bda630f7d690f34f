/*
 * Global slot for the active IThirdParty, filled by ThirdPartyImpl.initProducts.
 */
package tv.athena.thirdparty.impl

import tv.athena.thirdparty.api.IThirdParty

/**
 * ThirdParty的持有者，需要持有直到用不到为止
 */
object ThirdPartyHolder {
  var thirdParty: IThirdParty? = null
}
