/*
 * Supplies the Axis service lookup with a new AlbumServiceImpl each time AlbumService is
 * requested.
 */
package com.ai.marki.album.api

import com.ai.marki.album.AlbumServiceImpl
import tv.athena.core.axis.AxisProvider

class `AlbumService$$AxisBinder` : AxisProvider<AlbumService> {

    override fun buildAxisPoint(clz: Class<AlbumService>): AlbumService? {
        return AlbumServiceImpl()
    }
}
