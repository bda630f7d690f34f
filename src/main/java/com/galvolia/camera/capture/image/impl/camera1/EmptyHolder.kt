package com.galvolia.camera.capture.image.impl.camera1

/** 空对象类 */
internal object EmptyHolder
