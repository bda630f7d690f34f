package com.galvolia.camera.util

class SensorConstants {
    companion object
}
