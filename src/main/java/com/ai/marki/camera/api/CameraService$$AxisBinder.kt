/*
 * Supplies CameraService to AxisProvider by building a new CameraServiceImpl on every call,
 * ignoring the class argument.
 */
package com.ai.marki.camera.api

import com.ai.marki.camera.CameraServiceImpl

import tv.athena.core.axis.AxisProvider

class `CameraService$$AxisBinder` : AxisProvider<CameraService> {
    override fun buildAxisPoint(c: Class<CameraService>): CameraService {
        return CameraServiceImpl()
    }
}
