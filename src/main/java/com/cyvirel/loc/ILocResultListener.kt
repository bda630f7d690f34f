/*
 * Receives location results; timezone updates default to doing nothing.
 */
package com.cyvirel.loc

import locresult.LocCallbackResult

interface ILocResultListener {

    fun onLocResult(result: LocCallbackResult)

    fun updateTimezone() {}
}
