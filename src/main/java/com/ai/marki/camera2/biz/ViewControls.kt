package com.ai.marki.camera2.biz

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The view controls of one [CameraFragment]. [bind] is called once the fragment's view exists;
 * from then on the controls follow that view's lifecycle (see [ViewControl] for the order of the
 * calls), and a later bind (a new view) replaces them.
 */
class ViewControls {

    private val controls = mutableListOf<ViewControl>()

    fun bind(fragment: CameraFragment, vararg viewControls: ViewControl) {
        controls.clear()
        controls.addAll(viewControls)

        val bound = controls.toList()
        bound.forEach { it.onViewCreated() }
        bound.forEach { it.onFirstCreate() }

        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                bound.forEach { it.onStart() }
            }

            override fun onResume(owner: LifecycleOwner) {
                bound.forEach { it.onResume() }
            }

            override fun onPause(owner: LifecycleOwner) {
                bound.forEach { it.onPause() }
            }

            override fun onStop(owner: LifecycleOwner) {
                bound.forEach { it.onStop() }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                bound.forEach { it.onDestroyed() }
                if (controls == bound) {
                    controls.clear()
                }
            }
        })

        // Ready once the view has been laid out; skipped when the view went first.
        fragment.requireView().post {
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                bound.forEach { it.onReady() }
            }
        }
    }

    fun <T : ViewControl> findControl(clazz: Class<T>): T? {
        return controls.firstOrNull { clazz.isInstance(it) }?.let { clazz.cast(it) }
    }

    /** True when a control takes the back press (the first that does stops the asking). */
    fun anyControlActive(): Boolean = controls.any { it.isActive() }

    fun notifyConfigurationChanged(configuration: CameraConfiguration) {
        controls.toList().forEach { it.notifyConfigurationChanged(configuration) }
    }
}
