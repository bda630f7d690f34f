/*
 * Plain holder for a latitude and longitude pair, both doubles.
 */
package com.ai.marki.watermark.core.bean

class Coordinate (
    val lat: Double, val long: Double
)
