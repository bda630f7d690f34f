/*
 * The third-party sign-in service; config() gives its chained settings builder.
 */
package tv.athena.thirdparty.api

interface IThirdPartyService {
    fun config(): IThirdPartyConfig
}
