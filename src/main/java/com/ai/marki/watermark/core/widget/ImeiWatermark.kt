/*
 * Shows the device identifier as lowercase watermark text, following the shared device-id LiveData
 * while the widget is active.
 */
package com.ai.marki.watermark.core.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.ai.marki.watermark.core.bean.ItemConfig
import com.ai.marki.watermark.core.datasource.DeviceIdDataSource
import com.ai.marki.watermark.core.spec.ItemSpec
import java.util.Locale

class ImeiWatermark(owner: LifecycleOwner, itemConfig: ItemConfig, viewSpec: ItemSpec) : ItemWidget(owner, itemConfig, viewSpec) {
    private val observer = Observer<String> {
        updateText(it)
    }

    override fun setActive(active: Boolean) {
        val data = DeviceIdDataSource.sharedLiveData
        data.removeObserver(observer)
        if (active) {
            data.observe(owner, observer)
            updateText(data.value)
        }
    }

    fun updateText(imei: String?) {
        // A null id clears the text to empty. Locale.US keeps the lowercasing the same whatever
        // the device language is.
        this.content = (imei ?: "").lowercase(Locale.US)
    }

}
