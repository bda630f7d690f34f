/*
 * Mutable data class holding the afRange, aeRange and awbRange floats, each zero by default.
 */
package com.galvolia.camera

data class FocusParam(
    var afRange: Float = 0.0f,
    var aeRange: Float = 0.0f,
    var awbRange: Float = 0.0f,
)
