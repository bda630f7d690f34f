/*
 * Carries the account data a provider sign-in returns; code and email start empty and are set
 * later, and toString prints every field.
 */
package tv.athena.thirdparty.api

import android.net.Uri

class ThirdPartyUserInfo(
  val token: String,
  val openId: String,
  val userName: String,
  val gender: Int,
  val headerUri: Uri,
  val extInfo: String) {

  var code: String = ""
  var email: String = ""

  override fun toString(): String {
    return "ThirdPartyUserInfo(token='$token', code='$code', openId='$openId', userName='$userName', gender=$gender, headerUri=$headerUri, extInfo=$extInfo, email=$email)"
  }
}
