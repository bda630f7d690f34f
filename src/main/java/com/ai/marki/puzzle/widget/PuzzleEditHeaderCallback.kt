package com.ai.marki.puzzle.widget

/**
 * Callback of edit header view
 */
interface PuzzleEditHeaderCallback {

    val headerTitle: String
    val headerDesc: String
    val titleMaxTextLength: Int
    val descMaxTextLength: Int

    /**
     * Cancel edit action callback
     */
    fun onCancelEdit()

    /**
     * Confirm edit action callback
     */
    fun editAfterContent(title: String, desc: String)
}
