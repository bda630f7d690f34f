/*
 * Represents an aspect ratio as a height-by-width pair reduced by their greatest common divisor,
 * plus a float quotient. Equality and hashing use only the quotient, so unreduced inputs equal
 * their reduced forms.
 */
package com.galvolia.camera

class AspectRatio2 {

	companion object {
		val FOUR_BY_THREE = AspectRatio2(4, 3)
		val SIXTEEN_BY_NINE = AspectRatio2(16, 9)

		val ONE_BY_ONE = AspectRatio2(1, 1)
  @Suppress("UNUSED")
		val TWO_THIRTY_NINE_BY_HUNDRED = AspectRatio2(239, 100)
	}


	val ratio: Float
	val width: Int
	val height: Int

	/**
	 * The first argument is the height and is the numerator. For example, (8, 6) gives ratio 1.333
	 * and, after dividing by gcd 2, stores height 4 and width 3. Passing zero for both makes gcd
	 * 0, and the division throws.
	 */
	constructor(height: Int, width: Int) {
		ratio = (height * 1f) / width

		val gcd = gcd(height, width)
		this.width = width / gcd
		this.height = height / gcd
	}

	// Flip the aspect ratio (vertical becomes horizontal and vice versa)
	fun flip() = AspectRatio2(width, height)

	// Greatest common divisor (Euclidean algorithm)
	fun gcd(a: Int, b: Int): Int {
		var x = a
		var y = b
		while (y != 0) {
			val temp = x
			x = y
			y = temp % y
		}
		return x
	}

	override fun equals(other: Any?): Boolean {
		if (other == null || other !is AspectRatio2) {
			return false
		}
		return ratio == other.ratio
	}

	override fun hashCode(): Int {
		return java.lang.Float.floatToIntBits(ratio)
	}

	override fun toString(): String {
		return "${height}x${width} $ratio"
	}
}
