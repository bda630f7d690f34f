/*
 * Host-side hooks that RendererContext forwards layout and redraw requests to.
 */
package com.galvolia.ink.render

import androidx.annotation.Keep

@Keep
interface RenderCallback {
    fun requestLayout()

    fun requestRender()
}
