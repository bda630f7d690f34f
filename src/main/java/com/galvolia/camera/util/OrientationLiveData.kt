/*
 * Integer LiveData whose detector listens only while at least one observer is active.
 */
package com.galvolia.camera.util

import androidx.lifecycle.MutableLiveData

class OrientationLiveData : MutableLiveData<Int>() {
    lateinit var detector: OrientationDetector2
    override fun onActive() {
        detector.startListening()
    }

    override fun onInactive() {
        detector.stopListening()
    }
}
