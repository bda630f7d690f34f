package com.ai.marki.puzzle.widget

/**
 * Callback of view for Share puzzle item
 */
interface PuzzleShareCallback {

    /**
     * Cancel edit action callback
     */
    fun onCancelEdit()

    /**
     * Get puzzle result path
     */
    val puzzleResultPath: String
}
