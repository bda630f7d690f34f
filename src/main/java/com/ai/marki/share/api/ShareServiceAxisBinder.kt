/*
 * Binds ShareService to ShareServiceImpl for axis lookup.
 */
package com.ai.marki.share.api

import com.ai.marki.share.ShareServiceImpl
import tv.athena.core.axis.AxisProvider

class `ShareService$$AxisBinder` : AxisProvider<ShareService> {

    override fun buildAxisPoint(clazz: Class<ShareService>): ShareService {
        // Builds a new instance on each call; clazz is not read.
        return ShareServiceImpl()
    }
}
