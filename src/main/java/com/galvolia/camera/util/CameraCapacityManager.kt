/*
 * Chooses a DeviceExtCapacity from policyConfigs, which callers fill along with supportedPolicies.
 * selectPolicy picks a policy from that list, and getCapacityConfig tries the requested policy,
 * then the selected one, then a fixed fallback.
 */
package com.galvolia.camera.util

import app.camera.capacity.DeviceExtCapacity

object CameraCapacityManager {
    const val TAG = "CameraCapacityManager"
    var policyConfigs: MutableMap<DeviceCapacityPolicy, DeviceExtCapacity> = mutableMapOf()
    var supportedPolicies: MutableList<DeviceCapacityPolicy> = mutableListOf()

    fun selectPolicy(): DeviceCapacityPolicy {
        val policy = if (supportedPolicies.size > 0) {
            val first = supportedPolicies.first()
            // Only the first entry is checked: with [CameraXMultiCamera, anything else] the result
            // is NotSupport, never the second entry.
            if (first != DeviceCapacityPolicy.CameraXMultiCamera) {
                first
            } else {
                DeviceCapacityPolicy.NotSupport
            }
        } else {
            DeviceCapacityPolicy.NotSupport
        }
        return policy
    }

    fun getCapacityConfig(policy: DeviceCapacityPolicy?): DeviceExtCapacity {
        val default = policyConfigs[selectPolicy()]
        return if (policy == null || !policyConfigs.contains(policy)) {
            default
        } else {
            policyConfigs[policy]
        } ?: DeviceExtCapacity(false, false, false, 1f, 10f)
    }
}
