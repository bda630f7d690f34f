/*
 * Serializable wind reading holding speed and direction as floats.
 */
package com.cyvirel.wm.bean

import java.io.Serializable

class Wind(
    var speed: Float,
    var direction: Float
) : Serializable
