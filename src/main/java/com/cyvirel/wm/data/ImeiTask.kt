package com.cyvirel.wm.data

import android.annotation.SuppressLint
import android.provider.Settings
import com.cyvirel.wm.MarkWmManager
import com.galvolia.ink.template.DeviceId
import com.galvolia.ink.utils.ObservableValue

/**
 * 设备ID数据源: the device's id (Settings.Secure.ANDROID_ID; apps cannot read the IMEI), read once
 * when first observed.
 */
internal class ImeiTask(initId: DeviceId) : ObservableValue<DeviceId>(initId) {

    @SuppressLint("HardwareIds")
    override fun onActive() {
        super.onActive()
        if (value.value.isNullOrEmpty()) {
            val id = Settings.Secure.getString(MarkWmManager.context.contentResolver, Settings.Secure.ANDROID_ID)
            setValue(DeviceId(id ?: ""))
        }
    }
}
