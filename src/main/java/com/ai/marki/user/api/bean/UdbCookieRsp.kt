/*
 * Holds a cookie response: a UDBCookie payload plus a result code and message.
 */
package com.ai.marki.user.api.bean

import androidx.annotation.Keep

@Keep
data class UdbCookieRsp(val data: UDBCookie, val rescode: Int, val resmsg:  String)
