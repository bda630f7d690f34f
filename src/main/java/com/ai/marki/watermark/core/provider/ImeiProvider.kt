/*
 * Follows the shared device-id LiveData while active and forwards each id to an active receiver.
 */
package com.ai.marki.watermark.core.provider

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.datasource.DeviceIdDataSource
import com.ai.marki.watermark.core.spec.HintTextSpec
import java.util.Locale

/**
 * The device id, in lower case, as the IMEI item shows it.
 */
internal class ImeiProvider(
    private val owner: LifecycleOwner,
    private val viewSpec: HintTextSpec,
) : AbstractValueProvider<String>() {

    private val observer = Observer<String> { updateImei(it) }

    private fun updateImei(imei: String?) {
        if (isReceiverActive()) {
            // Locale.US keeps lower-casing the same in every device language. A null id becomes an
            // empty string.
            emitValue((imei ?: "").lowercase(Locale.US))
        }
    }

    override fun onActiveChanged(active: Boolean) {
        val liveData = DeviceIdDataSource.sharedLiveData
        liveData.removeObserver(observer)
        if (active) {
            liveData.observe(owner, observer)
            updateImei(liveData.value)
        }
    }
}
