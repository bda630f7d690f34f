/*
 * Two lens directions. switch returns the other one, so Front gives Back and Back gives Front.
 */
package com.galvolia.camera

enum class LensFacing {
	Front,
	Back,
	;

	fun switch(): LensFacing = when (this) {
		Front -> Back
		else -> Front
	}

	companion object
}
