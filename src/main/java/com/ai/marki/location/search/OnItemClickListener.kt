/*
 * Receives a LocationRegionDialog's events: a region picked at a position, or the cancel button.
 */
package com.ai.marki.location.search

import com.ai.marki.location.api.bean.LocationRegion

interface OnItemClickListener {
    fun clickItem(dialog: LocationRegionDialog, position: Int, region: LocationRegion)
    fun clickCancelButton(dialog: LocationRegionDialog)
}
