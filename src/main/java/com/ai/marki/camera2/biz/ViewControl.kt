package com.ai.marki.camera2.biz

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.core.AspectRatio

/**
 * One part of the camera screen (capture, config, watermark, permission, team) working on the
 * views of [CameraFragment]. [ViewControls] binds it and calls, in order: [onViewCreated] and
 * [onFirstCreate] when the fragment's view is made, [onReady] once that view has been laid out,
 * then [onStart], [onResume], [onPause], [onStop] with the view's lifecycle and [onDestroyed]
 * when the view goes. [notifyConfigurationChanged] brings each [CameraConfiguration] the fragment
 * applies; by default it hands it to [onConfigurationChanged] and [onConfigUpdate].
 *
 * The screen's state (mode, ratio, capture status) is read from the fragment, so every control
 * sees the same values.
 */
abstract class ViewControl(owner: CameraFragment) {

    /** The fragment whose views this control works on; [fragment] and [getOwner] are the same. */
    @get:JvmName("owner")
    val owner: CameraFragment = owner

    val fragment: CameraFragment
        get() = owner

    fun getOwner(): CameraFragment = owner

    /** The controls bound together with this one, to reach a sibling through findControl. */
    @get:JvmName("viewControls")
    val viewControls: ViewControls
        get() = owner.viewControls

    fun getViewControls(): ViewControls = viewControls

    val cameraMode: CameraMode
        get() = owner.cameraModeValue

    val aspectRatio: AspectRatio
        get() = owner.aspectRatioValue

    /**
     * What the capture control is doing (it keeps it as captureState); IDLE while none is bound.
     * The fragment's captureStatus reads it here.
     */
    val captureStatus: CaptureStatus
        get() = (this as? CaptureViewControl
                ?: viewControls.findControl(CaptureViewControl::class.java))
                ?.captureState ?: CaptureStatus.IDLE

    @get:JvmName("capturing")
    val isCapturing: Boolean
        get() = captureStatus != CaptureStatus.IDLE

    fun isCapturing(): Boolean = isCapturing

    open fun onViewCreated() {}

    open fun onFirstCreate() {}

    open fun onReady() {}

    open fun onStart() {}

    open fun onResume() {}

    open fun onPause() {}

    open fun onStop() {}

    open fun onDestroyed() {}

    open fun notifyConfigurationChanged(configuration: CameraConfiguration) {
        onConfigurationChanged(configuration)
        onConfigUpdate(configuration)
    }

    open fun onConfigurationChanged(configuration: CameraConfiguration) {}

    open fun onConfigUpdate(configuration: CameraConfiguration) {}

    /**
     * True when the control takes the back press for itself (a panel to close, a take to stop);
     * the fragment then does nothing more with it.
     */
    open fun isActive(): Boolean = false
}
