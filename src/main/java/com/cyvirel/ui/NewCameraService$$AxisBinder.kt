/*
 * Tells Axis how to build a NewCameraService; every call to buildAxisPoint returns a new
 * NewCameraServiceImpl.
 */
package com.cyvirel.ui

import tv.athena.core.axis.AxisProvider

class `NewCameraService$$AxisBinder` : AxisProvider<NewCameraService> {

  override fun buildAxisPoint(clazz: Class<NewCameraService>): NewCameraService {
    return NewCameraServiceImpl()
  }
}
