/*
 * Process-wide fallback client ID that GoogleLogin reads when its string resource is empty.
 */
package tv.athena.thirdparty.impl.google

object ClientIdHolder {
    var clientId: String = ""
}
