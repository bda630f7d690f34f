/*
 * Bit flags for the evalFlags argument of native eval, combined with bitwise or.
 */
package com.galvolia.ink.script.core

import androidx.annotation.Keep

@Keep
object EvalFlag {
    const val GLOBAL: Int = 0

    const val MODULE: Int = 1
    const val DIRECT: Int = 2
    const val INDIRECT: Int = 3
    /**
     * Selects the eval kind, for example (MODULE or STRICT) is 9, and 9 and MASK is 1.
     */
    const val MASK: Int = 3

    const val STRICT: Int = (1 shl 3)

    const val STRIP: Int = (1 shl 4)

    const val COMPILE_ONLY: Int = (1 shl 5)

    const val BACKTRACE_BARRIER: Int = (1 shl 6)

}
