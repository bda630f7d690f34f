/*
 * Exposes a WeatherLiveData through SingleDataSource, which obtains it via createLiveData.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.marki.watermark.core.bean.Weather

object WeatherSource: SingleDataSource<Weather>() {
    override fun createLiveData(): LiveData<Weather> {
        return WeatherLiveData()
    }
}
