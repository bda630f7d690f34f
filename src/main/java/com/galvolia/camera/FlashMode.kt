/*
 * Lists four flash behaviours. The empty companion lets extension functions attach to
 * FlashMode.Companion.
 */
package com.galvolia.camera

enum class FlashMode {
	Off,
	On,
	Auto,
	Torch,
	;

	companion object
}
