/*
 * Provides a coroutine scope on cameraDispatcher whose supervisor job keeps one failing child from
 * cancelling its siblings.
 */
package com.galvolia.camera

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 相机脱离生命周期的后台协程
 */
class CameraScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob().plus(cameraDispatcher)
}
