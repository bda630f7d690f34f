/*
 * Axis provider that answers every Camera2Service lookup by building a new Camera2ServiceImpl.
 */
package com.ai.marki.camera2.api

import app.camera.Camera2ServiceImpl
import tv.athena.core.axis.AxisProvider

class `Camera2Service$$AxisBinder` : AxisProvider<Camera2Service> {

    override fun buildAxisPoint(clazz: Class<Camera2Service>): Camera2Service {
        return Camera2ServiceImpl()
    }
}
