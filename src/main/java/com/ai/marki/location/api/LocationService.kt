/*
 * Declares the location module's public contract. It covers locating with a timeout through a
 * callback or a suspend call, reverse geocoding coordinates into a Location, and opening map apps.
 * It also shows a location picker and hands out per-scene LocationScene stores.
 */
package com.ai.marki.location.api

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import io.reactivex.Observable

interface LocationService {

    companion object {

        /**
         * Scene ids accepted by getScene and showLocationSelector.
         */
        const val SCENE_DEFAULT = 1
        const val SCENE_EDIT_IMAGE = 2

        const val SEARCH_FROM_MAIN = 1
        const val SEARCH_FROM_CONFIG = 2
    }

    fun init()

    fun observable(): LiveData<LocationResult>

    fun startMapApp(context: Context, latitude: Double, longitude: Double): Boolean

    fun isAppInstalled(from: LocationFrom): Boolean

    /**
     * 地理编码
     */
    fun reversCoding(latitude: Double, longitude: Double): Observable<Location>

    /* 是否有效的地址描述返回true */
    fun isVailAddressDesc(location: Location): Boolean

    /* 显示选择定位*/
    fun showLocationSelector(manager: FragmentManager, scene: Int, locationAccurate: LocationAccurate, searchLocation: Location? = null, from: Int? = null)

    /* 网页定位 */
    fun webLocate(latitude: Double, longitude: Double, address: String)

    /* 定位 */
    fun locate(timeout: Long, callback: ((locationResult: LocationResult) -> Unit)?)

    /* 定位 */
    suspend fun locate(timeout: Long): Location?

    fun locationReport(uriStr: String, code: Int)

    fun recent(): Location?

    val oftenLocationMap: Map<String, Location>

    /**
     * Callers that pass no scene id get the SCENE_DEFAULT store.
     */
    fun getScene(sceneId: Int = SCENE_DEFAULT): LocationScene
}
