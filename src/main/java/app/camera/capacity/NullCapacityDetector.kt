/*
 * A detector that skips detection and always reports no capacity by returning null.
 */
package app.camera.capacity

import android.content.Context
import com.galvolia.camera.capacity.CapacityDetector

class NullCapacityDetector : CapacityDetector {
    override fun detect(context: Context): DeviceExtCapacity? {
        // 不做能力检测
        return null
    }
}
