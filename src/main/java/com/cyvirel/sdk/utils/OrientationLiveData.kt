/*
 * Starts at rotation 0 and runs the helper's sensor detection only while something actively
 * observes.
 */
package com.cyvirel.sdk.utils

import androidx.lifecycle.MutableLiveData

internal class OrientationLiveData(private val helper: OrientationHelper) :
    MutableLiveData<Int>(0) {


    override fun onActive() {
        helper.startDetection()
    }

    override fun onInactive() {
        helper.stopDetection()
    }


}
