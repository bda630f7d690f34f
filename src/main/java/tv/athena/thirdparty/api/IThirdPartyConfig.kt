/*
 * Chained third-party sign-in settings: products and sCode, then apply() returns a Boolean.
 */
package tv.athena.thirdparty.api

interface IThirdPartyConfig {
    fun apply(): Boolean
    fun initProducts(products: List<ThirdPartyProduct>): IThirdPartyConfig
    fun setSCode(sCode: Int): IThirdPartyConfig
}
