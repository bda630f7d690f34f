/*
 * Integer LiveData that registers the detector's sensor only while observers are active.
 */
package com.galvolia.camera.util

import androidx.lifecycle.MutableLiveData

class SceneLiveData : MutableLiveData<Int>() {
    lateinit var detector: SceneDetector
    override fun onActive() {
        detector.registerSensor()
    }

    override fun onInactive() {
        detector.unregisterSensor()
    }
}
