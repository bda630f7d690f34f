/*
 * Provider that builds a new PuzzleServiceImpl on each buildAxisPoint call, ignoring the requested
 * class.
 */
package com.ai.marki.puzzle.api

import com.ai.marki.puzzle.PuzzleServiceImpl
import tv.athena.core.axis.AxisProvider

class `PuzzleService$$AxisBinder` : AxisProvider<PuzzleService> {
    override fun buildAxisPoint(clazz: Class<PuzzleService>?): PuzzleService? {
        return PuzzleServiceImpl()
    }
}
