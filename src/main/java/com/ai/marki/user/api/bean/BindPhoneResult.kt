/*
 * Holds a phone-binding reply (result code and message), as emitted by UserService.bindPhoneToken.
 */
package com.ai.marki.user.api.bean

class BindPhoneResult(val rescode: Int, val resmsg: String)
