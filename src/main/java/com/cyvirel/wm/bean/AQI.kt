/*
 * Serializable pair of integer index values named chn and usa.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class AQI(
    var chn: Int,
    var usa: Int
) : Serializable
