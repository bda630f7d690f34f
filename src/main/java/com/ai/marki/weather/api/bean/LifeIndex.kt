/*
 * Serializable wrapper carrying the ultraviolet entry of a weather result's life index.
 */
package com.ai.marki.weather.api.bean

import java.io.Serializable

class LifeIndex(var ultraviolet: Ultraviolet) : Serializable
