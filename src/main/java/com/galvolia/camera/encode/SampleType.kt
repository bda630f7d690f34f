/*
 * Tags a sample as video, audio or unknown.
 */
package com.galvolia.camera.encode

enum class SampleType {
    VIDEO, AUDIO, UNKNOWN
}
