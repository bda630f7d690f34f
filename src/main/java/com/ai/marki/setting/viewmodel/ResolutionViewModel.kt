/*
 * Tracks the picture quality chosen on the resolution screen against the quality held by
 * SettingService when the view model was created. The list of choices puts the mapper's default
 * quality first, followed by the mapper's list. When the view model is cleared, a
 * PictureQualityChangedEvent is posted through Sly only if a selection was made that is a
 * different object from the starting quality.
 */
package com.ai.marki.setting.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ai.marki.setting.PictureQualityMapper
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.PictureQualityChangedEvent
import com.ai.marki.setting.api.SettingService
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class ResolutionViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * 进入页面时的分辨率
     */
    val originalQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
    /**
     * 选中的分辨率
     */
    private var selectedQuality: PictureQuality? = null

    /**
     * 默认分辨率 + 分辨率列表
     */
    fun getQualityOptions(): List<PictureQuality> {
        val qualityMapper = PictureQualityMapper
        val defaultQuality = qualityMapper.getDefaultQuality()
        // The default is added before the list, so it is always the first option. If getQualities
        // also contains it, it appears twice.
        return mutableListOf<PictureQuality>().apply {
            add(defaultQuality)
            addAll(qualityMapper.getQualities())
        }
    }

    fun setSelectedQuality(photoQuality: PictureQuality) {
        selectedQuality = photoQuality
    }

    override fun onCleared() {
        super.onCleared()
        // The check uses reference identity (!==), not equals. No selection means false, and
        // picking the starting object again also means no event.
        val qualityChanged = selectedQuality?.let { it !== originalQuality } ?: false
        if (qualityChanged) {
            Sly.postMessage(PictureQualityChangedEvent())
        }
    }
}
