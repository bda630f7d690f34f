/*
 * Serializable ultraviolet reading, an integer index with its desc text.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class Ultraviolet(var index: Int, var desc: String) : Serializable
