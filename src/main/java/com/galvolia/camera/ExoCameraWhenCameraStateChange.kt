/*
 * Publishes curr only when it differs from pre. Calls onStopPreview whenever pre was Previewing,
 * and sets takingSnapshot whenever curr is Previewing.
 */
package com.galvolia.camera

internal fun ExoCamera.whenCameraStateChange(pre: CameraState, curr: CameraState) {
    if (pre != curr) {
		cameraStateLiveData.value = curr
	}

    if (pre == CameraState.Previewing) {
        // 之前处于预览状态时通知停止预览
        previewLifecycleCallback?.onStopPreview()
    }

    if (curr == CameraState.Previewing) {
        takingSnapshot = true
    }
}
