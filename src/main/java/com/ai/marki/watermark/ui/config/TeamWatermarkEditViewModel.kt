/*
 * Holds LiveData for loading, error, watermark config and watermark list updates, plus the merged
 * item configs keyed by item id.
 */
package com.ai.marki.watermark.ui.config

import androidx.lifecycle.MutableLiveData
import com.ai.marki.watermark.core.bean.ItemConfig
import com.dralavo.arch.viewmodel.BaseViewModel

class TeamWatermarkEditViewModel : BaseViewModel() {

    var loadingLiveData = MutableLiveData<Any>()

    var errorLiveData = MutableLiveData<Any>()

    val watermarkConfigLiveData = MutableLiveData<Any>()

    val watermarkListLiveData = MutableLiveData<Any>()

    /**
     * Empty until WatermarkConfigInfoTask replaces the whole map, so any lookup made before that
     * returns null.
     */
    internal var itemConfigs: Map<Int, ItemConfig> = mapOf()

    companion object
}
