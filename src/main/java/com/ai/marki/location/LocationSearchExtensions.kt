/*
 * Adds helpers on the search view model and the nearby fragment, all backed by
 * LastLocationRepository. They read the last coordinate, allow keyword search only when that
 * coordinate exists, save nearby results, and republish the last saved results into searchResult.
 */
package com.ai.marki.location

import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.SearchPlaceResult
import com.ai.marki.location.search.LocationNearbyFragment
import com.ai.marki.location.search.LocationSearchViewModel

object LocationSearchExtensions {

    fun LocationSearchViewModel.getLastLocation(): Location? {
        return LastLocationRepository.getLastCoordinate()
    }

    /**
     * keywords is a non-null String, so this is only an emptiness check; a blank string such as "
     * " still passes.
     */
    fun LocationSearchViewModel.isKeywordSearchAvailable(keywords: String): Boolean {
        return !keywords.isNullOrEmpty() && getLastLocation() != null
    }

    fun LocationSearchViewModel.fillLastLocationResult() {
        val last = LastLocationRepository.getLastSearchResult() ?: arrayListOf()
        // The code only records whether any saved result existed. The message and data are set the
        // same way in both cases.
        val code = if (last.isEmpty()) -10086 else 10000
        searchResult.value = SearchPlaceResult().also {
            it.code = code
            it.msg = "获取不到位置坐标"
            it.data = last
        }
    }

    fun LocationNearbyFragment.applyNearbyResult(data: MutableList<Location>, isKeywordResult: Boolean) {
        LastLocationRepository.saveSearchResult(data, isKeywordResult)
    }
}
