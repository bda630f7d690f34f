/*
 * Gives Axis a ShareInviteService by building a new ShareInviteServiceImpl on each call; clazz is
 * not read.
 */
package com.ai.marki.share.api

import com.ai.marki.share.ShareInviteServiceImpl
import tv.athena.core.axis.AxisProvider

class `ShareInviteService$$AxisBinder` : AxisProvider<ShareInviteService> {

    override fun buildAxisPoint(clazz: Class<ShareInviteService>): ShareInviteService {
        return ShareInviteServiceImpl()
    }
}
