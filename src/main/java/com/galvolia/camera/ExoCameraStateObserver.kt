/*
 * Single-method listener that reports camera lifecycle failures as an integer code.
 */
package com.galvolia.camera

interface ExoCameraStateObserver {
	/**
	 * Camera生命周期因为异常事件失败
	 */
	fun onError(code: Int)
}
