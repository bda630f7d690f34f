/*
 * Enumerates the two render areas, Full and Block.
 */
package com.galvolia.ink.render

enum class RenderArea {
    Full,
    Block,
}
