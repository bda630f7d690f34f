/*
 * Chained config in which initProducts and setSCode return this. Products pile up across calls,
 * keeping duplicates, and reach ThirdPartyImpl only when apply runs. setSCode takes effect at
 * once.
 */
package tv.athena.thirdparty.impl

import tv.athena.thirdparty.api.IThirdPartyConfig
import tv.athena.thirdparty.api.ThirdPartyProduct

object ThirdPartyConfigImpl : IThirdPartyConfig {

  val products = mutableListOf<ThirdPartyProduct>()

  override fun apply(): Boolean {
    ThirdPartyImpl.initProducts(products)
    return true
  }

  override fun initProducts(products: List<ThirdPartyProduct>): IThirdPartyConfig {
    this.products.addAll(products)
    return this
  }

  override fun setSCode(sCode: Int): IThirdPartyConfig {
    ThirdPartyImpl.setSCode(sCode)
    return this
  }

}
