/*
 * The states the overlay view maps to its play icon or spinner.
 */
package com.ai.marki.videoeditor.widget

enum class VideoPlayState {
    LOADING, PLAYING, OTHER
}
