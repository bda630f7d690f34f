/*
 * Picks a power-of-two sample size from the smaller of the integer width and height ratios; a zero
 * target size throws on division.
 */
package app.text

import kotlin.math.min

object InSampleSizeCalculator {
    fun calculateInSampleSize(
        originalWidth: Int,
        originalHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Int {
        // 计算采样率（必须是2的指数次幂）
        return roundToPowerOfTwo(min(originalWidth / targetWidth, originalHeight / targetHeight))

    }

    /**
     * Rounds up to the next power of two unless value is below three quarters of it: 3 gives 4, 5
     * gives 4 and 6 gives 8.
     */
    fun roundToPowerOfTwo(value: Int): Int {
        if (value <= 1) return 1
        var power = 1
        while (power < value) {
            power *= 2
        }
        return if (value < power * 0.75) power / 2 else power
    }
}
