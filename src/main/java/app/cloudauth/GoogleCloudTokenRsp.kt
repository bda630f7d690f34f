/*
 * Holds the fields of a token response: nullable strings plus an integer expiration.
 * CloudTokenResponse is another name for the same type.
 */
package app.cloudauth

/**
 * 请求Token 后返回的数据
 */
data class GoogleCloudTokenRsp(
    val sMsg: String?,
    val sAccessToken: String?,
    val sTokenType: String?,
    val iExpiration: Int,
    val sDomain: String?,
    val sFilename: String?,
    val sCacheControl: String?,
    val sBucketName: String?
)

typealias CloudTokenResponse = GoogleCloudTokenRsp
