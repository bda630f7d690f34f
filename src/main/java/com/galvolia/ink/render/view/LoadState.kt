package com.galvolia.ink.render.view

/**
 * Tracks whether a load is still pending, has failed, or has succeeded.
 */
enum class LoadState {
    Waiting,
    Failure,
    Success
}
