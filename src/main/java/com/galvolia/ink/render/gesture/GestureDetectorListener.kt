/*
 * Receives clicks at x, y and moves by an offset on a ViewNode.
 */
package com.galvolia.ink.render.gesture

import com.galvolia.ink.render.view.ViewNode

interface GestureDetectorListener {
    fun onClick(view: ViewNode, x: Float, y: Float)
    fun onMove(view: ViewNode, offsetX: Float, offsetY: Float)
}
