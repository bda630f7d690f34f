/*
 * Search response holding returned locations, a page token, the map type and a keyword-search
 * flag.
 */
package com.ai.marki.location.api.bean

import com.ai.marki.common.api.bean.BasicRestResponse

class SearchPlaceResult : BasicRestResponse() {

    var isKeywordSearchResult: Boolean = false
    var data: List<Location> = emptyList()
    var pageToken: String? = ""
    var mapType: String? = ""
}
