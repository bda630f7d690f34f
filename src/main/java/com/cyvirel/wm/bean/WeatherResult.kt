/*
 * Serializable top-level weather response: a status string plus a Result payload.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class WeatherResult(
    var status: String,
    var result: Result
) : Serializable
